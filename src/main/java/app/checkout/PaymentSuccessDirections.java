/*
 * Navigation directions for the action from the payment success screen to order detail. The
 * constructor stores the Order and the isFromPaymentSuccess flag in a name-keyed map. The getters,
 * equals, hashCode and toString all read that map, and getArguments copies it into a Bundle for
 * navigation.
 */
package app.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.blink.R;
import com.app.blink.ui.order.model.Order;

import app.address.ui.MessageFormatter;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentSuccessDirections implements androidx.navigation.NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always fills both keys, so the getters
     * always find them.
     */
    public final HashMap arguments = new HashMap();

    public PaymentSuccessDirections(Order Order, boolean isFromPaymentSuccess) {
        this.arguments.put("Order", Order);
        this.arguments.put("isFromPaymentSuccess", isFromPaymentSuccess);
    }

    public boolean isFromPaymentSuccess() {
        // The cast unboxes a Boolean, which would throw NullPointerException if the key were
        // absent.
        return (boolean) arguments.get("isFromPaymentSuccess");
    }

    public Order getOrder() {
        return (Order) arguments.get("Order");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never compares equal.
        if (o == null || PaymentSuccessDirections.class != o.getClass()) return false;

        PaymentSuccessDirections that = (PaymentSuccessDirections) o;

        if (arguments.containsKey("Order") != that.arguments.containsKey("Order")) {
            return false;
        }
        if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
            return false;
        }
        if (arguments.containsKey("isFromPaymentSuccess") != that.arguments.containsKey("isFromPaymentSuccess")) {
            return false;
        }
        return isFromPaymentSuccess() == that.isFromPaymentSuccess();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines order, flag and action id with the usual 31 multiplier; a null order
        // contributes 0.
        result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
        result = 31 * result + (isFromPaymentSuccess() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_fragmentPaymentSuccess_to_fragmentOrderDetail;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("Order")) {
            Order Order = (Order) arguments.get("Order");
            // Order.class is fixed, so the branch depends only on whether Order implements
            // Parcelable or Serializable. A null Order also takes the Parcelable branch, where
            // casting null succeeds and the key is stored with a null value.
            if (Parcelable.class.isAssignableFrom(Order.class) || Order == null) {
                __result.putParcelable("Order", Parcelable.class.cast(Order));
            } else if (Serializable.class.isAssignableFrom(Order.class)) {
                __result.putSerializable("Order", Serializable.class.cast(Order));
            } else {
                // Reached only when Order implements neither interface; the message is built
                // around Order's class name.
                throw new UnsupportedOperationException(MessageFormatter.appendClassName(Order.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("isFromPaymentSuccess")) {
            boolean isFromPaymentSuccess = (boolean) arguments.get("isFromPaymentSuccess");
            __result.putBoolean("isFromPaymentSuccess", isFromPaymentSuccess);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "ActionFragmentPaymentSuccessToFragmentOrderDetail(actionId=" + getActionId() + "){"
                + "Order=" + getOrder()
                + ", isFromPaymentSuccess=" + isFromPaymentSuccess()
                + "}";
    }
}
