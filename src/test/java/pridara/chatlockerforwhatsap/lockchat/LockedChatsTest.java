/*
 * Checks the locked-chats list in MainActivity, built from one PreferenceStore string under "name"
 * in which each name is followed by "------". The tests cover the remove dialog, the add button's
 * paths depending on whether MyAccessibilityService is enabled and the messenger is installed, and
 * the one-time dialog for a pending chat. LockedChatsFragment keeps pendingChatName and
 * whatsappOpenedNeedToCloseApp in static fields, so reset restores them after each test. launch
 * and click idle the main looper so dialogs and list refreshes are in place before the assertions.
 */
package pridara.chatlockerforwhatsap.lockchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pridara.chatlockerforwhatsap.lockchat.Activity.MainActivity;
import pridara.chatlockerforwhatsap.lockchat.Service.MyAccessibilityService;
import unnamed.LockedChatsFragment;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class LockedChatsTest {

    @After
    public void reset() {
        // Static fields outlive a test, so without this a pending name or the close flag would
        // carry into the next test.
        LockedChatsFragment.pendingChatName = "";
        LockedChatsFragment.whatsappOpenedNeedToCloseApp = false;
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void listsStoredChatsAndRemovesOneOnYes() {
        // Two names are written before launch, so the list loads them on creation.
        PreferenceStore.putString(AdsHandler.instance, "name", "Ann------Bob------");
        MainActivity activity = launch();
        ListView list = activity.findViewById(R.id.lv_locked_chat);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Bob", list.getAdapter().getItem(1));
        // The string splits into the rows Ann and Bob, and the empty text is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());

        list.performItemClick(null, 0, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(text(ask, R.id.dialog_message).contains("Ann"));
        // Tapping Ann opens a confirmation naming her, and Yes removes her entry.
        click(ask, R.id.dialog_positive);

        // Removing Ann leaves "Bob------" with its separator, and the rebuilt list has one row
        // while the dialog is closed.
        assertEquals("Bob------", PreferenceStore.getString(activity, "name"));
        list = activity.findViewById(R.id.lv_locked_chat);
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(ask.isShowing());
    }

    @Test
    public void removingAChatKeepsTheOneWhoseNameEndsWithIt() {
        PreferenceStore.putString(AdsHandler.instance, "name", "LeeAnn------Ann------");
        MainActivity activity = launch();
        ((ListView) activity.findViewById(R.id.lv_locked_chat)).performItemClick(null, 1, 1);
        click(ShadowDialog.getLatestDialog(), R.id.dialog_positive);
        assertEquals("LeeAnn------", PreferenceStore.getString(activity, "name"));
        assertEquals("LeeAnn", ((ListView) activity.findViewById(R.id.lv_locked_chat)).getAdapter().getItem(0));
    }

    @Test
    public void emptyStoreShowsTheEmptyText() {
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        // With nothing stored, the empty text shows and the list is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.lv_locked_chat).getVisibility());
    }

    @Test
    public void addWithServiceOffShowsThePermissionSheet() {
        MainActivity activity = launch();
        // With no accessibility setting written, the add button asks for permission; No toasts a
        // refusal and Yes opens the accessibility settings screen.
        activity.findViewById(R.id.fb_add_whatsapp_chat).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Grant Permission?", text(sheet, R.id.dialog_title));
        click(sheet, R.id.dialog_negative);
        assertEquals("Permission not granted!", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.fb_add_whatsapp_chat).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.dialog_positive);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void addWithServiceOnLaunchesTheMessengerOrSaysItIsMissing() {
        MainActivity activity = launch();
        // Turns accessibility on and lists this app's service second in the colon-separated list,
        // so detection must look past the first entry.
        Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "other/Service:" + activity.getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName());

        activity.findViewById(R.id.fb_add_whatsapp_chat).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.dialog_positive);
        // No messenger is installed yet, so Yes shows the not-installed dialog, starts nothing and
        // leaves the close flag false.
        assertEquals(activity.getString(R.string.app_not_install), text(ShadowDialog.getLatestDialog(), R.id.dialog_title));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(LockedChatsFragment.whatsappOpenedNeedToCloseApp);

        // Installs the messenger package with a MAIN and LAUNCHER activity, so a launch lookup for
        // that package can find it.
        PackageInfo messenger = new PackageInfo();
        messenger.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(messenger);
        ComponentName home = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(home, filter);

        activity.findViewById(R.id.fb_add_whatsapp_chat).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.dialog_positive);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The launch intent may carry the package or only a component, so either is accepted.
        assertEquals("com.whatsapp", started.getPackage() != null ? started.getPackage() : started.getComponent().getPackageName());
        assertTrue(LockedChatsFragment.whatsappOpenedNeedToCloseApp);
    }

    @Test
    public void pendingChatShowsTheProtectedDialogOnce() {
        LockedChatsFragment.pendingChatName = "Ann";
        launch();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(text(shown, R.id.dialog_message).contains("Ann"));
        assertEquals("", LockedChatsFragment.pendingChatName);

        // reset forgets the first dialog, so getLatestDialog returns null unless the second launch
        // shows a new one; the pending name was cleared to empty, so it must not.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
