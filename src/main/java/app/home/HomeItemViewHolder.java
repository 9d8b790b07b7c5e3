/*
 * Shows one home banner image with a loading shimmer and routes its tap through
 * ActionClickListener. The holder gets its binding and listener once in the constructor.
 * updateBannerItem can run on every rebind, and each call replaces the image's previous click
 * listener.
 */
package app.home;

import app.binding.ShapeImageBinding3;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ActionClickListener;
import app.blink.imageloading.ProductBindingAdapters;
import app.listener.ItemClickListener;

import com.app.blink.model.Banner;

import kotlin.jvm.internal.Intrinsics;

/**
 * A home banner row: the banner image, whose tap goes to the click listener.
 */
public final class HomeItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public ShapeImageBinding3 binding;
    public ItemClickListener listener;
    public Context context;

    public HomeItemViewHolder(Context context, ShapeImageBinding3 binding, ItemClickListener onItemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.context = context;
        this.binding = binding;
        this.listener = onItemClick;
    }

    public void updateBannerItem(Banner banner) {
        // The image URL is taken straight from the banner, and null is passed as the loader's
        // third argument.
        ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(binding.image, banner.getImage(), null);
        binding.image.setOnClickListener(new ActionClickListener(this, banner));
    }
}
