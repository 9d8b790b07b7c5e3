/*
 * Exposes the one image view of the row_home_scrollable_banner_cell layout and inflates that
 * layout into a binding of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;

public abstract class ItemImageBinding extends ViewDataBinding {
    // views & include
    @NonNull
    public final ImageView imageIcon;

    public ItemImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;


    }

    // values
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only lends its layout params, so the inflated
        // row is not added to the parent, as RecyclerView rows require.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_scrollable_banner_cell, root, attachToRoot, null);
    }
}
