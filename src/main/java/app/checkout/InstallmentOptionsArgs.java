/*
 * Reads the arguments the installment options screen receives: a required
 * MonthlyInstallmentResponse under the "MonthlyInstallment" key, the same key
 * PaymentToInstallmentAction writes. fromBundle is the entry point, and equals, hashCode and
 * toString go through the single getter.
 */
package app.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;

import java.io.Serializable;
import java.util.HashMap;

public class InstallmentOptionsArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static InstallmentOptionsArgs fromBundle(@NonNull Bundle bundle) {
        InstallmentOptionsArgs __result = new InstallmentOptionsArgs();
        // Setting this class's loader lets the Bundle unmarshal the app's own Parcelable or
        // Serializable response type.
        bundle.setClassLoader(InstallmentOptionsArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, and a class that is neither Parcelable
        // nor Serializable throws UnsupportedOperationException. A key present with a null value
        // is stored as null.
        if (bundle.containsKey("MonthlyInstallment")) {
            if (Parcelable.class.isAssignableFrom(MonthlyInstallmentResponse.class) || Serializable.class.isAssignableFrom(MonthlyInstallmentResponse.class)) {
                MonthlyInstallmentResponse MonthlyInstallment = (MonthlyInstallmentResponse) bundle.get("MonthlyInstallment");
                __result.values.put("MonthlyInstallment", MonthlyInstallment);
                return __result;
            }
            throw new UnsupportedOperationException(MonthlyInstallmentResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"MonthlyInstallment\" is missing and does not have an android:defaultValue");
    }

    @NonNull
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
        InstallmentOptionsArgs that = (InstallmentOptionsArgs) object;
        if (this.values.containsKey("MonthlyInstallment") != that.values.containsKey("MonthlyInstallment")) {
            return false;
        }
        // The comparison is null-safe: two null responses are equal, and a null never equals a
        // non-null one.
        if (getMonthlyInstallment() == null ? that.getMonthlyInstallment() == null : getMonthlyInstallment().equals(that.getMonthlyInstallment())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Unlike the action classes, no action id is mixed in, so a null response hashes to 31.
        return 31 + (getMonthlyInstallment() != null ? getMonthlyInstallment().hashCode() : 0);
    }

    public String toString() {
        return "FragmentInstallmentOptionsArgs{MonthlyInstallment=" + getMonthlyInstallment() + "}";
    }

}
