/*
 * Click listener shared through three preset instances for the cart, deal list and profile
 * screens. onClick only reads that screen's DEFAULT_INDEX into a local and returns, so a click has
 * no further effect here.
 */
package app.checkout;

import android.view.View;

import com.app.blink.ui.checkout.ui.CartFragment;
import com.app.blink.ui.deallist.DealListFragment;
import com.app.blink.ui.profile.ProfileFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public static final FragmentClickListener CART = new FragmentClickListener(0);
    public static final FragmentClickListener DEAL_LIST = new FragmentClickListener(1);
    public static final FragmentClickListener PROFILE = new FragmentClickListener(2);
    public final int type;

    public FragmentClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = CartFragment.DEFAULT_INDEX;
                return;
            case 1:
                int i2 = DealListFragment.DEFAULT_INDEX;
                return;
            // Type 2 and any other value both land here.
            default:
                int i3 = ProfileFragment.DEFAULT_INDEX;
                return;
        }
    }
}
