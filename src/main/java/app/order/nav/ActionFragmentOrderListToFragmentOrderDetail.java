/*
 * Navigation directions for the action from the order list to the order detail screen, carrying an
 * Order and an isFromPaymentSuccess flag. Both arguments sit in one map keyed by argument name;
 * getArguments copies them into a Bundle, and equals, hashCode and toString read them back through
 * the getters.
 */
package app.order.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.blink.R;
import com.app.blink.ui.order.model.Order;

import java.io.Serializable;
import java.util.HashMap;

import app.address.ui.MessageFormatter;

public class ActionFragmentOrderListToFragmentOrderDetail implements
    NavDirections {

  /**
   * Raw map from argument name to value; the constructor always fills both keys, which the getters
   * depend on.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionFragmentOrderListToFragmentOrderDetail(Order Order, boolean isFromPaymentSuccess) {
    this.values.put("Order", Order);
    this.values.put("isFromPaymentSuccess", isFromPaymentSuccess);
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromPaymentSuccess(
      ) {
    // Unboxes the stored Boolean; a missing key would throw NullPointerException, but the
    // constructor always stores one.
    return (boolean) values.get("isFromPaymentSuccess");
  }

  @SuppressWarnings("unchecked")
  public Order getOrder() {
    return (Order) values.get("Order");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionFragmentOrderListToFragmentOrderDetail that = (ActionFragmentOrderListToFragmentOrderDetail) object;
    // Key presence is compared before values so an absent argument is not confused with one stored
    // as null.
    if (values.containsKey("Order") != that.values.containsKey(
        "Order")) {
      return false;
    }
    if (getOrder() != null ? !getOrder().equals(that.getOrder())
        : that.getOrder() != null) {
      return false;
    }
    if (values.containsKey("isFromPaymentSuccess")
        != that.values.containsKey("isFromPaymentSuccess")) {
      return false;
    }
    if (getIsFromPaymentSuccess() != that.getIsFromPaymentSuccess()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("Order")) {
      Order Order = (Order) values.get("Order");
      // Order.class is fixed, so the branch depends only on that type, except that a null Order is
      // always stored with putParcelable.
      if (Parcelable.class.isAssignableFrom(Order.class) || Order == null) {
        __result.putParcelable("Order", (Parcelable) Parcelable.class.cast(Order));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __result.putSerializable("Order", (Serializable) Serializable.class.cast(Order));
      } else {
        // Reached only for a non-null Order whose class is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(MessageFormatter.appendClassName( Order.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (values.containsKey("isFromPaymentSuccess")) {
      boolean isFromPaymentSuccess = (boolean) values.get("isFromPaymentSuccess");
      __result.putBoolean("isFromPaymentSuccess", isFromPaymentSuccess);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // A 31-based hash over both arguments plus a fixed constant; for a null Order and false:
    // 31*1+0=31, 31*31+0=961, then 961*31+2131361905=2131391696.
    int result = 1;
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    result = 31 * result + (getIsFromPaymentSuccess() ? 1 : 0);
    result = 31 * result + 2131361905;
    return result;
  }

  @Override
  public String toString() {
    return "ActionFragmentOrderListToFragmentOrderDetail(actionId=" + R.id.action_fragmentOrderList_to_fragmentOrderDetail + "){"
        + "Order=" + getOrder()
        + ", isFromPaymentSuccess=" + getIsFromPaymentSuccess()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_fragmentOrderList_to_fragmentOrderDetail;
  }
}
