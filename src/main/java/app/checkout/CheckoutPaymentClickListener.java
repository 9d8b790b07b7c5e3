/*
 * Handles the clicks of the checkout payment screen, and the action code fixed at construction
 * decides what a click does. Code 0 hides the summary layout, shows the scroll view and resets the
 * toolbar to the checkout title. Codes 1 to 3 each call openNextScreen on the fragment. Any other
 * code picks the default payment method from the view model, stores a payment-success event as
 * JSON in the fragment's preferences, then navigates to the web view or the installment screen.
 * The fragment, its view model and its preferences are read at click time, not at construction.
 */
package app.checkout;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import app.binding.CheckoutPaymentBinding3;

import android.view.View;

import app.base.ToolbarModel;
import com.app.blink.MyApp;
import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.payment.PaymentMethod;
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;
import com.app.blink.ui.checkout.model.PaymentSuccessEventRequest;
import com.app.blink.ui.checkout.ui.FragmentCheckoutPayment;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

import java.util.Currency;
import java.util.Locale;

public final class CheckoutPaymentClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final FragmentCheckoutPayment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FragmentCheckoutPayment fragment = this.fragment;
                int defaultValue = FragmentCheckoutPayment.defaultValue;
                // Throws if the listener was built with a null fragment, so the branch stops
                // before touching the view.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((CheckoutPaymentBinding3) fragment.getDataBinding()).summaryLayout.setVisibility(View.GONE);
                ((CheckoutPaymentBinding3) fragment.getDataBinding()).scrollView.setVisibility(View.VISIBLE);
                ((ViewModelCheckoutPayment) fragment.getViewModel()).setToolbarItems(new ToolbarModel(true, fragment.getString(R.string.checkout), false, false, false, false, 0, 0, 0, 0, 0, false, null));
                return;
            }
            // Codes 1, 2 and 3 lead to the same call, so several buttons can share one behaviour.
            case 1: {
                FragmentCheckoutPayment fragment = this.fragment;
                int defaultValue = FragmentCheckoutPayment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openNextScreen();
                return;
            }
            case 2: {
                FragmentCheckoutPayment fragment = this.fragment;
                int defaultValue = FragmentCheckoutPayment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openNextScreen();
                return;
            }
            case 3: {
                FragmentCheckoutPayment fragment = this.fragment;
                int defaultValue = FragmentCheckoutPayment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openNextScreen();
                return;
            }
            default: {
                FragmentCheckoutPayment fragment = this.fragment;
                int defaultValue = FragmentCheckoutPayment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                String paymentTitle = "";
                int paymentMethodId = 0;

                // There is no break, so when several methods are marked default the last one in
                // the list wins; a null flag counts as not default.
                for (PaymentMethod method : ((ViewModelCheckoutPayment) fragment.getViewModel()).paymentMethods) {
                    if (method.isDefaultPayment() != null) {
                        Boolean isDefault = method.isDefaultPayment();
                        Intrinsics.checkNotNull(isDefault);
                        if (isDefault.booleanValue()) {
                            Integer id = method.getId();
                            // A default method must carry a non-null id and title;
                            // Intrinsics.checkNotNull throws otherwise, and this happens outside
                            // the try below.
                            Intrinsics.checkNotNull(id);
                            paymentMethodId = id.intValue();
                            paymentTitle = method.getTitle();
                            Intrinsics.checkNotNull(paymentTitle);
                        }
                    }
                }

                // Zero doubles as "nothing chosen": with no default method, or one whose id is 0,
                // the user gets a snackbar and nothing is stored or navigated.
                if (paymentMethodId == 0) {
                    ((ViewModelCheckoutPayment) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.please_select_pay_method));
                } else {
                    // Any exception while building or saving the event is swallowed, so the
                    // navigation below still runs even when no event was stored.
                    try {
                        PaymentSuccessEventRequest eventRequest = new PaymentSuccessEventRequest();
                        eventRequest.setPaymentMethod(paymentTitle);

                        ViewModelCheckoutPayment viewModel = (ViewModelCheckoutPayment) fragment.getViewModel();
                        // The cart product is looked up by the view model's selected position
                        // turned into a string key.
                        CartProduct cartProduct = viewModel.paymentRepository.getCartProduct(String.valueOf(viewModel.selectedPosition));

                        // With no cart product the SKU becomes the text "null", since
                        // String.valueOf of a null reference yields that string.
                        eventRequest.setSkuId(String.valueOf(cartProduct != null ? cartProduct.getProductID() : null));

                        String storePref = MyApp.getInstance().getPrefs().getString("selected_store", "");
                        Intrinsics.checkNotNull(storePref);
                        // A blank or whitespace-only store preference falls back to the fixed
                        // currency code below.
                        if (kotlin.text.StringsKt.trim((CharSequence) storePref).toString().length() != 0) {
                            String storePref2 = MyApp.getInstance().getPrefs().getString("selected_store", "");
                            Intrinsics.checkNotNull(storePref2);
                            // The stored store value becomes the locale's region, and that
                            // region's currency becomes the event currency; a region Currency does
                            // not know makes getInstance throw, which the catch absorbs.
                            Locale locale = new Locale("en", storePref2);
                            eventRequest.setCurrency(Currency.getInstance(locale).getCurrencyCode());
                        } else {
                            eventRequest.setCurrency("KWD");
                        }

                        // A missing customer id is stored as an empty string rather than null.
                        String customerId = fragment.getMPref().getString("USRE_ID", "");
                        if (customerId == null) {
                            customerId = "";
                        }
                        eventRequest.setCustomerId(customerId);

                        // Payment type carries the numeric method id as text, while the payment
                        // method field set above carries its title.
                        eventRequest.setPaymentType(String.valueOf(paymentMethodId));

                        String json = new com.google.gson.Gson().toJson(eventRequest);
                        Intrinsics.checkNotNull(json);
                        // Overwrites any event saved by an earlier click under the same key.
                        fragment.getMPref().putString("payment_success_event", json);
                    } catch (Exception e) {
                        // Failures while storing the payment event are ignored.
                    }

                    // The method whose id equals the fragment's requestCode goes to the
                    // installment screen. For example, with requestCode 5, a default method id 5
                    // opens installments, while id 3 opens the web view with 3 and an empty
                    // string.
                    if (paymentMethodId != fragment.requestCode) {
                        NavHostFragment.findNavController(fragment).navigate(
                                new CheckoutPaymentDirections.PaymentToWebViewAction(
                                        paymentMethodId,
                                        ""
                                )
                        );
                    } else {
                        // The installment screen gets the view model's monthlyInstallment as held
                        // at click time.
                        MonthlyInstallmentResponse installment = ((ViewModelCheckoutPayment) fragment.getViewModel()).monthlyInstallment;
                        NavHostFragment.findNavController(fragment).navigate(
                                new CheckoutPaymentDirections.PaymentToInstallmentAction(installment)
                        );
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the fragment and the action code; onClick reads both on every click, so one instance
     * serves one button.
     */
    public CheckoutPaymentClickListener(FragmentCheckoutPayment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
