/*
 * Declares an abstract data binding for a sheet whose root is a coordinator layout, keeping three
 * of the views a subclass passes in as final fields that callers reach directly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base data binding for a coordinator-based sheet layout.
 */
public abstract class CoordinatorBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    public final MaterialButton tvButton;

    public final AppCompatTextView tvTitle;

    /**
     * Arguments are kept by position: coordinatorLayout becomes coordinator, value2 becomes
     * tvButton and tvSection becomes tvTitle; two arguments are MaterialButton and several share
     * other types, so a subclass that swaps them still compiles but exposes the wrong view.
     */
    public CoordinatorBinding(Object component, View root, int minFields,
                                    View dividerSection,
                                    MaterialButton tvButton,
                                    Guideline minWidthPrice,
                                    LinearLayoutCompat tvSubtitle,
                                    RecyclerView value,
                                    CoordinatorLayout coordinatorLayout,
                                    RecyclerView noteSection,
                                    MaterialButton value2,
                                    AppCompatTextView tvSection,
                                    AppCompatTextView dvider,
                                    View separator,
                                    View separator2) {
        super(component, root, minFields);
        this.coordinator = coordinatorLayout;
        this.tvButton = value2;
        this.tvTitle = tvSection;
    }

}
