package unnamed;

import java.util.HashMap;

/**
 * The chats' reply actions by title, kept while the app runs (none after a restart).
 */
public class ChatManager {
    public static ChatManager instance;
    public HashMap<String, ChatSession> sessions = new HashMap<>();

    public static ChatManager getInstance() {
        if (instance == null) instance = new ChatManager();
        return instance;
    }

    /** The chat's session, or null if none is kept. */
    public ChatSession getChatSession(String title) {
        return sessions.get(title);
    }
}
