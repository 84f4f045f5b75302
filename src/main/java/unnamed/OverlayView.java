package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A floating view: a FrameLayout in its own window that follows the finger while draggable.
 * State: 0 normal, 1 over the trash (held at the trash's target), 2 dropped into the trash.
 */
public class OverlayView extends FrameLayout {

  public final WindowManager windowManager;

  public final WindowManager.LayoutParams params;

  public int state;

  public boolean draggable = true;

  /** 1.0 round, other values rectangular (the trash highlight takes this shape). */
  public float shape = 1.0F;

  /** How far the view may go past the screen's edges. */
  public int overMargin;

  /** 0 the view stays where it is released, other values send it to the nearer side edge. */
  public int moveDirection;

  /** Whether the first move to an edge, once the view is laid out, is animated. */
  public boolean animateInitialMove;

  /** Integer.MIN_VALUE: not given, the view starts at the right edge halfway down. */
  public int initialX = Integer.MIN_VALUE;

  public int initialY = Integer.MIN_VALUE;

  public boolean placed;

  /** The area the window moves in, and the status bar's height. */
  public int screenWidth;

  public int screenHeight;

  public int statusBarHeight;

  /** Where the finger puts the view (it differs from params while the view is held at the trash). */
  public int dragX;

  public int dragY;

  public float touchX;

  public float touchY;

  public OverlayView(Context context) {
    super(context);
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    params = newParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
    statusBarHeight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    updateEdges(false, false, true);
  }

  /** Window parameters shared by the floating views, the trash and the observer. */
  public static WindowManager.LayoutParams newParams(int width, int height, int flags) {
    int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        : WindowManager.LayoutParams.TYPE_PHONE;
    WindowManager.LayoutParams p = new WindowManager.LayoutParams(width, height, type, flags,
        PixelFormat.TRANSLUCENT);
    p.gravity = Gravity.TOP | Gravity.LEFT;
    return p;
  }

  public void setInitialPosition(int x, int y) {
    initialX = x;
    initialY = y;
    params.x = x == Integer.MIN_VALUE ? 0 : x;
    params.y = y == Integer.MIN_VALUE ? 0 : y;
  }

  public void setShape(float shape) {
    this.shape = shape;
  }

  public float getShape() {
    return shape;
  }

  public void setOverMargin(int overMargin) {
    this.overMargin = overMargin;
  }

  public void setMoveDirection(int moveDirection) {
    this.moveDirection = moveDirection;
  }

  public void setAnimateInitialMove(boolean animateInitialMove) {
    this.animateInitialMove = animateInitialMove;
  }

  public void setDraggable(boolean draggable) {
    this.draggable = draggable;
  }

  public int getState() {
    return state;
  }

  public WindowManager.LayoutParams getWindowLayoutParams() {
    return params;
  }

  /**
   * The area the view moves in: the whole display when the navigation bar is overlapped (on
   * whichever side it is), and below the status bar unless the status bar is overlapped.
   */
  public void updateEdges(boolean overlapStatusBar, boolean overlapNavBar, boolean isPortrait) {
    DisplayMetrics metrics = new DisplayMetrics();
    if (overlapNavBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      windowManager.getDefaultDisplay().getRealMetrics(metrics);
    } else {
      windowManager.getDefaultDisplay().getMetrics(metrics);
    }
    screenWidth = metrics.widthPixels;
    screenHeight = metrics.heightPixels - (overlapStatusBar ? 0 : statusBarHeight);
  }

  /** Where the finger puts the view. */
  public void getBounds(Rect outRect) {
    outRect.set(dragX, dragY, dragX + getMeasuredWidth(), dragY + getMeasuredHeight());
  }

  /** Holds the view at (x, y) over the trash. */
  public void moveTo(int x, int y) {
    state = 1;
    params.x = x;
    params.y = y;
    update();
  }

  /** Leaves the trash: the view goes back under the finger. */
  public void exitTrash() {
    state = 0;
    params.x = dragX;
    params.y = dragY;
    update();
  }

  /** Ends the drag: a view over the trash is dropped into it. */
  public void endDrag() {
    if (state == 1) {
      state = 2;
    }
  }

  /**
   * Brings the drag position up to date before the touch listener (the manager) runs, so that
   * its trash check sees this event's position.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    int action = event.getAction();
    if (action == MotionEvent.ACTION_DOWN) {
      dragX = params.x;
      dragY = params.y;
      touchX = event.getRawX() - params.x;
      touchY = event.getRawY() - params.y;
    } else if (action == MotionEvent.ACTION_MOVE && draggable) {
      dragX = clamp((int) (event.getRawX() - touchX), screenWidth - getWidth());
      dragY = clamp((int) (event.getRawY() - touchY), screenHeight - getHeight());
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    if (action == MotionEvent.ACTION_MOVE && draggable) {
      if (state == 0) {
        params.x = dragX;
        params.y = dragY;
        update();
      }
    } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        && draggable && state == 0 && moveDirection != 0) {
      moveToEdge(true);
    }
    return true;
  }

  public int clamp(int value, int max) {
    return Math.max(-overMargin, Math.min(value, max + overMargin));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (placed) {
      return;
    }
    placed = true;
    if (initialX == Integer.MIN_VALUE) {
      params.x = screenWidth - getWidth();
    }
    if (initialY == Integer.MIN_VALUE) {
      params.y = (screenHeight - getHeight()) / 2;
    }
    if (moveDirection != 0) {
      moveToEdge(animateInitialMove);
    } else {
      update();
    }
  }

  /** Moves the view to the nearer side edge. */
  public void moveToEdge(boolean animate) {
    int goal = params.x + getWidth() / 2 < screenWidth / 2 ? -overMargin
        : screenWidth - getWidth() + overMargin;
    if (!animate) {
      params.x = goal;
      update();
      return;
    }
    ValueAnimator animator = ValueAnimator.ofInt(params.x, goal);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        params.x = (Integer) animation.getAnimatedValue();
        update();
      }
    });
    animator.start();
  }

  /** Applies params to the window while the view is in the window manager. */
  public void update() {
    if (getParent() != null) {
      windowManager.updateViewLayout(this, params);
    }
  }
}
