package unnamed;

import android.app.Notification;

/**
 * A chat's reply action, as the messenger's last notification for that chat gave it.
 */
public class ChatSession {
    public Notification.Action action;

    public ChatSession(Notification.Action action) {
        this.action = action;
    }
}
