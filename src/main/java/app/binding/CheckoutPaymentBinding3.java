/*
 * Declares the view handles for a checkout payment screen and an abstract setter for its
 * ViewModelCheckoutPayment, leaving all binding logic to a subclass. The constructor hands the
 * binding component, root and local field count to ViewDataBinding. It then stores the received
 * widgets and included bindings in public final fields, so callers reach buttons, text views and
 * the nested charge, step and progress-button bindings directly. mViewModel is public and
 * nullable, and setViewModel is the declared way to supply it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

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
         * Included layouts are held as binding objects rather than views, so their content is
         * configured through their own setters, such as setTitle and setValue on the charge rows.
         */
        @androidx.annotation.NonNull
        public final NotifyMeButtonListBinding progressButtonA;
        /**
         * Five charge rows share CartChargesBinding: chargesA, chargesB, chargesC, chargesD and
         * chargesE. Each needs its own setters called.
         */
        @androidx.annotation.NonNull
        public final CartChargesBinding chargesA;
        /**
         * Same type as chargesA; the constructor argument order alone decides which included row
         * each of the five charge fields receives.
         */
        @androidx.annotation.NonNull
        public final CartChargesBinding chargesB;
        @androidx.annotation.NonNull
        public final NotifyMeButtonListBinding progressButtonB;
        /**
         * stepA and stepB are two distinct step includes of the same type.
         */
        @androidx.annotation.NonNull
        public final ImageCardItemBinding stepA;
        @androidx.annotation.NonNull
        public final ImageCardItemBinding stepB;
        @androidx.annotation.NonNull
        public final CartChargesBinding chargesC;
        @androidx.annotation.NonNull
        public final CartChargesBinding chargesD;
        @androidx.annotation.NonNull
        public final CartChargesBinding chargesE;
        @androidx.annotation.NonNull
        public final androidx.core.widget.NestedScrollView scrollView;
        /**
         * This class attaches no adapter or layout manager to the list.
         */
        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatTextView totalText;
        @androidx.annotation.NonNull
        public final android.widget.TextView voucherActionText;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatCheckedTextView checkedLabel;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatTextView label;

        /**
         * Many parameters share a type (five CartChargesBinding, two ImageCardItemBinding, two
         * NotifyMeButtonListBinding, two MaterialButton), so a subclass that swaps two of them
         * still compiles but wires the wrong view to a field.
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
            , NotifyMeButtonListBinding progressButtonA
            , CartChargesBinding chargesA
            , CartChargesBinding chargesB
            , NotifyMeButtonListBinding progressButtonB
            , ImageCardItemBinding stepA
            , ImageCardItemBinding stepB
            , CartChargesBinding chargesC
            , CartChargesBinding chargesD
            , CartChargesBinding chargesE
            , androidx.core.widget.NestedScrollView scrollView
            , androidx.recyclerview.widget.RecyclerView itemsRecyclerView
            , android.widget.TextView titleText
            , androidx.appcompat.widget.AppCompatTextView labelDiscount
            , androidx.appcompat.widget.AppCompatTextView totalText
            , android.widget.TextView voucherActionText
            , androidx.appcompat.widget.AppCompatCheckedTextView checkedLabel
            , androidx.appcompat.widget.AppCompatTextView infoText
            , androidx.appcompat.widget.AppCompatTextView label
            , android.widget.TextView textView7
            , android.view.View view16
            , android.view.View view18
            ) {
            // The local field count is passed through to ViewDataBinding, which uses it to size
            // the set of watched observable fields for the subclass.
            super(_bindingComponent, _root, _localFieldCount);
            this.payButton = payButton;
            this.cancelButton = cancelButton;
            this.summaryLayout = summaryLayout;
            this.couponEdit = couponEdit;
            this.iconView = iconView;
            this.progressButtonA = progressButtonA;
            this.chargesA = chargesA;
            this.chargesB = chargesB;
            this.progressButtonB = progressButtonB;
            this.stepA = stepA;
            this.stepB = stepB;
            this.chargesC = chargesC;
            this.chargesD = chargesD;
            this.chargesE = chargesE;
            this.scrollView = scrollView;
            this.itemsRecyclerView = itemsRecyclerView;
            this.totalText = totalText;
            this.voucherActionText = voucherActionText;
            this.checkedLabel = checkedLabel;
            this.label = label;
        }
        /**
         * The only abstract member; a subclass must implement it to accept the view model.
         */
        public abstract void setViewModel(@androidx.annotation.Nullable ViewModelCheckoutPayment ViewModel);
    }
