package app.home;

import app.binding.ShapeImageBinding3;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import hg.j_2;

/**
 * Holds the context and click listener for its adapter to use. This class binds no data itself.
 */
public final class HomeItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public ShapeImageBinding3 binding;
    public ItemClickListener onItemClick;
    public Context context;

    public HomeItemViewHolder(Context context, ShapeImageBinding3 binding, ItemClickListener onItemClick) {
        super(binding.w);
        j_2.f(context, "context");
        j_2.f(onItemClick, "onItemClick");
        this.context = context;
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

}
