/*
 * Holds the paymentSuccess navigation argument for a destination. fromBundle requires the key to
 * be present and to map to a non-null string, and otherwise throws IllegalArgumentException. The
 * value is stored in the arguments map under the same key and read back through getPaymentSuccess.
 * equals, hashCode and toString all go through that getter.
 */
package app.checkout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class PaymentSuccessArgs implements androidx.navigation.NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static PaymentSuccessArgs fromBundle(@NonNull Bundle bundle) {
    PaymentSuccessArgs __result = new PaymentSuccessArgs();
    bundle.setClassLoader(PaymentSuccessArgs.class.getClassLoader());
    if (bundle.containsKey("paymentSuccess")) {
      String paymentSuccess;
      paymentSuccess = bundle.getString("paymentSuccess");
      if (paymentSuccess == null) {
        throw new IllegalArgumentException("Argument \"paymentSuccess\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentSuccess", paymentSuccess);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentSuccess\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPaymentSuccess() {
    return (String) arguments.get("paymentSuccess");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || PaymentSuccessArgs.class != object.getClass()) {
        return false;
    }
    PaymentSuccessArgs that = (PaymentSuccessArgs) object;
    // Two instances differ if only one of them holds the key, before their values are compared.
    if (arguments.containsKey("paymentSuccess") != that.arguments.containsKey("paymentSuccess")) {
      return false;
    }
    if (getPaymentSuccess() != null ? !getPaymentSuccess().equals(that.getPaymentSuccess()) : that.getPaymentSuccess() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no value the hash is 31 * 1 + 0 = 31. Otherwise it is 31 plus the string's hash code,
    // wrapping on int overflow.
    result = 31 * result + (getPaymentSuccess() != null ? getPaymentSuccess().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentPaymentSuccessArgs{"
        + "paymentSuccess=" + getPaymentSuccess()
        + "}";
  }
}
