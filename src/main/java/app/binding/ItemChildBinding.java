/*
 * Holds the views of one item_child row so callers reach them by field, and returns from getRoot
 * the same ConstraintLayout it was built with.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_child, a nested side-menu row (built by MenuChildAdapter).
 */
public final class ItemChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final RecyclerView childList;
    @NonNull
    public final TextView label;
    @NonNull
    public final View divider;

    public ItemChildBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow, @NonNull RecyclerView childList,
            @NonNull TextView label, @NonNull View divider) {
        this.root = root;
        this.arrow = arrow;
        this.childList = childList;
        this.label = label;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // root is also public, so both paths reach one view.
        return root;
    }
}
