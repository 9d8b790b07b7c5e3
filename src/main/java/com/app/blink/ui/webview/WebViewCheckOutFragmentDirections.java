/*
 * Builds the navigation actions that leave the web checkout screen. Each static factory returns a
 * NavDirections whose action id picks the graph edge and whose getArguments bundle carries the
 * destination's values. Two of the three actions keep their arguments in a private map that the
 * constructor fills and chained setters can change before the object goes to the navigation
 * controller. The third carries no arguments and uses ActionOnlyNavDirections. equals and hashCode
 * cover the arguments plus the action id, so two objects match only when they target the same edge
 * with the same values.
 */
package com.app.blink.ui.webview;

import android.os.Bundle;

import com.app.blink.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class WebViewCheckOutFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private WebViewCheckOutFragmentDirections() {
  }

  /**
   * paymentSuccess must be non-null; the constructor throws IllegalArgumentException on null
   * before any navigation takes place.
   */
  public static ActionWebViewCheckOutToFragmentPaymentSuccess actionWebViewCheckOutToFragmentPaymentSuccess(
      String paymentSuccess) {
    return new ActionWebViewCheckOutToFragmentPaymentSuccess(paymentSuccess);
  }

  /**
   * Both flags are primitives, so no null check is needed; each is boxed into the argument map.
   */
  public static ActionWebViewCheckOutToFragmentCheckoutPayment actionWebViewCheckOutToFragmentCheckoutPayment(
      boolean isPaymentSuccess, boolean isBackPressed) {
    return new ActionWebViewCheckOutToFragmentCheckoutPayment(isPaymentSuccess, isBackPressed);
  }

  /**
   * Carries no arguments, so getArguments on the returned object yields an empty bundle.
   */
  public static NavDirections actionWebViewCheckOutToNavigationHome() {
    return new ActionOnlyNavDirections(R.id.action_webViewCheckOut_to_navigation_home);
  }

  public static class ActionWebViewCheckOutToFragmentPaymentSuccess implements NavDirections {
    /**
     * Raw map keyed by argument name; getArguments copies these names into the bundle as they are,
     * so they must match the destination's declared argument names.
     */
    private final HashMap arguments = new HashMap();

    private ActionWebViewCheckOutToFragmentPaymentSuccess(String paymentSuccess) {
      if (paymentSuccess == null) {
        throw new IllegalArgumentException("Argument \"paymentSuccess\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentSuccess", paymentSuccess);
    }

    /**
     * Repeats the constructor's null check so the non-null rule still holds after a change, and
     * returns this so calls chain, e.g. factory("a").setPaymentSuccess("b").
     */
    @SuppressWarnings("unchecked")
    public ActionWebViewCheckOutToFragmentPaymentSuccess setPaymentSuccess(
        String paymentSuccess) {
      if (paymentSuccess == null) {
        throw new IllegalArgumentException("Argument \"paymentSuccess\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentSuccess", paymentSuccess);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Copies only the keys that are present; the constructor always stores paymentSuccess, so
      // the bundle always holds it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentSuccess")) {
        String paymentSuccess = (String) arguments.get("paymentSuccess");
        __result.putString("paymentSuccess", paymentSuccess);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_webViewCheckOut_to_fragmentPaymentSuccess;
    }

    @SuppressWarnings("unchecked")
    public String getPaymentSuccess() {
      return (String) arguments.get("paymentSuccess");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebViewCheckOutToFragmentPaymentSuccess that = (ActionWebViewCheckOutToFragmentPaymentSuccess) object;
      // Compares key presence first, then the value with a null-aware equals, then the action id.
      if (arguments.containsKey("paymentSuccess") != that.arguments.containsKey("paymentSuccess")) {
        return false;
      }
      if (getPaymentSuccess() != null ? !getPaymentSuccess().equals(that.getPaymentSuccess()) : that.getPaymentSuccess() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // 31-multiplier hash over the same fields that equals uses, so equal objects hash alike.
      // Example: value hash h and action id a give 31*(31+h)+a.
      result = 31 * result + (getPaymentSuccess() != null ? getPaymentSuccess().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebViewCheckOutToFragmentPaymentSuccess(actionId=" + getActionId() + "){"
          + "paymentSuccess=" + getPaymentSuccess()
          + "}";
    }
  }

  public static class ActionWebViewCheckOutToFragmentCheckoutPayment implements NavDirections {
    /**
     * Holds the two flags boxed as Boolean; the getters cast them back to boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionWebViewCheckOutToFragmentCheckoutPayment(boolean isPaymentSuccess,
        boolean isBackPressed) {
      this.arguments.put("isPaymentSuccess", isPaymentSuccess);
      this.arguments.put("isBackPressed", isBackPressed);
    }

    @SuppressWarnings("unchecked")
    public ActionWebViewCheckOutToFragmentCheckoutPayment setIsPaymentSuccess(
        boolean isPaymentSuccess) {
      this.arguments.put("isPaymentSuccess", isPaymentSuccess);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionWebViewCheckOutToFragmentCheckoutPayment setIsBackPressed(boolean isBackPressed) {
      this.arguments.put("isBackPressed", isBackPressed);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores both keys, so the bundle always carries both booleans.
      if (arguments.containsKey("isPaymentSuccess")) {
        boolean isPaymentSuccess = (boolean) arguments.get("isPaymentSuccess");
        __result.putBoolean("isPaymentSuccess", isPaymentSuccess);
      }
      if (arguments.containsKey("isBackPressed")) {
        boolean isBackPressed = (boolean) arguments.get("isBackPressed");
        __result.putBoolean("isBackPressed", isBackPressed);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_webViewCheckOut_to_fragmentCheckoutPayment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPaymentSuccess() {
      // Unboxes the stored Boolean; the key is always present because the constructor puts it.
      return (boolean) arguments.get("isPaymentSuccess");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBackPressed() {
      return (boolean) arguments.get("isBackPressed");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebViewCheckOutToFragmentCheckoutPayment that = (ActionWebViewCheckOutToFragmentCheckoutPayment) object;
      if (arguments.containsKey("isPaymentSuccess") != that.arguments.containsKey("isPaymentSuccess")) {
        return false;
      }
      // Flag presence and value are compared per key, then the action id.
      if (getIsPaymentSuccess() != that.getIsPaymentSuccess()) {
        return false;
      }
      if (arguments.containsKey("isBackPressed") != that.arguments.containsKey("isBackPressed")) {
        return false;
      }
      if (getIsBackPressed() != that.getIsBackPressed()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each flag adds 1 or 0. Example: isPaymentSuccess true, isBackPressed false and action id a
      // give 31*(31*(31+1)+0)+a = 30752+a.
      result = 31 * result + (getIsPaymentSuccess() ? 1 : 0);
      result = 31 * result + (getIsBackPressed() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWebViewCheckOutToFragmentCheckoutPayment(actionId=" + getActionId() + "){"
          + "isPaymentSuccess=" + getIsPaymentSuccess()
          + ", isBackPressed=" + getIsBackPressed()
          + "}";
    }
  }
}
