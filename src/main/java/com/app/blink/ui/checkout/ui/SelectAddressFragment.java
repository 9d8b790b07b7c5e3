/*
 * Sets up the delivery-address picker. It attaches three observers for the list, selected-address
 * and delete results, puts a recycler over the shared addresses list, wires the two buttons, and
 * fills the totals from the cart_data JSON kept in preferences. The address list is requested
 * last, once everything that shows it exists. gson and mPref are used here without null checks, so
 * both must be set before initializeScreenVariables runs.
 */
package com.app.blink.ui.checkout.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.address.AddressAdapter;
import app.base.ToolbarModel;
import app.binding.CartChargesBinding;
import app.binding.ProductDetailBinding3;
import app.checkout.AddressActionListener;
import app.checkout.HiltSelectAddressBase;
import app.checkout.SelectAddressClickListener;
import app.checkout.SelectAddressObserver;
import app.ui.util.PreferenceHelper;
import app.ui.util.PriceFormatter;

import com.app.blink.R;
import com.app.blink.model.CartAmount;
import com.app.blink.model.address.Address;
import com.app.blink.ui.address.viewModel.AddressViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Checkout step 1: lists the user's addresses to pick the delivery address, with the cart totals
 * below. Continue posts the chosen one (SelectAddressClickListener); add opens the address form.
 */
public final class SelectAddressFragment extends HiltSelectAddressBase<AddressViewModel, ProductDetailBinding3> {
    public static final int INITIAL_INDEX = 0;
    public Gson gson;
    public PreferenceHelper mPref;
    public final ArrayList<Address> addresses = new ArrayList<>();
    public AddressAdapter adapter;
    public Address selectedAddress;
    public LatLng userLocation;

    @Override
    public void initializeScreenVariables() {
        AddressViewModel viewModel = (AddressViewModel) getViewModel();
        // The second argument selects the result each SelectAddressObserver handles: 0 the address
        // list, 1 the selected-address update, 2 a delete.
        viewModel.addressListLiveData.observe(getViewLifecycleOwner(), new SelectAddressObserver(this, 0));
        viewModel.getSelectedAddressUpdateLiveData().observe(getViewLifecycleOwner(), new SelectAddressObserver(this, 1));
        viewModel.addressDeleteLiveData.observe(getViewLifecycleOwner(), new SelectAddressObserver(this, 2));
        ProductDetailBinding3 binding = (ProductDetailBinding3) getDataBinding();
        adapter = new AddressAdapter(requireActivity(), mPref, addresses, new AddressActionListener(this), true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.filterGroup.setSelected(true);
        binding.filterGroup.setVisible(true);
        binding.headerLayout.layoutButtons.setOnClickListener(new SelectAddressClickListener(this, 0));
        binding.backButton.setOnClickListener(new SelectAddressClickListener(this, 1));
        String cartData = mPref.getString("cart_data", "");
        // With no saved cart JSON, the totals are left as the layout defines them.
        if (cartData != null && cartData.length() > 0) {
            // The saved text must parse as CartAmount JSON. Malformed text makes Gson throw here.
            CartAmount amount = gson.fromJson(cartData, CartAmount.class);
            // The tab bindings are reused as total rows: third is subtotal, first is delivery,
            // fourth is VAT, second is packing and fifth is voucher. Subtotal and delivery always
            // show, while the other three go through showCharge.
            binding.thirdTab.setTitle(PriceFormatter.formatNullablePrice(amount.getSubTotal()));
            binding.firstTab.setTitle(PriceFormatter.formatNullablePrice(amount.getDeliveryCharge()));
            showCharge(binding.fourthTab, amount.getVatCost());
            showCharge(binding.secondTab, amount.getPackingCost());
            showCharge(binding.fifthTab, amount.getVoucherAmount());
            binding.titleView.setText(PriceFormatter.formatNullablePrice(amount.getTotal()));
        }
        viewModel.getAddressList();
    }

    /**
     * VAT, gift wrap and voucher rows are shown only for a positive amount, as on the cart screen.
     */
    private void showCharge(CartChargesBinding row, Double value) {
        row.setTitle(PriceFormatter.formatNullablePrice(value));
        // The amount text is set either way, but only a positive amount keeps the row visible. For
        // example, null or 0.0 hides the voucher row and 2.5 shows it.
        row.getRoot().setVisibility(value != null && value > 0.0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupToolbar() {
        ((AddressViewModel) getViewModel()).setToolbarItems(new ToolbarModel(true, getString(R.string.checkout), false, false, false, false, 0, 0, 0, 0, 0, false, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart_address;
    }

    @Override
    public Class<AddressViewModel> getViewModelClass() {
        return AddressViewModel.class;
    }
}
