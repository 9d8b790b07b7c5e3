/*
 * Holds the views of one payment method row: the method's image and name, a radio indicator, a
 * separator view and an inner layout, cvPayMethod, that is separate from the root. The constructor
 * only stores what it is given, so callers pass in views already found in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_pay_with, one payment method row.
 */
public final class ItemPayWithBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout cvPayMethod;
    @NonNull
    public final AppCompatImageView imgPayMethod;
    @NonNull
    public final ImageView ivRadio;
    @NonNull
    public final AppCompatTextView tvPayMethod;
    @NonNull
    public final View view15;

    public ItemPayWithBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvPayMethod,
            @NonNull AppCompatImageView imgPayMethod, @NonNull ImageView ivRadio,
            @NonNull AppCompatTextView tvPayMethod, @NonNull View view15) {
        this.rootView = rootView;
        this.cvPayMethod = cvPayMethod;
        this.imgPayMethod = imgPayMethod;
        this.ivRadio = ivRadio;
        this.tvPayMethod = tvPayMethod;
        this.view15 = view15;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
