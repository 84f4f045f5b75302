package unnamed;

/**
 * One chat's row in the chat store: its title, photo (PNG bytes or null), unread count and the
 * date of its last message ("dd MM yyyy, h:mm:ss a").
 */
public class ChatItem {
    public int id;
    public String title;
    public byte[] photo;
    public int unread;
    public String date;

    public ChatItem(int id, String title, byte[] photo, int unread, String date) {
        this.id = id;
        this.title = title;
        this.photo = photo;
        this.unread = unread;
        this.date = date;
    }
}
