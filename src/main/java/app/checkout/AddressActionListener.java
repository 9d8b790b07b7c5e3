/*
 * Handles taps on rows of the address list shown by SelectAddressFragment. onItemAction first
 * records the tapped address on the fragment, then branches on the action. An edit navigates to
 * the add-address screen with that address and the fragment's user location. A delete opens a
 * modal confirmation dialog whose positive button is wired to an ActionClickListener holding the
 * dialog and the fragment. Generic events go to the interface's default onTapEvent, and product
 * selection is ignored.
 */
package app.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;

import app.base.ActionClickListener;
import app.base.DialogHelper;
import app.base.DismissDialogListener;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import app.listener.ItemClickListener;
import app.util.helpers.ViewUtils;

import com.app.blink.R;
import com.app.blink.model.SkuProducts;
import com.app.blink.model.address.Address;
import com.app.blink.ui.checkout.ui.SelectAddressFragment;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddressActionListener implements ItemClickListener {

    /**
     * Host fragment whose addresses list, userLocation and selectedAddress this listener reads and
     * writes. It must be attached to an activity when a delete is requested, because
     * requireActivity() is called on it.
     */
    public final SelectAddressFragment fragment;

    public AddressActionListener(SelectAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(@Nullable String action, int position, @Nullable Object data, int value, @Nullable String filterType) {
        ItemClickListener.DefaultImpls.onTapEvent(action, data, filterType);
    }

    @Override
    public void onItemAction(int position, @NotNull String action) {
        // Assigned before the action is checked, so the fragment holds the tapped row as
        // selectedAddress for every action, including ones neither branch handles. position must
        // be a valid index into fragment.addresses.
        fragment.selectedAddress = fragment.addresses.get(position);
        if (Intrinsics.areEqual(action, "buttonEdit")) {
            Address address = fragment.addresses.get(position);
            // userLocation may be null; the nav action accepts a null location and still writes it
            // into its argument Bundle as a null Parcelable entry.
            LatLng latLng = fragment.userLocation;
            NavDirections navDirections = new AddressToAddAddressAction(address, latLng);

            ViewUtils.findNavController(fragment).navigate(navDirections);
        } else {
            if (Intrinsics.areEqual(action, "buttonDelete")) {
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Builds the confirmation as a modal dialog on the host activity; the alert layout
                // supplies the message view and the two buttons looked up below by id.
                MaterialDialog builder = new MaterialDialog(requireActivity, ModalDialog.INSTANCE);
                ViewUtils.setCustomView(builder, R.layout.layout_alert, null, true, false, false, false);
                View dialogView = DialogHelper.showDialog(builder, false, false, builder);

                ((TextView) dialogView.findViewById(R.id.txtMessage)).setText(fragment.getString(R.string.are_you_sure_delete_Address));

                Button btnDelete = (Button) dialogView.findViewById(R.id.btnPositive);
                final SelectAddressFragment selectAddressFragment = this.fragment;
                btnDelete.setText(btnDelete.getResources().getString(R.string.delete));
                btnDelete.setOnClickListener(new ActionClickListener(builder, selectAddressFragment));

                Button btnNo = (Button) dialogView.findViewById(R.id.btnNegative);
                final Fragment hostFragment = this.fragment;
                btnNo.setText(hostFragment.getString(R.string.lbl_no));
                btnNo.setOnClickListener(new DismissDialogListener(builder, 5));
            }
        }
    }

    @Override
    public void onProductSelected(@Nullable SkuProducts product) {
    }
}
