package app.cart

import com.app.blink.model.Banner
import com.app.blink.model.SkuProducts
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A home-style page: the home screen (phone, banners slider, single banners, product rows), and a
 * category or offer page (scrollable banners, banners, product rows).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeContent(
    @JsonProperty("phone") var phone: String? = null,
    @JsonProperty("banners") var banners: ArrayList<Banner>? = null,
    @JsonProperty("banner") var banner: ArrayList<Banner>? = null,
    @JsonProperty("products") var products: ArrayList<SkuProducts>? = null,
    @JsonProperty("scrollable_banners") var scrollableBanners: ArrayList<Banner>? = null,
    @JsonProperty("sku_products") var skuProducts: ArrayList<SkuProducts>? = null
)
