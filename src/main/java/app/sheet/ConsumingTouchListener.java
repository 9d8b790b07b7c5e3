package app.sheet;

import android.view.MotionEvent;
import android.view.View;

import com.app.blink.utils.control.BottomSheetDialog;

/**
 * Holds no state, so the one shared instance can be set on any number of views.
 */
public final class ConsumingTouchListener implements View.OnTouchListener {
    public static final ConsumingTouchListener instance = new ConsumingTouchListener();

    // Consumes every touch so it does not fall through to the views below
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int state = BottomSheetDialog.state;
        return true;
    }
}
