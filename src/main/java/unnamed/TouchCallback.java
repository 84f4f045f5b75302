package unnamed;

import android.graphics.Rect;

/** Told by the full-screen observer (TrashView) whenever the screen's layout changes. */
public interface TouchCallback {
  /**
   * screenBounds: the observer window's bounds on the screen (top 0 when the content starts at
   * the top of the screen). systemUiFlags: the View.SYSTEM_UI_FLAG_* bits, -1 while unknown.
   */
  void onLayoutChanged(Rect screenBounds, int systemUiFlags);
}
