package api

import android.app.Application
import android.content.Context
import app.ui.util.PreferenceHelper
import com.app.blink.MyApp
import com.app.blink.network.request.AddressRequest
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import converter.JacksonConverterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import shopserver.ShopServer

/** The server stand-in answers through the app's own Retrofit interfaces, converter and interceptor. */
@RunWith(RobolectricTestRunner::class)
// Plain Application until the app's components come into the build; the interceptor reads MyApp's prefs.
@Config(application = Application::class)
class ShopServerApiTest {
    private lateinit var server: ShopServer

    @Before
    fun start() {
        server = ShopServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** Built as AppComponent builds it, against the stand-in. */
    private fun <T> api(type: Class<T>): T {
        val mapper = ObjectMapper().enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT)
        return Retrofit.Builder().baseUrl(server.url())
            .client(OkHttpClient.Builder().addInterceptor(ApiInterceptor()).build())
            .addConverterFactory(JacksonConverterFactory(mapper)).build().create(type)
    }

    @Test
    fun answersTheAppsCallsInTheirEnvelopes() = runBlocking {
        val shop = api(ShopApi::class.java)
        val addresses = api(AddressApi::class.java)
        val prefs = PreferenceHelper(RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE))
        MyApp().prefs = prefs

        assertEquals("KW", shop.getStores().body()!!.data!![0].code)
        // Without a token the cart is refused, and the interceptor rewrites the 401
        assertEquals(401, shop.getCart().code())

        val login = shop.requestToken(mapOf("username" to "demo@shop.example", "password" to "demo123", "grant_type" to "password"))
        prefs.preferences.edit().putBoolean("is_login", true).apply()
        prefs.putString("access_token", login.body()!!.access_token)
        assertEquals("Dana", shop.getUserInfo().body()!!.data!!.firstName)

        val body = """{"sku_id":"101","quantity":2,"isClearCart":false}""".toRequestBody("application/json".toMediaType())
        val added = shop.addToCart(body).body()!!
        assertEquals(1, added.meta!!.statusCode)
        assertEquals(398.0, added.data!!.subTotal!!, 0.0)
        assertEquals(2, shop.getCart().body()!!.data!!.quantity)

        val countries = addresses.getDeliveryCountries().body()!!.data!!
        assertTrue(countries.any { it.code == "KW" })
        val request = AddressRequest().apply {
            title = "Work"; firstName = "Dana"; last_name = "Demo"; mobile_number = "55512345"
            country_code = "KW"; city_id = "100"; area_id = "1002"
        }
        assertEquals("Hawalli", addresses.addAddress(request).body()!!.data!!.area_name)
    }
}
