/*
 * Shows one product's detail screen. initializeScreenVariables reads the fragment arguments, gives
 * the view model fresh LiveData holders, launches the detail load and attaches observers and click
 * listeners. bindProductData then picks the SKU item matching skuId, rebuilds the variant
 * selection flags and the media list, and wires the pager, thumbnail and variant adapters before
 * sending two analytics events. updateCartState and updatePlusMinusTint mirror the cart quantity
 * onto the selected product and the quantity controls. The fields product, mediaList, variants,
 * skuId and productId carry shared state between these steps, and getPreviewImages needs mediaList
 * to have been built first.
 */
package com.app.blink.ui.productdetail;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseViewModel;
import app.base.LocaleHelper;
import app.base.RecyclerTouchListener;
import app.base.ToolbarModel;
import app.binding.ProductDetailBinding;
import app.productdetail.HiltViewBindingFragment;
import productdetail.ImagePagerCallback;
import productdetail.MediaPagerAdapter;
import app.productdetail.ProductDetailClickListener;
import app.productdetail.ProductDetailObserver;
import productdetail.ThumbnailAdapter;
import app.productdetail.VariantAdapter;
import app.ui.util.AnalyticsTracker;
import app.ui.util.PreferenceHelper;
import app.ui.util.TrackedLiveData;
import app.ui.util.PriceFormatter;

import api.StoreSettings;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.Product;
import com.app.blink.model.ProductPlusMinus;
import com.app.blink.ui.previewimagevideo.model.ImageModel;
import com.app.blink.ui.productdetail.model.ProductDetailResponseModel;
import com.app.blink.ui.productdetail.model.ProductMediaModel;
import com.app.blink.ui.productdetail.model.Variant;
import com.app.blink.ui.productdetail.model.VariantValue;
import com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import loader.LoadProductDetailBlockKt;

public final class ProductDetailFragment extends HiltViewBindingFragment<ProductDetailViewModel, ProductDetailBinding> {
    public static final int defaultPosition = 0;
    /**
     * Holds the product parcel from the arguments until bindProductData replaces it with the
     * matching SKU item. It may be null, and the cart methods skip or fail on null.
     */
    public Product product;
    /**
     * Stays null until bindProductData runs. It holds all images first and then all videos, so
     * list positions match pager pages and preview indices.
     */
    public ArrayList<ProductMediaModel> mediaList;
    public ArrayList<Variant> variants;
    public VariantValue selectedVariantValue;
    public LocaleHelper localeManager;
    public PreferenceHelper mPref;
    public Context mContext;
    /**
     * Compared as text against numeric ids, so "42" matches id 42. It stays "" when no arguments
     * are given.
     */
    public String skuId = "";
    public String productId = "";
    public String selectedVariantId = "";
    public String defaultText = "";

    /**
     * Builds the preview list in media order. Videos pass their video URL and a false image flag;
     * images pass their large URL. Only the entry at selectedPosition is flagged selected, and an
     * out-of-range position selects none. Throws if mediaList has not yet been built by
     * bindProductData.
     */
    public static final ArrayList<ImageModel> getPreviewImages(ProductDetailFragment fragment, int selectedPosition) {
        ArrayList<ImageModel> list = new ArrayList<>();
        ArrayList<ProductMediaModel> media = fragment.mediaList;
        Intrinsics.checkNotNull(media);
        int index = 0;
        for (ProductMediaModel model : media) {
            boolean video = model.isVideo();
            String url = model.isVideo() ? model.getVideoUrl() : model.getLargeImage();
            list.add(new ImageModel(url, !video, index == selectedPosition));
            index++;
        }
        return list;
    }

    /**
     * Rebuilds all product-dependent UI from the view model's productDetail. It throws if no SKU
     * item matches skuId, if the variant, image or video lists are null, or if the product has no
     * media at all.
     */
    public final void bindProductData() {
        // Pick the SKU item that matches the requested SKU id
        ProductDetailResponseModel detail = ((ProductDetailViewModel) getViewModel()).productDetail;
        Product selectedProduct = null;
        List<Product> skuItems;
        if (detail != null && (skuItems = detail.getSkuItems()) != null) {
            for (Product item : skuItems) {
                // Ids are compared as strings and the first match wins, so later duplicates are
                // ignored.
                if (Intrinsics.areEqual(String.valueOf(item.getId()), skuId)) {
                    selectedProduct = item;
                    break;
                }
            }
        }
        product = selectedProduct;
        // Runs after product has already been set, so on a miss product is left null before the
        // NullPointerException is thrown.
        Intrinsics.checkNotNull(selectedProduct);
        // Resets the quantity to 1 for display; updateCartState later overwrites it from the cart
        // entry when one exists.
        selectedProduct.setQtySelected(1);

        ArrayList<Variant> newVariants = new ArrayList<>();
        // Takes a fresh list each bind so adapters from an earlier bind never share it. The
        // response variants must be non-null or the copy throws.
        variants = newVariants;
        ProductDetailResponseModel variantDetail = ((ProductDetailViewModel) getViewModel()).productDetail;
        ArrayList<Variant> responseVariants;
        if (variantDetail != null) {
            responseVariants = variantDetail.getVariants();
        } else {
            responseVariants = null;
        }
        Intrinsics.checkNotNull(responseVariants);
        newVariants.addAll(responseVariants);
        ((ProductDetailViewModel) getViewModel()).variantUpdated = false;

        // Clears every flag first, so selections from a previous bind or user taps cannot survive
        // alongside the new ones.
        ArrayList<Variant> clearedVariants = variants;
        Intrinsics.checkNotNull(clearedVariants);
        for (Variant variant : clearedVariants) {
            for (VariantValue value : variant.getReverseVariantValue()) {
                value.setSelected(false);
            }
            variant.setSelected(false);
        }

        // Mark the variant values that contain the current SKU as selected
        ArrayList<Variant> matchedVariants = variants;
        Intrinsics.checkNotNull(matchedVariants);
        for (Variant variant : matchedVariants) {
            boolean matched = false;
            for (VariantValue value : variant.getReverseVariantValue()) {
                String key = variant.getKey();
                Intrinsics.checkNotNull(key);
                value.setParentKey(key);
                List<Integer> skuIds = value.getSkuIds();
                Intrinsics.checkNotNull(skuIds);
                // Reset for each value, so after the inner loop matched is true only if the loop
                // broke on a match.
                matched = false;
                for (Integer id : skuIds) {
                    if (Intrinsics.areEqual(String.valueOf(id.intValue()), skuId)) {
                        matched = true;
                        break;
                    }
                }
                if (matched) {
                    value.setSelected(true);
                    // Stops at the first matching value, so at most one value per variant is
                    // selected. Values after it are not given a parent key in this pass. For
                    // example, with skuId "7", Color has Red with [5,6] and Blue with [7]: Red
                    // stays unselected, Blue is selected, and Color is selected.
                    break;
                }
            }
            if (matched) {
                variant.setSelected(true);
            }
        }

        mediaList = new ArrayList<>();
        Product imageProduct = product;
        List<String> images;
        if (imageProduct != null) {
            images = imageProduct.getImages();
        } else {
            images = null;
        }
        Intrinsics.checkNotNull(images);
        // Pairs each small image with the HD image at the same index.
        int index = 0;
        for (String image : images) {
            ProductMediaModel media = new ProductMediaModel();
            media.setSmallImage(image);
            // If imagesHd is shorter than images, get throws and the large image falls back to "".
            // For example, with 3 images and 2 HD entries, the third large image is "".
            try {
                Product hdProduct = product;
                List<String> imagesHd;
                String largeImage;
                if (hdProduct == null || (imagesHd = hdProduct.getImagesHd()) == null || (largeImage = imagesHd.get(index)) == null) {
                    largeImage = "";
                }
                media.setLargeImage(largeImage);
            } catch (Exception e) {
                media.setLargeImage("");
            }
            media.setVideo(false);
            ArrayList<ProductMediaModel> currentMedia = mediaList;
            if (currentMedia != null) {
                currentMedia.add(media);
            }
            index++;
        }
        Product videoProduct = product;
        List<String> videos;
        if (videoProduct != null) {
            videos = videoProduct.getVideos();
        } else {
            videos = null;
        }
        Intrinsics.checkNotNull(videos);
        // Videos are appended after every image and get no small or large image, which is why
        // getPreviewImages passes their video URL instead.
        for (String videoUrl : videos) {
            ProductMediaModel media = new ProductMediaModel();
            media.setVideoUrl(videoUrl);
            media.setVideo(true);
            ArrayList<ProductMediaModel> currentMedia = mediaList;
            if (currentMedia != null) {
                currentMedia.add(media);
            }
        }

        FragmentActivity activity = requireActivity();
        MediaPagerAdapter pagerAdapter = new MediaPagerAdapter(this, activity, mediaList);
        ((ProductDetailBinding) getDataBinding()).viewPagerMedia.setAdapter(pagerAdapter);
        ArrayList<ProductMediaModel> firstMedia = mediaList;
        Intrinsics.checkNotNull(firstMedia);
        // Marks the first page as selected for the thumbnail strip. If the product has no images
        // and no videos, get(0) throws.
        firstMedia.get(0).setSelected(true);
        FragmentActivity thumbnailActivity = requireActivity();
        ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(this, thumbnailActivity, mediaList);
        ((ProductDetailBinding) getDataBinding()).recyclerThumbnails.setAdapter(thumbnailAdapter);
        ViewPager2 mediaPager = ((ProductDetailBinding) getDataBinding()).viewPagerMedia;
        // The callback is given the same thumbnail adapter shown in the strip, so the pager and
        // the thumbnails refer to one adapter instance.
        mediaPager.registerOnPageChangeCallback(new ImagePagerCallback(this, thumbnailAdapter));
        ((ProductDetailBinding) getDataBinding()).setProduct(product);
        ((ProductDetailBinding) getDataBinding()).setStoreSettings(StoreSettings.INSTANCE);

        FrameLayout variantLayout = ((ProductDetailBinding) getDataBinding()).layoutVariants;
        ArrayList<Variant> shownVariants = variants;
        Integer variantCount = null;
        if (shownVariants != null) {
            variantCount = shownVariants.size();
        }
        Intrinsics.checkNotNull(variantCount);
        // The variant block is hidden when the response has no variants.
        variantLayout.setVisibility(variantCount > 0 ? View.VISIBLE : View.GONE);
        FragmentActivity variantActivity = requireActivity();
        VariantAdapter variantAdapter = new VariantAdapter(this, variantActivity, variants);
        ((ProductDetailBinding) getDataBinding()).recyclerVariants.setAdapter(variantAdapter);

        Product vatProduct = product;
        String vatIncludedText;
        // Text is shown only when vatIncluded is true and the text is non-null. Any other case
        // yields "", which hides the view below.
        if (vatProduct == null || !vatProduct.getVatIncluded() || (vatIncludedText = vatProduct.getVatIncludedText()) == null) {
            vatIncludedText = "";
        }
        TextView vatTextView = ((ProductDetailBinding) getDataBinding()).txtProductVatText;
        vatTextView.setVisibility(vatIncludedText.length() != 0 ? View.VISIBLE : View.GONE);
        ((ProductDetailBinding) getDataBinding()).txtProductVatText.setText(vatIncludedText);

        Bundle bundle = new Bundle();
        String bundleProductId = productId;
        bundle.putString("id", bundleProductId == null ? "" : bundleProductId);
        Product titleProduct = product;
        String title;
        if (titleProduct == null || (title = titleProduct.getTitle()) == null) {
            title = "";
        }
        // Keeps only the first 35 characters. A 40-character title sends characters 0 to 34, and a
        // title of exactly 35 is unchanged.
        if (title.length() >= 35) {
            title = title.substring(0, 35);
        }
        bundle.putString("title", title);
        // Reads the stored customer id under the key exactly as spelled; a missing value is sent
        // as "".
        String customerId = getMPref().getString("USRE_ID", "");
        bundle.putString("customer_id", customerId == null ? "" : customerId);
        bundle.putString("AnalyticsParameterContentType", "cont");
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        tracker.trackFirebaseEvent("view_item", bundle);

        // Sends a second event with the same customer id and truncated title. The "sku_id" entry
        // carries productId, not skuId.
        HashMap<String, String> params = new HashMap<>();
        params.put("screen_name", "Product detail");
        String paramCustomerId = getMPref().getString("USRE_ID", "");
        params.put("customer_id", paramCustomerId == null ? "" : paramCustomerId);
        String paramProductId = productId;
        params.put("sku_id", paramProductId == null ? "" : paramProductId);
        String eventTitle = "";
        Product eventProduct = product;
        if (eventProduct != null) {
            String productTitle = eventProduct.getTitle();
            if (productTitle != null) {
                eventTitle = productTitle;
            }
        }
        if (eventTitle.length() >= 35) {
            eventTitle = eventTitle.substring(0, 35);
        }
        params.put("Product_title", eventTitle);
        // The event token is passed through exactly as written.
        tracker.trackAdjustEvent("81797c", params);
    }

    /**
     * Looks up the cart entry by skuId. With no entry, the quantity goes back to 1 and the button
     * offers add-to-cart. With an entry, the product takes the cart quantity and the button reads
     * view-cart with the total cart item count, e.g. "(3)". A null product skips everything,
     * including the tint update.
     */
    public final void updateCartState() {
        CartProduct cartProduct = ((ProductDetailViewModel) getViewModel()).getCartProduct(skuId);
        Product currentProduct = product;
        if (currentProduct != null) {
            if (cartProduct == null) {
                currentProduct.setQtySelected(1);
                ((ProductDetailBinding) getDataBinding()).layoutCartButton.setTitle(getString(R.string.add_to_cart));
            } else {
                Integer quantity = cartProduct.getQuantity();
                // A cart entry with a null quantity throws here, before the product or the labels
                // change.
                Intrinsics.checkNotNull(quantity);
                currentProduct.setQtySelected(quantity);
                ((ProductDetailBinding) getDataBinding()).layoutCartButton
                        .setTitle(getString(R.string.view_cart) + "(" + ((ProductDetailViewModel) getViewModel()).cartRepository.getCartItemCount() + ")");
                TextView quantityView = ((ProductDetailBinding) getDataBinding()).layoutQuantity.quantityText;
                Integer cartQuantity = cartProduct.getQuantity();
                quantityView.setText(String.valueOf(cartQuantity != null ? cartQuantity.intValue() : 1));
            }
            updatePlusMinusTint();
        }
    }

    /**
     * Tints both quantity buttons from the current and maximum quantity, using the same helper
     * with the MINUS and PLUS sides. Throws if mContext is unset or product is null, so it must
     * run after initializeScreenVariables has set mContext.
     */
    public final void updatePlusMinusTint() {
        ImageView minusView = ((ProductDetailBinding) getDataBinding()).layoutQuantity.minusButton;
        Context minusContext = this.mContext;
        if (minusContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Product minusProduct = product;
        Intrinsics.checkNotNull(minusProduct);
        int minusQty = minusProduct.getQtySelected();
        Product minusMaxProduct = product;
        Intrinsics.checkNotNull(minusMaxProduct);
        minusView.setImageTintList(PriceFormatter.getQuantityColor(minusContext, ProductPlusMinus.MINUS, minusQty, minusMaxProduct.getMaxQtyCount()));

        ImageView plusView = ((ProductDetailBinding) getDataBinding()).layoutQuantity.plusButton;
        Context plusContext = this.mContext;
        if (plusContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Product plusProduct = product;
        Intrinsics.checkNotNull(plusProduct);
        int plusQty = plusProduct.getQtySelected();
        Product plusMaxProduct = product;
        Intrinsics.checkNotNull(plusMaxProduct);
        plusView.setImageTintList(PriceFormatter.getQuantityColor(plusContext, ProductPlusMinus.PLUS, plusQty, plusMaxProduct.getMaxQtyCount()));
    }

    /**
     * Throws instead of returning null when mPref has not been assigned; bindProductData reads the
     * customer id through it.
     */
    public final PreferenceHelper getMPref() {
        PreferenceHelper pref = this.mPref;
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        return pref;
    }

    /**
     * The order matters: mContext is set first because updateCartState, called near the end, tints
     * buttons through it. The LiveData holders are also replaced before any observer is attached.
     */
    @Override
    public void initializeScreenVariables() {
        AnalyticsTracker.trackScreenView("Product Detail View", "", "", "", "");
        mContext = requireContext();
        // Without arguments, skuId and productId stay "" and product stays null, so
        // updateCartState below does nothing.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            Intrinsics.checkNotNull(arguments);
            skuId = arguments.getString("bundle_product_sku_id", "");
            Bundle idArguments = getArguments();
            Intrinsics.checkNotNull(idArguments);
            productId = idArguments.getString("bundle_product_id", "");
            Bundle productArguments = getArguments();
            Intrinsics.checkNotNull(productArguments);
            // The product passed in the arguments drives the cart state until bindProductData
            // replaces it with the matched SKU item.
            product = (Product) productArguments.getParcelable("bundle_product");
            BaseViewModel toolbarViewModel = (ProductDetailViewModel) getViewModel();
            Bundle headerArguments = getArguments();
            Intrinsics.checkNotNull(headerArguments);
            // Falls back to the home title string when no header argument is given.
            String header = headerArguments.getString("bundle_product_detail_header",
                    getResources().getString(R.string.title_home));
            toolbarViewModel.setToolbarItems(new ToolbarModel(true, header, false, true, false, false, 0, 0, 0, 0, 0, false, null));
        }
        ProductDetailViewModel detailViewModel = (ProductDetailViewModel) getViewModel();
        // Fresh holders on every call mean observers from an earlier view attach to objects that
        // are no longer updated. These assignments must come before the observe calls below.
        detailViewModel.isLoading = new TrackedLiveData<>();
        detailViewModel.productDetailResult = new MutableLiveData<>();
        detailViewModel.addCartResult = new TrackedLiveData<>();
        detailViewModel.variantUpdated = false;
        detailViewModel.statusResult = new MutableLiveData<>();

        ProductDetailViewModel loadingViewModel = (ProductDetailViewModel) getViewModel();
        String requestedProductId = productId;
        // The load uses productId, while SKU matching in bindProductData uses skuId. It starts
        // before the observers are attached, but LiveData gives its latest value to an observer
        // once it becomes active, so a result posted early is not lost.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loadingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadProductDetailBlockKt.loadProductDetail(loadingViewModel, requestedProductId, continuation));

        BaseViewModel keyboardViewModel = (ProductDetailViewModel) getViewModel();
        NestedScrollView scrollView = ((ProductDetailBinding) getDataBinding()).nestedScroll;
        FragmentActivity activity = requireActivity();
        keyboardViewModel.setupOutSideTouchHideKeyboard(scrollView, activity);

        LiveData detailLiveData = ((ProductDetailViewModel) getViewModel()).productDetailResult;
        if (detailLiveData != null) {
            // Each observer and click listener gets a distinct integer tag, which keeps the four
            // LiveData streams and the five views on separate handlers.
            detailLiveData.observe(getViewLifecycleOwner(), new ProductDetailObserver(this, 0));
        }
        ((ProductDetailViewModel) getViewModel()).addCartResult.observe(getViewLifecycleOwner(), new ProductDetailObserver(this, 1));
        ((ProductDetailViewModel) getViewModel()).statusResult.observe(getViewLifecycleOwner(), new ProductDetailObserver(this, 2));
        TrackedLiveData errorEvent = ((ProductDetailViewModel) getViewModel()).isLoading;
        if (errorEvent != null) {
            errorEvent.observe(getViewLifecycleOwner(), new ProductDetailObserver(this, 3));
        }
        ((ProductDetailBinding) getDataBinding()).layoutClickArea.setOnClickListener(new ProductDetailClickListener(this, 0));
        ((ProductDetailBinding) getDataBinding()).nestedScroll.setOnTouchListener(new RecyclerTouchListener(this));
        // At this point product still comes from the arguments, so the button title and quantity
        // reflect that parcel until bindProductData replaces it.
        updateCartState();
        ((ProductDetailBinding) getDataBinding()).layoutQuantity.minusButton.setOnClickListener(new ProductDetailClickListener(this, 1));
        ((ProductDetailBinding) getDataBinding()).layoutQuantity.plusButton.setOnClickListener(new ProductDetailClickListener(this, 2));
        ((ProductDetailBinding) getDataBinding()).layoutCartButton.container.setOnClickListener(new ProductDetailClickListener(this, 3));
        ((ProductDetailBinding) getDataBinding()).btnAction.setOnClickListener(new ProductDetailClickListener(this, 4));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the stored locale after the configuration change; throws if localeManager was
        // never assigned.
        super.onConfigurationChanged(newConfig);
        LocaleHelper manager = localeManager;
        if (manager != null) {
            manager.setLocale(getActivity());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localeManager");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_productdetail;
    }

    @Override
    public Class<ProductDetailViewModel> getViewModelClass() {
        return ProductDetailViewModel.class;
    }

    /**
     * Left empty because the toolbar is configured through the view model in
     * initializeScreenVariables.
     */
    @Override
    public void setupToolbar() {
    }
}
