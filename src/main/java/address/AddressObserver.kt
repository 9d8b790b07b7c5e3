/*
 * Turns ApiResult values into screen changes, branching first on list versus form and then on the
 * result: Idle shows loading, Error hides it and passes the status code and both messages to the
 * fragment's httpFailedHandler, and Success updates the screen. Null values are ignored, and kind
 * is fixed per instance, so each LiveData needs its own observer.
 */
package address

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import api.ApiResult
import app.binding.AddressBinding
import app.binding.AddressFormBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.app.blink.R
import com.app.blink.ui.address.fragment.AddAddressFragment
import com.app.blink.ui.address.fragment.AddressListFragment
import com.app.blink.ui.address.response.AddressListResponse
import com.app.blink.ui.address.response.AreasListResponse
import com.app.blink.ui.address.response.CitiesListResponse
import com.app.blink.ui.address.viewModel.AddressViewModel

/**
 * One observer for the address screens; kind tells which result it handles. The form
 * (AddAddressFragment): 0 countries, 1 cities, 2 areas, 3 the saved address. The list
 * (AddressListFragment): 4 the address list, 5 a deletion.
 */
class AddressObserver private constructor(private val kind: Int, private val target: Any) : Observer<Any?> {

    constructor(fragment: AddAddressFragment, kind: Int) : this(kind, fragment)

    /**
     * Adds 4 so list kinds never overlap the form's: 0 becomes 4 and 1 becomes 5.
     */
    constructor(fragment: AddressListFragment, kind: Int) : this(4 + kind, fragment)

    override fun onChanged(value: Any?) {
        val it = value as ApiResult<*>? ?: return
        if (kind >= 4) {
            val f = target as AddressListFragment
            val binding = f.dataBinding as AddressBinding
            when (it) {
                is ApiResult.Idle -> if (kind == 5) f.viewModel.showProgressBar(true) else {
                    binding.shimmerView.visibility = View.VISIBLE
                    binding.recyclerViewAddress.visibility = View.GONE
                }
                is ApiResult.Error -> {
                    f.viewModel.showProgressBar(false)
                    // The shimmer hides, but a failed load leaves the rows hidden.
                    binding.shimmerView.visibility = View.GONE
                    f.httpFailedHandler(it.statusCode, it.message, it.messageCode)
                }
                is ApiResult.Success<*> -> {
                    f.viewModel.showProgressBar(false)
                    // A deletion reloads the list; a loaded list replaces the rows.
                    if (kind == 5) (f.viewModel as AddressViewModel).getAddressList() else {
                        binding.shimmerView.visibility = View.GONE
                        binding.recyclerViewAddress.visibility = View.VISIBLE
                        // Cleared and refilled in place; a null response or null data leaves the
                        // list empty, and every row redraws.
                        f.addresses.clear()
                        (it.data as AddressListResponse?)?.data?.let { list -> f.addresses.addAll(list) }
                        f.getAdapter().notifyDataSetChanged()
                    }
                }
            }
            // Keeps list results from reaching the form's handling below.
            return
        }
        val f = target as AddAddressFragment
        val viewModel = f.viewModel
        when (it) {
            is ApiResult.Idle -> viewModel.showProgressBar(true)
            is ApiResult.Error -> {
                viewModel.showProgressBar(false)
                f.httpFailedHandler(it.statusCode, it.message, it.messageCode)
            }
            is ApiResult.Success<*> -> {
                viewModel.showProgressBar(false)
                val binding = f.dataBinding as AddressFormBinding
                // Kind 0 has no branch, so a countries result only hides the progress.
                when (kind) {
                    // A picked city clears the area and enables the area picker.
                    1 -> {
                        // Missing data ends here without a dialog, with progress already hidden.
                        val cities = (it.data as CitiesListResponse?)?.data ?: return
                        MaterialDialog(f.requireActivity()).show {
                            // Titles keep the list order, so index picks the same entry in cities.
                            listItems(items = cities.map { city -> city.title }) { _, index, _ ->
                                viewModel.selectedCity = cities[index]
                                viewModel.selectedArea = null
                                // The city title is shown in countryLabel, and zipLabel resets to
                                // the prompt.
                                binding.countryLabel.text = cities[index].title
                                binding.zipLabel.text = f.getString(R.string.select_here)
                                binding.zipLabel.isEnabled = true
                            }
                        }
                    }
                    2 -> {
                        val areas = (it.data as AreasListResponse?)?.data ?: return
                        MaterialDialog(f.requireActivity()).show {
                            listItems(items = areas.map { area -> area.title }) { _, index, _ ->
                                viewModel.selectedArea = areas[index]
                                // The area title is shown in zipLabel.
                                binding.zipLabel.text = areas[index].title
                            }
                        }
                    }
                    // Saved: the address list reloads, and the form closes.
                    3 -> {
                        val result = Bundle()
                        result.putBoolean("bundle_address_modified_key", true)
                        // The request key is this fragment's qualified class name, so only a
                        // listener registered under that key gets the flag.
                        f.parentFragmentManager.setFragmentResult(AddAddressFragment::class.qualifiedName!!, result)
                        // The result is set before leaving, so it waits for the listener whose
                        // screen comes back.
                        f.findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
