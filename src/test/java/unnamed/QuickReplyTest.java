/*
 * Checks the quick-reply screen: it opens from the main menu, lists ready replies from a string
 * array in a RecyclerView, and each row's copy, share, edit and hashtag buttons act on that reply.
 * The helpers all work on row 1, and row() idles the main looper first so an edited row is bound
 * again before its holder is read. The messenger is absent until installMessenger registers an
 * activity for its package, so a share before that only shows a toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import pridara.chatlockerforwhatsap.lockchat.Activity.MainActivity;
import pridara.chatlockerforwhatsap.lockchat.DirectChat.Activity.QuickReplyActivity;
import pridara.chatlockerforwhatsap.lockchat.DirectChat.Model.QuickReply;
import pridara.chatlockerforwhatsap.lockchat.R;

@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest {

    /**
     * setup() takes the activity through create and resume, so its list exists when the first test
     * line runs.
     */
    QuickReplyActivity activity = Robolectric.buildActivity(QuickReplyActivity.class).setup().get();

    /** Row 1 is the ready reply "Meeting moved to Friday". */
    QuickReplyAdapter.ViewHolder row() {
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 holds "Meeting moved to Friday", the reply the asserts compare against.
        return (QuickReplyAdapter.ViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(1);
    }

    String text() {
        return row().textView.getText().toString();
    }

    void installMessenger() {
        // A fake chat activity answers text/plain ACTION_SEND and https ACTION_VIEW, so both share
        // paths find a target in the messenger's package.
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(chat);
        IntentFilter send = IntentFilter.create(Intent.ACTION_SEND, "text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        pm.addIntentFilterForActivity(chat, send);
        pm.addIntentFilterForActivity(chat, view);
    }

    Dialog edit(String label, int button) {
        row().editImageView.performClick();
        // The edit button opens a dialog; its text becomes "Changed" and its label the given value
        // before the chosen button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.reply_text)).setText("Changed");
        ((EditText) dialog.findViewById(R.id.reply_label)).setText(label);
        // button1 is the dialog's positive button and button2 its negative one.
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void menuOpensScreenListingReadyReplies() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_quick_replies);
        assertEquals(QuickReplyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The list has one row per entry of the quick_replies string array.
        assertEquals(activity.getResources().getStringArray(R.array.quick_replies).length, activity.adapter.getItemCount());
        assertEquals("Message: Meeting moved to Friday", text());
    }

    @Test
    public void copyPutsTextOnClipboard() {
        row().copyButton.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The clipboard gets the bare reply, without the "Message: " prefix shown in the row.
        assertEquals("Meeting moved to Friday", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTextToMessengerOrToasts() {
        row().shareButton.performClick();
        // Without the messenger, share only toasts and starts nothing.
        assertEquals("Whatsapp not installed.", ShadowToast.getTextOfLatestToast());
        installMessenger();
        row().shareButton.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // With the messenger present, share sends the reply as text targeted at its package.
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("Meeting moved to Friday", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void editedNumberShowsToAndShareOpensDirectChat() {
        // An 11-digit label counts as a number: the row adds " To: 15551234567" and share opens a
        // view intent whose URI carries phone and text.
        edit("15551234567", android.R.id.button1);
        assertEquals("Message: Changed To: 15551234567", text());
        installMessenger();
        row().shareButton.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        Uri uri = chat.getData();
        assertEquals("15551234567", uri.getQueryParameter("phone"));
        assertEquals("Changed", uri.getQueryParameter("text"));
        // a label of 8 characters is no number: no " To:", Share shares the text
        edit("12345678", android.R.id.button1);
        // The text still changes to "Changed"; only the " To:" part drops out.
        assertEquals("Message: Changed", text());
        row().shareButton.performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void cancelChangesNothing() {
        QuickReply before = activity.adapter.quickReplies.get(1);
        edit("15551234567", android.R.id.button2);
        // Cancel leaves the very same reply object in place, not an equal copy.
        assertSame(before, activity.adapter.quickReplies.get(1));
        assertEquals("Message: Meeting moved to Friday", text());
    }

    @Test
    public void hashtagsMarkWordsLongerThanFive() {
        // Only words longer than five letters get a tag: "Meeting" (7) and "Friday" (6), not
        // "moved" (5) or "to".
        row().hashtagButton.performClick();
        assertEquals("Meeting moved to Friday\n#Meeting #Friday", text());
    }
}
