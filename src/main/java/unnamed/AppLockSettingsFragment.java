/*
 * Builds the app lock settings screen from an XML preference resource whose values are stored in
 * PreferenceStore's file, and routes every registered preference click through one
 * onPreferenceClick switch keyed on the preference key. Turning app lock on first requires the
 * overlay permission and then usage access, each asked for in a themed bottom sheet. After that,
 * each tap starts or stops AppCheckServices, flips APP_LOCK_KEY and registers or unregisters the
 * shared package receiver. onResume and the lock toggle both call updatePreferenceStates, so the
 * pattern preferences follow the stored flag and pattern. A password change returns through
 * onActivityResult under request code 3.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import pridara.chatlockerforwhatsap.lockchat.Activity.CustomPinActivity;
import pridara.chatlockerforwhatsap.lockchat.Activity.LockerThemeActivity;
import pridara.chatlockerforwhatsap.lockchat.Activity.PrivacyPolicyActivity;
import pridara.chatlockerforwhatsap.lockchat.Activity.SetPatternActivity;
import pridara.chatlockerforwhatsap.lockchat.Activity.SettingsActivity;
import pridara.chatlockerforwhatsap.lockchat.AdsHandler;
import pridara.chatlockerforwhatsap.lockchat.R;
import pridara.chatlockerforwhatsap.lockchat.Service.AppCheckServices;
import pridara.chatlockerforwhatsap.lockchat.Service.NewAppInstalledReceiver;

public class AppLockSettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {

    /**
     * One receiver object for the app. It is registered on the application context when app lock
     * starts and unregistered when it stops, so a later settings screen can unregister it.
     */
    public static NewAppInstalledReceiver appInstalledReceiver = new NewAppInstalledReceiver();
    /**
     * Looked up in onCreate; onResume and updatePreferenceStates change their enabled state, so
     * onCreate must run before either.
     */
    public Preference changePatternPref, setPatternPref;
    /**
     * When a pattern is stored, the click handler keeps the pattern and passcode switches
     * opposite, so exactly one of them is on.
     */
    public SwitchPreference patternSwitch, passcodeSwitch, appLockSwitch;

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network it returns false rather than dereferencing null.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null)
            return connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
        return false;
    }

    /**
     * Opens the developer's store listing with ACTION_VIEW. If no installed app can handle the
     * link, the ActivityNotFoundException is caught and a toast is shown instead of crashing.
     */
    public final void openDeveloperPage() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(getActivity(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final SettingsActivity activity = (SettingsActivity) getActivity();
        // 3 is the request code used when starting the change-password screen
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            // Concatenating with "" turns a missing extra into the four-letter text null rather
            // than a null value, so the stored value is always a String.
            PreferenceStore.putString(getActivity(), "currentpass", "" + data.getStringExtra(AppLockUtils.EXTRA_PASSWORD));
            Toast.makeText(getActivity(), getString(R.string.password_change_successfully), Toast.LENGTH_SHORT).show();
            // After the new password is saved, an ad is shown and the hosting settings activity is
            // closed.
            AdsHandler.instance.showAd();
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before addPreferencesFromResource so that the XML preferences read and
        // write the PreferenceStore file instead of the default shared preferences.
        getPreferenceManager().setSharedPreferencesName(PreferenceStore.PREFS_NAME);
        addPreferencesFromResource(R.xml.fragment_settings);

        // onPreferenceClick matches on each preference's key, so the keys in the XML, whether from
        // string resources or literals, must equal the case labels there.
        findPreference(getString(R.string.change_password)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.forgot_pass)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.remove_password)).setOnPreferenceClickListener(this);

        findPreference(getString(R.string.share_app)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.rate_app)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.more_apps)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.privacy_policy)).setOnPreferenceClickListener(this);
        findPreference("locker_theme").setOnPreferenceClickListener(this);

        // The cast assumes the XML declares this key as a SwitchPreference; if the key is absent,
        // findPreference returns null and the next call throws.
        patternSwitch = (SwitchPreference) findPreference("is_pattern");
        patternSwitch.setOnPreferenceClickListener(this);

        passcodeSwitch = (SwitchPreference) findPreference("is_passcode");
        passcodeSwitch.setOnPreferenceClickListener(this);


        changePatternPref = findPreference("change_pattern");
        changePatternPref.setOnPreferenceClickListener(this);

        setPatternPref = findPreference("set_pattern");
        setPatternPref.setOnPreferenceClickListener(this);

        appLockSwitch = (SwitchPreference) findPreference("enable_app_lock");
        appLockSwitch.setOnPreferenceClickListener(this);
    }


    /**
     * Static accessor that the anonymous dialog listeners use, through
     * AppLockSettingsFragment.this, to reach the lock switch.
     */
    public static SwitchPreference getAppLockSwitch(AppLockSettingsFragment appLockSettingsFragment) {
        return appLockSettingsFragment.appLockSwitch;
    }


    @Override
    public boolean onPreferenceClick(Preference preference) {
        final Activity activity = getActivity();
        // A String switch throws NullPointerException on a null key, so every preference wired to
        // this listener needs a key.
        switch (preference.getKey()) {

            case "change_pattern":
                // An empty stored pattern means none has been set yet, so changing it is refused
                // with a toast.
                if (PreferenceStore.getString(activity, AppLockUtils.PATTERN_KEY).equals("")) {
                    Toast.makeText(activity, "First Set Pattern For Lock", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(activity, SetPatternActivity.class)
                            .putExtra("change_pattern", true));
                }
                break;

            case "set_pattern":
                startActivity(new Intent(activity, SetPatternActivity.class)
                        .putExtra("set_pattern", true));
                break;

            case "is_pattern":
                // A SwitchPreference flips its checked state before this listener runs, so
                // isChecked below is already the new value. With no pattern stored, the switch is
                // forced back off and the set-pattern screen opens.
                if (PreferenceStore.getString(activity, AppLockUtils.PATTERN_KEY).equals("")) {
                    Toast.makeText(activity, "First Set Pattern For Lock", Toast.LENGTH_SHORT).show();
                    ((SwitchPreference) preference).setChecked(false);
                    startActivity(new Intent(activity, SetPatternActivity.class)
                            .putExtra("set_pattern", true));
                } else {
                    // The passcode switch is set to the opposite of the pattern switch, so that
                    // turning pattern on turns passcode off and turning it off turns passcode on.
                    if (patternSwitch.isChecked()) {
                        passcodeSwitch.setChecked(false);
                    } else passcodeSwitch.setChecked(true);
                }
                break;

            case "is_passcode":
                // Without a stored pattern, the passcode switch is forced back on, because the
                // pattern cannot be the active method.
                if (PreferenceStore.getString(activity, AppLockUtils.PATTERN_KEY).equals("")) {
                    Toast.makeText(activity, "First Set Pattern For Lock", Toast.LENGTH_SHORT).show();
                    passcodeSwitch.setChecked(true);
                } else {
                    if (passcodeSwitch.isChecked()) {
                        patternSwitch.setChecked(false);
                    } else patternSwitch.setChecked(true);
                }
                break;

            case "locker_theme":
                startActivity(new Intent(activity, LockerThemeActivity.class));
                break;

            case "enable_app_lock":
                // The overlay permission is checked first. Without it, a dialog is shown and the
                // method returns here, so usage access and the start/stop toggle are not reached
                // on this tap.
                if (!Settings.canDrawOverlays(activity)) {

                    // Dialog colors follow the selected locker theme
                    int currentTheme;
                    // THEME_KEY holds the theme number as text and must parse as an int. Values 1
                    // to 4 pick color2 to color5 and anything else picks color1; for example "3"
                    // gives color4.
                    switch (Integer.parseInt(PreferenceStore.getString(activity, AppLockUtils.THEME_KEY))) {
                        case 1:
                            currentTheme = R.color.color2;
                            break;
                        case 2:
                            currentTheme = R.color.color3;
                            break;
                        case 3:
                            currentTheme = R.color.color4;
                            break;
                        case 4:
                            currentTheme = R.color.color5;
                            break;
                        default:
                            currentTheme = R.color.color1;
                            break;
                    }

                    BottomSheetBuilder dialog = new BottomSheetBuilder(activity, BottomSheetBuilder.Orientation.VERTICAL);
                    dialog.setHeaderColor(currentTheme);
                    dialog.setThemeColor(currentTheme);
                    dialog.setIcon(R.drawable.ic_info_outline);
                    dialog.setTitle("Grant Permission?");
                    dialog.setCancelable(false);
                    dialog.setMessage(R.string.notify_permission_draw);
                    dialog.setPositiveButton("Accept", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The switch stays unchecked because the lock has not started; the
                            // user has to tap it again after granting the permission.
                            AppLockSettingsFragment.getAppLockSwitch(AppLockSettingsFragment.this).setChecked(false);
                            Intent draw = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName()));
                            // onActivityResult acts only on request code 0's sibling code 3, so
                            // coming back from this screen changes nothing by itself.
                            startActivityForResult(draw, 0);
                        }
                    });
                    dialog.setNegativeButton("Decline", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLockSettingsFragment.getAppLockSwitch(AppLockSettingsFragment.this).setChecked(false);
                            Toast.makeText(activity, "Permission not granted!", Toast.LENGTH_SHORT).show();
                        }
                    });
                    dialog.show();

                    return true;
                }

                // Usage access: in the default mode the permission itself decides
                AppOpsManager appOps = (AppOpsManager)activity.getSystemService(Context.APP_OPS_SERVICE);
                // Reads the app-op for usage stats access for this app's own uid and package;
                // checkOpNoThrow returns a mode instead of throwing.
                int mode = appOps.checkOpNoThrow("android:get_usage_stats",
                        android.os.Process.myUid(), activity.getPackageName());
                // Only MODE_ALLOWED counts as granted outright. For example, MODE_IGNORED leaves
                // granted false and shows the dialog below.
                boolean granted = mode == AppOpsManager.MODE_ALLOWED;
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    granted = (activity.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED);
                }
                if (!granted) {

                    int currentTheme;
                    switch (Integer.parseInt(PreferenceStore.getString(activity, AppLockUtils.THEME_KEY))) {
                        case 1:
                            currentTheme = R.color.color2;
                            break;
                        case 2:
                            currentTheme = R.color.color3;
                            break;
                        case 3:
                            currentTheme = R.color.color4;
                            break;
                        case 4:
                            currentTheme = R.color.color5;
                            break;
                        default:
                            currentTheme = R.color.color1;
                            break;
                    }

                    BottomSheetBuilder dialog = new BottomSheetBuilder(activity, BottomSheetBuilder.Orientation.VERTICAL);
                    dialog.setHeaderColor(currentTheme);
                    dialog.setThemeColor(currentTheme);
                    dialog.setIcon(R.drawable.ic_info_outline);
                    dialog.setTitle("Grant Permission?");
                    dialog.setCancelable(false);
                    dialog.setMessage(R.string.notify_permission_uses);
                    dialog.setPositiveButton("Accept", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens the system usage access list; as with the overlay request, the
                            // switch is reset and the user must tap again once access is granted.
                            startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1000);
                            getAppLockSwitch(AppLockSettingsFragment.this).setChecked(false);
                        }
                    });
                    dialog.setNegativeButton("Decline", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAppLockSwitch(AppLockSettingsFragment.this).setChecked(false);
                            Toast.makeText(activity, "Permission not granted!", Toast.LENGTH_SHORT).show();
                        }
                    });
                    dialog.show();

                    // Returning here skips the toggle and updatePreferenceStates, so the stored
                    // lock flag stays as it was.
                    return false;
                } else if (!PreferenceStore.getBoolean(activity, AppLockUtils.APP_LOCK_KEY, false)) {
                    activity.startService(new Intent(activity, AppCheckServices.class));
                    PreferenceStore.putBoolean(activity, AppLockUtils.APP_LOCK_KEY, true);
                    IntentFilter intf = new IntentFilter();
                    intf.addAction(Intent.ACTION_PACKAGE_ADDED);
                    intf.addAction(Intent.ACTION_PACKAGE_REMOVED);
                    intf.addAction(Intent.ACTION_PACKAGE_REPLACED);
                    // Package added, removed and replaced broadcasts carry package: data URIs, so
                    // the filter needs this scheme to match them.
                    intf.addDataScheme("package");
                    // The receiver is registered on the application context so it stays registered
                    // after this activity closes and can be unregistered from a later settings
                    // screen.
                    activity.getApplicationContext().registerReceiver(appInstalledReceiver,intf);
                    Toast.makeText(activity, "App Lock Started", Toast.LENGTH_SHORT).show();
                } else {
                    // The stop path mirrors the start: the service is stopped, the flag is cleared
                    // and the receiver is removed.
                    activity.stopService(new Intent(activity, AppCheckServices.class));
                    PreferenceStore.putBoolean(activity, AppLockUtils.APP_LOCK_KEY, false);
                    try {
                        activity.getApplicationContext().unregisterReceiver(appInstalledReceiver);
                    } catch (IllegalArgumentException notRegistered) {
                        // Nothing is registered: app lock was started in an earlier run of the app
                    }
                    Toast.makeText(activity, "App Lock Stopped", Toast.LENGTH_SHORT).show();
                }
                // Reapplies the enabled states now that the lock flag has changed.
                updatePreferenceStates();
                break;

            case "Change Password":
                Intent changeIntent = new Intent(activity, CustomPinActivity.class);
                changeIntent.putExtra("type", 2);
                // Opens the PIN screen in mode 2. Request code 3 is what onActivityResult waits
                // for before it saves the returned password.
                startActivityForResult(changeIntent, 3);

                break;

            case "Remove Password":
                // Flips the stored passstatus between "0" and "1". "0" becomes "1" with the
                // deactivated message, and any other value becomes "0" with the activated message;
                // the summary is updated to offer the reverse.
                if(PreferenceStore.getString(activity,"passstatus").equalsIgnoreCase("0")){
                    PreferenceStore.putString(activity,"passstatus","1");
                    showInfoDialog(getString(R.string.password_deactivated), getString(R.string.password_deactivited_des));
                    preference.setSummary("Enable your password here");
                }else {
                    PreferenceStore.putString(activity,"passstatus","0");
                    showInfoDialog(getString(R.string.password_activated), getString(R.string.password_activated_des));
                    preference.setSummary("Disable your password here");
                }
                break;
            case "Forgot Password":
                AppLockUtils.recoverPassword(activity);
                break;

            case "Share App":
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
                // The shared text is the tellafriend string with this app's package name appended
                // directly after it.
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.tellafriend) + activity.getPackageName());
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "Share using"));
                break;


            case "Rate App":
                // A market: URI is opened. Any exception, including a missing store app, is caught
                // and shown as a toast.
                try {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                    rateIntent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
                    startActivity(rateIntent);
                } catch (Exception e) {
                    Toast.makeText(activity, "Playstore is Not Installed...!", Toast.LENGTH_SHORT).show();
                }
                break;

            case "More Apps":
                // Connectivity is checked before the developer page is opened, and a toast is
                // shown when offline.
                if (isNetworkConnected()) {
                    openDeveloperPage();
                } else {
                    Toast.makeText(activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                break;

            case "Privacy Policy":
                startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                break;
        }
        // Reports the click as handled for every key that reaches the end of the switch.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns, for example after SetPatternActivity, so a pattern
        // saved there disables set-pattern at once.
        if (!PreferenceStore.getString(getActivity(), AppLockUtils.PATTERN_KEY).equals("")) {
            setPatternPref.setEnabled(false);
        }
        updatePreferenceStates();
    }

    /**
     * All four pattern-related preferences are enabled only while the app-lock flag is set, and
     * set-pattern only while no pattern is stored.
     */
    public final void updatePreferenceStates() {

        boolean isEnabled = PreferenceStore.getBoolean(getActivity(), AppLockUtils.APP_LOCK_KEY, false);
        if (!isEnabled) {
            patternSwitch.setEnabled(false);
            passcodeSwitch.setEnabled(false);
            changePatternPref.setEnabled(false);
            setPatternPref.setEnabled(false);
        } else {
            patternSwitch.setEnabled(true);
            passcodeSwitch.setEnabled(true);
            changePatternPref.setEnabled(true);
            // For example, with the lock flag true and an empty pattern, all four preferences are
            // enabled; once a pattern is saved, set-pattern turns off.
            setPatternPref.setEnabled(PreferenceStore.getString(getActivity(), AppLockUtils.PATTERN_KEY).equals(""));
        }
    }

    /**
     * Shows a non-cancelable message dialog colored from resources through ContextCompat; both
     * button actions are empty, so pressing either does nothing beyond what the builder does on a
     * press.
     */
    public void showInfoDialog(String title, String message) {

        AlertDialogBuilder mBuilder = new AlertDialogBuilder(getActivity());
        mBuilder.setTitle(title);
        mBuilder.setMessage(message);

        mBuilder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        mBuilder.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        mBuilder.setButtonColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        mBuilder.setPositiveText("Okay");
        mBuilder.setNegativeText("Got It");
        mBuilder.setCancelable(false);

        mBuilder.setPositiveAction(new DialogAction() {
            @Override
            public void onAction() {

            }
        });
        mBuilder.setNegativeAction(new DialogAction() {
            @Override
            public void onAction() {

            }
        });
        mBuilder.show();
    }
}
