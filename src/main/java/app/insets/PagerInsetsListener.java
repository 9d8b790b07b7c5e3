/*
 * Lets a ViewPager pass window insets on to its pages and report back the smallest system window
 * inset seen on each side. onApplyWindowInsets first lets the pager handle the insets itself. It
 * then sends that same result to every child in turn, so each page gets the full insets rather
 * than what a sibling left behind. While doing so it keeps the per-side minimum in the shared
 * minInsets rectangle, and returns it as the new system window insets.
 */
package app.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    /**
     * Reused on every call and overwritten side by side, so after a call that was not consumed it
     * holds the insets that call returned.
     */
    public final Rect minInsets;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.minInsets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat inset) {
        // The pager's own default inset handling runs first; only its result is compared and
        // passed on to the pages.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, inset);

        // When the insets are consumed the insets are returned as they are, and minInsets keeps
        // whatever the previous call left in it.
        if (applied.isConsumed()) {
            return applied;
        }
        // Seeding from the pager's values means a child can only lower a side, never raise it;
        // with no children these values are returned as they are.
        minInsets.left = applied.getSystemWindowInsetLeft();
        minInsets.top = applied.getSystemWindowInsetTop();
        minInsets.right = applied.getSystemWindowInsetRight();
        minInsets.bottom = applied.getSystemWindowInsetBottom();

        // Keep the smallest inset reported by any child
        int l = pager.getChildCount();
        for (int i = 0; i < l; i++) {
            // Every child gets the same applied insets, not the previous child's output. For
            // example, pager top 48 and children reporting 48 and 0 give a returned top of 0.
            WindowInsetsCompat childInset = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            minInsets.left = Math.min(childInset.getSystemWindowInsetLeft(), minInsets.left);
            minInsets.top = Math.min(childInset.getSystemWindowInsetTop(), minInsets.top);
            minInsets.right = Math.min(childInset.getSystemWindowInsetRight(), minInsets.right);
            minInsets.bottom = Math.min(childInset.getSystemWindowInsetBottom(), minInsets.bottom);
        }
        return applied.replaceSystemWindowInsets(minInsets.left, minInsets.top, minInsets.right, minInsets.bottom);
    }
}
