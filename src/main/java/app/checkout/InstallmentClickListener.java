/*
 * Click listener for FragmentInstallmentOptions whose kind picks the behavior. kind 0 navigates to
 * home, and any other kind continues to the installment application form. The form path needs
 * three things: the view model's isSelected flag, a cart id from the fragment's monthly
 * installment, and the chosen monthly charge. It navigates only when the cart id is present.
 */
package app.checkout;

import android.view.View;

import androidx.navigation.NavDirections;

import app.util.helpers.ViewUtils;

import com.app.blink.R;
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;
import com.app.blink.ui.checkout.ui.FragmentInstallmentOptions;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

import kotlin.jvm.internal.Intrinsics;

public final class InstallmentClickListener implements View.OnClickListener {

    public final FragmentInstallmentOptions owner;
    public final int kind;

    public InstallmentClickListener(FragmentInstallmentOptions owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String shoppingID;
        switch (kind) {
            case 0:
                FragmentInstallmentOptions fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewUtils.findNavController(fragment).navigate(R.id.action_fragmentInstallmentOptions_to_navigation_home, null, null);
                break;
            default:
                FragmentInstallmentOptions optionsFragment = owner;
                Intrinsics.checkNotNullParameter(optionsFragment, "this$0");
                // When the view model's isSelected flag is false, the click does nothing.
                if (((ViewModelCheckoutPayment) optionsFragment.getViewModel()).isSelected) {
                    MonthlyInstallmentResponse monthlyInstallmentResponse = optionsFragment.monthlyInstallment;
                    if (monthlyInstallmentResponse != null) {
                        shoppingID = monthlyInstallmentResponse.getCartId();
                    } else {
                        shoppingID = null;
                    }
                    // Both values start empty and are overwritten by each selected charge in turn.
                    // With several selected charges the last one in the list wins, and with none
                    // both stay empty. A selected charge with a null amount or null months makes
                    // checkNotNull throw.
                    String monthlyAmount = "";
                    String durationSelected = monthlyAmount;
                    for (MonthlyInstallmentResponse.MonthlyCharge monthlyCharge : optionsFragment.monthlyCharges) {
                        if (monthlyCharge.isSelected()) {
                            monthlyAmount = monthlyCharge.getMonthlyAmount();
                            Intrinsics.checkNotNull(monthlyAmount);
                            durationSelected = monthlyCharge.getMonths();
                            Intrinsics.checkNotNull(durationSelected);
                        }
                    }
                    // A null cart id, from a missing installment or a missing id, ends the click
                    // without navigating.
                    if (shoppingID != null) {
                        NavDirections navDirections = new InstallmentToApplyFormAction(shoppingID, durationSelected, monthlyAmount);
                        ViewUtils.findNavController(optionsFragment).navigate(navDirections);
                        break;
                    }
                }
                break;
        }
    }
}
