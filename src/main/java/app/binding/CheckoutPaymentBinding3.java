package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

/**
 * Subclasses must pass views in exactly this parameter order and implement setViewModel.
 */
public abstract class CheckoutPaymentBinding3 extends ViewDataBinding {
        @androidx.annotation.Nullable
        public ViewModelCheckoutPayment mViewModel;
        @androidx.annotation.NonNull
        public final com.google.android.material.button.MaterialButton payButton;
        @androidx.annotation.NonNull
        public final com.google.android.material.button.MaterialButton cancelButton;
        @androidx.annotation.NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatEditText couponEdit;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatImageView iconView;
        /**
         * The primary and secondary button includes are separate bindings of the same type and are
         * set individually.
         */
        @androidx.annotation.NonNull
        public final NotifyMeButtonListBinding primaryButtonInclude;
        /**
         * Five charge rows share CartChargesBinding: left, center, right, fourthCharges and
         * fifthCharges. Each needs its own setters called.
         */
        @androidx.annotation.NonNull
        public final CartChargesBinding left;
        @androidx.annotation.NonNull
        public final CartChargesBinding center;
        @androidx.annotation.NonNull
        public final NotifyMeButtonListBinding secondaryButtonInclude;
        /**
         * header and secondHeader are two distinct step includes of the same type.
         */
        @androidx.annotation.NonNull
        public final ViewCheckoutStepBinding header;
        @androidx.annotation.NonNull
        public final ViewCheckoutStepBinding secondHeader;
        @androidx.annotation.NonNull
        public final CartChargesBinding right;
        @androidx.annotation.NonNull
        public final CartChargesBinding fourthCharges;
        @androidx.annotation.NonNull
        public final CartChargesBinding fifthCharges;
        @androidx.annotation.NonNull
        public final androidx.core.widget.NestedScrollView scrollView;
        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatTextView labelCoupon;
        @androidx.annotation.NonNull
        public final android.widget.TextView labelTotal;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatCheckedTextView checkedTextView;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatTextView infoTotal;

        /**
         * 31 views come in but only 20 are kept. The eleven dropped are contentLayout,
         * bottomLayout, both guidelines, imageView, titleText, labelDiscount, infoText, textView7,
         * view16 and view18.
         */
        public CheckoutPaymentBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton payButton
            , com.google.android.material.button.MaterialButton cancelButton
            , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
            , androidx.appcompat.widget.AppCompatEditText couponEdit
            , androidx.constraintlayout.widget.Guideline startGuideline
            , androidx.constraintlayout.widget.Guideline endGuideline
            , androidx.appcompat.widget.AppCompatImageView imageView
            , androidx.appcompat.widget.AppCompatImageView iconView
            , NotifyMeButtonListBinding primaryButtonInclude
            , CartChargesBinding left
            , CartChargesBinding center
            , NotifyMeButtonListBinding secondaryButtonInclude
            , ViewCheckoutStepBinding header
            , ViewCheckoutStepBinding secondHeader
            , CartChargesBinding right
            , CartChargesBinding fourthCharges
            , CartChargesBinding fifthCharges
            , androidx.core.widget.NestedScrollView scrollView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView titleText
            , androidx.appcompat.widget.AppCompatTextView labelDiscount
            , androidx.appcompat.widget.AppCompatTextView labelCoupon
            , android.widget.TextView labelTotal
            , androidx.appcompat.widget.AppCompatCheckedTextView checkedTextView
            , androidx.appcompat.widget.AppCompatTextView infoText
            , androidx.appcompat.widget.AppCompatTextView infoTotal
            , android.widget.TextView textView7
            , android.view.View view16
            , android.view.View view18
            ) {
            // Every field is final, so each is assigned exactly once here. A new field needs a
            // matching assignment.
            super(_bindingComponent, _root, _localFieldCount);
            this.payButton = payButton;
            this.cancelButton = cancelButton;
            this.summaryLayout = summaryLayout;
            this.couponEdit = couponEdit;
            this.iconView = iconView;
            this.primaryButtonInclude = primaryButtonInclude;
            this.left = left;
            this.center = center;
            this.secondaryButtonInclude = secondaryButtonInclude;
            this.header = header;
            this.secondHeader = secondHeader;
            this.right = right;
            this.fourthCharges = fourthCharges;
            this.fifthCharges = fifthCharges;
            this.scrollView = scrollView;
            this.recyclerView = recyclerView;
            this.labelCoupon = labelCoupon;
            this.labelTotal = labelTotal;
            this.checkedTextView = checkedTextView;
            this.infoTotal = infoTotal;
        }
        public abstract void setViewModel(@androidx.annotation.Nullable ViewModelCheckoutPayment ViewModel);
    }
