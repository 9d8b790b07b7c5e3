/*
 * Typed arguments for the order detail screen, read back from a navigation Bundle. fromBundle
 * requires both Order and isFromPaymentSuccess and stores them in a map keyed by argument name;
 * the getters, equals, hashCode and toString all read from that map.
 */
package app.order.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.blink.ui.order.model.Order;

import java.io.Serializable;
import java.util.HashMap;

import app.address.ui.MessageFormatter;

public class FragmentOrderDetailArgs implements NavArgs {

  public final HashMap values = new HashMap();

  /**
   * Leaves the map empty; on such an instance getOrder returns null and getIsFromPaymentSuccess
   * throws NullPointerException when unboxing.
   */
  public FragmentOrderDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FragmentOrderDetailArgs fromBundle(
      Bundle bundle) {
    FragmentOrderDetailArgs __result = new FragmentOrderDetailArgs();
    // The class loader is set before any read so a Parcelable or Serializable Order can be rebuilt
    // from the app's classes.
    bundle.setClassLoader(
        FragmentOrderDetailArgs.class.getClassLoader());
    if (bundle.containsKey("Order")) {
      Order order;
      // The type test is constant for Order; a key present with a null value yields a null Order,
      // which is stored as it is.
      if (Parcelable.class.isAssignableFrom(
          Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
        order = (Order) bundle.get("Order");
      } else {
        throw new UnsupportedOperationException(
            MessageFormatter.appendClassName( Order.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      __result.values.put("Order", order);
    } else {
      // Either argument missing from the bundle fails the whole parse with
      // IllegalArgumentException.
      throw new IllegalArgumentException(
          "Required argument \"Order\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromPaymentSuccess")) {
      boolean isFromPaymentSuccess = bundle.getBoolean("isFromPaymentSuccess");
      __result.values
          .put("isFromPaymentSuccess", isFromPaymentSuccess);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"isFromPaymentSuccess\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromPaymentSuccess() {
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
    FragmentOrderDetailArgs that = (FragmentOrderDetailArgs) object;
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

  @Override
  public int hashCode() {
    // The same 31-based hash, without a trailing constant: a null Order with true gives 31*1+0=31,
    // then 31*31+1=962.
    int result = 1;
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    result = 31 * result + (getIsFromPaymentSuccess() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentOrderDetailArgs{"
        + "Order=" + getOrder()
        + ", isFromPaymentSuccess=" + getIsFromPaymentSuccess()
        + "}";
  }
}
