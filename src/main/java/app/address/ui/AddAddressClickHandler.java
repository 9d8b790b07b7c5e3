package app.address.ui;

import android.view.View;

import com.app.blink.ui.address.fragment.AddAddressFragment;

public final class AddAddressClickHandler implements View.OnClickListener {
    public final int kind;
    public final AddAddressFragment fragment;

    @Override
    public final void onClick(View view) {
        // kind 0 runs e.j_2.f(fragment).o(). Any other value calls onActionButtonClick.
        switch (kind) {
            case 0:
                e.j_2.f(fragment).o();
                return;
            default:
                fragment.onActionButtonClick();
        }
    }

    public AddAddressClickHandler(AddAddressFragment addAddressFragment, int i) {
        this.kind = i;
        this.fragment = addAddressFragment;
    }
}
