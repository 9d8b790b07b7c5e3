/*
 * Runs a payment checkout inside a web view. On setup it puts the chosen payment method on the
 * checkout request and starts the checkout call, and three observers pass the view model's
 * checkout, payment and retry results to the response handlers. A successful checkout supplies the
 * payment URL and merchant reference. The web view then loads that URL and reports failure or
 * success to the view model when one of two known response pages finishes loading. The payment and
 * retry handlers choose the next screen, and the back-handling flags are shared between the click
 * listener and these handlers.
 */
package com.app.blink.ui.webview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.ApiResponse
import api.ApiResult
import app.base.ToolbarModel
import com.app.blink.R
import com.app.blink.ui.checkout.model.CheckOutResponse
import com.app.blink.ui.checkout.model.PaymentResponse
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPaymentWebView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CheckOutBaseBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.util.PreferenceHelper

@AndroidEntryPoint
class WebViewCheckOutFragment :
    Hilt_WebViewCheckOutFragment<ViewModelCheckoutPaymentWebView, CheckOutBaseBinding>() {

    override val layoutId = R.layout.fragment_checkout_webview
    override fun getViewModelClass() = ViewModelCheckoutPaymentWebView::class.java

    lateinit var mPref: PreferenceHelper
    /**
     * Set on the first back press that is acted on, and passed as the second navigation argument
     * to the checkout payment screen by both outcomes of onPaymentRetry.
     */
    var isBackPressed = false
    /**
     * Holds the payment URL from a successful checkout and is empty until then; loadWebView loads
     * whatever it holds.
     */
    private var link = ""
    /**
     * Becomes true on a checkout error or on a checkout success that passes the status check. It
     * stays false when a Success arrives with statusCode other than 1, so back presses keep being
     * swallowed.
     */
    private var isCheckoutAPICalled = false
    private var isPaymentSuccess = false
    private val args: WebViewCheckOutFragmentArgs by navArgs()

    override fun initializeScreenVariables() {
        // The method must be on the request before checkOut runs; the safe call skips the
        // assignment when checkOutRequest is null.
        viewModel.checkOutRequest?.payment_option = args.paymentMethod
        viewModel.checkOut()
        // The observers are bound to viewLifecycleOwner, so this has to run once the view exists.
        observe()
        // The callback is enabled from the start and only forwards to the back text click, so the
        // hardware back button and the on-screen back share one guard.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dataBinding.backText.performClick()
                }
            })
        // Cancel the payment once the checkout call has been made
        dataBinding.backText.setOnClickListener {
            // Back only works once the checkout call has come back, whether it succeeded or
            // failed, and only the first press after that is acted on. Until then the press is
            // swallowed, because the dispatcher callback above is always enabled.
            if (isCheckoutAPICalled && !isBackPressed) {
                isBackPressed = true
                lifecycleScope.launch {
                    delay(100L)
                    // The merchant reference is blanked before the failure is reported, after a
                    // 100 ms delay on the fragment's lifecycle scope.
                    viewModel.paymentRequest?.merchant_reference = ""
                    viewModel.paymentFailed()
                }
            }
        }
    }


    fun observe() {
        viewModel.checkoutResult.observe(viewLifecycleOwner) {
            onCheckoutResponse(it)
        }

        viewModel.paymentResult.observe(viewLifecycleOwner) {
            onPaymentResult(it)
        }

        viewModel.genericResult.observe(viewLifecycleOwner) {
            onPaymentRetry(it)
        }
    }

    private fun loadWebView() {
        dataBinding.webView.apply {
            // JavaScript, pop-up windows and DOM storage are enabled before loading, and the page
            // is laid out to fit the screen.
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            loadUrl(link)
        }

        /*** Setup callbacks for web view*/
        dataBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs for every finished page, including intermediate ones, so the loader is
                // hidden on the first page that completes.
                dataBinding.loadingGroup.visibility = View.GONE
                dataBinding.webView.visibility = View.VISIBLE
                // Matching is by substring, so host and query string do not matter. Any page
                // matching neither response path triggers nothing.
                if (url!!.contains("ExternalPages/FortResponseError.htm")) {
                    viewModel.paymentFailed()
                } else if (url.contains("ExternalPages/FortResponse.htm")) {
                    viewModel.paymentSuccess()
                }
            }
        }
    }

    /*-----------------------------------------------RESPONSE HANDLERS---------------------------------------------------------*/

    /**
     * Method to handle response received for Checkout API
     */
    private fun onCheckoutResponse(result: ApiResult<ApiResponse<CheckOutResponse>>?) {
        // A null result is ignored.
        result ?: return
        when (result) {
            is ApiResult.Idle -> {
                dataBinding.loadingGroup.visibility = View.VISIBLE
                dataBinding.webView.visibility = View.GONE
            }
            is ApiResult.Success -> {
                // Both a payload and meta statusCode 1 are required. For example, statusCode 0
                // with data leaves the loader showing and the web view unloaded.
                val success =
                    result.data?.data != null && result.data?.meta?.statusCode == 1
                if (success) {
                    viewModel.paymentRequest?.merchant_reference =
                        result.data?.data?.merchantReference
                    viewModel.paymentRequest?.payment_option = args.paymentMethod
                    // A missing payment URL becomes an empty string and is still passed to
                    // loadWebView.
                    val paymentUrl = result.data?.data?.paymentUrl ?: ""
                    link = paymentUrl
                    loadWebView()
                    isCheckoutAPICalled = true
                }
            }
            is ApiResult.Error -> {
                // Marking the call as made on error lets back presses leave the screen even though
                // no page was loaded.
                isCheckoutAPICalled = true
                dataBinding.loadingGroup.visibility = View.GONE
                dataBinding.webView.visibility = View.VISIBLE
                httpFailedHandler(
                    result.statusCode,
                    result.message,
                    result.messageCode
                )
                viewModel.showSnackbarMessage(result.message)
                // When statusCode is 2, the user is sent home after the error is reported and the
                // snackbar is requested.
                if (result.statusCode == 2) {
                    findNavController().navigate(R.id.action_webViewCheckOut_to_navigation_home)
                }
            }

        }

    }

    /**
     * Method to handle the result that returns the user to checkout payment
     */
    private fun onPaymentRetry(result: ApiResult<*>?) {
        result ?: return
        // Success and Error both end on the checkout payment screen with the same arguments; only
        // Error also reports the failure.
        when (result) {
            is ApiResult.Idle -> {
                viewModel.showProgressBar(true)
            }
            is ApiResult.Success -> {
                viewModel.apply {
                    showProgressBar(false)
                    findNavController().navigate(
                        WebViewCheckOutFragmentDirections.actionWebViewCheckOutToFragmentCheckoutPayment(
                            false, isBackPressed
                        )
                    )
                }
            }
            is ApiResult.Error -> {
                viewModel.apply {
                    showProgressBar(false)
                    httpFailedHandler(
                        result.statusCode, result.message, result.messageCode
                    )
                    viewModel.showSnackbarMessage(result.message)
                    WebViewCheckOutFragmentDirections.actionWebViewCheckOutToFragmentCheckoutPayment(
                        false, isBackPressed
                    ).also {
                        findNavController().navigate(it)
                    }
                }
            }
        }


    }

    /**
     * Method to handle response received for payment result
     */
    private fun onPaymentResult(result: ApiResult<ApiResponse<PaymentResponse>>?) {
        result ?: return

        when (result) {
            is ApiResult.Idle -> {
                viewModel.showProgressBar(true)
            }
            is ApiResult.Success -> {
                viewModel.showProgressBar(false)
                isPaymentSuccess = true
                val gson = Gson()
                // The payload is passed on as a JSON string navigation argument; Gson turns a null
                // payload into the text null.
                val paymentResponse = gson.toJson(result.data?.data)
                // Meta statusCode 2 sends the user home instead of to the success screen, while
                // the payload is still serialized above.
                val isGoldSilver =
                    result.data?.meta?.statusCode == 2

                if (isGoldSilver) {
                    findNavController()
                        .navigate(ActionOnlyNavDirections(R.id.action_webViewCheckOut_to_navigation_home))
                } else {
                    val direction =
                        WebViewCheckOutFragmentDirections.actionWebViewCheckOutToFragmentPaymentSuccess(
                            paymentResponse
                        )
                    findNavController().navigate(direction)
                }

            }
            is ApiResult.Error -> {
                viewModel.showProgressBar(false)
                // A message is reported only when it is not blank. For example, a message of "" or
                // "  " skips the handler and the snackbar, but navigation below still happens.
                result.message?.let {
                    if (it.isNotBlank()) {
                        httpFailedHandler(
                            result.statusCode,
                            result.message,
                            result.messageCode
                        )
                        viewModel.showSnackbarMessage(result.message)
                    }
                }
                // Every error ends on the payment success destination with an empty payload
                // string, whatever the message was.
                WebViewCheckOutFragmentDirections.actionWebViewCheckOutToFragmentPaymentSuccess("")
                    .also {
                        findNavController().navigate(it)
                    }
            }
        }
    }

    /**
     * Method to setup screen title on toolbar
     */
    override fun setupToolbar() {
        viewModel.apply {
            // The toolbar is hidden, though its title is still set to the checkout string; the
            // third argument is passed positionally as false.
            setToolbarItems(
                ToolbarModel(
                    isVisible = false,
                    title = getString(R.string.checkout),
                    false,
                )
            )
        }
    }
}
