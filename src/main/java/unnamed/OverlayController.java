package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * The trash target: a full-screen window, never touched, that shows the trash near the bottom of
 * the screen while a drag runs, and a highlight in the dragged view's size and shape while that
 * view is over the trash.
 * Mode: 0 the trash is on (the default), other values turn it off.
 * State: 0 idle, 1 open while a drag runs, 2 closing after the drag (views stay locked until it
 * is closed), 3 closed at once (views stay locked until the next drag ends).
 */
public class OverlayController extends FrameLayout {

  public final WindowManager windowManager;

  public final Handler handler = new Handler(Looper.getMainLooper());

  public final ImageView trashIcon;

  public final View highlight;

  public final GradientDrawable highlightShape = new GradientDrawable();

  public final int trashSize;

  public DragCallback callback;

  public int mode;

  public int state;

  /** Size of the dragged view, which the target centres on the trash. */
  public int viewWidth;

  public int viewHeight;

  public OverlayController(Context context) {
    super(context);
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    trashSize = getResources().getDimensionPixelSize(R.dimen.floating_trash_size);
    trashIcon = new ImageView(context);
    trashIcon.setImageResource(R.drawable.floating_trash);
    addView(trashIcon, new FrameLayout.LayoutParams(trashSize, trashSize));
    highlightShape.setColor(ContextCompat.getColor(context, R.color.floating_trash_highlight));
    highlight = new View(context);
    highlight.setBackground(highlightShape);
    highlight.setVisibility(View.GONE);
    addView(highlight, new FrameLayout.LayoutParams(0, 0));
    updateVisibility();
  }

  public void setCallback(DragCallback callback) {
    this.callback = callback;
  }

  public WindowManager.LayoutParams createLayoutParams() {
    place();
    return OverlayView.newParams(WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
  }

  public boolean isTrashEnabled() {
    return mode == 0 && state == 1;
  }

  /** The trash in window coordinates: centred, two trash sizes above the bottom of the display. */
  public void getTrashBounds(Rect outRect) {
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);
    int left = (metrics.widthPixels - trashSize) / 2;
    int top = metrics.heightPixels - 2 * trashSize - trashSize / 2;
    outRect.set(left, top, left + trashSize, top + trashSize);
  }

  /** Where a view over the trash is held: centred on the trash. */
  public float getTargetX() {
    Rect trash = new Rect();
    getTrashBounds(trash);
    return trash.centerX() - viewWidth / 2f;
  }

  public float getTargetY() {
    Rect trash = new Rect();
    getTrashBounds(trash);
    return trash.centerY() - viewHeight / 2f;
  }

  /** Sizes the highlight to the dragged view: round for shape 1.0, else rectangular. */
  public void setBounds(int width, int height, float shape) {
    viewWidth = width;
    viewHeight = height;
    highlightShape.setShape(shape == 1.0F ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    place();
  }

  /** Puts the trash and the highlight at the trash bounds. */
  public void place() {
    Rect trash = new Rect();
    getTrashBounds(trash);
    FrameLayout.LayoutParams icon = (FrameLayout.LayoutParams) trashIcon.getLayoutParams();
    icon.leftMargin = trash.left;
    icon.topMargin = trash.top;
    trashIcon.setLayoutParams(icon);
    FrameLayout.LayoutParams shown = (FrameLayout.LayoutParams) highlight.getLayoutParams();
    shown.width = viewWidth;
    shown.height = viewHeight;
    shown.leftMargin = (int) getTargetX();
    shown.topMargin = (int) getTargetY();
    highlight.setLayoutParams(shown);
  }

  /** Shows the highlight while a view is over the trash. */
  public void setTrashVisible(boolean visible) {
    highlight.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setMode(int mode) {
    this.mode = mode;
    updateVisibility();
  }

  public void setState(int state) {
    this.state = state;
    updateVisibility();
    if (callback != null) {
      callback.onDragStateChanged(state);
    }
  }

  /** The trash shows only while it is on and a drag runs. */
  public void updateVisibility() {
    setVisibility(isTrashEnabled() ? View.VISIBLE : View.GONE);
  }

  /**
   * A touch of the dragged view, whose window is at (x, y). A drag opens the trash; its end closes
   * the trash, and once closed the callback hears that the next drag may start.
   */
  public void onTouchEvent(MotionEvent event, final int x, int y) {
    int action = event.getAction();
    if (action == MotionEvent.ACTION_DOWN) {
      callback.updateBounds();
      setState(1);
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      setTrashVisible(false);
      setState(2);
      handler.post(new Runnable() {
        @Override
        public void run() {
          setState(0);
          callback.onDragStarted(x);
        }
      });
    }
  }
}
