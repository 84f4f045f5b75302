package unnamed;

import android.util.Log;

/** Stand-in for the ad SDK's logger: writes to the Android log under the tag "Ads". */
public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
