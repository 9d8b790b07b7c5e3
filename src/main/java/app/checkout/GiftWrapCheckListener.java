/*
 * Forwards a gift-wrap checkbox change to the cart fragment's CartViewModel. It builds an
 * AddGiftCartRequest from the fragment's cartData and the current giftWrap id, and passes the
 * checked state as the add/remove flag.
 */
package app.checkout;

import android.widget.CompoundButton;

import com.app.blink.model.GiftWrap;
import com.app.blink.model.cart.CartViewModel;
import com.app.blink.network.request.AddGiftCartRequest;
import com.app.blink.ui.checkout.ui.CartFragment;

public final class GiftWrapCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CartFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CartFragment cartFragment = this.fragment;
        int i = CartFragment.DEFAULT_INDEX;
        GiftWrap giftWrap = cartFragment.giftWrap;
        // With no giftWrap, the id string is the literal "null", since String.valueOf receives a
        // null Integer; an id of 7 gives "7".
        AddGiftCartRequest addGiftCartRequest = new AddGiftCartRequest(cartFragment.cartData, String.valueOf(giftWrap == null ? null : Integer.valueOf(giftWrap.getId())));
        if (z) {
            ((CartViewModel) cartFragment.getViewModel()).addAndRemoveGiftWrapper(true, addGiftCartRequest);
        } else {
            ((CartViewModel) cartFragment.getViewModel()).addAndRemoveGiftWrapper(false, addGiftCartRequest);
        }
    }

    public GiftWrapCheckListener(CartFragment fragment) {
        this.fragment = fragment;
    }
}
