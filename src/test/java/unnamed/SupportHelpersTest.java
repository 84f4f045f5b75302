/*
 * Robolectric tests of a NestedScrollingHelper bound to a child view inside a real
 * NestedScrollView, plus one MarginCompat check. Each scrolling test first calls start(), which
 * lays out the hierarchy and opens a touch-type vertical nested scroll. The tests then check which
 * parent each scroll type reaches, what that parent consumes and scrolls, and that a disabled
 * helper returns false for scroll, fling and start.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportHelpersTest {
    /** Scrolls 800px itself and takes half of every drag before its child. */
    NestedScrollView parent = new NestedScrollView(RuntimeEnvironment.getApplication()) {
        @Override
        public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
            // Integer division: a step of 60 gives 30, and so does a step of 61; the x slot is
            // left untouched.
            consumed[1] = dy / 2;
        }
    };
    View child = new View(RuntimeEnvironment.getApplication());
    NestedScrollingHelper helper = new NestedScrollingHelper(child);

    void start() {
        LinearLayout content = new LinearLayout(RuntimeEnvironment.getApplication());
        content.addView(child, 100, 1000);
        parent.addView(content);
        // Measure and layout give the parent a scroll range; without them its scrollBy is clamped
        // to 0 and the 30px scroll below could not show.
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 100, 200);
        helper.setNestedScrollEnabled(true);
        // No type argument means the touch type, 0; this returns true because NestedScrollView
        // accepts a vertical axis.
        assertTrue(helper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL));
    }

    @Test
    public void dispatchesScrollsToAcceptingParentPerType() {
        start();
        assertSame(parent, helper.getParentForType(0));
        assertFalse(helper.hasNestedScrollingParent(1));
        assertTrue(helper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, 1));
        assertSame(parent, helper.getParentForType(1));

        // Prefilled with 9s to show that the helper clears consumed before the parent writes it: x
        // becomes 0 and y becomes 60 / 2 = 30.
        int[] consumed = {9, 9};
        assertTrue(helper.dispatchNestedPreScroll(0, 60, consumed, null));
        assertArrayEquals(new int[] {0, 30}, consumed);
        // The 30px left unconsumed reaches NestedScrollView.onNestedScroll, which scrolls the
        // parent by that amount.
        assertTrue(helper.dispatchNestedScroll(0, 0, 0, 30, null));
        assertEquals(30, parent.getScrollY());
        // NestedScrollView flings an unconsumed fling itself and answers true.
        assertTrue(helper.dispatchNestedFling(0, 500, false));

        // Stops only type 0; type 1 keeps its parent, and a touch pre-scroll now returns false.
        helper.stopNestedScroll();
        assertFalse(helper.hasNestedScrollingParent());
        assertTrue(helper.hasNestedScrollingParent(1));
        assertFalse(helper.dispatchNestedPreScroll(0, 60, consumed, null));
    }

    @Test
    public void disabledDispatchesNothing() {
        start();
        // Disabled after start(), so the touch type already has a parent; dispatch must still
        // return false.
        helper.setNestedScrollEnabled(false);
        assertFalse(helper.dispatchNestedScroll(0, 0, 0, 30, null));
        assertFalse(helper.dispatchNestedFling(0, 500, false));
        assertFalse(helper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, 1));
        assertEquals(0, parent.getScrollY());
    }

    @Test
    public void marginCompatReadsAndWritesStartEnd() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        MarginCompat.setMarginEnd(params, 12);
        params.setMarginStart(5);
        assertEquals(12, MarginCompat.getMarginEnd(params));
        assertEquals(5, MarginCompat.getMarginStart(params));
    }
}
