package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of shimmer_item, the placeholder row fragment_order_list shows while orders load.
 */
public final class ShimmerItemBinding implements ViewBinding {
    public final View rootView;

    private ShimmerItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShimmerItemBinding bind(View rootView) {
        return new ShimmerItemBinding(rootView);
    }
}
