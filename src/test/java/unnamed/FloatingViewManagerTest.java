/*
 * Checks a manager that adds draggable overlay windows, a trash window and a controller window
 * through the WindowManager, driving touches and reading back window params, visibility and
 * listener calls. addTwo runs before every test and adds two overlays; heard records each
 * onDragEnd as "inTrash x y" and each onAllOverlaysRemoved as "all removed". Tests idle the main
 * looper before checking the window list or overlay list after a drag ends, and windows() reads
 * the list from the Robolectric window manager shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatingViewManagerTest {
  final List<String> heard = new ArrayList<>();
  final Context context = RuntimeEnvironment.getApplication();
  /**
   * Each drop is recorded with its final window position, e.g. "false 60 40" for a drop outside
   * the trash at (60, 40).
   */
  final FloatingViewManager manager = new FloatingViewManager(context, new DragListener() {
    public void onDragEnd(boolean inTrash, int x, int y) {
      heard.add(inTrash + " " + x + " " + y);
    }

    public void onAllOverlaysRemoved() {
      heard.add("all removed");
    }
  });
  final View content = new View(context);
  OverlayView first;
  OverlayView second;

  @Before
  public void addTwo() {
    FloatingViewManager.FloatingViewParams params = new FloatingViewManager.FloatingViewParams();
    params.width = 100;
    params.height = 40;
    params.initialX = 10;
    params.initialY = 10;
    // The first overlay is 100 by 40 at (10, 10); the second uses default params.
    manager.addOverlayView(content, params);
    manager.addOverlayView(new View(context), new FloatingViewManager.FloatingViewParams());
    first = manager.overlayViews.get(0);
    second = manager.overlayViews.get(1);
  }

  List<View> windows() {
    return ((ShadowWindowManagerImpl) shadowOf(manager.windowManager)).getViews();
  }

  void touch(OverlayView view, int action, int x, int y) {
    // Down time, event time and meta state are all 0; only action and coordinates change between
    // calls.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
  }

  @Test
  public void addsViewsTrashAndController() {
    // Windows appear as first overlay, trash, second overlay, controller, and the first overlay
    // added is the active one.
    assertEquals(Arrays.asList(first, manager.trashView, second, manager.overlayController), windows());
    assertSame(first, manager.activeView);
    assertEquals(100, content.getLayoutParams().width);
    assertEquals(40, content.getLayoutParams().height);
  }

  @Test
  public void dragAwayFromTrashMovesView() {
    // A down touch makes the controller visible.
    touch(first, MotionEvent.ACTION_DOWN, 15, 15);
    assertEquals(View.VISIBLE, manager.overlayController.getVisibility());
    // The finger moves by (50, 30) from (15, 15), so window x goes from 10 to 60.
    touch(first, MotionEvent.ACTION_MOVE, 65, 45);
    assertEquals(60, first.getWindowLayoutParams().x);
    touch(first, MotionEvent.ACTION_UP, 65, 45);
    // The drop is outside the trash, so the listener gets false with 10+50 and 10+30, and the
    // controller hides again.
    assertEquals(Arrays.asList("false 60 40"), heard);
    assertEquals(View.GONE, manager.overlayController.getVisibility());
    shadowOf(Looper.getMainLooper()).idle();
    // Nothing was dropped into the trash, so all four windows remain after idling.
    assertEquals(4, windows().size());
  }

  @Test
  public void dropIntoTrashRemovesView() {
    Rect trash = new Rect();
    manager.overlayController.getTrashBounds(trash);
    int x = trash.centerX();
    int y = trash.centerY();
    touch(first, MotionEvent.ACTION_DOWN, 10, 10);
    touch(first, MotionEvent.ACTION_MOVE, x, y);
    // Over the trash the view is in state 1 and the highlight shows.
    assertEquals(1, first.getState());
    assertEquals(View.VISIBLE, manager.overlayController.highlight.getVisibility());
    // leaving the trash puts the view back under the finger, and a release there keeps it
    touch(first, MotionEvent.ACTION_MOVE, 20, 20);
    // Back in state 0, y follows the finger: 10 plus the 10 px move from the down at (10, 10)
    // gives 20.
    assertEquals(0, first.getState());
    assertEquals(20, first.getWindowLayoutParams().y);
    touch(first, MotionEvent.ACTION_UP, 20, 20);
    assertEquals(Arrays.asList("false 20 20"), heard);
    // Clears the record and idles so work from the first drop is done before the second drag.
    heard.clear();
    shadowOf(Looper.getMainLooper()).idle();
    touch(first, MotionEvent.ACTION_DOWN, 20, 20);
    touch(first, MotionEvent.ACTION_MOVE, x, y);
    touch(first, MotionEvent.ACTION_UP, x, y);
    // released where the trash holds it
    String dropped = "true " + (int) manager.overlayController.getTargetX() + " " + (int) manager.overlayController.getTargetY();
    assertEquals(Arrays.asList(dropped), heard);
    // While the dropped view is being removed the other overlay cannot be dragged; after idling it
    // can again.
    assertFalse(second.draggable);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(windows().contains(first));
    assertEquals(Arrays.asList(second), manager.overlayViews);
    assertTrue(second.draggable);
    // Removing the last overlay also fires onAllOverlaysRemoved.
    manager.removeOverlayView(second);
    assertEquals(Arrays.asList(dropped, "all removed"), heard);
  }

  @Test
  public void layoutChangeShowsOrHidesViews() {
    // Only the top of the rect differs between the call that hides the second view and the call
    // that shows both; the second argument is 0 in all calls.
    manager.onLayoutChanged(new Rect(0, 0, 320, 470), 0);
    assertEquals(View.GONE, second.getVisibility());
    manager.onLayoutChanged(new Rect(0, 24, 320, 470), 0);
    assertEquals(View.VISIBLE, first.getVisibility());
    assertEquals(View.VISIBLE, second.getVisibility());
    // a view over the trash is dropped into it and the drag ends
    Rect trash = new Rect();
    manager.overlayController.getTrashBounds(trash);
    touch(first, MotionEvent.ACTION_DOWN, 10, 10);
    touch(first, MotionEvent.ACTION_MOVE, trash.centerX(), trash.centerY());
    // A layout change while the view sits over the trash drops it: state 2 and no drag in
    // progress.
    manager.onLayoutChanged(new Rect(0, 24, 320, 470), 0);
    assertEquals(2, first.getState());
    assertFalse(manager.dragging);
  }

  @Test
  public void removeAllViewsEmptiesWindowManager() {
    // removeAllViews takes out the overlays, the trash and the controller alike.
    manager.removeAllViews();
    assertTrue(windows().isEmpty());
  }
}
