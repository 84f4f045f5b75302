/*
 * Checks Text_Styler_Activity, which on a style click turns the input into a styled form, shows it
 * in outputText, keeps it in styledText and can share it to the messenger through a chooser. start
 * puts text into a fresh activity, and styled clicks one style view, requires the output to be
 * visible and returns styledText. The tests cover opening from MainActivity's menu, the markup and
 * character-map styles, the emoji style and its list, the share checks, hiding the output on touch
 * and filling the input from a shared text intent.
 */
package pridara.chatlockerforwhatsap.lockchat.TextStyler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pridara.chatlockerforwhatsap.lockchat.Activity.MainActivity;
import pridara.chatlockerforwhatsap.lockchat.R;

@RunWith(RobolectricTestRunner.class)
public class TextStylerTest {

    private Text_Styler_Activity start(String text) {
        Text_Styler_Activity activity = Robolectric.buildActivity(Text_Styler_Activity.class).setup().get();
        activity.inputText.setText(text);
        return activity;
    }

    private String styled(Text_Styler_Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each style click must show the output; touchingOutputHides relies on this to hide it
        // again.
        assertEquals(View.VISIBLE, activity.outputText.getVisibility());
        return activity.styledText;
    }

    @Test
    public void menuOpensStylerAndBoldIsSharedToMessenger() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_text_styler);
        assertEquals(Text_Styler_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Text_Styler_Activity activity = start("Hello world");
        activity.boldView.performClick();
        // The output view shows the words unchanged, while the shared text wraps each word in
        // asterisks.
        assertEquals("Hello world", activity.outputText.getText().toString());
        activity.whatsappIcon.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, aimed at the messenger package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("*Hello* *world*", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void stylesMapTheText() {
        Text_Styler_Activity activity = start("Hello world");
        // Markup styles wrap each word on its own, so "Hello world" becomes "_Hello_ _world_" and
        // then "~Hello~ ~world~".
        assertEquals("_Hello_ _world_", styled(activity, R.id.italic));
        assertEquals("~Hello~ ~world~", styled(activity, R.id.strickThrough));
        // 26-entry map, capitals included
        assertEquals("\u0452\u03b5\u2113\u2113\u25ce \u03c9\u25ce\u044f\u2113\u2202", styled(activity, R.id.n1));
        // 52-entry map: capitals have their own entries
        assertEquals("\u1e30\u00e9\u013a\u013a\u0151", styled(start("Kello"), R.id.ref));
        // mapped, then read backwards
        assertEquals("p\u05df\u0279o\u028d o\u05df\u05df\u01dd\u0265", styled(activity, R.id.flip));
        // Every style in allStyleViews must give non-blank output that differs from the input, so
        // no style may leave the text unchanged.
        for (TextView view : activity.allStyleViews) {
            view.performClick();
            assertFalse(view.getText() + " gave nothing", activity.outputText.getText().toString().trim().isEmpty());
            assertFalse(activity.styledText.equals("Hello world"));
        }
    }

    @Test
    public void emojiStyleTurnsTableWordsIntoEmoji() {
        // A table word, here given in capitals, is replaced by its emoji with a leading space,
        // while other words stay as they are.
        assertEquals(" \uD83D\uDE0D You", styled(start("LOVE You"), R.id.activitytv_with_emoji));

        Text_Styler_Activity activity = start("");
        activity.emojiView.performLongClick();
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview_emoji);
        assertEquals(unnamed.EmojiMap.emojiNames.size(), list.getAdapter().getCount());
        // A long press lists one row per entry of EmojiMap.emojiNames, each as the emoji, two
        // spaces and the name in parentheses.
        assertEquals("\uD83D\uDE04  ( smile )", list.getAdapter().getItem(0));
    }

    @Test
    public void shareAsksForTextThenStyle() {
        Text_Styler_Activity activity = start("  ");
        activity.whatsappIcon.performClick();
        // Input of two spaces counts as blank; with text but no style chosen the share asks for a
        // style, and nothing is started in either case.
        assertEquals("Please Enter Text...", ShadowToast.getTextOfLatestToast());
        activity.inputText.setText("Hello");
        activity.whatsappIcon.performClick();
        assertEquals("Please Select Style...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void touchingOutputHidesIt() {
        Text_Styler_Activity activity = start("Hello");
        activity.boldView.performClick();
        long now = SystemClock.uptimeMillis();
        activity.outputText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // A single down touch hides the output as INVISIBLE, which keeps its layout space.
        assertEquals(View.INVISIBLE, activity.outputText.getVisibility());
    }

    @Test
    public void sharedPlainTextFillsInput() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi there");
        // A text/plain ACTION_SEND intent given at build time puts its EXTRA_TEXT into the input.
        Text_Styler_Activity activity = Robolectric.buildActivity(Text_Styler_Activity.class, intent).setup().get();
        assertEquals("hi there", activity.inputText.getText().toString());
    }
}
