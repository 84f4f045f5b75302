/*
 * Manages floating overlay views in the window manager together with one TrashView and one
 * OverlayController, and acts both as the touch listener for every overlay and as the controller's
 * callback. A touch down starts a drag. Move events snap the view to the controller's target while
 * its bounds meet the trash area. On release, the DragListener gets the view's window position and
 * whether the view ended in state 2. Layout changes recompute status and navigation bar overlap
 * and, in mode 3, show or hide the overlays. The first overlay also attaches the trash view, and
 * the controller is removed and added again after each overlay so that it is added last.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;

// View states used below: 0 normal, 1 over the trash area, 2 dropped into the trash
public class FloatingViewManager implements DragCallback, TouchCallback, View.OnTouchListener {

  public final Context context;

  public final Resources resources;

  public final WindowManager windowManager;

  public final DisplayMetrics displayMetrics = new DisplayMetrics();

  public final DragListener dragListener;

  public final TrashView trashView;

  public final OverlayController overlayController;

  /**
   * Holds every overlay added and not yet removed, in the order they were added.
   */
  public final ArrayList<OverlayView> overlayViews;

  /**
   * Scratch rectangles reused on every move event; viewBounds keeps the last bounds from
   * isOverTrash.
   */
  public final Rect viewBounds;

  public final Rect trashBounds;

  /**
   * Set on ACTION_DOWN and cleared on UP, CANCEL or a mode-3 layout change; move events are
   * processed only while it is true.
   */
  public boolean dragging;

  /**
   * Starts at 3. Mode 3 lets onLayoutChanged toggle overlay visibility, and mode 2 adds new
   * overlays hidden.
   */
  public int overlayMode;

  /**
   * Set to the first overlay added and then to each touched overlay. Many methods dereference it,
   * so at least one overlay must be added before they run.
   */
  public OverlayView activeView;

  public FloatingViewManager(Context context, DragListener dragListener) {
    this.context = context;
    this.resources = context.getResources();
    this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    this.dragListener = dragListener;
    viewBounds = new Rect();
    trashBounds = new Rect();
    dragging = false;
    overlayMode = 3;
    overlayViews = new ArrayList<>();
    trashView = new TrashView(context, this);
    overlayController = new OverlayController(context);
  }

  @Override
  public void onLayoutChanged(Rect newScreenBounds, int newSystemUiFlags) {
    // Overlays are hidden while the content starts at the very top of the screen
    int visibility = newScreenBounds.top == 0 ? View.GONE : View.VISIBLE;
    boolean isOverlapStatusBar;
    // On SDK 15 and lower with known flags, the low-profile flag also counts as overlapping the
    // status bar.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && newSystemUiFlags != -1) {
      isOverlapStatusBar = visibility == View.GONE || (newSystemUiFlags & View.SYSTEM_UI_FLAG_LOW_PROFILE) == View.SYSTEM_UI_FLAG_LOW_PROFILE;
    } else {
      isOverlapStatusBar = visibility == View.GONE;
    }

    boolean isOverlapNavBar = false;
    // A flag value of -1 means the flags are unknown, so overlap is inferred from the size. For
    // example, bounds of 1080x2340 against display metrics of 1080x2220 give a heightError of 120
    // and count as overlapping the navigation bar.
    if (newSystemUiFlags == -1) {
      windowManager.getDefaultDisplay().getMetrics(displayMetrics);
      int widthError = newScreenBounds.width() - displayMetrics.widthPixels;
      int heightError = newScreenBounds.height() - displayMetrics.heightPixels;
      if (widthError > 0 || heightError > 0) {
        isOverlapNavBar = true;
      }
    } else {
      isOverlapNavBar = (newSystemUiFlags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
    boolean isPortrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    activeView.updateEdges(isOverlapStatusBar, isOverlapNavBar, isPortrait);

    // In mode 3, a layout change cancels the drag. A view in state 0 gets the new visibility, and
    // one over the trash ends its drag.
    if (overlayMode == 3) {
      dragging = false;
      int viewState = activeView.getState();
      if (viewState == 0) {
        for (int i = 0, size = overlayViews.size(); i < size; i++) {
          overlayViews.get(i).setVisibility(visibility);
        }
        overlayController.updateVisibility();

      } else if (viewState == 1) {
        activeView.endDrag();
        overlayController.updateVisibility();
      }
    }
  }

  public final boolean isOverTrash() {
    if (!overlayController.isTrashEnabled()) {
      return false;
    }

    // onTouch later reads viewBounds.left and viewBounds.top.
    overlayController.getTrashBounds(trashBounds);
    activeView.getBounds(viewBounds);
    // Rect.intersects needs a real overlap, so rectangles that only share an edge do not count as
    // over the trash.
    return Rect.intersects(trashBounds, viewBounds);
  }

  public void onModeChanged(int newMode) {
    overlayController.setMode(newMode);
  }

  public void onStateChanged(int newState) {
    overlayController.setState(newState);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    int action = event.getAction();
    // The state is read before the touched view becomes the active view, so the branches below use
    // the state of the view that was active before.
    if (action == MotionEvent.ACTION_DOWN || dragging) {
      int viewState = activeView.getState();
      activeView = (OverlayView) v;
      if (action == MotionEvent.ACTION_DOWN) {
        dragging = true;

      } else if (action == MotionEvent.ACTION_MOVE) {
        boolean isOverTrash = isOverTrash();
        boolean inTrash = viewState == 1;

        // While over the trash, the view is moved to the controller's target on every move event.
        if (isOverTrash) {
          activeView.moveTo((int) overlayController.getTargetX(), (int) overlayController.getTargetY());
        }
        // Haptic feedback and the trash highlight fire only on entering the trash, and exitTrash
        // runs only on leaving it, so repeated moves inside do not repeat them.
        if (isOverTrash && !inTrash) {
          activeView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
          overlayController.setTrashVisible(true);
        } else if (!isOverTrash && inTrash) {
          activeView.exitTrash();
          overlayController.setTrashVisible(false);
        }

      } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
        if (viewState == 1) {
          activeView.endDrag();
          overlayController.setTrashVisible(false);
        }
        dragging = false;
        if (dragListener != null) {
          // inTrash is read after endDrag, so it reflects whether the view was dropped (state 2).
          boolean inTrash = activeView.getState() == 2;
          WindowManager.LayoutParams params = activeView.getWindowLayoutParams();
          dragListener.onDragEnd(inTrash, params.x, params.y);
        }
      }

      // Over the trash the controller gets the view's last bounds origin; otherwise it gets the
      // window layout position.
      if (viewState == 1) {
        overlayController.onTouchEvent(event, viewBounds.left, viewBounds.top);
      } else {
        WindowManager.LayoutParams params = activeView.getWindowLayoutParams();
        overlayController.onTouchEvent(event, params.x, params.y);
      }
    }
    // Returning false lets the overlay's own touch handling still run.
    return false;
  }

  public void removeAllViews() {
    // The trash view and the controller are attached only once an overlay has been added, and
    // removeViewImmediate throws for a view that is not attached, so at least one add must come
    // first.
    windowManager.removeViewImmediate(trashView);
    windowManager.removeViewImmediate(overlayController);
    for (int i = 0, size = overlayViews.size(); i < size; i++) {
      windowManager.removeViewImmediate(overlayViews.get(i));
    }
    overlayViews.clear();
  }

  public final void removeOverlayView(OverlayView overlayView) {
    // A view that is not in the list is ignored, but the listener is still told when the list is
    // empty.
    int idx = overlayViews.indexOf(overlayView);
    if (idx != -1) {
      windowManager.removeViewImmediate(overlayView);
      overlayViews.remove(idx);
    }
    if (overlayViews.isEmpty() && dragListener != null) {
      dragListener.onAllOverlaysRemoved();
    }
  }

  @Override
  public void onDragStarted(int x) {
    // A view dropped into the trash is removed when the next drag starts, and every remaining
    // overlay becomes draggable again.
    if (activeView.getState() == 2) {
      removeOverlayView(activeView);
    }
    for (int i = 0, size = overlayViews.size(); i < size; i++) {
      overlayViews.get(i).setDraggable(true);
    }
  }

  @Override
  public void updateBounds() {
    overlayController.setBounds(activeView.getMeasuredWidth(), activeView.getMeasuredHeight(),
            activeView.getShape());
  }

  @Override
  public void onDragStateChanged(int viewState) {
    // States 2 and 3 make every overlay non-draggable until onDragStarted re-enables them.
    if (viewState == 2 || viewState == 3) {
      for (int i = 0, size = overlayViews.size(); i < size; i++) {
        overlayViews.get(i).setDraggable(false);
      }
    }
  }

  public void addOverlayView(View contentView, FloatingViewParams params) {
    // Emptiness is captured before the add, so only the first overlay attaches the trash view and
    // becomes the active view.
    boolean isEmpty = overlayViews.isEmpty();
    final OverlayView overlayView = new OverlayView(context);

    overlayView.setInitialPosition(params.initialX, params.initialY);
    overlayView.setOnTouchListener(this);
    overlayView.setShape(params.shape);
    overlayView.setOverMargin(params.overMargin);
    overlayView.setMoveDirection(params.moveDirection);

    // The draggable option controls only whether the first move is animated.
    overlayView.setAnimateInitialMove(params.draggable);

    contentView.setLayoutParams(new FrameLayout.LayoutParams(params.width, params.height));
    overlayView.addView(contentView);

    // Mode 2 adds new views hidden
    if (overlayMode == 2) {
      overlayView.setVisibility(View.GONE);
    }
    overlayViews.add(overlayView);

    overlayController.setCallback(this);

    windowManager.addView(overlayView, overlayView.getWindowLayoutParams());
    if (isEmpty) {
      windowManager.addView(trashView, trashView.createLayoutParams());
      activeView = overlayView;
    } else {
      windowManager.removeViewImmediate(overlayController);
    }
    windowManager.addView(overlayController, overlayController.createLayoutParams());
  }

  /**
   * Option values are copied into the view's setters by addOverlayView, so changing this object
   * afterwards does not affect views already added.
   */
  public static class FloatingViewParams {
    public boolean draggable = true;
    public int width = FrameLayout.LayoutParams.WRAP_CONTENT;
    public int height = FrameLayout.LayoutParams.WRAP_CONTENT;
    public int initialX = Integer.MIN_VALUE;
    public int initialY = Integer.MIN_VALUE;
    public int moveDirection = 0;
    public int overMargin = 0;
    public float shape = 1.0F;
  }
}
