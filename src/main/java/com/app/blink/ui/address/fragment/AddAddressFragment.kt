/*
 * Lets the user add a new address or edit a passed-in one, filling the view model's address
 * request and sending the user to a map picker for coordinates and country.
 * initializeScreenVariables wires observers and click handlers. In edit mode it copies the
 * selected address into the request once and sets the labels from it. In add mode it hides the
 * form and opens the picker. The picker's reply comes back through resultListener, keyed by
 * MapFragment's simple name, and either sets country and coordinates through updateCountryUi or
 * leaves the screen when a new address is cancelled.
 */
package com.app.blink.ui.address.fragment

import app.address.ui.ActionAddAddressFragmentToAddAddressMapFragment
import app.address.ui.AddAddressBaseFragment
import app.address.ui.AddAddressClickHandler
import app.address.ui.AddAddressFragmentArgs
import address.AddressObserver
import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.blink.R
import com.app.blink.model.Menu
import com.app.blink.model.address.Country
import com.app.blink.ui.address.viewModel.AddressViewModel
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.google.android.gms.maps.model.LatLng
import app.menu.HomeNavigationListener
import app.ui.util.TrackedLiveData
import app.base.ToolbarModel
import app.binding.AddressFormBinding

class AddAddressFragment : AddAddressBaseFragment<AddressViewModel, AddressFormBinding>(), HomeNavigationListener {

    /**
     * Navigation arguments, not a view model: the address to edit, which may be null, and a
     * starting location for the picker.
     */
    val locationViewModel by navArgs<AddAddressFragmentArgs>()
    /**
     * Lives on the fragment instance, not the view, so a rebuilt view after returning from the
     * picker does not launch it again.
     */
    private var mapPickerOpened = false
    /**
     * Guards the one-time copy into addressRequest, so values the user has edited survive a
     * rebuild of the view instead of being overwritten from selectedAddress.
     */
    private var addressRequestFilled = false

    override val layoutId: Int = R.layout.fragment_add_address_new
    override fun getViewModelClass(): Class<AddressViewModel> = AddressViewModel::class.java

    override fun onMenuSelected(menuName: Menu) {

    }

    override fun onMenuClick(menuName: String) {
    }

    @SuppressLint("CheckResult")
    override fun initializeScreenVariables() {
        dataBinding.setViewModel(viewModel)
        // A null selectedAddress means add mode; the form branch below and the toolbar title both
        // depend on it.
        viewModel.selectedAddress = locationViewModel.address
        val location = locationViewModel.location
        TrackedLiveData<Any>()

        // Each observer is bound to viewLifecycleOwner, so it is dropped when this view is
        // destroyed and added again on the next rebuild.
        viewModel.countriesLiveData.observe(viewLifecycleOwner, AddressObserver(this, 0))
        viewModel.citiesLiveData.observe(viewLifecycleOwner, AddressObserver(this, 1))
        viewModel.areasLiveData.observe(viewLifecycleOwner, AddressObserver(this, 2))
        viewModel.addAddressLiveData.observe(viewLifecycleOwner, AddressObserver(this, 3))

        dataBinding.mapIcon.setOnClickListener(AddAddressClickHandler(this, 0))
        dataBinding.cityLabel.setOnClickListener(AddAddressClickHandler(this, 1))

        if (viewModel.selectedAddress != null) {
            dataBinding.parentContraint.visibility = View.VISIBLE
            if (!addressRequestFilled) {
                addressRequestFilled = true
                // Text fields fall back to an empty string when null; latitude and longitude are
                // copied as they are and may stay null, which openMapPicker checks.
                viewModel.addressRequest.firstName = viewModel.selectedAddress!!.first_name ?: ""
                viewModel.addressRequest.last_name = viewModel.selectedAddress!!.last_name ?: ""
                viewModel.addressRequest.mobile_number = viewModel.selectedAddress!!.mobile_number ?: ""
                viewModel.addressRequest.title = viewModel.selectedAddress!!.title ?: ""
                viewModel.addressRequest.block = viewModel.selectedAddress!!.block ?: ""
                viewModel.addressRequest.street = viewModel.selectedAddress!!.street ?: ""
                viewModel.addressRequest.avenue = viewModel.selectedAddress!!.avenue ?: ""
                viewModel.addressRequest.building_no = viewModel.selectedAddress!!.building_no ?: ""
                viewModel.addressRequest.floor = viewModel.selectedAddress!!.floor ?: ""
                viewModel.addressRequest.flat = viewModel.selectedAddress!!.flat ?: ""
                viewModel.addressRequest.land_mark = viewModel.selectedAddress!!.land_mark ?: ""
                viewModel.addressRequest.country_code = viewModel.selectedAddress!!.country_code ?: ""
                viewModel.addressRequest.area_id = viewModel.selectedAddress!!.area_id ?: ""
                viewModel.addressRequest.area_name = viewModel.selectedAddress!!.area_name ?: ""
                viewModel.addressRequest.city_id = viewModel.selectedAddress!!.city_id ?: ""
                viewModel.addressRequest.city_name = viewModel.selectedAddress!!.city_name ?: ""
                viewModel.addressRequest.latitude = viewModel.selectedAddress!!.latitude
                viewModel.addressRequest.longitude = viewModel.selectedAddress!!.longitude
            }
            // Labels read from addressRequest, not selectedAddress, so after a rebuild they show
            // the request's current values. zipLabel gets the area name and countryLabel the city
            // name.
            dataBinding.zipLabel.text = viewModel.addressRequest.area_name ?: ""
            dataBinding.countryLabel.text = viewModel.addressRequest.city_name ?: ""

            // The first cached country whose code matches wins. If none matches, selectedCountry
            // keeps whatever value it already had.
            for (country in viewModel.getCachedCountries()) {
                if (country.code == viewModel.selectedAddress!!.country_code) {
                    viewModel.selectedCountry = country
                    break
                }
            }

            // cityLabel shows the country's telephone code, or is empty when no country was found.
            dataBinding.cityLabel.text = viewModel.selectedCountry?.telephone_code ?: ""

            if (viewModel.selectedCountry != null) {
                // Kuwait addresses are picked by area only
                if (viewModel.selectedCountry!!.code == "KW") {

                    dataBinding.streetLabel.visibility = View.GONE
                    dataBinding.countryLabel.visibility = View.GONE

                    dataBinding.zipLabel.isEnabled = true

                } else {
                    // Other countries show the street and city rows, and both pickers are enabled.
                    dataBinding.streetLabel.visibility = View.VISIBLE
                    dataBinding.countryLabel.visibility = View.VISIBLE
                    dataBinding.countryLabel.isEnabled = true
                    dataBinding.zipLabel.isEnabled = true
                }
            }
        } else if (!mapPickerOpened) {
            // A new address hides the form and goes straight to the map picker, once: coming back
            // from the picker rebuilds this view, and its result then shows or closes the form.
            mapPickerOpened = true
            // The form stays hidden until resultListener makes it visible again.
            dataBinding.parentContraint.visibility = View.GONE
            openMapPicker()
        }
    }

    fun openMapPicker() {
        // A new address starts from the stored pin or the passed-in location
        val request = viewModel.addressRequest
        // Add mode uses the stored pin only when both coordinates exist, otherwise the argument
        // location, which may itself be null. For example, latitude 29.3 with a null longitude
        // falls back to the argument location. Edit mode uses the stored pin or null.
        var selectLatLng: LatLng? = null
        val isFromServer: Boolean
        if (viewModel.selectedAddress == null) {
            isFromServer = true
            selectLatLng = if (request.latitude != null && request.longitude != null) LatLng(request.latitude!!, request.longitude!!) else locationViewModel.location
        } else {
            isFromServer = false
            if (request.latitude != null && request.longitude != null) {
                selectLatLng = LatLng(request.latitude!!, request.longitude!!)
            }
        }
        try {
            // isFromServer is true for a new address and false for an edit; the picker receives it
            // alongside the start point.
            val direction = ActionAddAddressFragmentToAddAddressMapFragment(selectLatLng, isFromServer)
            direction.let {
                findNavController().navigate(it)
            }
            // Registered with this fragment as lifecycle owner, so the result is delivered once it
            // is at least started. Registering again under the same key replaces the earlier
            // listener.
            parentFragmentManager.setFragmentResultListener(
                MapFragment::class.simpleName!!,
                this,
                resultListener
            )

        } catch (e: Exception) {

        }
    }

    @SuppressLint("CheckResult")
    fun onAddLocationClicked() {
        // Reopens the picker on demand. It does not set mapPickerOpened, so it works in both
        // modes.
        openMapPicker()
    }

    fun onRetry() {

    }

    override fun onMenuListLoaded(mMenuList: ArrayList<Menu>) {

    }

    override fun setupToolbar() {
        // The title follows the same add or edit split as initializeScreenVariables.
        val title = if (viewModel.selectedAddress == null) {
            getString(R.string.add_address)
        } else {
            getString(R.string.edit_address)
        }

        viewModel.setToolbarItems(ToolbarModel(
            isVisible = true, isLogoVisible = true, title = title,
            navIcon = R.drawable.ic_map
        ))
        (requireActivity() as MainActivity).setMenuClickListener(this)
    }

    fun onScreenReady() {

    }

    fun onLocationCleared() {
    }

    // Result of the map picker: the chosen country and coordinates, or a cancelled pick
    var resultListener = FragmentResultListener { requestKey, bundle ->
        val response = when (requestKey) {
            // Only the picker's key yields a response, and it makes the form visible before the
            // bundle is read.
            MapFragment::class.simpleName!! -> {
                dataBinding.parentContraint.visibility = View.VISIBLE
                bundle
            }
            else -> null
        }
        response?.let {
            // Selection types other than the two handled are ignored. getDouble returns 0.0 when a
            // coordinate key is absent.
            when (bundle.getString("bundle_selection_type")) {
                "bundle_type_success" -> {
                    val country =
                        bundle.getSerializable("bundle_sel_country") as Country
                    viewModel.selectedCountry = country
                    viewModel.addressRequest.latitude =
                        bundle.getDouble("bundle_latitude")
                    viewModel.addressRequest.longitude =
                        bundle.getDouble("bundle_longitude")
                    updateCountryUi(viewModel.selectedCountry!!)
                }
                "bundle_type_fail" -> {
                    if (viewModel.selectedAddress == null) {
                        // Cancelling a new address leaves the screen because the form has nothing
                        // in it; an edit keeps its form and pin.
                        findNavController().popBackStack()
                    }
                }
            }
        }

    }

    /**
     * The phone code and delivery flag are read from viewModel.selectedCountry, and only the KW
     * check uses the parameter. resultListener sets both to the same country before calling this.
     */
    fun updateCountryUi(country: Country) {
        dataBinding.cityLabel.text =
            viewModel.selectedCountry!!.telephone_code
        // City and area belonged to the previous country, so both are cleared and their labels
        // reset to the select prompt and disabled.
        viewModel.selectedCity = null
        viewModel.selectedArea = null
        dataBinding.countryLabel.text = getString(R.string.select_here)
        dataBinding.zipLabel.text = getString(R.string.select_here)
        dataBinding.countryLabel.isEnabled = false
        dataBinding.zipLabel.isEnabled = false

        // When delivery is off, a snackbar is shown and both rows stay visible, but countryLabel
        // and zipLabel remain disabled from the reset above.
        if (viewModel.selectedCountry!!.is_delivery_enabled!!.not()) {
            val message = getString(R.string.we_dont_support_delivery_for_country)
            showSnackbar(message)
            dataBinding.streetLabel.visibility = View.VISIBLE
            dataBinding.countryLabel.visibility = View.VISIBLE
        } else {
            if (country.code == "KW") {

                dataBinding.streetLabel.visibility = View.GONE
                dataBinding.countryLabel.visibility = View.GONE

                dataBinding.zipLabel.isEnabled = true

            } else {
                // For other countries only the city picker is enabled. zipLabel stays disabled
                // from the reset, unlike the edit path in initializeScreenVariables.
                dataBinding.streetLabel.visibility = View.VISIBLE
                dataBinding.countryLabel.visibility = View.VISIBLE
                dataBinding.countryLabel.isEnabled = true
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
