package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one settings store: locked chats ("name"), password, pattern, theme and switches.
 */
public class PreferenceStore {

    public static final String PREFS_NAME = "chat_locker";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An unset value reads as "", except the locker theme, which reads as theme "0", and
     * "passstatus", which reads as "0": the password is active until the user deactivates it.
     */
    public static String getString(Context context, String key) {
        boolean zero = LockPrefs.themeColorKey.equals(key) || "passstatus".equals(key);
        return getPreferences(context).getString(key, zero ? "0" : "");
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
