/*
 * Holds the views of one menu row: an icon, a title, an arrow, a divider and a nested RecyclerView
 * for child rows. The constructor fills all of them once, and they are exposed as final fields.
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
 * View binding of item_parent, a top-level side-menu row (built by MenuParentAdapter).
 */
public final class ItemParentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView childList;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;

    public ItemParentBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow, @NonNull ImageView icon,
            @NonNull RecyclerView childList, @NonNull TextView title, @NonNull View divider) {
        this.root = root;
        this.arrow = arrow;
        this.icon = icon;
        this.childList = childList;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the constraint layout passed as root, so this is the view that callers attach or
        // recycle for the row.
        return root;
    }
}
