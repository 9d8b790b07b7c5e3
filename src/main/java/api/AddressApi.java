/*
 * Declares the Retrofit endpoints for a user's saved addresses and for the country, city and area
 * lookups that fill them in. Each method takes a Kotlin Continuation as its last parameter, so
 * Retrofit runs it as a suspend call. It returns the body inside a Response, which hands back
 * failure status codes as values rather than throwing them.
 */
package api;

import com.app.blink.network.request.AddressRequest;
import com.app.blink.ui.address.response.AddAddressResponse;
import com.app.blink.ui.address.response.AddressDeleteResponse;
import com.app.blink.ui.address.response.AddressListResponse;
import com.app.blink.ui.address.response.AreasListResponse;
import com.app.blink.ui.address.response.CitiesListResponse;
import com.app.blink.ui.address.response.CountryListResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AddressApi {

    @GET("deliverycountries")
    Object getDeliveryCountries(Continuation<? super Response<CountryListResponse>> continuation);

    @GET("users/address")
    Object getAddresses(Continuation<? super Response<AddressListResponse>> continuation);


    /**
     * Adding and updating send the same AddressRequest body to the same path; only the HTTP verb,
     * POST versus PUT, tells the server which action to take.
     */
    @POST("users/address")
    Object addAddress(@Body AddressRequest addAddressRequest,
            Continuation<? super Response<AddAddressResponse>> continuation);

    @PUT("users/address")
    Object updateAddress(@Body AddressRequest addAddressRequest,
            Continuation<? super Response<AddAddressResponse>> continuation);

    /**
     * The int id fills the {addressID} path segment, so deleting address 12 sends DELETE
     * users/address/12.
     */
    @DELETE("users/address/{addressID}")
    Object deleteAddress(@Path("addressID") int id,
            Continuation<? super Response<AddressDeleteResponse>> continuation);

    @GET("cities/{countryCode}")
    Object getCities(
        @Path("countryCode") String code,
        Continuation<? super Response<CitiesListResponse>> continuation
    );

    /**
     * The cityID needed here comes from a getCities result. Retrofit URL-encodes the String into
     * the path by default.
     */
    @GET("cities/{cityID}/areas")
    Object getAreas(
        @Path("cityID") String id,
        Continuation<? super Response<AreasListResponse>> continuation
    );
}
