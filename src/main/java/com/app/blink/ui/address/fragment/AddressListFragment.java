/*
 * Shows the user's saved addresses in a list and lets the user edit or delete one; it also tries
 * to find the device's location so the edit screen receives it. Setup binds the view model, loads
 * countries and addresses when needed, builds the adapter, observes list and delete results,
 * checks location settings and listens for results from AddAddressFragment. onLocationEnabled
 * leads to a coarse-location permission request; LocationPermissionCallback then asks for the last
 * known location, and LocationFetchCallback stores it in currentLocation. selectedAddress and
 * currentLocation are state shared by these callbacks and the item actions.
 */
package com.app.blink.ui.address.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import address.AddressObserver;

import app.address.AddressAdapter;
import app.address.ui.ActionAddressListFragmentToAddAddress;
import app.address.ui.AddressListBaseFragment;
import app.address.ui.AddressListClickHandler;
import app.address.ui.ClassNames;
import app.address.ui.GpsResultHandler;
import app.address.ui.ScreenCallback;
import app.base.ActionClickListener;
import app.base.DialogButtonBinder;
import app.base.DialogHelper;
import app.base.ToolbarModel;
import app.binding.AddressBinding;
import app.listener.ItemClickListener;
import app.ui.util.AnalyticsTracker;
import app.ui.util.PreferenceHelper;
import app.util.helpers.ViewUtils;

import com.app.blink.R;
import com.app.blink.model.SkuProducts;
import com.app.blink.model.address.Address;
import com.app.blink.ui.address.viewModel.AddressViewModel;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.fondesa.kpermissions.extension.PermissionsBuilderKt;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class AddressListFragment extends AddressListBaseFragment<AddressViewModel, AddressBinding> {
    public static final int requestCode;
    /**
     * Stays null until LocationPermissionCallback assigns it, which happens only after every
     * requested permission is granted.
     */
    public FusedLocationProviderClient fusedLocationClient;

    /**
     * Assigned in initializeScreenVariables; getAdapter throws if it is read earlier.
     */
    public AddressAdapter adapter;

    /**
     * Set from addresses by position on every item action, before the edit or delete branch runs.
     */
    public Address selectedAddress;

    /**
     * Must be final and assigned in the constructor, because registerForActivityResult has to be
     * called before the fragment is created.
     */
    public final ActivityResultLauncher<IntentSenderRequest> settingsLauncher;

    /**
     * Null until LocationFetchCallback receives a non-null location. The edit action passes it
     * unchanged, so a null reaches the next screen when no location was obtained.
     */
    public LatLng currentLocation;

    /**
     * Handed to AddressAdapter at setup; onItemAction indexes it by the adapter's position, so the
     * two must stay in the same order.
     */
    public ArrayList<Address> addresses = new ArrayList<>();
    /**
     * Must be set before initializeScreenVariables runs; while it is null, that method ends by
     * throwing an uninitialized-property exception.
     */
    public PreferenceHelper mPref;

    /**
     * Handles fragment results; it is registered at the end of initializeScreenVariables.
     */
    public FragmentResultListener resultListener = new FragmentResultListener() {
        @Override
        public void onFragmentResult(String requestKey, Bundle result) {
            Intrinsics.checkNotNullParameter(requestKey, "requestKey");
            Intrinsics.checkNotNullParameter(result, "result");
            String name = Reflection.getOrCreateKotlinClass(AddAddressFragment.class).getQualifiedName();
            Intrinsics.checkNotNull(name);
            // Only results keyed by AddAddressFragment's qualified class name are handled; any
            // other key returns here.
            if (!Intrinsics.areEqual(requestKey, name)) {
                return;
            }
            int namespace = AddAddressFragment.INITIAL_VALUE;
            // Reloads the list only when the add or edit screen reports a change under this key; a
            // missing key reads as false, so nothing is reloaded.
            if (result.getBoolean("bundle_address_modified_key")) {
                ((AddressViewModel) AddressListFragment.this.getViewModel()).getAddressList();
            }
        }
    };

    static {
        requestCode = 0;
    }

    public AddressListFragment() {
        // GpsResultHandler(this, 0) receives the activity result of any intent sender launched
        // through settingsLauncher.
        ActivityResultLauncher<IntentSenderRequest> launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new GpsResultHandler(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        settingsLauncher = launcher;
    }

    public final void requestLocationPermission() {
        // Asks only for coarse location. The callback is given the request itself so it can remove
        // itself as listener once the result arrives.
        PermissionRequest permissionRequest = PermissionsBuilderKt.permissionsBuilder(this, "android.permission.ACCESS_COARSE_LOCATION").build();
        permissionRequest.addListener(new LocationPermissionCallback(permissionRequest, this));
        permissionRequest.send();
    }

    /**
     * The device's location settings are on (checked on screen setup, or turned on from the
     * settings resolution), so the location can be asked for.
     */
    public final void onLocationEnabled() {
        requestLocationPermission();
    }


    /**
     * Throws Kotlin's uninitialized-property exception rather than returning null when the adapter
     * has not been built yet.
     */
    public final AddressAdapter getAdapter() {
        AddressAdapter addressAdapter = this.adapter;
        if (addressAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return addressAdapter;
    }

    @Override
    public void initializeScreenVariables() {
        // Under the same mask convention as the request classes, 30 is binary 11110, so the four
        // null arguments after the screen name take their defaults.
        AnalyticsTracker.trackScreenView$default(AnalyticsTracker.instance, "Address View", null, null, null, null, 30);
        ((AddressBinding) getDataBinding()).setViewModel((AddressViewModel) getViewModel());
        ((AddressBinding) getDataBinding()).imageAvatar.setOnClickListener(new AddressListClickHandler(this, 0));
        ((AddressBinding) getDataBinding()).buttonSave.setOnClickListener(new AddressListClickHandler(this, 1));
        // mPref is read here and again before the adapter is built; if it is null at either point,
        // the method skips all setup and throws at the bottom.
        PreferenceHelper preferenceHelper = this.mPref;
        if (preferenceHelper != null) {
            String string = preferenceHelper.getString("country_list", "");
            Intrinsics.checkNotNull(string);
            // A stored country list shorter than 10 characters, including the empty default,
            // counts as not loaded, and the countries are fetched again.
            if (string.length() < 10) {
                ((AddressViewModel) getViewModel()).getCountries();
            }
            // Addresses are fetched only while the LiveData holds no value. When it already has
            // one, the shimmer placeholder is hidden and the list is shown right away, without a
            // new request.
            if (((AddressViewModel) getViewModel()).addressListLiveData.getValue() == null) {
                ((AddressViewModel) getViewModel()).getAddressList();
            } else {
                Log.i("Tag", "Address List-->" + ((AddressViewModel) getViewModel()).addressListLiveData.getValue());
                View shimmerView = ((AddressBinding) getDataBinding()).shimmerView;
                Intrinsics.checkNotNullExpressionValue(shimmerView, "getDataBinding().shimmerView");
                shimmerView.setVisibility(View.GONE);
                View recyclerView = ((AddressBinding) getDataBinding()).recyclerViewAddress;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "getDataBinding().recyclerViewAddress");
                recyclerView.setVisibility(View.VISIBLE);
            }
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            PreferenceHelper preferenceHelper2 = this.mPref;
            if (preferenceHelper2 != null) {
                this.adapter = new AddressAdapter(requireActivity, preferenceHelper2, this.addresses, new ItemClickListener() {
                    @Override
                    public void onProductSelected(SkuProducts skuProducts) {
                    }

                    @Override
                    public void onEvent(String event, int position, Object obj, int value, String str) {
                        ItemClickListener.DefaultImpls.onTapEvent(event, obj, str);
                    }

                    @Override
                    public void onItemAction(int position, String eventName) {
                        AddressListFragment addressListFragment = AddressListFragment.this;
                        // Updated for every event name, including names that match neither branch
                        // below.
                        addressListFragment.selectedAddress = addressListFragment.addresses.get(position);
                        // Edit opens the add-address screen with the tapped address and
                        // currentLocation, which may still be null.
                        if (Intrinsics.areEqual(eventName, "buttonEdit")) {
                            Address address = AddressListFragment.this.addresses.get(position);
                            LatLng location = AddressListFragment.this.currentLocation;
                            ActionAddressListFragmentToAddAddress action = new ActionAddressListFragmentToAddAddress(address, location);
                            ViewUtils.findNavController(AddressListFragment.this).navigate(action);
                        } else if (Intrinsics.areEqual(eventName, "buttonDelete")) {
                            FragmentActivity requireActivity2 = AddressListFragment.this.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                            MaterialDialog dialog = new MaterialDialog(requireActivity2, ModalDialog.INSTANCE);
                            ViewUtils.setCustomView(dialog, R.layout.layout_alert, null, true, false, false, false);
                            View view = DialogHelper.showDialog(dialog, false, false, dialog);
                            ((TextView) view.findViewById(R.id.txtMessage)).setText(AddressListFragment.this.getString(R.string.are_you_sure_delete_Address));
                            View findViewById = view.findViewById(R.id.btnPositive);
                            AddressListFragment fragment = AddressListFragment.this;
                            Button button = (Button) findViewById;
                            button.setText(button.getResources().getString(R.string.delete));
                            button.setOnClickListener(new ActionClickListener(dialog, fragment));
                            DialogButtonBinder.bindDialogButton((Button) view.findViewById(R.id.btnNegative), R.string.lbl_no, dialog, 1);
                        }
                    }
                }, false);
                ((AddressBinding) getDataBinding()).recyclerViewAddress.setAdapter(getAdapter());
                ((AddressViewModel) getViewModel()).addressListLiveData.observe(getViewLifecycleOwner(), new AddressObserver(this, 0));
                ((AddressViewModel) getViewModel()).addressDeleteLiveData.observe(getViewLifecycleOwner(), new AddressObserver(this, 1));
                // Builds a single location request and checks the device location settings against
                // it. The task's outcomes go to ScreenCallback and
                // GpsResultHandler(this, 1).
                LocationRequest locationRequest = LocationRequest.create();
                // Intervals are in milliseconds (10 s and 5 s), and priority 100 is
                // LocationRequest's high-accuracy level; the device settings are tested against
                // these values.
                locationRequest.setInterval(10000L);
                locationRequest.setFastestInterval(5000L);
                locationRequest.setPriority(100);
                ArrayList arrayList = new ArrayList();
                arrayList.add(locationRequest);
                FragmentActivity requireActivity2 = requireActivity();
                Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(requireActivity2).checkLocationSettings(new LocationSettingsRequest(arrayList, false, false));
                Intrinsics.checkNotNullExpressionValue(task, "client.checkLocationSettings(builder.build())");
                ScreenCallback settingsListener = new ScreenCallback(this);
                // Both listeners run on the main thread, where they can touch the fragment's
                // views.
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, settingsListener);
                task.addOnFailureListener(executor, new GpsResultHandler(this, 1));
                // Registered with this fragment as lifecycle owner, so results arrive only while
                // it is at least started, and the listener is cleared when it is destroyed.
                getParentFragmentManager().setFragmentResultListener(ClassNames.typeNameOf(AddAddressFragment.class), this, this.resultListener);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPref");
        throw null;
    }

    @Override
    public void setupToolbar() {
        ((AddressViewModel) getViewModel()).setToolbarItems(new ToolbarModel(true, getString(R.string.address), true, false, false, false, 0, 0, 0, 0, 0, false, null));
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
