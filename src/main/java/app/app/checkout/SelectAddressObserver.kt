/*
 * Feeds the address selection fragment with results for three requests, chosen by kind: loading
 * the address list, choosing an address, and deleting one. The list and delete paths drive
 * progress through AddressViewModel and keep the fragment's addresses list and adapter in step.
 * The selection path instead toggles the header layout in ProductDetailBinding3 and moves on to
 * delivery type on success. Every Error goes to the fragment's httpFailedHandler.
 */
package app.checkout

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.blink.R
import app.binding.ProductDetailBinding3
import com.app.blink.model.address.Address
import api.ApiResult
import com.app.blink.ui.address.response.AddressListResponse
import com.app.blink.ui.address.viewModel.AddressViewModel
import com.app.blink.ui.checkout.ui.SelectAddressFragment

class SelectAddressObserver(
    val fragment: SelectAddressFragment,
    val kind: Int
) : Observer<ApiResult<*>?> {

    override fun onChanged(response: ApiResult<*>?) {
        when (kind) {
            // Kind 0: address list result
            0 -> {
                val inner = fragment
                val addrResult = response
                if (addrResult != null) {
                    if (addrResult is ApiResult.Idle) {
                        (inner.viewModel as AddressViewModel).showProgressBar(true)
                    } else if (addrResult is ApiResult.Error) {
                        (inner.viewModel as AddressViewModel).showProgressBar(false)
                        inner.httpFailedHandler(addrResult.statusCode, addrResult.message, addrResult.messageCode)
                    } else if (addrResult is ApiResult.Success) {
                        (inner.viewModel as AddressViewModel).showProgressBar(false)
                        // The list is rebuilt from the response and then reversed, so the last
                        // address the server returned shows first; server order A, B, C displays
                        // as C, B, A. The !! throws when the response has no list.
                        inner.addresses.clear()
                        inner.addresses.addAll((addrResult.data as AddressListResponse).data!!)
                        inner.addresses.reverse()
                        inner.adapter.notifyDataSetChanged()
                        // An empty list still refreshes the adapter before the no_address snackbar
                        // is shown.
                        if (inner.addresses.size == 0) {
                            inner.showSnackbar(inner.getString(R.string.no_address))
                        }
                    }
                }
            }
            // Kind 1: address selection result
            1 -> {
                val inner = fragment
                val selResult = response
                if (selResult != null) {
                    if (selResult is ApiResult.Idle) {
                        (inner.dataBinding as ProductDetailBinding3).headerLayout.setVisibleFlag(true)
                    } else if (selResult is ApiResult.Error) {
                        (inner.dataBinding as ProductDetailBinding3).headerLayout.setVisibleFlag(false)
                        inner.httpFailedHandler(selResult.statusCode, selResult.message, selResult.messageCode)
                        // Status code 2 sends the user back to home
                        if (selResult.statusCode == 2) {
                            // Navigation here uses resource action ids with null arguments and
                            // options rather than generated directions.
                            inner.findNavController().navigate(R.id.action_selectAddress_to_home_fragment, null, null)
                        }
                    } else if (selResult is ApiResult.Success) {
                        (inner.dataBinding as ProductDetailBinding3).headerLayout.setVisibleFlag(false)
                        // Success moves straight on to the delivery type screen without reading
                        // the response body.
                        inner.findNavController().navigate(R.id.action_SelectAddressFragment_to_DeliveryTypeFragment, null, null)
                    }
                }
            }
            // Other kinds: address deletion result
            else -> {
                val inner = fragment
                val delResult = response
                if (delResult != null) {
                    if (delResult is ApiResult.Idle) {
                        (inner.viewModel as AddressViewModel).showProgressBar(true)
                    } else if (delResult is ApiResult.Error) {
                        (inner.viewModel as AddressViewModel).showProgressBar(false)
                        inner.httpFailedHandler(delResult.statusCode, delResult.message, delResult.messageCode)
                    } else if (delResult is ApiResult.Success) {
                        (inner.viewModel as AddressViewModel).showProgressBar(false)
                        // With no selectedAddress nothing is removed, yet the adapter still
                        // refreshes and the success snackbar still shows. Each remove drops the
                        // first element that equals selectedAddress under Address's equals. The
                        // cached list is changed in place only while the live data holds a
                        // Success, so that held value no longer lists the deleted address.
                        inner.selectedAddress?.let { addr ->
                            inner.addresses.remove(addr)
                            // Also drop the address from the cached list result
                            if ((inner.viewModel as AddressViewModel).addressListLiveData.value is ApiResult.Success<*>) {
                                ((((inner.viewModel as AddressViewModel).addressListLiveData.value as ApiResult.Success<*>).data!! as AddressListResponse).data!! as MutableCollection<Address?>).remove(inner.selectedAddress)
                            }
                        }
                        // The whole list is redrawn because the removed position is not tracked.
                        inner.adapter.notifyDataSetChanged()
                        inner.showSnackbar(inner.getString(R.string.address_deleted_successfully))
                    }
                }
            }
        }
    }
}
