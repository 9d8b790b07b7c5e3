/*
 * Shows a Google map for choosing a point. The map arrives asynchronously and is centred on the
 * point from the navigation arguments, or else on the device's last known location. Before that
 * location is read, the location settings are checked; a failure goes to a listener that can ask
 * the user to change them, and the answer comes back through resolutionLauncher. Taps, the
 * autocomplete result and the country data are handled by helper listeners built with this
 * fragment and a case number. Both the back icon and system back post a fail result and leave the
 * screen.
 */
package com.app.blink.ui.address.fragment

import android.content.Intent
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.address.ui.LiveDataObserver
import app.address.ui.MapBaseFragment
import app.address.ui.MapFragmentArgs
import app.address.ui.MapFragmentClickListener
import app.address.ui.MapFragmentResultListener
import app.address.ui.ScreenCallback
import app.binding.LocationPickerBaseBinding
import com.app.blink.R
import com.app.blink.ui.address.viewModel.AddressViewModel
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.TaskExecutors

/**
 * The map picker, opened from the address form: the point under the pin (the camera target) is
 * confirmed, its country matched against the delivery countries and handed back to the form.
 */
class MapFragment : MapBaseFragment<AddressViewModel, LocationPickerBaseBinding>(), OnMapReadyCallback {

    val args by navArgs<MapFragmentArgs>()
    lateinit var mMap: GoogleMap

    /**
     * Both launchers are registered as field initialisers because registerForActivityResult has to
     * be called while the fragment is being created. The number given to MapFragmentResultListener
     * selects which result that instance handles.
     */
    @JvmField
    val autocompleteLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MapFragmentResultListener(this, 2))

    @JvmField
    val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), MapFragmentResultListener(this, 1))

    override val layoutId: Int = R.layout.fragment_add_address_map
    override fun getViewModelClass(): Class<AddressViewModel> = AddressViewModel::class.java

    override fun initializeScreenVariables() {
        viewModel.countriesLiveData.observe(viewLifecycleOwner, LiveDataObserver(this))
        // The picked point's country is matched against the cached delivery countries.
        if (viewModel.getCachedCountries().isEmpty()) viewModel.getCountries()
        dataBinding.imageViewBack.setOnClickListener { onDialogBackPressed() }
        // The same listener class serves all three views, and the case number picks the action: 0
        // the marker, 1 search, 2 submit.
        dataBinding.imageViewMarker.setOnClickListener(MapFragmentClickListener(this, 0))
        dataBinding.textViewSearchHere.setOnClickListener(MapFragmentClickListener(this, 1))
        dataBinding.btnSubmit.setOnClickListener(MapFragmentClickListener(this, 2))
        // The callback is tied to this fragment's lifecycle, so system back only reaches
        // onDialogBackPressed while the fragment is started, and the callback is dropped when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { onDialogBackPressed() }
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun setupToolbar() {
    }

    /**
     * mMap is assigned first here, and fetchCurrentLocation reads this lateinit field, so that
     * fetch must not run before the map is ready. Both the passed point and the current location
     * use zoom 11.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val location = args.location
        if (location != null) mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 11f)) else requestCurrentLocation()
    }

    // With the location settings on, the current location is fetched; otherwise the user is asked
    // to turn them on (resolutionLauncher), and an OK fetches it then.
    fun requestCurrentLocation() {
        val request = LocationSettingsRequest(listOf(LocationRequest.create().setPriority(100)), false, false)
        // Both listeners run on the main thread because they touch the fragment and the map.
        LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(request)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, ScreenCallback(this))
            .addOnFailureListener(TaskExecutors.MAIN_THREAD, MapFragmentResultListener(this, 0))
    }

    fun onLocationEnabled() = fetchCurrentLocation()

    fun fetchCurrentLocation() {
        // lastLocation can be null when the device has no cached fix. In that case the camera
        // stays where it was.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location ->
                if (location != null) mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 11f))
            }
    }

    // Closing without a pick tells the form so (a new address then leaves the form too).
    fun onDialogBackPressed() {
        // The result is keyed by this class's simple name, so the receiving form has to listen
        // under that same key. The bundle_type_fail value tells it that no point was picked.
        parentFragmentManager.setFragmentResult(MapFragment::class.simpleName!!, bundleOf("bundle_selection_type" to "bundle_type_fail"))
        // The result is set before popping, so it is already waiting when the form becomes active
        // again.
        findNavController().popBackStack()
    }
}
