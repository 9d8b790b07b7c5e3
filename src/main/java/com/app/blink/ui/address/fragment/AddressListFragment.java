package com.app.blink.ui.address.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import app.address.AddressAdapter;
import app.address.ui.ActionAddressListFragmentToAddAddress;
import app.address.ui.AddressListBaseFragment;
import app.address.ui.AddressListClickHandler;
import app.address.ui.ClassNames;
import app.address.ui.GpsResultHandler;
import app.address.ui.LocationSettingsListener;
import app.address.ui.ScreenCallback;
import app.base.DeleteAddressClickListener;
import app.base.DialogButtonBinder;
import app.base.DialogHelper;
import app.base.ToolbarModel;
import app.binding.AddressBinding;
import app.listener.ItemClickListener;
import app.ui.util.AnalyticsTracker;
import app.ui.util.PreferenceHelper;

import com.app.blink.R;
import com.app.blink.model.SkuProducts;
import com.app.blink.model.address.Address;
import com.app.blink.ui.address.viewModel.AddressViewModel;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;

import d.e_2;

import app.util.helpers.d_2;

import hg.Intrinsics;
import hg.Reflection;

import ib.b_2;
import ib.g_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import q7.a_2;

import sb.l_2;
import sb.w_2;

/**
 * Shows the saved addresses and handles edit and delete for each one. It also checks location
 * settings and records currentLocation, which is handed to the edit screen.
 */
public final class AddressListFragment extends AddressListBaseFragment {
    public static final int requestCode;
    public b_2 fusedLocationClient;

    public AddressAdapter adapter;

    /**
     * Stays null until the first item action, then holds the address the user last acted on.
     */
    public Address selectedAddress;

    public final ActivityResultLauncher<IntentSenderRequest> settingsLauncher;

    /**
     * Stays null until LocationFetchCallback receives a non-null Location.
     */
    public LatLng currentLocation;

    public ArrayList<Address> addresses = new ArrayList<>();
    public PreferenceHelper mPref;

    public FragmentResultListener resultListener = new FragmentResultListener() {
        @Override
        public void onFragmentResult(String requestKey, Bundle result) {
            Intrinsics.f(requestKey, "requestKey");
            Intrinsics.f(result, "result");
            // This name must equal the key registered through ClassNames.typeNameOf below. If the
            // two differ, every result from AddAddressFragment is ignored.
            String name = Reflection.a(AddAddressFragment.class).q();
            Intrinsics.c(name);
            if (!Intrinsics.a(requestKey, name)) {
                return;
            }
            int namespace = AddAddressFragment.INITIAL_VALUE;
            // The list is reloaded only when the result says an address was modified. Any other
            // result leaves the current list as it is.
            if (result.getBoolean("bundle_address_modified_key")) {
                ((AddressViewModel) AddressListFragment.this.getViewModel()).getAddressList();
            }
        }
    };

    static {
        requestCode = 0;
    }

    public AddressListFragment() {
        // AndroidX requires registerForActivityResult to be called before the fragment is created.
        // That is why the launcher is registered in the constructor and kept in a final field.
        ActivityResultLauncher<IntentSenderRequest> launcher = registerForActivityResult(new e_2(), new GpsResultHandler(this, 0));
        Intrinsics.e(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        settingsLauncher = launcher;
    }

    /**
     * Asks for coarse location only. fusedLocationClient is created only inside
     * LocationPermissionCallback, so it stays unset until a permission result arrives.
     */
    public final void requestLocationPermission() {
        r7.b_2 permissionRequest = ((a_2) d_2.g(this, "android.permission.ACCESS_COARSE_LOCATION")).a();
        permissionRequest.b(new LocationPermissionCallback(permissionRequest, this));
        permissionRequest.d();
    }


    public final AddressAdapter getAdapter() {
        AddressAdapter addressAdapter = this.adapter;
        if (addressAdapter == null) {
            // adapter is assigned only in initializeScreenVariables. Calling this before then ends
            // in an exception instead of returning null.
            Intrinsics.n("adapter");
            throw null;
        }
        return addressAdapter;
    }

    @Override
    public void initializeScreenVariables() {
        AnalyticsTracker.trackScreenView$default(AnalyticsTracker.instance, "Address View", null, null, null, null, 30);
        ((AddressBinding) getDataBinding()).setViewModel((AddressViewModel) getViewModel());
        ((AddressBinding) getDataBinding()).imageAvatar.setOnClickListener(new AddressListClickHandler(this, 0));
        ((AddressBinding) getDataBinding()).buttonSave.setOnClickListener(new AddressListClickHandler(this, 1));
        PreferenceHelper preferenceHelper = this.mPref;
        if (preferenceHelper != null) {
            String string = preferenceHelper.getString("country_list", "");
            Intrinsics.c(string);
            // A stored country list shorter than 10 characters counts as missing, and countries
            // are fetched again. This also covers the "" default when nothing has been saved.
            if (string.length() < 10) {
                ((AddressViewModel) getViewModel()).getCountries();
            }
            // If the ViewModel already holds a list, it is shown straight away instead of fetching
            // again, and the shimmer placeholder is skipped.
            if (((AddressViewModel) getViewModel()).addressListLiveData.getValue() == null) {
                ((AddressViewModel) getViewModel()).getAddressList();
            } else {
                Log.i("Tag", android.support.v4.media.b_2.a("Address List-->")
                        .append(((AddressViewModel) getViewModel()).addressListLiveData.getValue()).toString());
                View shimmerView = ((AddressBinding) getDataBinding()).shimmerView;
                Intrinsics.e(shimmerView, "getDataBinding().shimmerView");
                // 8 is View.GONE and 0 is View.VISIBLE.
                shimmerView.setVisibility(8);
                View recyclerView = ((AddressBinding) getDataBinding()).recyclerViewAddress;
                Intrinsics.e(recyclerView, "getDataBinding().recyclerViewAddress");
                recyclerView.setVisibility(0);
            }
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.e(requireActivity, "requireActivity()");
            PreferenceHelper preferenceHelper2 = this.mPref;
            if (preferenceHelper2 != null) {
                // The adapter is built on this.addresses. onItemAction indexes the same list by
                // position, so both must keep the same items in the same order.
                this.adapter = new AddressAdapter(requireActivity, preferenceHelper2, this.addresses, new ItemClickListener() {
                    @Override
                    public void onProductSelected(SkuProducts skuProducts) {
                    }

                    @Override
                    public void onEvent(String event, int position, Object obj, int value, String str) {
                        ItemClickListener.ItemClickListenerDefaults.checkEventParams(event, obj, str);
                    }

                    @Override
                    public void onItemAction(int position, String eventName) {
                        AddressListFragment addressListFragment = AddressListFragment.this;
                        // Recorded for every event name, not just edit and delete. position must
                        // be a valid index into addresses, or get() throws
                        // IndexOutOfBoundsException.
                        addressListFragment.selectedAddress = addressListFragment.addresses.get(position);
                        if (Intrinsics.a(eventName, "buttonEdit")) {
                            Address address = AddressListFragment.this.addresses.get(position);
                            LatLng location = AddressListFragment.this.currentLocation;
                            // currentLocation can still be null here, if no location has arrived
                            // yet. It is passed on as-is.
                            ActionAddressListFragmentToAddAddress action = new ActionAddressListFragmentToAddAddress(address, location, null);
                            e.j_2.f(AddressListFragment.this).n(action);
                        } else if (Intrinsics.a(eventName, "buttonDelete")) {
                            FragmentActivity requireActivity2 = AddressListFragment.this.requireActivity();
                            Intrinsics.e(requireActivity2, "requireActivity()");
                            m2.e_2 dialog = new m2.e_2(requireActivity2, null, 2);
                            e.j_2.e(dialog, R.layout.layout_alert, null, true, false, false, false, 58);
                            View view = DialogHelper.showDialog(dialog, false, false, dialog);
                            ((TextView) view.findViewById(R.id.txtMessage)).setText(AddressListFragment.this.getString(R.string.are_you_sure_delete_Address));
                            View findViewById = view.findViewById(R.id.btnPositive);
                            AddressListFragment fragment = AddressListFragment.this;
                            Button button = (Button) findViewById;
                            button.setText(button.getResources().getString(R.string.delete));
                            button.setOnClickListener(new DeleteAddressClickListener(dialog, fragment));
                            DialogButtonBinder.bindDialogButton((Button) view.findViewById(R.id.btnNegative), R.string.lbl_no, dialog, 1);
                        }
                    }
                }, false);
                ((AddressBinding) getDataBinding()).recyclerViewAddress.setAdapter(getAdapter());
                ((AddressViewModel) getViewModel()).addressListLiveData.observe(this, new ScreenCallback(this, 0));
                ((AddressViewModel) getViewModel()).addressDeleteLiveData.observe(this, new ScreenCallback(this, 1));
                // Builds a single location request and checks the device location settings against
                // it. The task's outcomes go to LocationSettingsListener and
                // GpsResultHandler(this, 1).
                LocationRequest locationRequest = LocationRequest.N();
                locationRequest.e1(10000L);
                locationRequest.d1(5000L);
                locationRequest.f1(100);
                ArrayList arrayList = new ArrayList();
                arrayList.add(locationRequest);
                FragmentActivity requireActivity2 = requireActivity();
                Api<Api.ApiOptions.NoOptions> api = ib.e_2.a;
                sb.j_2<ib.f_2> task = new g_2(requireActivity2).c(new LocationSettingsRequest(arrayList, false, false));
                Intrinsics.e(task, "client.checkLocationSettings(builder.build())");
                LocationSettingsListener settingsListener = new LocationSettingsListener(this);
                w_2 w_2Var = (w_2) task;
                Executor executor = l_2.a;
                w_2Var.d(executor, settingsListener);
                w_2Var.c(executor, new GpsResultHandler(this, 1));
                // Registering again under the same key replaces the previous listener. The
                // registration is tied to this fragment's lifecycle.
                getParentFragmentManager().setFragmentResultListener(ClassNames.typeNameOf(AddAddressFragment.class), this, this.resultListener);
                return;
            }
            // Both mPref branches end in an exception, so mPref must be assigned before
            // initializeScreenVariables runs.
            Intrinsics.n("mPref");
            throw null;
        }
        Intrinsics.n("mPref");
        throw null;
    }

    @Override
    public void setupToolbar() {
        ((AddressViewModel) getViewModel()).setToolbarItems(new ToolbarModel(true, getString(R.string.address), true, false, false, false, 0, 0, 0, 0, 0, false, null, 8184));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public Class<AddressViewModel> getViewModelClass() {
        return AddressViewModel.class;
    }
}
