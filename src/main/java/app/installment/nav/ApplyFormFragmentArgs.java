/*
 * Rebuilds the three string arguments that a destination receives in a Bundle and exposes them
 * through getters backed by one map. fromBundle checks shoppingCartID, then
 * installmentDurationSelected, then installmentAmountPerMonth. Each must be present and non-null,
 * and the first failure throws IllegalArgumentException, so a partly filled object is never
 * returned. equals, hashCode and toString read the same three keys through the getters.
 */
package app.installment.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ApplyFormFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are the Strings taken from the bundle. For an
     * instance made with the default constructor the map stays empty, and every getter returns
     * null.
     */
    public final HashMap arguments = new HashMap();

    public static ApplyFormFragmentArgs fromBundle(Bundle bundle) {
        ApplyFormFragmentArgs applyFormFragmentArgs = new ApplyFormFragmentArgs();
        // Set before any read, so that values unmarshalled from the bundle are instantiated with
        // this class's loader.
        bundle.setClassLoader(ApplyFormFragmentArgs.class.getClassLoader());
        // The checks are nested in a fixed order. A bundle holding shoppingCartID and
        // installmentDurationSelected but not installmentAmountPerMonth stores the first two keys,
        // then throws the missing-argument error, and the partly filled object is discarded.
        if (bundle.containsKey("shoppingCartID")) {
            String string = bundle.getString("shoppingCartID");
            // A key that is present with a null value is reported as a separate error from a
            // missing key. An empty string passes, since only null is rejected.
            if (string != null) {
                applyFormFragmentArgs.arguments.put("shoppingCartID", string);
                if (bundle.containsKey("installmentDurationSelected")) {
                    String string2 = bundle.getString("installmentDurationSelected");
                    if (string2 != null) {
                        applyFormFragmentArgs.arguments.put("installmentDurationSelected", string2);
                        if (bundle.containsKey("installmentAmountPerMonth")) {
                            String string3 = bundle.getString("installmentAmountPerMonth");
                            if (string3 != null) {
                                applyFormFragmentArgs.arguments.put("installmentAmountPerMonth", string3);
                                // Reached only after all three keys have been stored in the map.
                                return applyFormFragmentArgs;
                            }
                            throw new IllegalArgumentException("Argument \"installmentAmountPerMonth\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"installmentAmountPerMonth\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"installmentDurationSelected\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"installmentDurationSelected\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"shoppingCartID\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"shoppingCartID\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns null when the key is absent, because the plain map lookup has no default.
     */
    public String getInstallmentAmountPerMonth() {
        return (String) this.arguments.get("installmentAmountPerMonth");
    }

    public String getInstallmentDurationSelected() {
        return (String) this.arguments.get("installmentDurationSelected");
    }

    public String getShoppingCartID() {
        return (String) this.arguments.get("shoppingCartID");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ApplyFormFragmentArgs.class != other.getClass()) {
            return false;
        }
        ApplyFormFragmentArgs applyFormFragmentArgs = (ApplyFormFragmentArgs) other;
        if (this.arguments.containsKey("shoppingCartID") != applyFormFragmentArgs.arguments.containsKey("shoppingCartID")) {
            return false;
        }
        // Null-safe comparison: two absent or null IDs are equal, and otherwise String.equals
        // decides.
        if (getShoppingCartID() == null ? applyFormFragmentArgs.getShoppingCartID() != null : !getShoppingCartID().equals(applyFormFragmentArgs.getShoppingCartID())) {
            return false;
        }
        if (this.arguments.containsKey("installmentDurationSelected") != applyFormFragmentArgs.arguments.containsKey("installmentDurationSelected")) {
            return false;
        }
        if (getInstallmentDurationSelected() == null ? applyFormFragmentArgs.getInstallmentDurationSelected() != null : !getInstallmentDurationSelected().equals(applyFormFragmentArgs.getInstallmentDurationSelected())) {
            return false;
        }
        if (this.arguments.containsKey("installmentAmountPerMonth") != applyFormFragmentArgs.arguments.containsKey("installmentAmountPerMonth")) {
            return false;
        }
        if (getInstallmentAmountPerMonth() == null ? applyFormFragmentArgs.getInstallmentAmountPerMonth() != null : !getInstallmentAmountPerMonth().equals(applyFormFragmentArgs.getInstallmentAmountPerMonth())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31, then each field's hash is added after multiplying by 31. With all three
        // null the chain goes 31, then 961, then 29791.
        int result = 1 * 31;
        String shoppingCartID = getShoppingCartID();
        int hashCode = result + (shoppingCartID != null ? shoppingCartID.hashCode() : 0);
        String installmentDurationSelected = getInstallmentDurationSelected();
        int hashCode2 = hashCode * 31 + (installmentDurationSelected != null ? installmentDurationSelected.hashCode() : 0);
        String installmentAmountPerMonth = getInstallmentAmountPerMonth();
        return hashCode2 * 31 + (installmentAmountPerMonth != null ? installmentAmountPerMonth.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Absent arguments are printed as the text null, because StringBuilder.append writes null
        // that way.
        StringBuilder builder = new StringBuilder("ApplyFormFragmentArgs{shoppingCartID=");
        builder.append(getShoppingCartID());
        builder.append(", installmentDurationSelected=");
        builder.append(getInstallmentDurationSelected());
        builder.append(", installmentAmountPerMonth=");
        builder.append(getInstallmentAmountPerMonth());
        builder.append("}");
        return builder.toString();
    }
}
