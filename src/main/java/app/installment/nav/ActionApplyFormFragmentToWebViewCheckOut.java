/*
 * Packages the arguments for one navigation action, a payment method and a merchant reference. The
 * constructor stores both in a map; the getters read them back; getArguments copies them into a
 * Bundle under the same keys for the navigation component to deliver to the destination. equals,
 * hashCode and toString read that same map through the getters, so the key names must match in
 * every method.
 */
package app.installment.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.blink.R;

import java.util.HashMap;

public class ActionApplyFormFragmentToWebViewCheckOut implements NavDirections {

    /**
     * Raw map keyed by argument name. The int is stored boxed as an Integer, which is why the
     * getters cast and unbox. The constructor puts both keys or throws.
     */
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public ActionApplyFormFragmentToWebViewCheckOut(int paymentMethod, String merchantReference) {
        this.arguments = new HashMap();
        this.arguments.put("paymentMethod", Integer.valueOf(paymentMethod));
        // Throws after paymentMethod is already in the map, but the half-built object is never
        // returned, so no instance exists with a null reference.
        if (merchantReference == null) {
            throw new IllegalArgumentException("Argument \"merchantReference\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("merchantReference", merchantReference);
    }

    /**
     * Gets paymentMethod
     */
    public int getPaymentMethod() {
        // Cast-and-unbox: if the key were missing, get would return null and this line would throw
        // a NullPointerException.
        return (int) arguments.get("paymentMethod");
    }

    /**
     * Gets merchantReference
     */
    public String getMerchantReference() {
        return (String) arguments.get("merchantReference");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionApplyFormFragmentToWebViewCheckOut.class != object.getClass()) {
            return false;
        }
        ActionApplyFormFragmentToWebViewCheckOut that = (ActionApplyFormFragmentToWebViewCheckOut) object;
        if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
            return false;
        }
        // Compared as primitives, so two distinct Integer boxes holding the same value still count
        // as equal.
        if (getPaymentMethod() != that.getPaymentMethod()) {
            return false;
        }
        if (arguments.containsKey("merchantReference") != that.arguments.containsKey("merchantReference")) {
            return false;
        }
        if (getMerchantReference() != null ? !getMerchantReference().equals(that.getMerchantReference()) : that.getMerchantReference() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        // This resource ID tells the navigation controller which action in the graph to run.
        return R.id.action_applyFormFragment_to_webViewCheckOut;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is copied only if it is present. paymentMethod is written with putInt, so the
        // receiving side must read it as an int.
        if (arguments.containsKey("paymentMethod")) {
            int paymentMethod = (int) arguments.get("paymentMethod");
            __result.putInt("paymentMethod", paymentMethod);
        }
        if (arguments.containsKey("merchantReference")) {
            String merchantReference = (String) arguments.get("merchantReference");
            __result.putString("merchantReference", merchantReference);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        // The action ID is folded in after both arguments. For example, paymentMethod 2 with a
        // null reference gives ((2+31)*31+0)*31 = 31713, plus the ID.
        return ((getPaymentMethod() + 31) * 31
                + (getMerchantReference() != null ? getMerchantReference().hashCode() : 0)) * 31
                + R.id.action_applyFormFragment_to_webViewCheckOut;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionApplyFormFragmentToWebViewCheckOut(actionId=")
                .append(R.id.action_applyFormFragment_to_webViewCheckOut).append("){paymentMethod=").append(getPaymentMethod())
                .append(", merchantReference=").append(getMerchantReference()).append("}").toString();
    }
}
