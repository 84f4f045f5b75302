/*
 * Feeds every touch that reaches the RecyclerView into a GestureDetector without consuming it, and
 * maps a single tap or a long press to the row under the finger. The listener gets that row's view
 * and adapter position; touches outside any row reach no listener.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into the listener's calls.
 */
public class ItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;
    public final MessageAdapter.OnItemClickListener listener;
    public final GestureDetector gestureDetector;

    public ItemTouchListener(Context context, RecyclerView recyclerView, MessageAdapter.OnItemClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = childUnder(e);
                // The position can be RecyclerView.NO_POSITION (-1) for a row whose adapter
                // position is not known, such as one being removed.
                if (child != null) listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = childUnder(e);
                if (child != null) listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
            }
        });
    }

    public View childUnder(MotionEvent e) {
        return recyclerView.findChildViewUnder(e.getX(), e.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the touch to the RecyclerView and its rows, so scrolling still
        // works, and onTouchEvent below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
