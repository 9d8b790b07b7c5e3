/*
 * Builds the navigation requests that leave the checkout payment screen. One goes home with no
 * arguments, one goes to the installment options screen carrying a MonthlyInstallmentResponse, and
 * one goes to a web view checkout carrying a payment method and merchant reference. Each action
 * with arguments keeps its values in a map keyed by argument name and copies them into a Bundle in
 * getArguments. Its equals, hashCode and toString use the same values plus the action id.
 * InstallmentOptionsArgs.fromBundle reads back the "MonthlyInstallment" key written here, so the
 * two key strings must stay identical.
 */
package app.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.blink.R;
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;

import java.io.Serializable;
import java.util.HashMap;

public class CheckoutPaymentDirections {

    @NonNull
    public static NavDirections toHomeDirections() {
        // ActionOnlyNavDirections carries only the action id, so the home destination receives an
        // empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_fragmentCheckoutPayment_to_navigation_home);
    }

    public static class PaymentToInstallmentAction implements NavDirections {
        public final HashMap values;

        /**
         * No null check is made here, so a null response is stored and later written as a null
         * Parcelable entry under the key.
         */
        public PaymentToInstallmentAction(@NonNull MonthlyInstallmentResponse MonthlyInstallment) {
            this.values = new HashMap();
            this.values.put("MonthlyInstallment", MonthlyInstallment);
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.values.containsKey("MonthlyInstallment")) {
                MonthlyInstallmentResponse MonthlyInstallment = (MonthlyInstallmentResponse) this.values.get("MonthlyInstallment");
                // Storage is chosen from the declared class, not the instance. A Parcelable class
                // goes through putParcelable and a Serializable one through putSerializable. A
                // class that is neither throws UnsupportedOperationException unless the value is
                // null.
                if (Parcelable.class.isAssignableFrom(MonthlyInstallmentResponse.class) || MonthlyInstallment == null) {
                    __result.putParcelable("MonthlyInstallment", (Parcelable) Parcelable.class.cast(MonthlyInstallment));
                } else if (Serializable.class.isAssignableFrom(MonthlyInstallmentResponse.class)) {
                    __result.putSerializable("MonthlyInstallment", (Serializable) Serializable.class.cast(MonthlyInstallment));
                } else {
                    throw new UnsupportedOperationException(MonthlyInstallmentResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * Action id resolved by NavController in the graph and also mixed into hashCode and
         * toString.
         */
        public int getActionId() {
            return R.id.action_fragmentCheckoutPayment_to_fragmentInstallmentOptions;
        }

        @Nullable
        public MonthlyInstallmentResponse getMonthlyInstallment() {
            return (MonthlyInstallmentResponse) this.values.get("MonthlyInstallment");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PaymentToInstallmentAction that = (PaymentToInstallmentAction) object;
            if (this.values.containsKey("MonthlyInstallment") != that.values.containsKey("MonthlyInstallment")) {
                return false;
            }
            if (getMonthlyInstallment() != null) {
                if (!getMonthlyInstallment().equals(that.getMonthlyInstallment())) {
                    return false;
                }
            } else if (that.getMonthlyInstallment() != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result;
            if (getMonthlyInstallment() != null) {
                result = getMonthlyInstallment().hashCode();
            } else {
                result = 0;
            }
            // The hash starts at 1 and folds in the response hash and then the action id with
            // multiplier 31; with a null response it is 961 plus the action id.
            return (((1 * 31) + result) * 31) + getActionId();
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionFragmentCheckoutPaymentToFragmentInstallmentOptions(actionId=");
            stringBuilder.append(getActionId());
            stringBuilder.append("){MonthlyInstallment=");
            stringBuilder.append(getMonthlyInstallment());
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }

    public static class PaymentToWebViewAction implements NavDirections {
        public final HashMap values;

        /**
         * paymentMethod is boxed into the map as an Integer. merchantReference is checked only
         * after paymentMethod is stored, and a null value makes construction fail with
         * IllegalArgumentException.
         */
        public PaymentToWebViewAction(int paymentMethod, @NonNull String merchantReference) {
            this.values = new HashMap();
            this.values.put("paymentMethod", paymentMethod);
            if (merchantReference != null) {
                this.values.put("merchantReference", merchantReference);
                return;
            }
            throw new IllegalArgumentException("Argument \"merchantReference\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.values.containsKey("paymentMethod")) {
                __result.putInt("paymentMethod", ((Integer) this.values.get("paymentMethod")).intValue());
            }
            if (this.values.containsKey("merchantReference")) {
                __result.putString("merchantReference", (String) this.values.get("merchantReference"));
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_fragmentCheckoutPayment_to_webViewCheckOut;
        }

        public int getPaymentMethod() {
            // Unboxes the stored Integer, so a map without this key makes the call throw
            // NullPointerException.
            return ((Integer) this.values.get("paymentMethod")).intValue();
        }

        @NonNull
        public String getMerchantReference() {
            return (String) this.values.get("merchantReference");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            PaymentToWebViewAction that = (PaymentToWebViewAction) object;
            // Both maps must agree on which keys they hold and on paymentMethod as an int before
            // the reference is compared; any mismatch ends the comparison early.
            if (this.values.containsKey("paymentMethod") != that.values.containsKey("paymentMethod") || getPaymentMethod() != that.getPaymentMethod() || this.values.containsKey("merchantReference") != that.values.containsKey("merchantReference")) {
                return false;
            }
            if (getMerchantReference() != null) {
                if (!getMerchantReference().equals(that.getMerchantReference())) {
                    return false;
                }
            } else if (that.getMerchantReference() != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i;
            // (paymentMethod + 31) * 31 equals the usual (1 * 31 + paymentMethod) * 31 step. For
            // paymentMethod 2 it gives 33 * 31 = 1023, and the reference hash is added before the
            // final multiply by 31 and the action id.
            int i3 = (getPaymentMethod() + 31) * 31;
            if (getMerchantReference() != null) {
                i = getMerchantReference().hashCode();
            } else {
                i = 0;
            }
            return ((i3 + i) * 31) + getActionId();
        }

        /**
         * Produces text such as
         * ActionFragmentCheckoutPaymentToWebViewCheckOut(actionId=id){paymentMethod=2,
         * merchantReference=ref}.
         */
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ActionFragmentCheckoutPaymentToWebViewCheckOut(actionId=");
            stringBuilder.append(getActionId());
            stringBuilder.append("){paymentMethod=");
            stringBuilder.append(getPaymentMethod());
            stringBuilder.append(", merchantReference=");
            stringBuilder.append(getMerchantReference());
            stringBuilder.append("}");
            return stringBuilder.toString();
        }
    }
}
