/*
 * Keeps a local cart cache and a stored cart summary in step with the shop API. Each changing call
 * goes through the API first. Only on an ApiResult.Success with the expected meta status does it
 * write back: products go to cartDao, and totals go through updateCartAmount. updateCartAmount
 * turns them into a CartAmount saved as JSON under "cart_data". The selected address is shared
 * through the "address_Selected" preference, which is read when amounts are built and rewritten
 * when the server returns a new one.
 */
package app.cart

import android.os.Bundle
import com.app.blink.MyApp
import com.app.blink.model.CartAmount
import com.app.blink.model.CartProduct
import com.app.blink.model.Product
import com.app.blink.model.address.Address
import com.app.blink.network.request.AddCartRequest
import com.app.blink.network.request.AddGiftCartRequest
import com.app.blink.network.request.ProductNotifyRequest
import com.app.blink.network.request.ReOrderRequest
import com.app.blink.network.request.SelectedAddressUpdateRequest
import com.app.blink.network.request.UpdateDeliveryTypeForProductRequest
import com.app.blink.network.request.UserNotifyRequest
import com.app.blink.ui.address.response.SelectedAddressUpdateResponse
import com.app.blink.ui.checkout.model.VoucherRequest
import com.app.blink.ui.checkout.model.VoucherResponse
import com.google.gson.Gson
import api.ApiResponse
import api.ApiResult
import api.PrefsHelper
import api.ShopApi
import app.base.BaseRepository
import app.cart2.CartCache
import app.response.CartData
import app.response.CartResponse
import app.ui.util.AnalyticsTracker
import app.ui.util.PreferenceHelper
import com.app.blink.utils.logD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Currency
import java.util.Locale

/**
 * apiService and cartDao are public, so other code can reach the API and the cache directly.
 * preferences and gson serve the stored summary and address.
 */
class CartRepository(
    val apiService: ShopApi,
    val cartDao: CartCache,
    private val preferences: PreferenceHelper,
    private val gson: Gson
) : BaseRepository() {

    /**
     * Builds one CartAmount from whichever source is non-null. When several are passed, later
     * checks overwrite earlier ones, so response wins over data, and data wins over cartData. With
     * all three null nothing is written, and the stored "cart_data" keeps its old value.
     */
    fun updateCartAmount(
        cartData: CartData? = null,
        data: CartResponse? = null,
        response: SelectedAddressUpdateResponse? = null
    ) {

        var cartAmount: CartAmount? = null

        // The address is read before any branch so that the cartData and data sources carry the
        // last stored address. A null or empty string leaves it null.
        val stringAddress = preferences.getString("address_Selected", "")
        val selectedAddress = if (stringAddress?.isNotEmpty() == true) {
            Gson().fromJson(stringAddress, Address::class.java)
        } else null

        if (cartData != null) {

            // Gift wrap cost fills the position that packingCost takes in the other two branches.
            // A missing gift wrap or voucher counts as 0.0.
            cartAmount = CartAmount(
                cartData.id,
                cartData.total,
                cartData.subTotal,
                cartData.deliveryCharge,
                cartData.vatCost,
                cartData.giftWrap?.cost ?: 0.0,
                cartData.voucher?.amount ?: 0.0,
                selectedAddress,
                cartData.minItemValidation ?: false,
                cartData.minItemVerificationMessage ?: ""
            )
        }

        if (data != null) {
            cartAmount = CartAmount(
                data.id,
                data.total,
                data.subTotal,
                data.deliveryCharge,
                data.vatCost,
                data.packingCost,
                data.voucherAmount ?: 0.0,
                selectedAddress,
                data.minItemValidation ?: false,
                data.minItemVerificationMessage ?: ""
            )
        }
        // Only this branch changes the stored address. The response's address goes into the amount
        // and also replaces "address_Selected", so later calls with cartData or data pick it up.
        if (response != null) {
            cartAmount = CartAmount(
                response.id,
                response.total,
                response.subTotal,
                response.deliveryCharge,
                response.vatCost,
                response.packingCost,
                response.voucherAmount ?: 0.0,
                response.selectedAddress,
                response.isMinItemValidation ?: false,
                response.minItemVerificationMessage ?: ""
            )
            val stringAddressUpdated = Gson().toJson(response.selectedAddress)
            preferences.putString("address_Selected", stringAddressUpdated)
        }

        if (cartAmount != null) {
            val stringCartData = gson.toJson(cartAmount)
            preferences.putString("cart_data", stringCartData)
        }

    }

    /**
     * isSelected chooses between the add and the remove endpoint. Totals are refreshed only on
     * Success with statusCode 1 and a non-null cart payload. The request runs on Dispatchers.IO,
     * but the also block runs after withContext returns, on the caller's dispatcher.
     */
    suspend fun addOrRemoveGiftWrapper(isSelected: Boolean, addGiftCartRequest: AddGiftCartRequest) =
        withContext(Dispatchers.IO) {
            makeAPICall {
                if (isSelected) apiService.addGiftWrap(addGiftCartRequest) else apiService.removeGiftWrap(addGiftCartRequest)
            }
        }
            .also {
                if (it is ApiResult.Success && it.data?.data != null && it.data?.meta?.statusCode == 1) {
                    updateCartAmount(data = it.data?.data)
                }
            }

    /**
     * Branches on whether the SKU is already cached. A new SKU goes through addToCartAPI and is
     * inserted. An existing one goes through updateCartAPI and its row is rewritten. sku_id must
     * be non-null, or the !! throws before any request is made. Local writes happen only on
     * Success with statusCode 1, so any other reply leaves the cache and totals unchanged.
     */
    suspend fun addOrUpdateCart(addCartRequest: AddCartRequest, product: Product, analyticSource: String = ""): ApiResult<ApiResponse<CartResponse>> {
        val cartProduct = cartDao.findByProductId(addCartRequest.sku_id!!)
        return if (cartProduct == null) {
            addToCartAPI(addCartRequest)
                .also {
                    if (it is ApiResult.Success && it.data != null && it.data?.meta?.statusCode == 1) {
                        val cartProductNew = CartProduct()
                        cartProductNew.quantity = addCartRequest.quantity
                        // Takes the total of the response, the same field updateCartAmount stores
                        // as the cart total, or 0.0 when it is absent.
                        cartProductNew.total = it.data?.data?.total ?: 0.0
                        cartProductNew.selectedDeliveryId = 0
                        cartProductNew.selectedDeliveryTimeSlotId = 0
                        cartProductNew.displayText = ""
                        cartProductNew.timestamp = ""
                        cartProductNew.product = product
                        cartProductNew.productID = product.id
                        // Clearing happens after the server accepted the add and before the
                        // insert. With myCartClear set, the new product therefore ends as the only
                        // cached row.
                        if (addCartRequest.myCartClear) {
                            cartDao.clearAll()
                        }
                        // The generated row id is stored back so that trackAddToCart reports it as
                        // cart_id.
                        cartProductNew.id = cartDao.insertAndGetId(cartProductNew).toInt()
                        it.data?.data?.let { data -> updateCartAmount(data = data) }
                        trackAddToCart(cartProductNew, analyticSource, addCartRequest, product)
                    }
                }
        } else {
            // the product is already in the cart: tracked before the update request is sent
            try {
                // Any exception in this block is caught below, so a tracking failure never stops
                // updateCartAPI. The event is sent whatever the request later returns.
                val params = Bundle()
                params.putString("cart_id", cartProduct.id.toString())
                params.putString("name", analyticSource)
                AnalyticsTracker.trackFirebaseEvent("add_to_cart", params)

                val params1: MutableMap<String, String> = HashMap()
                params1["cart_id"] = cartProduct.id.toString()
                params1["sku_id"] = addCartRequest.sku_id.toString()
                params1["qty"] = product.qtySelected.toString()
                params1["unit_price"] = product.price.toString()
                params1["amount"] = (product.price).toString()

                // The store value is used as the country of an English Locale to look up a
                // currency code. A blank store falls back to "KWD". A value Currency.getInstance
                // rejects throws, and the catch below absorbs it.
                val currency = if (MyApp.getInstance().prefs.getString("selected_store", "")!!.trim().isNotEmpty()) {
                    Currency.getInstance(Locale("en", MyApp.getInstance().prefs.getString("selected_store", "")!!)).currencyCode
                } else {
                    "KWD"
                }
                params1["currency"] = currency
                params1["customer_id"] = preferences.getString("USRE_ID", "") ?: ""
                AnalyticsTracker.trackAdjustEvent("ADD_TO_CART_EVENT_TOKEN", params1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // update with new quantity if exists
            updateCartAPI(addCartRequest)
                .also {
                    if (it is ApiResult.Success && it.data != null && it.data?.meta?.statusCode == 1) {
                        // The row's quantity is replaced by the request quantity rather than added
                        // to. Its delivery and display fields are reset the same way as for a new
                        // entry.
                        cartProduct.quantity = addCartRequest.quantity
                        cartProduct.total = it.data?.data?.total ?: 0.0
                        cartProduct.selectedDeliveryId = 0
                        cartProduct.selectedDeliveryTimeSlotId = 0
                        cartProduct.displayText = ""
                        cartProduct.timestamp = ""
                        cartProduct.product = product
                        cartProduct.productID = product.id
                        cartDao.update(cartProduct)
                        it.data?.data?.let { data -> updateCartAmount(data = data) }
                    }
                }
        }
    }

    /**
     * Sends the same two events as the existing-product branch of addOrUpdateCart. It is called
     * only after a successful insert, so cart_id is the new row id.
     */
    private fun trackAddToCart(
        cartProduct: CartProduct,
        analyticSource: String,
        addCartRequest: AddCartRequest,
        product: Product
    ) {
        val params = Bundle()
        params.putString("cart_id", cartProduct.id.toString())
        params.putString("name", analyticSource)
        AnalyticsTracker.trackFirebaseEvent("add_to_cart", params)

        val params1: MutableMap<String, String> = HashMap()
        params1["cart_id"] = cartProduct.id.toString()
        params1["sku_id"] = addCartRequest.sku_id.toString()
        params1["qty"] = product.qtySelected.toString()
        params1["unit_price"] = product.price.toString()
        params1["amount"] = (product.price).toString()

        // Follows the same rule as the existing-product branch: a blank store gives "KWD", and any
        // other value is looked up as a country code.
        val currency = if (MyApp.getInstance().prefs.getString("selected_store", "")!!.trim().isNotEmpty()) {
            Currency.getInstance(Locale("en", PrefsHelper.getPreference("selected_store", ""))).currencyCode
        } else {
            "KWD"
        }
        params1["currency"] = currency
        params1["customer_id"] = preferences.getString("USRE_ID", "") ?: ""
        AnalyticsTracker.trackAdjustEvent("ADD_TO_CART_EVENT_TOKEN", params1)
    }

    /**
     * Here success requires statusCode 200 rather than 1. The summary is rebuilt from the voucher
     * response alone, with vatCost and address null and minItemValidation false. It replaces the
     * stored "cart_data" outright, and the stored address is neither read nor changed.
     */
    suspend fun applyVoucher(voucherRequest: VoucherRequest): ApiResult<ApiResponse<VoucherResponse>> {
        return withContext(Dispatchers.IO) { makeAPICall { apiService.applyVoucher(voucherRequest) } }
            .also {
                if (it is ApiResult.Success && it.data?.data != null && it.data?.meta?.statusCode == 200) {
                    val voucherResponse = it.data?.data
                    if (voucherResponse != null) {
                        val cartAmount = CartAmount(
                            voucherResponse.id,
                            voucherResponse.total,
                            voucherResponse.subTotal,
                            voucherResponse.deliveryCharge,
                            null,
                            voucherResponse.packingCost,
                            voucherResponse.voucherAmount,
                            null,
                            false,
                            ""
                        )
                        val stringCartData = gson.toJson(cartAmount)
                        preferences.putString("cart_data", stringCartData)
                    }
                }
            }
    }

    /**
     * Counts cached rows, not quantities, so two units of one product count as 1.
     */
    fun getCartItemCount() = cartDao.all.size

    /**
     * Success with statusCode 1 refreshes both the cache and the totals. Success with no payload
     * empties the cache but keeps the stored totals. Success with a payload and any other status
     * changes nothing, and so does a failure.
     */
    suspend fun getCartList() =
        getCartListAPI()
            .also {
                if (it is ApiResult.Success && it.data?.data != null && it.data?.meta?.statusCode == 1) {
                    val cartData = it.data?.data as CartData
                    cacheCart(cartData)
                    updateCartAmount(cartData = cartData)
                } else if (it is ApiResult.Success && it.data?.data == null) {
                    cartDao.clearAll()
                }
            }

    /**
     * Returns a new list on each read, so callers can add to or remove from it without touching
     * the cache. A null or empty result from the cache gives an empty list.
     */
    val cartProducts: ArrayList<CartProduct>
        get() {
            val allCartProducts = cartDao.all
            return if (allCartProducts.isNullOrEmpty()) ArrayList() else ArrayList(allCartProducts)
        }

    fun getCartProduct(productID: String) = cartDao.getCartProduct(productID)

    /**
     * The result is returned as is, and nothing is cached from it.
     */
    suspend fun productNotify(
        productNotifyRequest: ProductNotifyRequest
    ) = withContext(Dispatchers.IO) { makeAPICall { apiService.notifyProductAvailable(productNotifyRequest) } }

    /**
     * The cache and totals are refreshed only when failedInsertion is null or empty, so a reorder
     * with any failed item leaves them as they were. The meta status is not checked on this path.
     */
    suspend fun reOrderData(reOrderRequest: ReOrderRequest) =
        reOrderAPI(reOrderRequest)
            .also {
                if (it is ApiResult.Success && it.data?.data != null && it.data?.data?.failedInsertion.isNullOrEmpty()) {
                    val cartData = it.data?.data?.cart
                    if (cartData != null) {
                        cacheCart(cartData)
                        updateCartAmount(cartData = cartData)
                    }
                }
            }

    /**
     * The remove event is logged and the local row deleted before the request is sent, so the
     * cache drops the product whatever removeCartAPI returns. A SKU not in the cache throws at
     * cartProduct!! before anything is deleted or sent.
     */
    suspend fun removeFromCart(addCartRequest: AddCartRequest): ApiResult<ApiResponse<CartResponse>> {
        val cartProduct = cartDao.findByProductId(addCartRequest.sku_id!!)
        val bundle = Bundle()
        bundle.putString("id", addCartRequest.sku_id!!)
        bundle.putString("title", cartProduct!!.displayText)
        bundle.putString("AnalyticsParameterContentType", "cont")
        bundle.putString("site_country", MyApp.getInstance().prefs.getString("selected_store", "")!!)
        bundle.putString("site_id", MyApp.getInstance().prefs.getString("selected_store_id", "")!!)
        MyApp.analytics!!.logEvent("remove_from_cart", bundle)
        ("FirebaseTag - remove_from_cart : " + bundle).logD()
        cartDao.deleteByProductId(addCartRequest.sku_id!!)
        return removeCartAPI(addCartRequest)
            .also {
                if (it is ApiResult.Success && it.data != null && it.data?.meta?.statusCode == 1) {
                    // Totals are refreshed only when the reply carries cart data.
                    if (it.data?.data != null) updateCartAmount(data = it.data?.data)
                }
            }
    }

    /**
     * A null or empty product list skips syncWithServer and clears the cache instead.
     */
    private fun cacheCart(cartData: CartData) {
        val products = cartData.products
        if (!products.isNullOrEmpty()) {
            // keyed by the product id of each cart entry
            val map = HashMap<Int, CartProduct>()
            for (cartProduct in products) {
                // If two entries share a product id, the later one is kept. An entry with a null
                // product throws.
                map[cartProduct.product!!.id] = cartProduct
            }
            cartDao.syncWithServer(map)
        } else {
            cartDao.clearAll()
        }
    }

    /**
     * The address id is sent as a string. On success, the caller's Address object is written into
     * the response before updateCartAmount runs, so "address_Selected" stores that object rather
     * than the one the server returned.
     */
    suspend fun updateDeliveryAddress(address: Address): ApiResult<ApiResponse<SelectedAddressUpdateResponse>> {
        val selectedAddressUpdateRequest = SelectedAddressUpdateRequest(address.id.toString())
        return updateDeliveryAddressAPI(selectedAddressUpdateRequest)
            .also {
                if (it is ApiResult.Success && it.data?.data != null && it.data?.meta?.statusCode == 1) {
                    it.data?.data?.selectedAddress = address
                    updateCartAmount(response = it.data?.data)
                    val list = it.data?.data?.deliveryOptionsList
                    if (!list.isNullOrEmpty()) {
                        // Each option is matched to a cached row by skuId, and SKUs not in the
                        // cache are skipped. A matched option must carry deliveryOptions, since
                        // the !! below requires it.
                        list.forEach { optionsCartResponse ->
                            if (optionsCartResponse != null) {
                                val productID = optionsCartResponse.skuId.toString()
                                val cartProduct = cartDao.findByProductId(productID)
                                val product = cartProduct?.product
                                if (cartProduct != null && product != null) {
                                    product.deliveryOptions = optionsCartResponse.deliveryOptions!!
                                    product.deliveryHint = optionsCartResponse.deliveryHint ?: ""
                                    cartDao.update(cartProduct)
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * On success, the option whose id string equals delivery_type_id becomes selected and every
     * other option is cleared. For example, with options 1 and 2 and delivery_type_id "2", only
     * option 2 stays selected. Inside the selected option, only the slot whose id equals
     * delivery_time_slot_id stays selected, and every slot of an unselected option is cleared.
     */
    suspend fun updateDeliveryTypeOfProduct(updateDeliveryTypeForProductRequest: UpdateDeliveryTypeForProductRequest): ApiResult<ApiResponse<CartResponse>> {
        return updateDeliveryTypeForProductAPI(updateDeliveryTypeForProductRequest)
            .also {

                if (it is ApiResult.Success && it.data?.data != null && it.data?.meta?.statusCode == 1) {

                    val cartProduct = cartDao.findByProductId(updateDeliveryTypeForProductRequest.sku_id!!)
                    val product = cartProduct?.product

                    if (cartProduct != null && product?.deliveryOptions?.isNotEmpty() == true) {
                        for (option in product.deliveryOptions!!) {
                            val isSelected = option.id.toString() == updateDeliveryTypeForProductRequest.delivery_type_id
                            option.isSelected = isSelected
                            val selectedSlotId = updateDeliveryTypeForProductRequest.delivery_time_slot_id
                            option.timingSlot?.let { slot ->
                              if (slot.isNotEmpty()){
                                  for (deliveryTimeSlot in slot) {
                                      if (option.isSelected) {
                                          deliveryTimeSlot.isSelected = selectedSlotId == deliveryTimeSlot.id.toString()
                                      } else {
                                          deliveryTimeSlot.isSelected = false
                                      }
                                  }
                              }

                            }
                        }
                        // Delivery options live inside the cached row's product, so updating the
                        // row saves the new flags.
                        cartDao.update(cartProduct)
                    }
                    // Totals are refreshed even when the SKU is not cached or has no delivery
                    // options.
                    updateCartAmount(data = it.data?.data)
                }
            }
    }

    /**
     * isUserLogin chooses between notifyUser and notifyGuest. The reply is returned without being
     * cached.
     */
    suspend fun userNotify(
        isUserLogin: Boolean,
        userNotifyRequest: UserNotifyRequest
    ) = withContext(Dispatchers.IO) {
        makeAPICall { if (isUserLogin) apiService.notifyUser(userNotifyRequest) else apiService.notifyGuest(userNotifyRequest) }
    }
}
