package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad SDK's view made on an ad's context and registered with its template. */
public class ContextView extends View {
    public ContextView(Context context) {
        super(context);
    }
}
