/*
 * A Runnable that marks only the method at position as the default in the view model's list, then
 * redraws the adapter. The fragment and position are fixed when it is built.
 */
package tasks;

import com.app.blink.model.payment.PaymentMethod;
import com.app.blink.ui.checkout.ui.FragmentCheckoutPayment;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

import java.util.List;

/**
 * Makes the tapped payment method the chosen one: pay reads the method marked default.
 */
public final class PaymentMethodClickTask implements Runnable {
    public final FragmentCheckoutPayment fragment;
    public final int position;

    public PaymentMethodClickTask(FragmentCheckoutPayment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        List<PaymentMethod> methods = ((ViewModelCheckoutPayment) fragment.getViewModel()).paymentMethods;
        // Every method is rewritten, which clears the previous default. A position outside the
        // list leaves no method as default.
        for (int i = 0; i < methods.size(); i++) {
            methods.get(i).setDefaultPayment(i == position);
        }
        // A full redraw, because two rows change: the old default and the new one.
        fragment.adapter.notifyDataSetChanged();
    }
}
