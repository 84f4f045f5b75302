package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Replies to a chat through the reply action its last notification gave (see ChatManager).
 */
public class MessageSender {
    public Context context;

    public MessageSender(Context context) {
        this.context = context;
    }

    /** Sends the text through the chat's reply action; false if none is kept or it is gone. */
    public boolean canSend(String title, String text) {
        ChatSession session = ChatManager.getInstance().getChatSession(title);
        if (session == null) return false;
        Notification.Action action = session.action;
        Bundle results = new Bundle();
        for (RemoteInput input : action.getRemoteInputs()) {
            results.putCharSequence(input.getResultKey(), text);
        }
        Intent intent = new Intent();
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), intent, results);
        try {
            action.actionIntent.send(context, 0, intent);
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }
}
