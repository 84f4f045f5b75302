/*
 * Feeds message notifications into NotificationListener and checks InvisibleChatListActivity: its
 * ordering and unread counts, the empty text, search and tap, multi-choice delete, the enable
 * switch and the clear menu item. The post helpers build a notification the way a messenger does,
 * with a "Reply" action carrying a RemoteInput keyed "text", and are shared with
 * ChatDetailActivityTest. Because chatListView and emptyView are static, row and the assertions
 * read whichever activity instance set them last.
 */
package pridara.chatlockerforwhatsap.lockchat.InvisibleChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.ActionMode;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import pridara.chatlockerforwhatsap.lockchat.R;
import unnamed.ChatDatabase;
import unnamed.ChatItem;

@RunWith(RobolectricTestRunner.class)
public class InvisibleChatListActivityTest {

    @Before
    public void runTasksInline() {
        // AsyncTask work runs inline so database loads finish before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A message notification as the messenger posts it, with its reply action, handed to the listener. */
    static void post(String pkg, String title, String text, long when) {
        post(pkg, title, text, when, null);
    }

    static void post(String pkg, String title, String text, long when, Icon photo) {
        Context c = RuntimeEnvironment.getApplication();
        // A per-title action such as "reply Ann" keeps the PendingIntents of different chats
        // distinct, and FLAG_MUTABLE lets the RemoteInput results be filled in when a reply is
        // sent.
        PendingIntent reply = PendingIntent.getBroadcast(c, 0, new Intent("reply " + title), PendingIntent.FLAG_MUTABLE);
        Notification n = new Notification.Builder(c, "chats").setContentTitle(title).setContentText(text).setLargeIcon(photo)
                .addAction(new Notification.Action.Builder(null, "Reply", reply)
                        .addRemoteInput(new RemoteInput.Builder("text").build()).build()).build();
        // The listener service receives the StatusBarNotification directly, with the given
        // package, id 1 and the post time when.
        Robolectric.buildService(NotificationListener.class).create().get().onNotificationPosted(
                new StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, n, Process.myUserHandle(), when));
        // Idling delivers to the main thread whatever the listener posted, such as an update for
        // an open list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static InvisibleChatListActivity openWithAnnAndBob() {
        long t = 1700000000000L;
        post("com.whatsapp", "Ann", "hi", t);
        post("com.whatsapp", "Ann", "there?", t + 60000);
        post("com.whatsapp", "Bob", "yo", t + 120000);
        // Ann gets two messages and Bob one, a minute apart; the last comes from another package
        // and is expected to stay out of the list.
        post("com.other", "Eve", "spam", t + 180000);
        return Robolectric.buildActivity(InvisibleChatListActivity.class).setup().get();
    }

    static ChatItem row(int i) {
        return (ChatItem) InvisibleChatListActivity.chatListView.getAdapter().getItem(i);
    }

    @Test
    public void listsCapturedChatsNewestFirst() {
        openWithAnnAndBob();
        assertEquals(2, InvisibleChatListActivity.chatListView.getAdapter().getCount());
        assertEquals("Bob", row(0).title);
        assertEquals("Ann", row(1).title);
        // Eve's package is dropped, Bob is newest so comes first, and Ann's two unread messages
        // count as 2.
        assertEquals(2, row(1).unread);
    }

    @Test
    public void emptyTextUntilAMessageArrives() {
        Robolectric.buildActivity(InvisibleChatListActivity.class).setup();
        assertEquals(View.VISIBLE, InvisibleChatListActivity.emptyView.getVisibility());
        post("com.whatsapp", "Ann", "hi", 1700000000000L);
        // The empty text hides once a post reaches the open list, without rebuilding the activity.
        assertEquals(View.GONE, InvisibleChatListActivity.emptyView.getVisibility());
        assertEquals("Ann", row(0).title);
    }

    @Test
    public void searchNarrowsAndTapOpensTheRowsChat() {
        InvisibleChatListActivity a = openWithAnnAndBob();
        // "bo" matches only Bob; tapping filtered position 0 must open ChatDetailActivity and
        // store "Bob" as the title it reads.
        a.searchView.setQuery("bo", false);
        assertEquals(1, InvisibleChatListActivity.chatListView.getAdapter().getCount());
        InvisibleChatListActivity.chatListView.performItemClick(null, 0, 0);
        assertEquals(ChatDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Bob", a.getSharedPreferences("Preferences", 0).getString("title", ""));
    }

    @Test
    public void deleteRemovesSelectedChatFromListAndStore() {
        InvisibleChatListActivity a = openWithAnnAndBob();
        InvisibleChatListActivity.chatListView.setItemChecked(1, true);
        // the list's multi-choice mode, as a long press starts it
        ActionMode mode = ReflectionHelpers.getField(InvisibleChatListActivity.chatListView, "mChoiceActionMode");
        // Checks row 1 (Ann) and runs delete from the ListView's private multi-choice action mode,
        // which is how a long press reaches it; the confirm dialog's positive button then deletes.
        mode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, InvisibleChatListActivity.chatListView.getAdapter().getCount());
        assertEquals("Bob", row(0).title);
        // Only Bob remains, both in the list and in the database.
        assertEquals(1, new ChatDatabase(a).getAllChats().size());
    }

    @Test
    public void switchOffAsksAndCancelTurnsItBackOn() {
        InvisibleChatListActivity a = Robolectric.buildActivity(InvisibleChatListActivity.class).setup().get();
        a.enableSwitch.performClick();
        a.enableSwitch.performClick();
        // After two clicks no service has been stopped yet, since switching off waits for the
        // dialog; its negative button must leave the switch checked.
        assertNull(shadowOf(a).getNextStoppedService());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        assertTrue(a.enableSwitch.isChecked());
    }

    @Test
    public void clearBackgroundSetsTheDefault() {
        InvisibleChatListActivity a = Robolectric.buildActivity(InvisibleChatListActivity.class).setup().get();
        shadowOf(a).clickMenuItem(R.id.action_clear);
        // The clear item must set the "DefaultColor" flag in "Preferences".
        assertTrue(a.getSharedPreferences("Preferences", 0).getBoolean("DefaultColor", false));
    }
}
