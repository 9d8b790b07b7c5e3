/*
 * Click listener for the add-address screen. Its kind, fixed at construction, chooses between
 * navigating up and calling the fragment's onAddLocationClicked.
 */
package app.address.ui;

import android.view.View;

import app.util.helpers.ViewUtils;

import com.app.blink.ui.address.fragment.AddAddressFragment;

public final class AddAddressClickHandler implements View.OnClickListener {
    public final int kind;
    public final AddAddressFragment fragment;

    @Override
    public final void onClick(View view) {
        // kind 0 navigates up. Any other value opens the map picker again.
        switch (kind) {
            case 0:
                ViewUtils.findNavController(fragment).navigateUp();
                return;
            default:
                fragment.onAddLocationClicked();
        }
    }

    /**
     * The int becomes kind. Only 0 is special; every other value takes the default branch.
     */
    public AddAddressClickHandler(AddAddressFragment addAddressFragment, int i) {
        this.kind = i;
        this.fragment = addAddressFragment;
    }
}
