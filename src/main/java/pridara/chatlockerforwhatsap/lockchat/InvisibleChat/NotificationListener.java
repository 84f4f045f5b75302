/*
 * Turns each incoming messenger notification into a stored message and a refreshed chat row in
 * ChatDatabase, then tells the rest of the app through a local broadcast. onNotificationPosted
 * filters first, then derives the chat title and time. It writes both records through one database
 * instance, which it closes, and saves each reply-capable action under the title in the shared
 * ChatManager sessions map. It broadcasts last. getPhoto supplies the row's picture from the
 * notification's large icon.
 */
package pridara.chatlockerforwhatsap.lockchat.InvisibleChat;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ChatDatabase;
import unnamed.ChatItem;
import unnamed.ChatManager;
import unnamed.ChatMessage;
import unnamed.ChatSession;

/**
 * Reads the messenger's message notifications: stores each message under its chat's title (a
 * group's conversation title, else the sender), writes the chat's row (photo, date, unread count
 * raised by one), keeps the reply action in ChatManager and sends the local broadcast "Msg".
 */
public class NotificationListener extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Notification n = sbn.getNotification();
        Bundle extras = n.extras;
        CharSequence sender = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // group summaries ("3 new messages") carry no message
        if (!"com.whatsapp".equals(sbn.getPackageName()) || (n.flags & Notification.FLAG_GROUP_SUMMARY) != 0
                || sender == null || text == null) {
            return;
        }
        CharSequence group = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE);
        // Example: a message from S in group G gets title "G", sender "S" and isgroup "true"; a
        // direct message from S gets title "S" and isgroup "false".
        String title = group != null ? group.toString() : sender.toString();
        String isgroup = String.valueOf(group != null);
        // The pattern gives day, month and year as two, two and four digits, then 12-hour time
        // with an AM/PM marker, in the default locale and time zone.
        String date = new SimpleDateFormat("dd MM yyyy, h:mm:ss a").format(new Date(sbn.getPostTime()));

        ChatDatabase db = new ChatDatabase(this);
        db.insertMessage(new ChatMessage(title, text.toString(), date, sender.toString(), isgroup, "in", "text"));
        // The new unread count is the stored count for this title plus one, read before the row is
        // written.
        db.insertRecord(new ChatItem(0, title, getPhoto(n), db.getUnreadCount(title) + 1, date));
        db.close();
        if (n.actions != null) {
            for (Notification.Action action : n.actions) {
                // Only actions with remote inputs, the inline reply kind, are kept; a later one
                // for the same title replaces the earlier one in the map.
                if (action.getRemoteInputs() != null) {
                    ChatManager.getInstance().sessions.put(title, new ChatSession(action));
                }
            }
        }

        // The broadcast is sent after the database writes and the close, so a receiver that
        // reloads from ChatDatabase finds the new message.
        Intent intent = new Intent("Msg");
        intent.putExtra("package", sbn.getPackageName());
        intent.putExtra("title", title);
        intent.putExtra("isgroup", isgroup);
        intent.putExtra("format", "text");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /** The large icon as PNG bytes, or null. */
    public byte[] getPhoto(Notification n) {
        Icon icon = n.getLargeIcon();
        Drawable drawable = icon == null ? null : icon.loadDrawable(this);
        // A missing icon, or a drawable that is not a bitmap, yields null, so the row gets no
        // photo bytes.
        if (!(drawable instanceof BitmapDrawable)) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
