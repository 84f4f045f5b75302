/*
 * Robolectric tests that drive the settings screen through its preference fragment, the
 * foreground-checking service, and the pattern and theme screens. Each settings test opens
 * SettingsActivity, clicks preferences by key and drains the main looper. It then checks the
 * started intents, stored strings, toasts and the custom dialogs' texts. The helpers share the
 * activity and fragment fields, so open must run before click. Preferences written through the
 * application before open are what the screens read.
 */
package pridara.chatlockerforwhatsap.lockchat.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppLockUtils.*;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import pridara.chatlockerforwhatsap.lockchat.R;
import pridara.chatlockerforwhatsap.lockchat.Service.AppCheckServices;
import unnamed.AppLockSettingsFragment;
import unnamed.LockPrefs;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    Application app = RuntimeEnvironment.getApplication();
    SettingsActivity activity;
    AppLockSettingsFragment fragment;

    /**
     * A null intent builds the activity with its default launch intent. The preference fragment is
     * looked up in the content container, where the settings screen is expected to place it.
     */
    void open(Intent intent) {
        activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        fragment = (AppLockSettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Idling after the click lets posted work, such as dialogs and activity starts, run before the
     * test asserts on it.
     */
    void click(String key) {
        fragment.findPreference(key).performClick(fragment.getPreferenceScreen());
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes one recorded start off the application's list and returns null once none is left, so
     * repeated calls walk through the starts.
     */
    Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Reads through PreferenceStore, so an unset "passstatus" reads as "0" and most other unset
     * keys read as "".
     */
    String stored(String key) {
        return PreferenceStore.getString(app, key);
    }

    String string(int id) {
        return app.getString(id);
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The app's dialogs use their own layout, so texts are read by view id from the latest dialog
     * rather than through the AlertDialog API.
     */
    String text(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void changePasswordFromTheMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu click only records the start of the settings screen; that intent is then used
        // to build the real activity.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        open(started());
        click("Change Password");
        ShadowActivity.IntentForResult pin = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(CustomPinActivity.TYPE_CHANGE_PASSWORD, pin.intent.getIntExtra(CustomPinActivity.EXTRA_TYPE, 0));
        // Stands in for the PIN screen returning RESULT_OK with the new password "1234", which the
        // settings screen must store, toast and then finish on.
        shadowOf(activity).receiveResult(pin.intent, Activity.RESULT_OK, new Intent().putExtra(EXTRA_PASSWORD, "1234"));
        assertEquals("1234", stored("currentpass"));
        assertEquals(string(R.string.password_change_successfully), toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removeAndForgotPassword() {
        PreferenceStore.putString(app, "currentpass", "1234");
        open(null);
        // a fresh install's password is active: the first tap deactivates it
        click("Remove Password");
        // "1" marks the password as deactivated, and the preference summary switches to the enable
        // text.
        assertEquals("1", stored("passstatus"));
        assertEquals(string(R.string.password_deactivated), text(R.id.dialog_title));
        assertEquals("Enable your password here", fragment.findPreference("Remove Password").getSummary());
        click("Remove Password");
        assertEquals("0", stored("passstatus"));
        assertEquals(string(R.string.password_activated), text(R.id.dialog_title));

        // Forgot Password opens the platform's app details screen and leaves the stored PIN
        // untouched.
        click("Forgot Password");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().getAction());
        assertEquals("1234", stored("currentpass"));
    }

    @Test
    public void shareRateMoreAppsAndScreens() {
        open(null);
        click("Share App");
        // Share App starts a chooser, so the real share intent is nested in EXTRA_INTENT; its text
        // must end with the package name.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));
        // Privacy Policy and locker_theme are clicked back to back; their two recorded starts are
        // then checked one by one.
        click("Privacy Policy");
        click("locker_theme");
        assertEquals(LockerThemeActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), started().getComponent().getClassName());
        click("More Apps");
        assertTrue(started().getDataString().contains("/developer?id="));
        click("Rate App");
        assertEquals("market://details?id=" + app.getPackageName(), started().getDataString());

        // With no active network, More Apps must show the toast instead of opening the developer
        // page.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click("More Apps");
        assertEquals("No Internet Connection..", toast());
        // Makes a start fail when no installed activity handles the intent, so the market link of
        // Rate App falls back to the toast.
        shadowOf(app).checkActivities(true);
        click("Rate App");
        assertEquals("Playstore is Not Installed...!", toast());
    }

    @Test
    public void patternSwitches() {
        // App lock is on, so the pattern preferences are usable, but no pattern is stored yet.
        PreferenceStore.putBoolean(app, APP_LOCK_KEY, true);
        open(null);
        click("change_pattern");
        assertEquals("First Set Pattern For Lock", toast());
        // Turning on is_pattern without a stored pattern leaves the switch off and starts the
        // screen in set_pattern mode.
        click("is_pattern");
        assertFalse(fragment.patternSwitch.isChecked());
        assertTrue(started().getBooleanExtra("set_pattern", false));

        PreferenceStore.putString(app, PATTERN_KEY, "0124");
        // With a pattern stored, the pattern switch turns on and the passcode switch turns off.
        // Turning passcode back on stores is_pattern as false; the default of true in the read
        // proves the false came from the store.
        click("is_pattern");
        assertFalse(fragment.passcodeSwitch.isChecked());
        click("is_passcode");
        assertFalse(PreferenceStore.getBoolean(app, "is_pattern", true));
        click("change_pattern");
        assertTrue(started().getBooleanExtra("change_pattern", false));
    }

    @Test
    public void enableAppLock() {
        open(null);
        // Without the overlay permission, the lock is not started and a dialog explains the
        // permission; its negative button toasts and leaves the switch off.
        ShadowSettings.setCanDrawOverlays(false);
        click("enable_app_lock");
        assertEquals(string(R.string.notify_permission_draw), text(R.id.dialog_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        assertEquals("Permission not granted!", toast());
        assertFalse(fragment.appLockSwitch.isChecked());

        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        String usage = AppOpsManager.OPSTR_GET_USAGE_STATS;
        // Overlay granted but usage access ignored leads to the second dialog, about usage stats.
        shadowOf(ops).setMode(usage, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        click("enable_app_lock");
        assertEquals(string(R.string.notify_permission_uses), text(R.id.dialog_message));

        shadowOf(ops).setMode(usage, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        click("enable_app_lock");
        // Both permissions granted: the service starts, a toast confirms it and the pattern switch
        // becomes enabled.
        assertEquals(AppCheckServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("App Lock Started", toast());
        assertTrue(fragment.patternSwitch.isEnabled());
        // A package-replaced broadcast for the messenger restarts the service only while app lock
        // is on, as the two halves below show.
        Intent updated = new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.whatsapp"));
        app.sendBroadcast(updated);
        idle();
        assertNotNull(shadowOf(app).getNextStartedService());

        click("enable_app_lock");
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertFalse(fragment.setPatternPref.isEnabled());
        app.sendBroadcast(updated);
        idle();
        assertNull(shadowOf(app).getNextStartedService());
    }

    void foreground(String app, long time) {
        // Records a usage event of type 1, the platform's move-to-foreground event, for the
        // package at the given time.
        shadowOf(this.app.getSystemService(UsageStatsManager.class)).addEvent(app, time, 1);
    }

    void check(AppCheckServices service, long from) {
        // Setting lastCheck makes the next check look at events from that time on; then one check
        // runs.
        service.lastCheck = from;
        service.checkForeground();
    }

    @Test
    public void appLockLocksTheMessengerOnce() {
        long t = System.currentTimeMillis() - 5000;
        foreground("com.whatsapp", t);
        AppCheckServices service = Robolectric.buildService(AppCheckServices.class).create().startCommand(0, 1).get();
        idle();
        assertNull(started());

        PreferenceStore.putBoolean(app, APP_LOCK_KEY, true);
        // Clearing foregroundApp makes the same messenger event count as a fresh switch into it.
        service.foregroundApp = null;
        check(service, t);
        // no PIN stored: the PIN screen could never be passed
        assertNull(started());
        PreferenceStore.putString(app, "currentpass", "1234");
        service.foregroundApp = null;
        check(service, t);
        assertEquals(CustomPinActivity.TYPE_UNLOCK, started().getIntExtra(CustomPinActivity.EXTRA_TYPE, 0));
        // its own unlock screen, then the messenger again: no second lock
        foreground(app.getPackageName(), t + 1);
        check(service, t + 1);
        foreground("com.whatsapp", t + 2);
        check(service, t + 2);
        assertNull(started());

        // With is_pattern on, the lock uses the pattern screen in check mode instead of the PIN
        // screen.
        PreferenceStore.putBoolean(app, "is_pattern", true);
        service.foregroundApp = null;
        check(service, t);
        assertTrue(started().getBooleanExtra("check_pattern", false));
    }

    SetPatternActivity pattern(String mode, String... drawings) {
        Intent intent = new Intent(app, SetPatternActivity.class).putExtra(mode, true);
        SetPatternActivity screen = Robolectric.buildActivity(SetPatternActivity.class, intent).setup().get();
        for (String dots : drawings) {
            // Each character is a dot index into the grid; for example "0124" taps children 0, 1,
            // 2 and 4. Next is pressed after each drawing.
            for (char dot : dots.toCharArray()) screen.grid.getChildAt(dot - '0').performClick();
            screen.findViewById(R.id.pattern_next).performClick();
        }
        return screen;
    }

    @Test
    public void patternAndThemeScreens() {
        // In set mode, two different drawings end in the mismatch toast and nothing is stored.
        pattern("set_pattern", "0124", "0125");
        assertEquals(string(R.string.pattern_mismatch), toast());
        // The three-dot drawing does not count as an entry, so the two later matching "0124"
        // drawings set the pattern and finish the screen.
        assertTrue(pattern("set_pattern", "012", "0124", "0124").isFinishing());
        assertEquals("0124", stored(PATTERN_KEY));

        // Change mode wants the current pattern first; a wrong one ("0125") keeps "0124" even
        // though the new drawings match.
        pattern("change_pattern", "0125", "3456", "3456");
        assertEquals("0124", stored(PATTERN_KEY));
        pattern("change_pattern", "0124", "3456", "3456");
        assertEquals("3456", stored(PATTERN_KEY));
        // Check mode stays open on the replaced pattern and finishes only on the current one.
        assertFalse(pattern("check_pattern", "0124").isFinishing());
        assertTrue(pattern("check_pattern", "3456").isFinishing());

        Robolectric.buildActivity(LockerThemeActivity.class).setup().get().findViewById(R.id.theme_4).performClick();
        assertEquals(R.color.color4, LockPrefs.getThemeColorRes(app));
    }
}
