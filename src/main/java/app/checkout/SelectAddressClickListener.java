/*
 * Handles the two kinds of click on the address selection screen, chosen by the action code given
 * at construction. Code 0 checks the fragment's address list for a selected entry and shows a
 * snackbar when there is none. Otherwise it launches a coroutine in the view model's scope that
 * runs selectAddressJob with the first selected address. Any other code navigates to the
 * add-address screen with no address and the fragment's stored user location.
 */
package app.checkout;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.app.blink.R;
import com.app.blink.model.address.Address;
import com.app.blink.ui.address.viewModel.AddressViewModel;
import com.app.blink.ui.checkout.ui.SelectAddressFragment;
import com.google.android.gms.maps.model.LatLng;

import androidx.lifecycle.ViewModelKt;
import app.checkout.coroutines.SelectAddressJobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;
import java.util.Objects;

public final class SelectAddressClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final SelectAddressFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SelectAddressFragment fragment = this.fragment;
                int initialIndex = SelectAddressFragment.INITIAL_INDEX;
                // Fails fast if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Iterator<Address> iterator = fragment.addresses.iterator();
                boolean hasSelection;
                // The first pass only answers whether any address is selected; it stops at the
                // first one, and an empty list goes straight to the snackbar.
                while (true) {
                    if (!iterator.hasNext()) {
                        String message = fragment.getString(R.string.please_select_address);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_select_address)");
                        fragment.showSnackbar(message);
                        hasSelection = false;
                        break;
                    }
                    if (iterator.next().isSelected()) {
                        hasSelection = true;
                        break;
                    }
                }
                if (hasSelection) {
                    // The second pass fetches the first selected address, the same one the first
                    // pass stopped at as long as the list did not change in between.
                    Iterator<Address> selectedIterator = fragment.addresses.iterator();
                    Address address;
                    do {
                        if (!selectedIterator.hasNext()) {
                            address = null;
                            break;
                        }
                        address = selectedIterator.next();
                    } while (!address.isSelected());
                    // Null here means the second pass found no selected address, and then nothing
                    // is launched.
                    if (address != null) {
                        AddressViewModel viewModel = (AddressViewModel) fragment.getViewModel();
                        Objects.requireNonNull(viewModel);
                        // Launches the address selection in the view model's scope
                        final Address selected = address;
                        // Launched in viewModelScope with default start, so the job is scheduled
                        // at once and is cancelled when the view model is cleared rather than when
                        // this view goes away.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SelectAddressJobKt.selectAddressJob(viewModel, selected, continuation));
                    }
                    return;
                }
                return;
            }
            default: {
                SelectAddressFragment fragment = this.fragment;
                int initialIndex = SelectAddressFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                LatLng userLoc = fragment.userLocation;

                // A null first argument passes no existing address; the user location is handed
                // over exactly as the fragment holds it.
                AddressToAddAddressAction addAddressAction = new AddressToAddAddressAction(null, userLoc);

                NavHostFragment.findNavController(fragment).navigate(addAddressAction);
                return;
            }
        }
    }

    /**
     * Each instance is bound to one fragment and one action code, both read on every click.
     */
    public SelectAddressClickListener(SelectAddressFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
