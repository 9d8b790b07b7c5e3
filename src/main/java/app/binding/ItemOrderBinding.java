/*
 * Holds the views of an order row for two different layouts through one type. The first
 * constructor takes one image, a name text and a status text; the second takes two images and a
 * status text. Both store their views in the same shared fields. Those fields are typed as View,
 * so what a field holds depends on which constructor ran.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of item_one_order and item_two_order, which share one class: each constructor fills
 * the slots OrderListAdapter reads from the views of its layout.
 */
public final class ItemOrderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView3;
    public final View ivImage;
    public final View statusOrSecondImage;
    public final TextView textViewOrderDate;
    public final View textViewReOrder;
    public final View tvNameOrStatus;
    public final View tvPts;
    public final View tvTotal;
    public final View view4;
    public final View view5;

    /** item_one_order. */
    public ItemOrderBinding(ConstraintLayout rootView, ImageView imageView3, ShapeableImageView ivImage,
            TextView textViewOrderDate, TextView textViewReOrder, TextView tvLoyaltyPts, TextView tvName,
            TextView tvPrice, TextView tvStatus, View view4, View view5) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.ivImage = ivImage;
        // In the one-image layout this slot holds the status text, while the two-image constructor
        // puts the second image here. A caller must check the view's type before casting it.
        this.statusOrSecondImage = tvStatus;
        this.textViewOrderDate = textViewOrderDate;
        this.textViewReOrder = textViewReOrder;
        // Holds the name text here, while the two-image constructor stores its status text in this
        // slot instead.
        this.tvNameOrStatus = tvName;
        this.tvPts = tvLoyaltyPts;
        this.tvTotal = tvPrice;
        this.view4 = view4;
        this.view5 = view5;
    }

    /** item_two_order. */
    public ItemOrderBinding(ConstraintLayout rootView, ImageView imageView3, ShapeableImageView ivImage1,
            ShapeableImageView ivImage2, TextView textViewOrderDate, TextView textViewReOrder, TextView tvPts,
            TextView tvStatus, TextView tvTotal, View view4, View view5) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.ivImage = ivImage1;
        this.statusOrSecondImage = ivImage2;
        this.textViewOrderDate = textViewOrderDate;
        this.textViewReOrder = textViewReOrder;
        // The status text goes into the name slot for this layout, because statusOrSecondImage
        // already holds the second image.
        this.tvNameOrStatus = tvStatus;
        this.tvPts = tvPts;
        this.tvTotal = tvTotal;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
