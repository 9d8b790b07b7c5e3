package app.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.blink.ui.home.fragments.HomeFragment;
import com.app.blink.ui.productdetail.ProductDetailFragment;

import app.sheet.SheetTouchBinder;

/**
 * Touches on a screen's scrolling content. In a bottom sheet's list (kind 0) the sheet is kept from
 * taking the gesture while the finger is down, so the list scrolls; on the home and product detail
 * screens (kinds 1 and 2) the soft keyboard is hidden. The touch always goes on to the view.
 */
public final class RecyclerTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public RecyclerTouchListener(SheetTouchBinder<?> binder) {
        this.kind = 0;
        this.target = binder;
    }

    public RecyclerTouchListener(HomeFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public RecyclerTouchListener(ProductDetailFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 0) {
            int action = event.getActionMasked();
            view.getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        } else {
            InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }
}
