/*
 * Drives the chat detail screen under Robolectric against a real ChatDatabase, filled either by
 * the notification helper post from InvisibleChatListActivityTest or by direct inserts. Each test
 * first creates messages, then open writes the chat's title and id into the "Preferences" shared
 * preferences and builds the activity, which reads them, so the preferences must be written before
 * setup. AsyncTask work runs inline and the main looper is idled after clicks, so the adapter, the
 * database and the sent broadcasts can be checked right after each action. The tests cover the
 * header, replies through the notification's reply action, long-press copy and delete, paging, a
 * picked background and receiver cleanup.
 */
package pridara.chatlockerforwhatsap.lockchat.InvisibleChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pridara.chatlockerforwhatsap.lockchat.InvisibleChat.InvisibleChatListActivityTest.post;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amulyakhare.textdrawable.TextDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import pridara.chatlockerforwhatsap.lockchat.R;
import unnamed.ChatDatabase;
import unnamed.ChatItem;
import unnamed.ChatManager;
import unnamed.ChatMessage;

@RunWith(RobolectricTestRunner.class)
public class ChatDetailActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened on the same application the activities use, so rows written by the listener or the
     * activity are read back here.
     */
    ChatDatabase db = new ChatDatabase(app);

    @Before
    public void runTasksInline() {
        // Runs AsyncTask background work on the calling thread, so loads and saves have finished
        // before the next line; otherwise their results would wait on the paused executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Opens the chat as the list does: its title and id in "Preferences". */
    ChatDetailActivity open(String title) {
        int id = 0;
        // The id stays 0 when no chat has this title, and if titles repeat the last match's id
        // wins.
        for (ChatItem chat : db.getAllChats()) if (chat.title.equals(title)) id = chat.id;
        // apply updates the in-memory preferences at once, so the activity built on the next line
        // already sees the title and id.
        app.getSharedPreferences("Preferences", 0).edit().putString("title", title).putInt("id", id).apply();
        // setup runs create, start, resume and makes the activity visible, so the message list is
        // filled when this returns.
        return Robolectric.buildActivity(ChatDetailActivity.class).setup().get();
    }

    ChatDetailActivity openAnnWithThree() {
        // Three messages one minute apart: m0, m1 and m2 at 1700000000000, 1700000060000 and
        // 1700000120000 milliseconds.
        for (int i = 0; i < 3; i++) post("com.whatsapp", "Ann", "m" + i, 1700000000000L + i * 60000);
        return open("Ann");
    }

    void send(ChatDetailActivity a, String text) {
        a.messageInput.setText(text);
        a.findViewById(R.id.btn_send).performClick();
        // Idling runs what the click posted, so the adapter and the database reflect the send when
        // this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void longPressRow(ChatDetailActivity a, int row) {
        // getChildAt counts rows on screen, so row matches the adapter position only while the
        // list shows its first item at the top.
        View v = a.messageList.getChildAt(row);
        long t = SystemClock.uptimeMillis();
        // Presses 5 pixels inside the row's top-left corner, then lets more than the long-press
        // timeout pass so the view's delayed long-click check fires.
        a.messageList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getLeft() + 5, v.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Cancel rather than up ends the gesture without it also counting as a tap.
        a.messageList.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    @Test
    public void showsTheChatWithLetterAvatarOrPhoto() {
        ChatDetailActivity a = openAnnWithThree();
        assertEquals("Ann", a.titleView.getText().toString());
        assertEquals(3, a.adapter.getItemCount());
        assertEquals("m0", a.adapter.getMessage(0));
        // With no photo in the notification, the header shows a TextDrawable letter avatar.
        assertTrue(((ImageView) a.findViewById(R.id.conversation_contact_photo)).getDrawable() instanceof TextDrawable);

        // An 8 by 8 bitmap as the large icon gives Bob a stored contact photo, shown as a
        // BitmapDrawable.
        post("com.whatsapp", "Bob", "yo", 1700000000000L, Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        a = open("Bob");
        assertTrue(((ImageView) a.findViewById(R.id.conversation_contact_photo)).getDrawable() instanceof BitmapDrawable);
        send(a, "hi");
        // prefs holds the id open wrote, so the photo is looked up for Bob's chat after the send
        // has stored a new message.
        assertNotNull(db.getContactPhoto(a.prefs.getInt("id", 0))); // sending keeps the photo
    }

    @Test
    public void sendRepliesThroughTheNotificationAndStores() {
        ChatDetailActivity a = openAnnWithThree();
        send(a, "hello");
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The reply goes out as the broadcast of the notification's PendingIntent; the last
        // broadcast carries the typed text under the RemoteInput key "text" that post builds.
        assertEquals("hello", RemoteInput.getResultsFromIntent(sent.get(sent.size() - 1)).getCharSequence("text").toString());
        assertEquals(4, a.adapter.getItemCount());
        List<ChatMessage> stored = db.getMessages("Ann");
        // The sent text is stored as the fourth row with type "out", after m0 to m2, and opening
        // plus sending leaves the unread count at 0.
        assertEquals("out", stored.get(3).type);
        assertEquals("hello", stored.get(3).message);
        assertEquals(0, db.getUnreadCount("Ann"));
    }

    @Test
    public void sendsNothingWhenEmptyAndToastsWithoutAReplyAction() {
        ChatDetailActivity a = openAnnWithThree();
        // Counting broadcasts first shows that an empty send adds none.
        int broadcasts = shadowOf(app).getBroadcastIntents().size();
        send(a, "");
        assertEquals(broadcasts, shadowOf(app).getBroadcastIntents().size());
        // With the ChatManager singleton cleared, no reply action is available, so the send must
        // toast and store nothing, leaving three messages.
        ChatManager.instance = null; // as after a restart
        send(a, "hello");
        assertEquals("Unable To Send, Try Again Later", ShadowToast.getTextOfLatestToast());
        assertEquals(3, db.getMessages("Ann").size());
    }

    @Test
    public void longPressCopiesOrDeletesAMessage() {
        ChatDetailActivity a = openAnnWithThree();
        longPressRow(a, 1);
        // Dialog item 1 copies the pressed row's text; row 1 holds m1.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("m1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        longPressRow(a, 1);
        // Item 0 deletes; removing m1 leaves two rows, and the stored row at index 1 becomes m2.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(2, a.adapter.getItemCount());
        assertEquals("m2", db.getMessages("Ann").get(1).message);
    }

    @Test
    public void reloadsWhenANewMessageArrives() {
        ChatDetailActivity a = openAnnWithThree();
        // The open chat must reload through its receiver when a message arrives, reaching four
        // rows without being reopened.
        post("com.whatsapp", "Ann", "new", 1700000300000L);
        assertEquals(4, a.adapter.getItemCount());
    }

    @Test
    public void showsTheLast30AndPullingDownShows60() {
        // 100 rows, m0 to m99, with one shared timestamp, inserted straight into the database
        // without notifications.
        for (int i = 0; i < 100; i++) db.insertMessage(new ChatMessage("Ann", "m" + i, "01 01 2024, 1:00:00 PM", "Ann", "false", "in", "text"));
        ChatDetailActivity a = open("Ann");
        assertEquals(30, a.adapter.getItemCount());
        // Only the newest 30 are loaded first, and the list is scrolled to the end, so the last
        // visible position is 29.
        assertEquals(29, a.layoutManager.findLastVisibleItemPosition());
        // Calling the refresh listener as a pull-down would loads 30 more, giving 60.
        a.new RefreshListener().onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60, a.adapter.getItemCount());
    }

    @Test
    public void pickedBackgroundIsShownAndKeptWhenTheProviderGivesNoCursor() throws Exception {
        ChatDetailActivity a = openAnnWithThree();
        Uri uri = Uri.parse("content://pictures/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 4 by 4 PNG is served for the content URI and no query result is registered for it, so
        // the activity must read the picture through the stream.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Request code 1 with RESULT_OK delivers the picked URI; its string must be saved under
        // "Background" and the root view must get it as a bitmap background.
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertEquals(uri.toString(), a.prefs.getString("Background", null));
        assertTrue(a.rootView.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void leavingTheListOrAChatUnregistersItsReceiver() {
        ActivityController<InvisibleChatListActivity> list = Robolectric.buildActivity(InvisibleChatListActivity.class).setup();
        openAnnWithThree(); // the chat's title and id are in "Preferences" now
        // The list and a chat activity are each set up and each registers a local receiver; the
        // chat activity built by openAnnWithThree stays running and is not checked.
        ActivityController<ChatDetailActivity> chat = Robolectric.buildActivity(ChatDetailActivity.class).setup();
        chat.pause().stop().destroy();
        list.pause().stop().destroy();
        // LocalBroadcastManager keeps registrations in its private mReceivers map, which has no
        // public accessor, so it is read by reflection.
        Map<BroadcastReceiver, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(app), "mReceivers");
        assertFalse(receivers.containsKey(chat.get().messageReceiver));
        assertFalse(receivers.containsKey(list.get().chatMessageReceiver));
    }
}
