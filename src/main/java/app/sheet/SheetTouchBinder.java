/*
 * Gathers views whose touches a BottomSheetBehavior should know about, sharing one list with
 * behavior.touchViews. It gives every gathered view the same RecyclerTouchListener, built around
 * this binder. Views are added first and attachTouchListeners is called afterwards; views added
 * later get no listener until it is called again.
 */
package app.sheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.RecyclerTouchListener;

import com.app.blink.utils.control.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public class SheetTouchBinder<T extends View> {

    public BottomSheetBehavior<T> behavior;
    public T target;
    public CoordinatorLayout coordinatorLayout;
    public View.OnTouchListener touchListener;
    public List<View> views;

    public SheetTouchBinder(CoordinatorLayout coordinatorLayout, BottomSheetBehavior behavior, T target) {
        this.views = new ArrayList<>();
        this.coordinatorLayout = coordinatorLayout;
        this.behavior = behavior;
        this.target = target;
        this.touchListener = new RecyclerTouchListener(this);
    }

    public void addView(View view) {
        if (this.views == null) {
            this.views = new ArrayList<>();
        }
        this.views.add(view);
        // Assigns the list reference itself, so behavior.touchViews also sees later additions.
        this.behavior.touchViews = this.views;
    }

    public void attachTouchListeners() {
        // Does nothing if any of these fields is null.
        if (this.views != null && this.coordinatorLayout != null && this.behavior != null && this.target != null) {
            for (int i = 0; i < this.views.size(); i++) {
                this.views.get(i).setOnTouchListener(this.touchListener);
            }
        }
    }
}
