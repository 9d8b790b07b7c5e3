/*
 * Forwards each frame's animated value to the behavior's interpolationTarget by calling s on it,
 * and skips frames while that field is null.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.app.blink.utils.control.BottomSheetBehavior;

import lc.g_2;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float-valued animator.
        float slideOffset = (Float) animation.getAnimatedValue();
        g_2 callback = this.behavior.interpolationTarget;
        if (callback != null) {
            callback.s(slideOffset);
        }
    }
}
