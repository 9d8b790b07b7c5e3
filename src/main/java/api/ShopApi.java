/*
 * Declares the Retrofit endpoints for the shop: login token, home and category content, search,
 * cart editing, checkout and payments, account actions and notification sign-ups. Every method is
 * a suspend-style call in which Retrofit gets a Kotlin Continuation as the last parameter and
 * resumes it with a Response. That Response keeps the HTTP status and error body instead of
 * throwing on failure codes. Many payloads arrive inside ApiResponse and are read through
 * getData() and getMeta(). The others use their own response types or the ResponseData wrapper.
 */
package api;

import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.Loyalty;
import com.app.blink.network.request.AddCartRequest;
import com.app.blink.network.request.AddGiftCartRequest;
import com.app.blink.network.request.ProductNotifyRequest;
import com.app.blink.network.request.ReOrderRequest;
import com.app.blink.network.request.SelectedAddressUpdateRequest;
import com.app.blink.network.request.UpdateDeliveryTypeForProductRequest;
import com.app.blink.network.request.UserNotifyRequest;
import com.app.blink.ui.address.response.AppUpdateResponse;
import com.app.blink.ui.address.response.PaymentMethodListResponse;
import com.app.blink.ui.address.response.SelectedAddressUpdateResponse;
import com.app.blink.ui.checkout.model.CheckOutResponse;
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;
import com.app.blink.ui.checkout.model.PaymentCheckOutRequest;
import com.app.blink.ui.checkout.model.PaymentRequest;
import com.app.blink.ui.checkout.model.PaymentResponse;
import com.app.blink.ui.checkout.model.VoucherRequest;
import com.app.blink.ui.checkout.model.VoucherResponse;
import com.app.blink.ui.login.model.ChangePassRequest;
import com.app.blink.ui.login.model.ForgotPasswordRequest;
import com.app.blink.ui.login.model.LoginResponseModel;
import com.app.blink.ui.login.model.RegisterRequest;
import com.app.blink.ui.login.model.UserInfoResponse;
import com.app.blink.ui.mainscreen.model.SideMenuResponseModel;
import com.app.blink.ui.order.model.OrderListResponse;
import com.app.blink.ui.product.model.ProductListResponse;
import com.app.blink.ui.productdetail.model.ProductDetailResponseModel;
import com.app.blink.ui.storelisting.StoreListResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import model.CancelReasonResponse;
import model.DeleteAccountRequest;
import model.NewsletterRequest;
import app.cart.HomeContent;
import app.response.CartData;
import app.response.CartResponse;
import app.response.PopupMessageResponse;
import app.response.ReOrderResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ShopApi {

    /**
     * Sends the login fields as a form-urlencoded body. Each map entry becomes one field, with its
     * value turned into a string. A null key or value makes Retrofit throw
     * IllegalArgumentException.
     */
    @POST("users/token")
    @FormUrlEncoded
    Object requestToken(@FieldMap Map<String, Object> params,
            Continuation<Response<LoginResponseModel>> continuation);


    @GET("home")
    Object getHome(Continuation<Response<ApiResponse<HomeContent>>> continuation);


    @GET
    Object fetchUrl(@Url String url, Continuation<Response<ApiResponse<HomeContent>>> continuation);


    /**
     * The int id fills {categoryID}, so 7 gives GET categories/7, and the reply has the
     * HomeContent shape.
     */
    @GET("categories/{categoryID}")
    Object getCategory(
        @Path("categoryID") int id,
        Continuation<Response<ApiResponse<HomeContent>>> continuation
    );

    @GET("search")
    Object searchProducts(
        @Query("text") String keyword,
        @Query("page_index") int pageIndex,
        @Query("page_size") int pageSize,
        @Query("filters") String filters,
        @Query("sort") String sort,
        @Query("is_category") boolean isCategory,
        Continuation<? super Response<ProductListResponse>> continuation
    );

    @GET("search")
    Object searchProductsNoCategory(
        @Query("text") String keyword,
        @Query("page_index") int pageIndex,
        @Query("page_size") int pageSize,
        @Query("filters") String filters,
        @Query("sort") String sort,
        Continuation<? super Response<ProductListResponse>> continuation
    );

    /**
     * Unlike most calls here, the store list arrives in a ResponseData wrapper rather than
     * ApiResponse.
     */
    @GET("sites")
    Object getStores(Continuation<Response<ResponseData<StoreListResponse>>> continuation);


    @GET("cart")
    Object getCart(Continuation<Response<ApiResponse<CartData>>> continuation);


    @GET("products/{productID}")
    Object getProductDetail(
        @Path("productID") String productId,
        Continuation<Response<ApiResponse<ProductDetailResponseModel>>> continuation
    );


    /**
     * Takes a raw OkHttp RequestBody, so the caller supplies the bytes and content type and no
     * converter runs on the way out. updateCart works the same way with PUT.
     */
    @POST("cart")
    Object addToCart(@Body RequestBody request,
            Continuation<Response<ApiResponse<CartResponse>>> continuation);

    @PUT("cart")
    Object updateCart(@Body RequestBody request,
            Continuation<Response<ApiResponse<CartResponse>>> continuation);


    @HTTP(method = "DELETE", path = "cart", hasBody = true)
    Object removeFromCart(@Body AddCartRequest request,
            Continuation<Response<ApiResponse<CartResponse>>> continuation);

    /**
     * The cart id goes in the query string, so 42 gives cart/monthlyInstallment?shoppingCartId=42.
     */
    @GET("cart/monthlyInstallment")
    Object getMonthlyInstallment(
        @Query("shoppingCartId") int cardId,
        Continuation<? super Response<ApiResponse<MonthlyInstallmentResponse>>> continuation
    );

    @POST("cart/sync")
    Object syncCart(@Body ReOrderRequest request,
            Continuation<Response<ApiResponse<ReOrderResponse>>> continuation);

    /**
     * With ApiResponse<Object>, Jackson builds data as a plain Map, List, String, number or
     * boolean from the JSON, so only the meta block has a fixed type.
     */
    @POST("deleteAccount")
    Object deleteAccount(@Body DeleteAccountRequest request,
            Continuation<? super Response<ApiResponse<Object>>> continuation);

    @GET("users/me")
    Object getUserInfo(Continuation<Response<ApiResponse<UserInfoResponse>>> continuation);


    /**
     * Paging uses size and page number, so size 10 and no 2 request users/orders?size=10&no=2. The
     * reply is an OrderListResponse that is not wrapped in ApiResponse.
     */
    @GET("users/orders")
    Object getOrders(
        @Query("size") int size,
        @Query("no") int pageNo,
        Continuation<? super Response<OrderListResponse>> continuation
    );

    @GET("users/loyaltypointshistory")
    Object getLoyaltyHistory(Continuation<Response<ResponseData<Loyalty>>> continuation);

    @PUT("updateNewsLetter")
    Object updateNewsletter(@Body NewsletterRequest request,
            Continuation<? super Response<ApiResponse<Object>>> continuation);


    @GET("payments/available")
    Object getAvailablePaymentMethods(Continuation<? super Response<PaymentMethodListResponse>> continuation);

    /**
     * Payment success and failure go to separate endpoints with the same PaymentRequest body. Only
     * the success call returns a typed PaymentResponse.
     */
    @POST("payments/success")
    Object confirmPayment(@Body PaymentRequest request,
            Continuation<Response<ApiResponse<PaymentResponse>>> continuation);

    @POST("payments/failed")
    Object reportPaymentFailed(@Body PaymentRequest request,
            Continuation<Response<ApiResponse<Object>>> continuation);


    @GET("dealsoftheday")
    Object getDealsOfTheDay(Continuation<Response<ResponseData<DealOfTheDayProduct>>> continuation);


    @POST("payments/voucher")
    Object applyVoucher(
        @Body VoucherRequest voucherRequest,
        Continuation<Response<ApiResponse<VoucherResponse>>> continuation
    );


    @POST("cart/checkout")
    Object checkout(@Body PaymentCheckOutRequest request,
            Continuation<Response<ApiResponse<CheckOutResponse>>> continuation);


    @GET("menus")
    Object getMenus(Continuation<? super Response<SideMenuResponseModel>> continuation);


    @GET("getpopupmessage")
    Object getPopupMessage(Continuation<? super Response<ApiResponse<PopupMessageResponse>>> continuation);

    @POST("users/forgotpassword/email")
    Object forgotPassword(@Body ForgotPasswordRequest request,
            Continuation<Response<ApiResponse<Object>>> continuation);

    @POST("users/reset")
    Object resetPassword(@Body ChangePassRequest request,
            Continuation<? super Response<ApiResponse<Object>>> continuation);


    @POST("users")
    Object registerUser(@Body RegisterRequest request,
            Continuation<Response<ApiResponse<Object>>> continuation);

    /**
     * Sends multipart/form-data. Each named RequestBody becomes one part under the given name, and
     * each MultipartBody.Part carries its own name and headers. Retrofit skips a null part, so a
     * missing upload can be passed as null.
     */
    @Multipart
    @POST("cart/addinstallmentdetails")
    Object addInstallmentDetails(
        @Part("AgeInYears") RequestBody ageInYears,
        @Part("Gender") RequestBody gender,
        @Part("ShoppingCartID") RequestBody shoppingCartId,
        @Part("InstallmentDurationSelected") RequestBody installmentDurationSelected,
        @Part("InstallmentAmountPerMonth") RequestBody installmentAmountPerMonth,
        @Part("Nationality") RequestBody nationality,
        @Part("JobType") RequestBody jobType,
        @Part MultipartBody.Part files,
        @Part MultipartBody.Part files1,
        @Part MultipartBody.Part files2,
        @Part MultipartBody.Part files3,
        @Part MultipartBody.Part additionalPartOfCustomerId,
        @Part MultipartBody.Part additionalPartOfEmiratesId,
        Continuation<? super Response<ApiResponse<Object>>> continuation
    );

    @POST("cart/address")
    Object updateSelectedAddress(@Body SelectedAddressUpdateRequest request,
            Continuation<Response<ApiResponse<SelectedAddressUpdateResponse>>> continuation);


    @POST("cart/delivery")
    Object updateDeliveryType(@Body UpdateDeliveryTypeForProductRequest request,
            Continuation<Response<ApiResponse<CartResponse>>> continuation);


    @POST("cart/giftwrap")
    Object addGiftWrap(@Body AddGiftCartRequest request,
            Continuation<Response<ApiResponse<CartResponse>>> continuation);

    @HTTP(method = "DELETE", path = "cart/giftwrap", hasBody = true)
    Object removeGiftWrap(@Body AddGiftCartRequest request,
            Continuation<Response<ApiResponse<CartResponse>>> continuation);

    /**
     * A POST that takes no body or parameters.
     */
    @POST("checkversion")
    Object checkAppVersion(Continuation<? super Response<ApiResponse<AppUpdateResponse>>> continuation);




    /**
     * Guest and signed-in requests post the same UserNotifyRequest to different paths.
     */
    @POST("guest/notify")
    Object notifyGuest(@Body UserNotifyRequest request,
            Continuation<? super Response<ApiResponse<Object>>> continuation);


    @POST("user/notify")
    Object notifyUser(@Body UserNotifyRequest request,
            Continuation<? super Response<ApiResponse<Object>>> continuation);


    @POST("product/notify")
    Object notifyProductAvailable(@Body ProductNotifyRequest productNotifyRequest,
            Continuation<? super Response<ApiResponse<Object>>> continuation);


    @GET("reason")
    Object getCancelReasons(Continuation<? super Response<CancelReasonResponse>> continuation);

}
