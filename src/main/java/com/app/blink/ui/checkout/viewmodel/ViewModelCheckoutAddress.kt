package com.app.blink.ui.checkout.viewmodel

import app.base.BaseViewModel
import paymentsuccess.AddressRepository

/**
 * View model of the checkout address step; the step itself runs on AddressViewModel.
 */
class ViewModelCheckoutAddress(val addressRepository: AddressRepository) : BaseViewModel()
