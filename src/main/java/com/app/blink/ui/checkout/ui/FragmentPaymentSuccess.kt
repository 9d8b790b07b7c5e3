/*
 * Shows the order-confirmation screen from a JSON payment payload passed in the navigation
 * arguments. With no payload it hides the order views and switches to a timeout message with a
 * contact button. With a payload it parses it into a PaymentResponse, hands it to the view model
 * and binding, sends purchase, add_payment_info and order-complete analytics events, and shows any
 * loyalty points earned. Both paths then expand the summary section and wire every button to
 * PaymentSuccessClickListener, each with its own index.
 */
package com.app.blink.ui.checkout.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.navigation.fragment.navArgs
import app.base.ToolbarModel
import app.binding.CheckoutPaymentBinding
import app.checkout.HiltPaymentSuccessBase
import app.checkout.PaymentSuccessArgs
import app.checkout.PaymentSuccessClickListener
import app.checkout.OrderSummaryKt.buildItemsJson
import app.checkout.OrderSummaryKt.getCurrencyCode
import app.checkout.OrderSummaryKt.getDeliveryCharge
import app.checkout.OrderSummaryKt.getOrderId
import app.checkout.OrderSummaryKt.getPaymentMethod
import app.checkout.OrderSummaryKt.getTotal
import app.checkout.OrderSummaryKt.logBundle
import app.ui.util.AnalyticsTracker
import app.ui.util.PreferenceHelper
import com.app.blink.MyApp
import com.app.blink.R
import com.app.blink.ui.checkout.model.PaymentResponse
import com.app.blink.ui.checkout.model.PaymentSuccessEventRequest
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.collections.firstOrNull

class FragmentPaymentSuccess : HiltPaymentSuccessBase<ViewModelCheckoutPayment, CheckoutPaymentBinding>() {
    /**
     * Must be assigned before initializeScreenVariables runs with a payload, because both reads of
     * it (the stored event request and the customer id) are in that path.
     */
    lateinit var mPref: PreferenceHelper
    companion object {
        /**
         * The binding's count is set to DEFAULT_VALUE + 1, which is 1.
         */
        const val DEFAULT_VALUE = 0
    }
    /**
     * Stays null on the no-payload path, so the buzzWin check later hides the link there.
     */
    var paymentResponse: PaymentResponse? = null
    private val args: PaymentSuccessArgs by navArgs ()
    /**
     * Set to false only when the payload argument is null or empty.
     */
    var hasPaymentData = true
    override val layoutId: Int = R.layout.fragment_payment_success
    override fun getViewModelClass(): Class<ViewModelCheckoutPayment> = ViewModelCheckoutPayment::class.java
    override fun initializeScreenVariables() {

        // Track the checkout complete screen
        AnalyticsTracker.trackScreenView("Checkout complete", "", "", "", "")
        // Null and empty payloads are treated the same way, as a timeout.
        if (args.paymentSuccess.isNullOrEmpty()) {
            hasPaymentData = false
            dataBinding.group.visibility = View.GONE
            dataBinding.detailsGroup.visibility = View.GONE
            dataBinding.descriptionText.text = getString(R.string.order_successfully_desc_timeout)
            // On this path the primary button reads as a contact action instead of its usual
            // label.
            dataBinding.primaryButton.text = getText(R.string.contact_us)


        } else {
            dataBinding.group.visibility = View.VISIBLE
            dataBinding.detailsGroup.visibility = View.VISIBLE
            // A malformed payload throws here, because only the later stored-event parse is
            // wrapped in try/catch.
            paymentResponse = Gson().fromJson(args.paymentSuccess, PaymentResponse::class.java)
            // Set on the view model before the view model is bound, so the binding's first pass
            // already sees the response.
            viewModel.paymentResponse = paymentResponse
            dataBinding.viewModel = viewModel
            dataBinding.count = DEFAULT_VALUE + 1

            val storedReferralCode = mPref.getString("payment_success_event", "")
            var eventrequest : PaymentSuccessEventRequest = PaymentSuccessEventRequest()
            // If parsing the stored value fails, the exception is printed and the
            // default-constructed request is kept.
            try
            {

                eventrequest = Gson().fromJson(storedReferralCode, PaymentSuccessEventRequest::class.java)
            }
            catch (e:Exception)
            {
                e.printStackTrace()
            }

            println("paymentResponse -->$paymentResponse")
            // E-commerce event: purchase
            val purchaseBundle = Bundle()
            // Every monetary and id value is sent as a string taken from the OrderSummaryKt
            // helpers, not as a number.
            purchaseBundle.putString("currency", getCurrencyCode(paymentResponse))
            purchaseBundle.putString("value", getTotal(paymentResponse))
            purchaseBundle.putString("transaction_id", getOrderId(paymentResponse))
            purchaseBundle.putString("shipping", getDeliveryCharge(paymentResponse))
            purchaseBundle.putString("items", buildItemsJson(paymentResponse))
            purchaseBundle.putString("site_country", MyApp.getInstance().prefs.getString("selected_store", "")!!)
            purchaseBundle.putString("site_id", MyApp.getInstance().prefs.getString("selected_store_id", "")!!)
            println("Purchase -->")
            logBundle(purchaseBundle)
            // Sends the purchase event and then the add_payment_info event from the same response,
            // so both share the same currency, value and items.
            AnalyticsTracker.trackFirebaseEvent("purchase", purchaseBundle)

            // E-commerce event: add_payment_info
            val paymentInfoBundle = Bundle()
            paymentInfoBundle.putString("currency", getCurrencyCode(paymentResponse))
            paymentInfoBundle.putString("value", getTotal(paymentResponse))
            paymentInfoBundle.putString("items", buildItemsJson(paymentResponse))
            paymentInfoBundle.putString("payment_type", getPaymentMethod(paymentResponse))
            paymentInfoBundle.putString("site_country", MyApp.getInstance().prefs.getString("selected_store", "")!!)
            paymentInfoBundle.putString("site_id", MyApp.getInstance().prefs.getString("selected_store_id", "")!!)
            println("AddPaymentInfo -->")
            logBundle(paymentInfoBundle)
            AnalyticsTracker.trackFirebaseEvent("add_payment_info", paymentInfoBundle)

            // Read under the key "USRE_ID" exactly as spelled; a null result becomes an empty
            // string when the map is filled.
            val customerId = mPref.getString("USRE_ID", "")

            // Event token for the order-complete event
            var adID_EVENT_COMPLETE: String? = "ADJUST_EVENT_TOKEN"

            // Order details are only attached when the first order has an item
            val orders = paymentResponse
            // Only the first order and its first item are used. If either is missing, extraMap
            // stays empty but the event is still sent.
            val order = orders?.orderHistory?.firstOrNull()
            val item = order?.items?.firstOrNull()

            val extraMap = HashMap<String, String>().apply {
                order?.let {
                    item?.let {
                        put("customer_id", customerId ?: "")
                        put("order_id", getOrderId(orders))
                        put("payment_method", getPaymentMethod(orders))
                        put("total_amount", getTotal(orders))
                        put("delivery_charge", getDeliveryCharge(orders))
                        put("currency", getCurrencyCode(orders))
                        // Uses the device's current date at the moment the screen opens, not a
                        // date from the order. Locale.US keeps the digits in ASCII.
                        put("order_date", SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date()))
                        // Here it is the item, because the inner let shadows the order. Quantity,
                        // SKU and prices describe only that first item.
                        put("qty", it.quantity.toString())
                        // A null item or id turns into the literal text "null" here, not an empty
                        // string.
                        put("sku_id", it.item?.id.toString())
                        put("unit_price", it.price.toString())
                        put("amount", it.total.toString())

                        println("AddPaymentInfo -->")
                    }

                }
            }


            adID_EVENT_COMPLETE="ADJUST_EVENT_TOKEN"
            // Sends the order-complete event with the token string and whatever order fields were
            // collected above.
            AnalyticsTracker.trackAdjustEvent(
                adID_EVENT_COMPLETE,
                extraMap
            )

            val surveyData = paymentResponse?.orderHistory?.firstOrNull()?.items?.firstOrNull()

// Handle loyalty points
            val loyaltyPoints = paymentResponse?.orderHistory?.firstOrNull()?.loyalty_points
            // The earned-points line appears only when the first order has a positive
            // loyalty_points value. Zero or null hides it.
            if (loyaltyPoints != null && loyaltyPoints > 0) {
                val earnedPoint = paymentResponse?.orderHistory?.firstOrNull()?.loyalty_points ?: 0
                // For 25 points this builds start text, a bold coloured "25", then end text, which
                // Html.fromHtml renders as styled text.
                val earnedPointsText = getString(R.string.earned_point_start) + " <b><font color='#1174C7'>" + earnedPoint + "</font> " + getString(R.string.earned_point_end) + "</b>"
                dataBinding.earnedPointsText.text = Html.fromHtml(earnedPointsText, Html.FROM_HTML_MODE_LEGACY)
                if (earnedPoint > 0) {
                    dataBinding.earnedPointsText.visibility = View.VISIBLE
                } else {
                    dataBinding.earnedPointsText.visibility = View.GONE
                }
            } else {
                dataBinding.earnedPointsText.visibility = View.GONE
            }

            // Binds the payment and the first order only when the order history has a non-null
            // first entry.
            paymentResponse?.let { response ->
                dataBinding.payment = response.payment
                val orderHistory = response.orderHistory
                if (!orderHistory.isNullOrEmpty()) {
                    if(orderHistory[0] != null){
                        dataBinding.order = orderHistory[0]
                        val itemCount = orderHistory[0]?.items?.size ?: 0
                    }

                    }
            }

        }

        val handler = Handler(Looper.myLooper()!!)
        // Runs on both paths, so the summary section is always shown selected and expanded.
        dataBinding.summarySection.setSelected(true)
        dataBinding.summarySection.setExpanded(true)
        dataBinding.summarySection.setVisible(true)
        // One listener class serves every button, and the index tells them apart: continue 0, icon
        // 1, primary 2, buzzWin link 3, secondary 4.
        dataBinding.continueButton.setOnClickListener(PaymentSuccessClickListener(this, 0))
        dataBinding.icon.setOnClickListener(PaymentSuccessClickListener(this, 1))
        dataBinding.primaryButton.setOnClickListener(PaymentSuccessClickListener(this, 2))
        // The link is hidden when there is no response or when its buzzWin_Link is null or empty.
        dataBinding.buzzWinLink.visibility =
            if (paymentResponse?.buzzWin_Link.isNullOrEmpty()) View.GONE else View.VISIBLE

        dataBinding.buzzWinLink.setOnClickListener(PaymentSuccessClickListener(this, 3))
        dataBinding.secondaryButton.setOnClickListener(PaymentSuccessClickListener(this, 4))


    }

    /**
     * Sets a toolbar with the checkout title, and its first flag is false.
     */
    override fun setupToolbar() {
        val model = ToolbarModel(false, getString(R.string.checkout))
        viewModel.setToolbarItems(model)
    }
}
