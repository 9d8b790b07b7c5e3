/*
 * Holds the views of one item_greater_two_order row as public fields, set once by the constructor;
 * rootView is public too, and it is the view getRoot returns. Nothing here inflates the layout or
 * fills any view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of item_greater_two_order.
 */
public final class ItemGreaterTwoOrderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView3;
    public final ImageView imageView5;
    public final ShapeableImageView ivImage1;
    public final ShapeableImageView ivImage2;
    public final TextView textViewOrderDate;
    public final TextView textViewReOrder;
    public final TextView tvNumItems;
    public final TextView tvPts;
    public final TextView tvStatus;
    public final TextView tvTotal;
    public final View view4;
    public final View view5;

    /**
     * Arguments are positional and many share a type (six TextViews, two ImageViews, two
     * ShapeableImageViews, two Views), so two same-typed ones can be swapped and still compile,
     * binding the wrong views.
     */
    public ItemGreaterTwoOrderBinding(ConstraintLayout rootView, ImageView imageView3, ImageView imageView5,
            ShapeableImageView ivImage1, ShapeableImageView ivImage2, TextView textViewOrderDate,
            TextView textViewReOrder, TextView tvNumItems, TextView tvPts, TextView tvStatus, TextView tvTotal,
            View view4, View view5) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.textViewOrderDate = textViewOrderDate;
        this.textViewReOrder = textViewReOrder;
        this.tvNumItems = tvNumItems;
        this.tvPts = tvPts;
        this.tvStatus = tvStatus;
        this.tvTotal = tvTotal;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns whatever ConstraintLayout the constructor got; no view is looked up.
        return rootView;
    }
}
