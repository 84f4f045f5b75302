package unnamed;

/**
 * One message of a chat: type is "in" (from the notification) or "out" (sent from this screen);
 * isgroup is "true" when the chat is a group, and then name is the sender; format is the message's
 * kind ("text": notifications carry text).
 */
public class ChatMessage {
    /** The row id in the chat store; -1 until stored. */
    public int id = -1;
    public String title, message, date, name, isgroup, type, format;

    public ChatMessage(String title, String message, String date, String name, String isgroup, String type, String format) {
        this.title = title;
        this.message = message;
        this.date = date;
        this.name = name;
        this.isgroup = isgroup;
        this.type = type;
        this.format = format;
    }
}
