package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Fonts kept in the app's assets.
 */
public class FontUtils {

    /** Draws the view's text in the font at the given assets path. */
    public static void setFont(Context context, TextView view, String asset) {
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), asset));
    }
}
