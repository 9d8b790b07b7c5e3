/*
 * Runs the checkout payment step. It shows the view model's payment methods in a RecyclerView,
 * renders the charge summary from the "cart_data" preference JSON, restores an already-applied
 * voucher, and launches the coroutine that loads the payment method list. The navigation arguments
 * isPaymentSuccess and isBackPressed are copied into fields. When payment success is false, the
 * screen switches to a summary layout with a failure message, and the phone number in that message
 * becomes a clickable link. Payment-method taps from the adapter are posted to a Handler created
 * in initializeScreenVariables, and setupToolbar picks the toolbar from the same payment flag.
 */
package com.app.blink.ui.checkout.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.adapter.PaymentMethodAdapter;
import app.base.BaseViewModel;
import app.base.ActionClickListener;
import app.base.ToolbarModel;
import app.checkout.CheckoutPaymentClickListener;
import app.checkout.CheckoutPaymentDirections;
import app.checkout.CheckoutPaymentObserver;
import app.checkout.HiltFragmentCheckoutPayment;
import app.checkout.coroutines.PaymentMethodListJobKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.binding.CartChargesBinding;
import app.binding.CheckoutPaymentBinding3;
import app.binding.ImageCardItemBinding;
import app.util.helpers.ViewUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.navigation.NavDirections;
import tasks.PaymentMethodClickTask;
import app.ui.util.AnalyticsTracker;
import util.ClickableTextSpan;
import app.ui.util.PreferenceHelper;
import app.ui.util.PriceFormatter;

import com.app.blink.R;
import com.app.blink.model.CartAmount;
import com.app.blink.model.payment.PaymentMethod;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as the adapter's click listener, receiving the selected position through onMethodSelected.
 */
public final class FragmentCheckoutPayment extends HiltFragmentCheckoutPayment implements PaymentMethodAdapter.OnPaymentMethodClickListener {
    public static final int defaultValue;
    public Gson gson;
    /**
     * Null until read from the arguments bundle, so null means no bundle was supplied; otherwise
     * it holds the bundle's value, false if the key was absent.
     */
    public Boolean paymentSuccess;
    public Boolean backPressed;
    public PaymentMethodAdapter adapter;
    /**
     * Created in initializeScreenVariables on the current thread's looper; onMethodSelected
     * requires it to exist.
     */
    public Handler handler;
    public PreferenceHelper mPref;
    public final int requestCode;

    static {
        defaultValue = 0;
    }

    public FragmentCheckoutPayment() {
        this.requestCode = 123;
    }

    /**
     * Navigates to the home destination described by CheckoutPaymentDirections.
     */
    public final void openNextScreen() {
        NavDirections directions = CheckoutPaymentDirections.toHomeDirections();
        ViewUtils.findNavController(this).navigate(directions);
    }

    /**
     * Fills the same five charge rows as the delivery-type screen: chargesC is the subtotal,
     * chargesA delivery, chargesD VAT, chargesB packing and chargesE voucher. Each of the last
     * three is visible only when its amount is above zero, and null counts as 0.0. Unlike that
     * screen, it does not reload any list.
     */
    public final void updateCartSummary() {
        PreferenceHelper preferenceHelper = getMPref();
        String cartDataString = "";
        String string = preferenceHelper.getString("cart_data", "");
        if (string != null) {
            cartDataString = string;
        }
        if (cartDataString.length() > 0) {
            Gson gson = this.gson;
            if (gson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gson");
                throw null;
            }
            CartAmount cartAmount = gson.fromJson(cartDataString, CartAmount.class);
            ((CheckoutPaymentBinding3) getDataBinding()).chargesC.setTitle(PriceFormatter.formatNullablePrice(cartAmount.getSubTotal()));
            ((CheckoutPaymentBinding3) getDataBinding()).chargesA.setTitle(PriceFormatter.formatNullablePrice(cartAmount.getDeliveryCharge()));
            ((CheckoutPaymentBinding3) getDataBinding()).totalText.setText(PriceFormatter.formatNullablePrice(cartAmount.getTotal()));

            CartChargesBinding cartChargesBinding = ((CheckoutPaymentBinding3) getDataBinding()).chargesD;
            Double vatCost = cartAmount.getVatCost();
            cartChargesBinding.setTitle(PriceFormatter.formatPrice(vatCost != null ? vatCost.doubleValue() : 0.0));
            View vatFeeRoot = ((CheckoutPaymentBinding3) getDataBinding()).chargesD.getRoot();
            Intrinsics.checkNotNullExpressionValue(vatFeeRoot, "getDataBinding().includeVatFee.root");
            Double vatCostValue = cartAmount.getVatCost();
            vatFeeRoot.setVisibility((vatCostValue != null ? vatCostValue.doubleValue() : 0.0) > 0.0 ? View.VISIBLE : View.GONE);

            CartChargesBinding cartChargesBinding2 = ((CheckoutPaymentBinding3) getDataBinding()).chargesB;
            Double packingCost = cartAmount.getPackingCost();
            cartChargesBinding2.setTitle(PriceFormatter.formatPrice(packingCost != null ? packingCost.doubleValue() : 0.0));
            View giftWrapRoot = ((CheckoutPaymentBinding3) getDataBinding()).chargesB.getRoot();
            Intrinsics.checkNotNullExpressionValue(giftWrapRoot, "getDataBinding().includeGiftWrap.root");
            Double packingCostValue = cartAmount.getPackingCost();
            giftWrapRoot.setVisibility((packingCostValue != null ? packingCostValue.doubleValue() : 0.0) > 0.0 ? View.VISIBLE : View.GONE);

            CartChargesBinding cartChargesBinding3 = ((CheckoutPaymentBinding3) getDataBinding()).chargesE;
            Double voucherAmount = cartAmount.getVoucherAmount();
            cartChargesBinding3.setTitle(PriceFormatter.formatPrice(voucherAmount != null ? voucherAmount.doubleValue() : 0.0));
            View voucherRoot = ((CheckoutPaymentBinding3) getDataBinding()).chargesE.getRoot();
            Intrinsics.checkNotNullExpressionValue(voucherRoot, "getDataBinding().includeVoucher.root");
            Double voucherAmountValue = cartAmount.getVoucherAmount();
            voucherRoot.setVisibility((voucherAmountValue != null ? voucherAmountValue.doubleValue() : 0.0) > 0.0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Throws if mPref has not been injected yet; every preference read in this class goes through
     * here.
     */
    public final PreferenceHelper getMPref() {
        PreferenceHelper preferenceHelper = this.mPref;
        if (preferenceHelper != null) {
            return preferenceHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPref");
        throw null;
    }

    /**
     * Reads arguments and wires observers first, then builds the adapter and summary, restores the
     * voucher state and starts loading payment methods; the failure layout is set up only when the
     * payment flag is false.
     */
    @Override
    public void initializeScreenVariables() {
        AnalyticsTracker.trackScreenView$default(AnalyticsTracker.instance, "Payment Option View", null, null, null, null, 30);
        Bundle arguments = getArguments();
        // Bundle.getBoolean returns a primitive, so the null check only tests that a bundle
        // exists; a missing key yields false, which later selects the failure layout.
        if ((arguments != null ? Boolean.valueOf(arguments.getBoolean("isPaymentSuccess")) : null) != null) {
            Bundle arguments2 = getArguments();
            Boolean isPaymentSuccess = arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("isPaymentSuccess")) : null;
            Intrinsics.checkNotNull(isPaymentSuccess);
            this.paymentSuccess = isPaymentSuccess;
        }
        Bundle arguments3 = getArguments();
        if ((arguments3 != null ? Boolean.valueOf(arguments3.getBoolean("isBackPressed")) : null) != null) {
            Bundle arguments4 = getArguments();
            Boolean isBackPressed = arguments4 != null ? Boolean.valueOf(arguments4.getBoolean("isBackPressed")) : null;
            Intrinsics.checkNotNull(isBackPressed);
            // Set from the same bundle test as paymentSuccess, so whenever paymentSuccess is
            // non-null this is non-null too, which the failure branch relies on.
            this.backPressed = isBackPressed;
        }
        ((CheckoutPaymentBinding3) getDataBinding()).setViewModel((ViewModelCheckoutPayment) getViewModel());
        ((ViewModelCheckoutPayment) getViewModel()).isInitial = true;
        ((ViewModelCheckoutPayment) getViewModel()).paymentMethodsState.observe(getViewLifecycleOwner(), new CheckoutPaymentObserver(this, 0));
        ((ViewModelCheckoutPayment) getViewModel()).voucherState.observe(getViewLifecycleOwner(), new CheckoutPaymentObserver(this, 1));
        ((ViewModelCheckoutPayment) getViewModel()).monthlyInstallmentState.observe(getViewLifecycleOwner(), new CheckoutPaymentObserver(this, 2));
        // checkNotNull throws if the calling thread has no Looper; tasks posted later run on this
        // same thread.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        this.handler = new Handler(looper);
        ImageCardItemBinding stepA = ((CheckoutPaymentBinding3) getDataBinding()).stepA;
        Boolean visible = Boolean.TRUE;
        stepA.setSelected(visible);
        ((CheckoutPaymentBinding3) getDataBinding()).stepA.setExpanded(visible);
        ((CheckoutPaymentBinding3) getDataBinding()).stepA.setVisible(visible);
        // If the fragment has no context, no adapter is created or attached and the list stays
        // empty.
        Context context = getContext();
        if (context != null) {
            ((CheckoutPaymentBinding3) getDataBinding()).itemsRecyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            PreferenceHelper preferenceHelper = getMPref();
            ArrayList<PaymentMethod> arrayList = ((ViewModelCheckoutPayment) getViewModel()).paymentMethods;
            // The adapter receives the view model's paymentMethods list, the list that the
            // launched coroutine is handed the view model to work on.
            this.adapter = new PaymentMethodAdapter(preferenceHelper, context, arrayList, this);
            RecyclerView recyclerView = ((CheckoutPaymentBinding3) getDataBinding()).itemsRecyclerView;
            PaymentMethodAdapter paymentMethodAdapter = this.adapter;
            if (paymentMethodAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(paymentMethodAdapter);
        }
        updateCartSummary();
        // The voucher action background depends on the stored language: "en" (also the default)
        // gets the right-corner shape, and any other value gets the left-corner shape.
        if (Intrinsics.areEqual(getMPref().getString("selected_language", "en"), "en")) {
            TextView voucherActionText = ((CheckoutPaymentBinding3) getDataBinding()).voucherActionText;
            Context context2 = requireContext();
            voucherActionText.setBackground(ContextCompat.getDrawable(context2, R.drawable.bg_yellow_right_corner_8));
        } else {
            TextView voucherActionText = ((CheckoutPaymentBinding3) getDataBinding()).voucherActionText;
            Context context3 = requireContext();
            voucherActionText.setBackground(ContextCompat.getDrawable(context3, R.drawable.bg_yellow_left_corner_8));
        }
        PreferenceHelper preferenceHelper2 = getMPref();
        String cartDataString = "";
        String string = preferenceHelper2.getString("cart_data", "");
        if (string != null) {
            cartDataString = string;
        }
        if (cartDataString.length() > 0) {
            Gson gson = this.gson;
            if (gson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gson");
                throw null;
            }
            CartAmount cartAmount = gson.fromJson(cartDataString, CartAmount.class);
            ((ViewModelCheckoutPayment) getViewModel()).selectedPosition = cartAmount.getId();
            Double voucherAmount = cartAmount.getVoucherAmount() != null ? cartAmount.getVoucherAmount() : Double.valueOf(0.0);
            // A missing voucher amount in stored cart data counts as 0.0, so checkNotNull always
            // passes here.
            Intrinsics.checkNotNull(voucherAmount);
            // A positive stored voucher amount marks the voucher as already applied: the field
            // shows the applied text and is locked, the action text becomes Remove and stays
            // enabled, and isInitial is cleared.
            if (voucherAmount > 0.0) {
                ((CheckoutPaymentBinding3) getDataBinding()).couponEdit.setText(getString(R.string.voucher_applied));
                ((CheckoutPaymentBinding3) getDataBinding()).voucherActionText.setText(getString(R.string.remove));
                ((ViewModelCheckoutPayment) getViewModel()).isInitial = false;
                ((CheckoutPaymentBinding3) getDataBinding()).voucherActionText.setEnabled(true);
                ((CheckoutPaymentBinding3) getDataBinding()).couponEdit.setEnabled(false);
            }
        }
        ViewModelCheckoutPayment viewModel = (ViewModelCheckoutPayment) getViewModel();
        Objects.requireNonNull(viewModel);
        // Runs in viewModelScope, so the payment-method load is cancelled when the view model is
        // cleared rather than when this view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PaymentMethodListJobKt.paymentMethodListJob(viewModel, continuation));
        Boolean isPaymentSuccess = this.paymentSuccess;
        // Only an explicit false enters this branch; a null flag (no arguments) or true keeps the
        // normal payment layout.
        if (isPaymentSuccess != null && Intrinsics.areEqual(isPaymentSuccess, Boolean.FALSE)) {
            BaseViewModel viewModel1 = (ViewModelCheckoutPayment) getViewModel();
            String checkoutTitle = getString(R.string.checkout);
            viewModel1.setToolbarItems(new ToolbarModel(false, checkoutTitle, false, false, false, false, 0, 0, 0, 0, 0, false, null));
            ((CheckoutPaymentBinding3) getDataBinding()).summaryLayout.setVisibility(View.VISIBLE);
            ((CheckoutPaymentBinding3) getDataBinding()).scrollView.setVisibility(View.GONE);

            ((CheckoutPaymentBinding3) getDataBinding()).stepB.setSelected(visible);
            ((CheckoutPaymentBinding3) getDataBinding()).stepB.setExpanded(visible);
            ((CheckoutPaymentBinding3) getDataBinding()).stepB.setVisible(visible);
            ((CheckoutPaymentBinding3) getDataBinding()).cancelButton.setOnClickListener(new CheckoutPaymentClickListener(this, 0));
            ((CheckoutPaymentBinding3) getDataBinding()).iconView.setOnClickListener(new CheckoutPaymentClickListener(this, 1));
            ((CheckoutPaymentBinding3) getDataBinding()).checkedLabel.setOnClickListener(new CheckoutPaymentClickListener(this, 2));
            ((CheckoutPaymentBinding3) getDataBinding()).payButton.setOnClickListener(new CheckoutPaymentClickListener(this, 3));

            PreferenceHelper mPref = getMPref();
            // The fallback number is used when the preference is missing or null.
            String phoneNumber = "5550123";
            String storedPhoneNumber = mPref.getString("phone_number", "5550123");
            if (storedPhoneNumber != null) {
                phoneNumber = storedPhoneNumber;
            }
            Boolean isBackPressed = this.backPressed;
            Intrinsics.checkNotNull(isBackPressed);
            // The back-press flag chooses which failure text is shown; every "@@@" in it is
            // replaced by the phone number, matched case-sensitively.
            if (isBackPressed) {
                TextView txtThankYouMsg = ((CheckoutPaymentBinding3) getDataBinding()).label;
                String string3 = getResources().getString(R.string.order_failed_message_detail_on_back_click);
                Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.st\u2026age_detail_on_back_click)");
                txtThankYouMsg.setText(StringsKt.replace(string3, "@@@", phoneNumber, false));
            } else {
                TextView txtThankYouMsg2 = ((CheckoutPaymentBinding3) getDataBinding()).label;
                String string4 = getResources().getString(R.string.order_failed_message_detail_on_API_failed);
                Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.st\u2026age_detail_on_API_failed)");
                txtThankYouMsg2.setText(StringsKt.replace(string4, "@@@", phoneNumber, false));
            }
            AppCompatTextView label = ((CheckoutPaymentBinding3) getDataBinding()).label;
            Intrinsics.checkNotNullExpressionValue(label, "getDataBinding().txtThankYouMsg");
            int linkColor = ContextCompat.getColor(requireContext(), R.color.blue);

            // Turn the phone number inside the message into a clickable link
            Pair[] links = new Pair[1];
            ActionClickListener clickAction = new ActionClickListener(this, phoneNumber);
            links[0] = new Pair<>(phoneNumber, clickAction);
            CharSequence text = label.getText();
            SpannableString spannableString = new SpannableString(text);
            int start = -1;
            // start begins at -1 so the first search starts at index 0, and with one link the loop
            // runs once. For example, with the text "Call 5550123 now", indexOf returns 5 and the
            // span covers characters 5 to 12.
            for (int index = 0; index < 1; index++) {
                Pair link = links[index];
                ClickableTextSpan span = new ClickableTextSpan(linkColor, link);
                start = StringsKt.indexOf(label.getText().toString(), (String) link.getFirst(), start + 1, false);
                // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                // edge is not added to the link.
                spannableString.setSpan(span, start, ((String) link.getFirst()).length() + start, 33);
            }
            // Without LinkMovementMethod, taps on the ClickableTextSpan would not be delivered.
            label.setMovementMethod(LinkMovementMethod.getInstance());
            label.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
        ((CheckoutPaymentBinding3) getDataBinding()).progressButtonB.layoutButtons.setOnClickListener(new CheckoutPaymentClickListener(this, 4));
    }

    /**
     * Posting defers the click work to a later pass of the handler's looper instead of running it
     * inside the adapter callback; the null check throws if initializeScreenVariables has not
     * created the handler.
     */
    @Override
    public void onMethodSelected(int position) {
        PaymentMethodClickTask task = new PaymentMethodClickTask(this, position);
        Handler handler = this.handler;
        Intrinsics.checkNotNull(handler);
        handler.post(task);
    }

    /**
     * Reads the payment flag from the arguments itself, so it does not depend on
     * initializeScreenVariables having run first. False gives a toolbar with an empty title and a
     * false first flag; true or no bundle gives the checkout title.
     */
    @Override
    public void setupToolbar() {
        Bundle arguments = getArguments();
        Boolean isPaymentSuccess = null;
        if ((arguments != null ? Boolean.valueOf(arguments.getBoolean("isPaymentSuccess")) : null) != null) {
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                // Autoboxed from the primitive; it stays null only when the bundle disappears
                // between the two getArguments calls.
                isPaymentSuccess = arguments2.getBoolean("isPaymentSuccess");
            }
            Intrinsics.checkNotNull(isPaymentSuccess);
            this.paymentSuccess = isPaymentSuccess;
        }

        Boolean bool = this.paymentSuccess;
        if (bool != null) {
            if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                ((ViewModelCheckoutPayment) getViewModel())
                        .setToolbarItems(new ToolbarModel(false, "", false, false, false, false, 0, 0, 0, 0, 0, false, null));
            } else {
                ((ViewModelCheckoutPayment) getViewModel())
                        .setToolbarItems(new ToolbarModel(true, getString(R.string.checkout), false, false, false, false, 0, 0,
                        0, 0, 0, false, null));
            }
        } else {
            ((ViewModelCheckoutPayment) getViewModel())
                    .setToolbarItems(new ToolbarModel(true, getString(R.string.checkout), false, false, false, false, 0, 0, 0, 0,
                    0, false, null));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_checkout_payment;
    }

    @Override
    public Class<ViewModelCheckoutPayment> getViewModelClass() {
        return ViewModelCheckoutPayment.class;
    }
}
