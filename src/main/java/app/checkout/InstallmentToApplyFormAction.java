/*
 * Carries three string arguments from the installment options screen to the application form: a
 * shopping cart id, the selected installment duration and the monthly amount. The constructor
 * rejects nulls, and the values sit in a map keyed by argument name. getArguments copies each
 * present key into a Bundle as a string, and equals, hashCode and toString read through the three
 * getters plus the action id. InstallmentClickListener builds it with the installment's cart id
 * and the selected charge's months and amount, which may be empty strings.
 */
package app.checkout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.blink.R;

import java.util.HashMap;

public class InstallmentToApplyFormAction implements NavDirections {
    /**
     * The keys are shoppingCartID, installmentDurationSelected and installmentAmountPerMonth. The
     * Bundle uses the same strings, so the destination must read exactly these names.
     */
    public final HashMap values;

    /**
     * Checks run in parameter order and stop at the first null, so with a null shoppingID the
     * other two are never inspected. The error message names the map key, "shoppingCartID", rather
     * than the parameter.
     */
    public InstallmentToApplyFormAction(@NonNull String shoppingID, @NonNull String installmentDurationSelected, @NonNull String installmentAmountPerMonth) {
        this.values = new HashMap();
        if (shoppingID != null) {
            this.values.put("shoppingCartID", shoppingID);
            if (installmentDurationSelected != null) {
                this.values.put("installmentDurationSelected", installmentDurationSelected);
                if (installmentAmountPerMonth != null) {
                    this.values.put("installmentAmountPerMonth", installmentAmountPerMonth);
                    return;
                }
                throw new IllegalArgumentException("Argument \"installmentAmountPerMonth\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"installmentDurationSelected\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"shoppingCartID\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each key is copied only if present; after a successful construction all three are
        // present unless the public map is changed.
        if (this.values.containsKey("shoppingCartID")) {
            __result.putString("shoppingCartID", (String) this.values.get("shoppingCartID"));
        }
        if (this.values.containsKey("installmentDurationSelected")) {
            __result.putString("installmentDurationSelected", (String) this.values.get("installmentDurationSelected"));
        }
        if (this.values.containsKey("installmentAmountPerMonth")) {
            __result.putString("installmentAmountPerMonth", (String) this.values.get("installmentAmountPerMonth"));
        }
        return __result;
    }

    public int getActionId() {
        return R.id.action_fragmentInstallmentOptions_to_applyFormFragment;
    }

    @NonNull
    public String getShoppingCartId() {
        return (String) this.values.get("shoppingCartID");
    }

    @NonNull
    public String getInstallmentDurationSelected() {
        return (String) this.values.get("installmentDurationSelected");
    }

    @NonNull
    public String getInstallmentAmountPerMonth() {
        return (String) this.values.get("installmentAmountPerMonth");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InstallmentToApplyFormAction that = (InstallmentToApplyFormAction) object;
        // Each field is compared by key presence first and then null-safely by value, and the
        // first difference returns false.
        if (this.values.containsKey("shoppingCartID") != that.values.containsKey("shoppingCartID")) {
            return false;
        }
        if (getShoppingCartId() != null) {
            if (!getShoppingCartId().equals(that.getShoppingCartId())) {
                return false;
            }
        } else if (that.getShoppingCartId() != null) {
            return false;
        }
        if (this.values.containsKey("installmentDurationSelected") != that.values.containsKey("installmentDurationSelected")) {
            return false;
        }
        if (getInstallmentDurationSelected() != null) {
            if (!getInstallmentDurationSelected().equals(that.getInstallmentDurationSelected())) {
                return false;
            }
        } else if (that.getInstallmentDurationSelected() != null) {
            return false;
        }
        if (this.values.containsKey("installmentAmountPerMonth") != that.values.containsKey("installmentAmountPerMonth")) {
            return false;
        }
        if (getInstallmentAmountPerMonth() != null) {
            if (!getInstallmentAmountPerMonth().equals(that.getInstallmentAmountPerMonth())) {
                return false;
            }
        } else if (that.getInstallmentAmountPerMonth() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        int i2;
        // Folds the three hashes in order with multiplier 31 from a start of 1, then adds the
        // action id. With hashes a, b and c the result is (((31 + a) * 31 + b) * 31 + c) * 31 +
        // actionId, and a null field contributes 0.
        int i3 = 1 * 31;
        int i4 = 0;
        if (getShoppingCartId() != null) {
            i = getShoppingCartId().hashCode();
        } else {
            i = 0;
        }
        int i5 = (i3 + i) * 31;
        if (getInstallmentDurationSelected() != null) {
            i2 = getInstallmentDurationSelected().hashCode();
        } else {
            i2 = 0;
        }
        int i6 = (i5 + i2) * 31;
        if (getInstallmentAmountPerMonth() != null) {
            i4 = getInstallmentAmountPerMonth().hashCode();
        }
        return ((i6 + i4) * 31) + getActionId();
    }

    /**
     * Lists the action id and the three values in constructor order, for example
     * ActionFragmentInstallmentOptionsToApplyFormFragment(actionId=id){shoppingCartID=cart,
     * installmentDurationSelected=months, installmentAmountPerMonth=amount}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionFragmentInstallmentOptionsToApplyFormFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){shoppingCartID=");
        stringBuilder.append(getShoppingCartId());
        stringBuilder.append(", installmentDurationSelected=");
        stringBuilder.append(getInstallmentDurationSelected());
        stringBuilder.append(", installmentAmountPerMonth=");
        stringBuilder.append(getInstallmentAmountPerMonth());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
