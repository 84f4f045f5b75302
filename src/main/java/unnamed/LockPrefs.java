package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * The locker theme: themes 0..4 stored under {@link #themeColorKey} are color1..color5.
 */
public class LockPrefs {

    public static final String themeColorKey = "theme";

    public static final int[] THEME_COLORS = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5};

    /** The colour resource of the chosen theme; an unknown theme is color1. */
    public static int getThemeColorRes(Context context) {
        int theme = Integer.parseInt(PreferenceStore.getString(context, themeColorKey));
        return theme >= 0 && theme < THEME_COLORS.length ? THEME_COLORS[theme] : R.color.color1;
    }

    /** Paints the view in the chosen theme colour. */
    public static void applyThemeColor(Activity activity, View view) {
        int color = ContextCompat.getColor(activity, getThemeColorRes(activity));
        if (view instanceof CardView) {
            ((CardView) view).setCardBackgroundColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /** The screen background of the chosen theme: its colour. */
    public static int getBackgroundRes(Activity activity) {
        return getThemeColorRes(activity);
    }
}
