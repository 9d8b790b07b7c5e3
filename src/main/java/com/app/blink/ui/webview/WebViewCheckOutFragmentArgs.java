/*
 * Holds the navigation arguments for the checkout web view screen: an int paymentMethod and a
 * non-null String merchantReference, kept in a raw HashMap. fromBundle reads them from a Bundle,
 * toBundle writes them back, and Builder creates or edits a set. build copies the builder's map,
 * so later setter calls do not change an instance that is already built.
 */
package com.app.blink.ui.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewCheckOutFragmentArgs implements NavArgs {
  /**
   * Every instance holds both keys. The only ways to make one are fromBundle and Builder.build,
   * and each path sets or copies both keys, so the getters never unbox a missing paymentMethod.
   */
  private final HashMap arguments = new HashMap();

  private WebViewCheckOutFragmentArgs() {
  }

  private WebViewCheckOutFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WebViewCheckOutFragmentArgs fromBundle(Bundle bundle) {
    WebViewCheckOutFragmentArgs __result = new WebViewCheckOutFragmentArgs();
    // The class loader is set before reading so any parcelable values in the bundle resolve with
    // this class's loader. Both arguments are required: a missing key or a null merchantReference
    // throws IllegalArgumentException.
    bundle.setClassLoader(WebViewCheckOutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentMethod")) {
      int paymentMethod;
      paymentMethod = bundle.getInt("paymentMethod");
      __result.arguments.put("paymentMethod", paymentMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("merchantReference")) {
      String merchantReference;
      merchantReference = bundle.getString("merchantReference");
      if (merchantReference == null) {
        throw new IllegalArgumentException("Argument \"merchantReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("merchantReference", merchantReference);
    } else {
      throw new IllegalArgumentException("Required argument \"merchantReference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPaymentMethod() {
    return (int) arguments.get("paymentMethod");
  }

  @SuppressWarnings("unchecked")
  public String getMerchantReference() {
    return (String) arguments.get("merchantReference");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are always present, so both checks pass and the bundle gets both values. Passing
    // that bundle to fromBundle yields an equal instance.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewCheckOutFragmentArgs that = (WebViewCheckOutFragmentArgs) object;
    // Compares key presence before values, and compares merchantReference with equals rather than
    // by identity.
    if (arguments.containsKey("paymentMethod") != that.arguments.containsKey("paymentMethod")) {
      return false;
    }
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
  public int hashCode() {
    // Combines the two values like a list hash. With paymentMethod 2 and merchantReference "A"
    // (hash 65), the result is 31 * (31 * 1 + 2) + 65 = 1088. Equal instances therefore hash
    // equally.
    int result = 1;
    result = 31 * result + getPaymentMethod();
    result = 31 * result + (getMerchantReference() != null ? getMerchantReference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewCheckOutFragmentArgs{"
        + "paymentMethod=" + getPaymentMethod()
        + ", merchantReference=" + getMerchantReference()
        + "}";
  }

  /**
   * Builder(original) copies the original's map, so setters on the builder never alter the
   * original.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WebViewCheckOutFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    public Builder(int paymentMethod, String merchantReference) {
        // The builder rejects a null merchantReference here and in its setter, keeping the same
        // non-null rule as fromBundle.
        if (merchantReference == null) {
          throw new IllegalArgumentException("Argument \"merchantReference\" is marked as non-null but was passed a null value.");
        }
      arguments.put("paymentMethod", paymentMethod);
      arguments.put("merchantReference", merchantReference);
    }

    public WebViewCheckOutFragmentArgs build() {
      WebViewCheckOutFragmentArgs result = new WebViewCheckOutFragmentArgs(arguments);
      return result;
    }

    public Builder setPaymentMethod(int paymentMethod) {
      arguments.put("paymentMethod", paymentMethod);
      return this;
    }

    public Builder setMerchantReference(String merchantReference) {
        if (merchantReference == null) {
          throw new IllegalArgumentException("Argument \"merchantReference\" is marked as non-null but was passed a null value.");
        }
      arguments.put("merchantReference", merchantReference);
      return this;
    }

    public int getPaymentMethod() {
      return (int) arguments.get("paymentMethod");
    }

    public String getMerchantReference() {
      return (String) arguments.get("merchantReference");
    }
  }
}
