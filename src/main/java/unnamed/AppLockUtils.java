package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * The app lock's keys in {@link PreferenceStore}, and what "Forgot Password" does.
 */
public class AppLockUtils {

    /** The extra under which the PIN screen returns the new PIN. */
    public static final String EXTRA_PASSWORD = "password";
    /** The stored pattern: the dots' numbers 0..8 in the order drawn; "" when none is set. */
    public static final String PATTERN_KEY = "pattern";
    public static final String THEME_KEY = LockPrefs.themeColorKey;
    /** True while the app lock (AppCheckServices) is on. */
    public static final String APP_LOCK_KEY = "app_lock";

    /**
     * The password is never shown or reset here: the toast tells that clearing the app's data
     * resets it (which also removes the locked chats), and the app's system page opens for that.
     */
    public static void recoverPassword(Context context) {
        Toast.makeText(context, R.string.forgot_pass_help, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
