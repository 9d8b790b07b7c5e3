/*
 * Holds the views of one item_monthly_charges row; rootView stays private, so callers reach the
 * row's top view only through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_monthly_charges, one monthly plan in the installment grid.
 */
public final class ItemMonthlyChargesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout cvMonthlyCharges;
    @NonNull
    public final View div;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvAmountValue;
    @NonNull
    public final AppCompatTextView tvMonthValue;

    /**
     * cl is taken but not kept, so that view is reachable only through the root.
     */
    public ItemMonthlyChargesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout cvMonthlyCharges, @NonNull View div, @NonNull AppCompatTextView tvAmount,
            @NonNull AppCompatTextView tvAmountValue, @NonNull AppCompatTextView tvMonthValue) {
        this.rootView = rootView;
        this.cvMonthlyCharges = cvMonthlyCharges;
        this.div = div;
        this.tvAmount = tvAmount;
        this.tvAmountValue = tvAmountValue;
        this.tvMonthValue = tvMonthValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given as rootView, not cl or cvMonthlyCharges.
        return rootView;
    }
}
