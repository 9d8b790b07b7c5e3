/*
 * Runs when a monthly plan is tapped. It marks the selection in the fragment's shared charge list,
 * copies that plan's total into the payment view model, then redraws the list and the summary.
 */
package callbacks;

import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;
import com.app.blink.ui.checkout.ui.FragmentInstallmentOptions;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

import java.util.List;

/**
 * Chooses the tapped monthly plan: only it stays selected, and its total becomes the amount to pay.
 */
public final class InstallmentClickRunnable implements Runnable {
    public final FragmentInstallmentOptions fragment;
    public final int position;

    public InstallmentClickRunnable(FragmentInstallmentOptions fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        List<MonthlyInstallmentResponse.MonthlyCharge> charges = fragment.monthlyCharges;
        for (int i = 0; i < charges.size(); i++) {
            // Every charge is written, not only the tapped one, so the previous selection is
            // cleared.
            charges.get(i).setSelected(i == position);
        }
        // The total is text. Null gives a null amount, and text that is not a number makes
        // Double.valueOf throw.
        String totalAmount = charges.get(position).getTotalAmount();
        ((ViewModelCheckoutPayment) fragment.getViewModel()).setAmount(totalAmount != null ? Double.valueOf(totalAmount) : null);
        fragment.getAdapter().notifyDataSetChanged();
        fragment.refreshSummary();
    }
}
