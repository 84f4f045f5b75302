/*
 * Robolectric tests of the chat lock. They feed window-change events carrying a chat title into
 * the accessibility service and check which screen it starts. They also drive the PIN screen's
 * unlock and change-password flows. Locked chats are kept under "name" as each name followed by
 * "------". Static fields of LockedChatsFragment and of the service carry state from one event to
 * the next, so they are reset after every test.
 */
package pridara.chatlockerforwhatsap.lockchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pridara.chatlockerforwhatsap.lockchat.Activity.CustomPinActivity;
import pridara.chatlockerforwhatsap.lockchat.Activity.MainActivity;
import pridara.chatlockerforwhatsap.lockchat.Activity.SettingsActivity;
import pridara.chatlockerforwhatsap.lockchat.Service.MyAccessibilityService;
import unnamed.LockedChatsFragment;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ChatLockTest {

    Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so every test gets its own created service.
     */
    MyAccessibilityService service = Robolectric.buildService(MyAccessibilityService.class).create().get();

    /**
     * Static state would otherwise leak from one test into the next within the same run.
     */
    @After
    public void reset() {
        LockedChatsFragment.pendingChatName = "";
        LockedChatsFragment.whatsappOpenedNeedToCloseApp = false;
        MyAccessibilityService.unlockedChat = null;
    }

    /** The messenger's window with the chat's title nested in it, as the service gets it. */
    void open(String chat) {
        // The title node is the second child, so the service must search the window's children
        // rather than take the first one.
        AccessibilityNodeInfo window = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo title = AccessibilityNodeInfo.obtain();
        title.setViewIdResourceName(MyAccessibilityService.TITLE_ID);
        title.setText(chat);
        shadowOf(window).addChild(AccessibilityNodeInfo.obtain());
        shadowOf(window).addChild(title);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        shadowOf(event).setSourceNode(window);
        service.onAccessibilityEvent(event);
    }

    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void addFlowStoresTheOpenedChatOnceAndShowsItInTheLauncher() {
        // With this flag set, the next opened chat is added to the locked list instead of being
        // checked.
        LockedChatsFragment.whatsappOpenedNeedToCloseApp = true;
        open("Ann");
        // The opened chat is stored with its separator, the flag is cleared and the app's main
        // screen is started.
        assertEquals("Ann------", PreferenceStore.getString(app, "name"));
        assertFalse(LockedChatsFragment.whatsappOpenedNeedToCloseApp);

        Intent back = started();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Building MainActivity from the started intent shows the new chat in the list and a
        // dialog naming it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", ((ListView) main.findViewById(R.id.lv_locked_chat)).getAdapter().getItem(0));
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString();
        assertTrue(message.contains("Ann"));

        // Adding the same chat again leaves a single entry.
        LockedChatsFragment.whatsappOpenedNeedToCloseApp = true;
        open("Ann");
        assertEquals("Ann------", PreferenceStore.getString(app, "name"));
    }

    @Test
    public void aNewPinLocksAChatAddedOnAFreshInstall() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        // A PIN set through the settings screen on a fresh install. The unset "passstatus" reads
        // as "0", so the password is active.
        fragment.findPreference("Change Password").performClick(fragment.getPreferenceScreen());
        ShadowActivity.IntentForResult change = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(change.intent, Activity.RESULT_OK,
                new Intent().putExtra(CustomPinActivity.EXTRA_PASSWORD, "5050"));
        while (started() != null) ;
        LockedChatsFragment.whatsappOpenedNeedToCloseApp = true;
        open("Gina");
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // Once added, opening the same chat asks for the PIN.
        open("Gina");
        assertEquals(CustomPinActivity.TYPE_UNLOCK, started().getIntExtra(CustomPinActivity.EXTRA_TYPE, 0));
    }

    @Test
    public void protectedChatAsksForThePinWhileThePasswordIsActive() {
        PreferenceStore.putString(app, "name", "JoAnn------Ann------");
        PreferenceStore.putString(app, "currentpass", "1234");
        PreferenceStore.putString(app, "passstatus", "0");
        // A chat that is not in the list starts nothing.
        open("Zoe");
        assertNull(started());

        open("Ann");
        Intent pin = started();
        assertEquals(CustomPinActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals(CustomPinActivity.TYPE_UNLOCK, pin.getIntExtra(CustomPinActivity.EXTRA_TYPE, 0));

        // unlocked, the chat stays open until another window shows
        CustomPinActivity unlock = Robolectric.buildActivity(CustomPinActivity.class, pin).setup().get();
        // After the right PIN the chat may be reopened freely, until another chat's window shows
        // and locks it again.
        type(unlock, "1234");
        open("Ann");
        assertNull(started());
        open("Bob");
        open("Ann");
        assertNotNull(started());

        // "1" deactivates the password, and an empty stored PIN also skips the lock, whatever
        // "passstatus" holds.
        PreferenceStore.putString(app, "passstatus", "1");
        open("Ann");
        assertNull(started());
        PreferenceStore.putString(app, "passstatus", "0");
        PreferenceStore.putString(app, "currentpass", "");
        open("Ann");
        assertNull(started());
    }

    /**
     * Presses the pad button whose label starts with each digit in turn; other buttons are
     * skipped.
     */
    static void type(Activity pin, String digits) {
        ViewGroup pad = pin.findViewById(R.id.pin_pad);
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                Button key = (Button) pad.getChildAt(i);
                if (key.getText().charAt(0) == digit) key.performClick();
            }
        }
    }

    static CustomPinActivity pin(int type) {
        return Robolectric.buildActivity(CustomPinActivity.class,
                new Intent().putExtra(CustomPinActivity.EXTRA_TYPE, type)).setup().get();
    }

    @Test
    public void changePasswordReturnsTheNewPinAfterTheCurrentOneAndTwoMatchingEntries() {
        CustomPinActivity change = pin(CustomPinActivity.TYPE_CHANGE_PASSWORD);
        // With no current PIN stored, two matching entries are enough to return the new one.
        type(change, "1111");
        type(change, "1111");
        assertEquals("1111", shadowOf(change).getResultIntent().getStringExtra(CustomPinActivity.EXTRA_PASSWORD));

        PreferenceStore.putString(app, "currentpass", "1234");
        change = pin(CustomPinActivity.TYPE_CHANGE_PASSWORD);
        // A wrong current PIN keeps the screen asking for it, so "5678" is taken as another
        // current-PIN attempt and the title stays on pin_enter.
        type(change, "4321");
        type(change, "5678");
        assertEquals(app.getString(R.string.pin_enter), change.title.getText().toString());
        type(change, "1234");
        // After the right current PIN, a mismatched pair leaves the screen open on the new-PIN
        // title; the next matching pair returns RESULT_OK with "5678".
        type(change, "5678");
        type(change, "5679");
        assertEquals(app.getString(R.string.pin_new), change.title.getText().toString());
        assertFalse(change.isFinishing());
        type(change, "5678");
        type(change, "5678");
        ShadowActivity result = shadowOf(change);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("5678", result.getResultIntent().getStringExtra(CustomPinActivity.EXTRA_PASSWORD));
    }

    @Test
    public void unlockStaysOnAWrongPinAndBackGoesHome() {
        PreferenceStore.putString(app, "currentpass", "1234");
        CustomPinActivity unlock = pin(CustomPinActivity.TYPE_UNLOCK);
        // A wrong PIN keeps the screen open and animates the dots; the right one finishes it.
        type(unlock, "1235");
        assertFalse(unlock.isFinishing());
        assertNotNull(unlock.dots.getAnimation());
        type(unlock, "1234");
        assertTrue(unlock.isFinishing());

        unlock = pin(CustomPinActivity.TYPE_UNLOCK);
        // Back from the unlock screen starts the home screen and finishes, so the locked chat is
        // not shown.
        unlock.onBackPressed();
        assertTrue(shadowOf(unlock).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(unlock.isFinishing());
    }
}
