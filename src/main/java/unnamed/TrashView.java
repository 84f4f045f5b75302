package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * The full-screen observer: an empty, untouchable window the size of the screen's content area.
 * Each layout change of it tells the callback its bounds on the screen and the system UI flags.
 */
public class TrashView extends View implements ViewTreeObserver.OnGlobalLayoutListener,
    View.OnSystemUiVisibilityChangeListener {

  public final TouchCallback callback;

  public final Rect screenBounds = new Rect();

  /** -1 until the system reports its flags. */
  public int systemUiFlags = -1;

  public TrashView(Context context, TouchCallback callback) {
    super(context);
    this.callback = callback;
    getViewTreeObserver().addOnGlobalLayoutListener(this);
    setOnSystemUiVisibilityChangeListener(this);
  }

  public WindowManager.LayoutParams createLayoutParams() {
    return OverlayView.newParams(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
  }

  @Override
  public void onGlobalLayout() {
    int[] location = new int[2];
    getLocationOnScreen(location);
    screenBounds.set(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
    callback.onLayoutChanged(screenBounds, systemUiFlags);
  }

  @Override
  public void onSystemUiVisibilityChange(int visibility) {
    systemUiFlags = visibility;
    onGlobalLayout();
  }
}
