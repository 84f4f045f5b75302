/*
 * Tracks the nested-scrolling parent of one view for touch scrolls and for non-touch scrolls, and
 * forwards scroll, pre-scroll and fling events to it through ViewParentCompat. startNestedScroll
 * walks up the hierarchy to the first ancestor that accepts and stores it, the dispatch methods
 * report to that stored parent, and stopNestedScroll notifies and clears it. Dispatching does
 * nothing while nested scrolling is disabled.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;

public class NestedScrollingHelper {
    public final View view;
    public boolean nestedScrollEnabled;
    public ViewParent touchParent;
    public ViewParent nonTouchParent;
    public int[] tempNestedOffsets;

    public NestedScrollingHelper(View nestedScrollingView) {
        this.view = nestedScrollingView;
    }

    public void setNestedScrollEnabled(boolean enabled) {
        // A scroll in progress is stopped through the view whenever nested scrolling is currently
        // enabled, even when it is being enabled again.
        if (this.nestedScrollEnabled) {
            ViewCompat.stopNestedScroll(this.view);
        }

        this.nestedScrollEnabled = enabled;
    }

    public boolean isNestedScrollEnabled() {
        return this.nestedScrollEnabled;
    }

    public boolean hasNestedScrollingParent() {
        return this.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    public boolean hasNestedScrollingParent(int type) {
        return this.getParentForType(type) != null;
    }

    public boolean startNestedScroll(int axes) {
        return this.startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    public boolean startNestedScroll(int axes, int type) {
        // If a parent is already recorded for this type, it returns true without asking anyone
        // again.
        if (this.hasNestedScrollingParent(type)) {
            return true;
        } else if (this.isNestedScrollEnabled()) {
            ViewParent p = this.view.getParent();
            View child = this.view;

            while (p != null) {
                // Each ancestor gets its direct child on the path plus the original view as the
                // target. For example, if parent A refuses and grandparent B accepts, B is called
                // with A as the child.
                if (ViewParentCompat.onStartNestedScroll(p, child, this.view, axes, type)) {
                    this.setParentForType(type, p);
                    ViewParentCompat.onNestedScrollAccepted(p, child, this.view, axes, type);
                    return true;
                }

                // A parent that is not a View, such as the root of the hierarchy, does not replace
                // the child, and the walk continues to its own parent.
                if (p instanceof View) {
                    child = (View) p;
                }

                p = p.getParent();
            }

            return false;
        } else {
            return false;
        }
    }

    public void stopNestedScroll() {
        this.stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    public void stopNestedScroll(int type) {
        ViewParent parent = this.getParentForType(type);
        // With no recorded parent for the type, stopping does nothing.
        if (parent != null) {
            ViewParentCompat.onStopNestedScroll(parent, this.view, type);
            this.setParentForType(type, null);
        }

    }

    public final boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (this.isNestedScrollEnabled()) {
            ViewParent parent = this.getParentForType(type);
            if (parent == null) {
                return false;
            } else if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    consumed = this.getTempNestedOffsets();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                ViewParentCompat.onNestedScroll(parent, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                // offsetInWindow becomes how far the view moved in the window while the parent
                // handled the scroll. For example, going from (0,300) to (0,260) gives (0,-40).
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }

                return true;
            } else {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }

                return false;
            }
        } else {
            return false;
        }
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH, null);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, null);
    }

    /**
     * This variant passes the caller's consumed array and discards the result.
     */
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (this.isNestedScrollEnabled()) {
            ViewParent parent = this.getParentForType(type);
            if (parent == null) {
                return false;
            }

            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    consumed = this.getTempNestedOffsets();
                }

                // The consumed array, the caller's included, is zeroed before the parent is
                // called, so only this call's consumption is counted. For example, if dy is 30 and
                // the parent takes all 30, the result is true.
                consumed[0] = 0;
                consumed[1] = 0;
                ViewParentCompat.onNestedPreScroll(parent, this.view, dx, dy, consumed, type);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }

                return consumed[0] != 0 || consumed[1] != 0;
            }

            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }

        return false;
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (this.isNestedScrollEnabled()) {
            // Flings always go to the touch parent.
            ViewParent parent = this.getParentForType(ViewCompat.TYPE_TOUCH);
            if (parent != null) {
                return ViewParentCompat.onNestedFling(parent, this.view, velocityX, velocityY, consumed);
            }
        }

        return false;
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (this.isNestedScrollEnabled()) {
            ViewParent parent = this.getParentForType(ViewCompat.TYPE_TOUCH);
            if (parent != null) {
                return ViewParentCompat.onNestedPreFling(parent, this.view, velocityX, velocityY);
            }
        }

        return false;
    }

    /**
     * Unknown types return null, so hasNestedScrollingParent is false for them.
     */
    public final ViewParent getParentForType(int type) {
        switch (type) {
            case ViewCompat.TYPE_TOUCH:
                return this.touchParent;
            case ViewCompat.TYPE_NON_TOUCH:
                return this.nonTouchParent;
            default:
                return null;
        }
    }

    public final void setParentForType(int type, ViewParent p) {
        // Types other than touch and non-touch are ignored.
        switch (type) {
            case ViewCompat.TYPE_TOUCH:
                this.touchParent = p;
                break;
            case ViewCompat.TYPE_NON_TOUCH:
                this.nonTouchParent = p;
        }

    }

    /**
     * Allocated on first use and shared by all calls, so its contents are overwritten each time
     * and callers must not keep it.
     */
    public final int[] getTempNestedOffsets() {
        if (this.tempNestedOffsets == null) {
            this.tempNestedOffsets = new int[2];
        }

        return this.tempNestedOffsets;
    }
}
