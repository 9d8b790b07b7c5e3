/*
 * Connects the product detail layout to a Product, a loading flag and a ProductDetailViewModel.
 * Each setter stores its value, sets a dirty bit under the lock and requests a rebind.
 * executeBindings() then takes and clears the bits, derives texts, stock state and prices from the
 * product, shows or hides the content by the loading flag, and runs the five included bindings.
 * Those includes are also invalidated, checked for pending work and given the lifecycle owner
 * together with this binding. The two click listeners route to _internalCallbackOnClick, which
 * acts on the view model.
 */
package app.binding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import api.StoreSettings;
import app.blink.imageloading.ProductBindingAdapters;
import app.blink.imageloading.StyleInjectingWebViewClient;
import com.app.blink.model.Product;
import com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel;
import com.app.blink.utils.ReadMoreTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import callback.ClickListener;
import app.ui.util.TrackedLiveData;

/**
 * Binding for the product detail layout. Bits of mDirtyFlags used here: 0x1 add-cart include
 * changed, 0x2 quantity include changed, 0x4 product, 0x8 loading, 0x80 view model, 0x100 full
 * rebind from invalidateAll(). Higher bits record which side of each derived condition
 * executeBindings() took.
 */
public class ProductDetailBinding2 extends ProductDetailBinding implements ClickListener.ClickHandler {

    /**
     * Slots 14 and 15 each contain one row_home_product_list include, at 21 and 22; slot 16
     * contains item_qty at 23 and add_cart_button at 24; slot 20 contains the shimmer include at
     * 25.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 26 to 43, after the tagged views and the includes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(14, new String[]{"row_home_product_list"}, new int[]{21}, new int[]{com.app.blink.R.layout.row_home_product_list});
        sIncludes.setIncludes(15, new String[]{"row_home_product_list"}, new int[]{22}, new int[]{com.app.blink.R.layout.row_home_product_list});
        sIncludes.setIncludes(16, new String[]{"item_qty", "add_cart_button"}, new int[]{23, 24}, new int[]{com.app.blink.R.layout.item_qty, com.app.blink.R.layout.add_cart_button});
        sIncludes.setIncludes(20, new String[]{"product_detail_shimmer"}, new int[]{25}, new int[]{com.app.blink.R.layout.product_detail_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.blink.R.id.nestedScroll, 26);
        sViewsWithIds.put(com.app.blink.R.id.viewPagerMedia, 27);
        sViewsWithIds.put(com.app.blink.R.id.circle_indicator, 28);
        sViewsWithIds.put(com.app.blink.R.id.constraintFullFill, 29);
        sViewsWithIds.put(com.app.blink.R.id.txtBrand, 30);
        sViewsWithIds.put(com.app.blink.R.id.txtFullfilled, 31);
        sViewsWithIds.put(com.app.blink.R.id.txtCompare, 32);
        sViewsWithIds.put(com.app.blink.R.id.txtProductVatText, 33);
        sViewsWithIds.put(com.app.blink.R.id.cardPrice, 34);
        sViewsWithIds.put(com.app.blink.R.id.txtInstallmentPrice, 35);
        sViewsWithIds.put(com.app.blink.R.id.barrierInstallment, 36);
        sViewsWithIds.put(com.app.blink.R.id.txtAvailable, 37);
        sViewsWithIds.put(com.app.blink.R.id.cardVariant, 38);
        sViewsWithIds.put(com.app.blink.R.id.rvVariant, 39);
        sViewsWithIds.put(com.app.blink.R.id.cardDescription, 40);
        sViewsWithIds.put(com.app.blink.R.id.constraintDetail, 41);
        sViewsWithIds.put(com.app.blink.R.id.txtNoDescription, 42);
        sViewsWithIds.put(com.app.blink.R.id.imgTop, 43);
    }
    // views
    public final ListHeaderBinding firstProductRow;
    public final ListHeaderBinding secondProductRow;
    /**
     * The two product rows and this shimmer include are kept as fields here, while the quantity
     * and cart-button includes are passed to the superclass.
     */
    public final ImageGalleryBaseBinding shimmerLayout;
    // listeners
    public final View.OnClickListener toggleTextListener;
    public final View.OnClickListener toggleImageListener;

    public ProductDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All 44 slots are filled: the root, tagged views in slots 1 to 20, the five includes in
        // 21 to 25 and the id-mapped views in 26 to 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed; their ids 0 and 1 are the sourceIds handled in
        // onFieldChange(). The views follow the superclass parameter order, so each slot index
        // must match its parameter.
        super(bindingComponent, root, 2
            , (Barrier) bindings[36]
            , (MaterialButton) bindings[19]
            , (MaterialCardView) bindings[40]
            , (MaterialCardView) bindings[34]
            , (MaterialCardView) bindings[14]
            , (MaterialCardView) bindings[15]
            , (MaterialCardView) bindings[38]
            , (RecyclerView) bindings[28]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[29]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[43]
            , (SimpleItemBinding) bindings[24]
            , (NestedScrollView) bindings[26]
            , (ProductSummaryBinding) bindings[23]
            , (RecyclerView) bindings[39]
            , (ShimmerFrameLayout) bindings[20]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[37]
            , (TextView) bindings[10]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (MaterialTextView) bindings[11]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (TextView) bindings[9]
            , (TextView) bindings[42]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (ReadMoreTextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[33]
            , (ReadMoreTextView) bindings[3]
            , (ViewPager2) bindings[27]
            , (WebView) bindings[13]
            );
        // Tags are cleared once the views are mapped. imageMain and webDetails are the only ones
        // given a value, "show".
        this.btnAction.setTag(null);
        this.cardFirstProducts.setTag(null);
        this.cardSecondProducts.setTag(null);
        this.layoutAddToCart.setTag(null);
        this.layoutOutOfStock.setTag(null);
        this.layoutRoot.setTag(null);
        this.imageMain.setTag("show");
        // setContainedBinding() makes this binding the container of the include, so a rebind the
        // include requests is passed up to this binding.
        setContainedBinding(this.layoutCartButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstProductRow = (ListHeaderBinding) bindings[21];
        setContainedBinding(this.firstProductRow);
        this.secondProductRow = (ListHeaderBinding) bindings[22];
        setContainedBinding(this.secondProductRow);
        this.shimmerLayout = (ImageGalleryBaseBinding) bindings[25];
        setContainedBinding(this.shimmerLayout);
        setContainedBinding(this.layoutQuantity);
        this.shimmerLoading.setTag(null);
        this.txtOfferTitle.setTag(null);
        this.txtStock.setTag(null);
        this.txtToggle.setTag(null);
        this.txtMonthlyPrice.setTag(null);
        this.txtOutOfStock.setTag(null);
        this.txtDiscountPrice.setTag(null);
        this.txtDescription.setTag(null);
        this.txtPartNo.setTag(null);
        this.txtOriginalPrice.setTag(null);
        this.txtSku.setTag(null);
        this.txtTitle.setTag(null);
        this.webDetails.setTag("show");
        root.setTag(com.app.blink.R.id.dataBinding, this);
        // listeners
        toggleTextListener = new ClickListener(this, 1);
        toggleImageListener = new ClickListener(this, 2);
        // This sets the full-rebind bit, so the next executeBindings() pass applies every view
        // group.
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        // The value is stored before its bit is set, under the same lock executeBindings() uses
        // to take and clear the flags. An update arriving during f() therefore stays pending for the next
        // pass.
        this.mLoading = loading;
        synchronized (this) {
            // 0x8 feeds the 0x108 loading mask in executeBindings().
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setProduct(Product product) {
        // A null product is accepted; executeBindings() then falls back to null texts and zero
        // numbers.
        this.mProduct = product;
        synchronized (this) {
            // 0x4 feeds the 0x104 product mask in executeBindings().
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setProductDetailViewModel(ProductDetailViewModel productDetailViewModel) {
        this.mProductDetailViewModel = productDetailViewModel;
        synchronized (this) {
            // The view model is read only in the click callback, not in executeBindings().
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: bits pending from setters or includes are dropped, and nothing
            // is lost because 0x100 lies inside both the 0x104 product mask and the 0x108 loading
            // mask, so every group is refreshed.
            mDirtyFlags = 0x100L;
        }
        // included layouts are invalidated together with this one
        firstProductRow.invalidateAll();
        secondProductRow.invalidateAll();
        layoutQuantity.invalidateAll();
        layoutCartButton.invalidateAll();
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any of the five includes also counts, so the whole tree has to settle
        // before this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstProductRow.hasPendingBindings()) {
            return true;
        }
        if (secondProductRow.hasPendingBindings()) {
            return true;
        }
        if (layoutQuantity.hasPendingBindings()) {
            return true;
        }
        if (layoutCartButton.hasPendingBindings()) {
            return true;
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int sourceId , Object observable, int fieldId) {
        // sourceId 0 is the cart-button include and 1 the quantity include, matching the local
        // field count of 2; any other id returns false.
        switch (sourceId) {
            case 0 :
                return onAddCartButtonChanged((SimpleItemBinding) observable, fieldId);
            case 1 :
                return onItemQtyChanged((ProductSummaryBinding) observable, fieldId);
        }
        return false;
    }
    private boolean onAddCartButtonChanged(SimpleItemBinding binding, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemQtyChanged(ProductSummaryBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so each include shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        firstProductRow.setLifecycleOwner(lifecycleOwner);
        secondProductRow.setLifecycleOwner(lifecycleOwner);
        layoutQuantity.setLifecycleOwner(lifecycleOwner);
        layoutCartButton.setLifecycleOwner(lifecycleOwner);
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Values are read once into locals, so every view in this pass sees the same product and
        // loading flag even if a setter runs meanwhile.
        Product product = mProduct;
        Boolean loading = mLoading;
        // The product group runs on bit 0x4 from setProduct() or on 0x100 from invalidateAll().
        long productDirty = dirtyFlags & 0x104L;
        String title;
        int id;
        String partNo;
        boolean hasTitle;
        boolean hasId;
        boolean hasPartNo;
        String monthlyPrice;
        boolean hasDescription;
        int offerVisibility;
        int outOfStockVisibility;
        String stockText;
        int inStockVisibility;
        int originalPriceVisibility;
        String formattedDiscountPrice;
        String formattedOriginalPrice;
        String offerTitle;
        String formattedDetail;
        String description;
        int quantity;
        if (productDirty != 0L) {
            double discountPrice;
            Integer availableQuantity;
            double price;
            String formattedInstallmentPrice;
            // With a null product every text is null and id, prices and quantity are zero;
            // quantity 0 then shows the out-of-stock views and hides add-to-cart and quantity.
            if (product != null) {
                title = product.getTitle();
                discountPrice = product.getDiscountPrice();
                id = product.getId();
                formattedDiscountPrice = product.getFormattedDiscountPrice();
                partNo = product.getPartNo();
                formattedDetail = product.getFormattedDetail();
                formattedInstallmentPrice = product.getFormattedInstallmentPrice();
                description = product.getDescription();
                availableQuantity = product.getAvailableQuantity();
                formattedOriginalPrice = product.getFormattedOriginalPrice();
                offerTitle = product.getOfferTitle();
                price = product.getPrice();
            } else {
                id = 0;
                price = 0.0;
                formattedInstallmentPrice = null;
                formattedDiscountPrice = null;
                partNo = null;
                formattedDetail = null;
                description = null;
                availableQuantity = null;
                formattedOriginalPrice = null;
                offerTitle = null;
                discountPrice = 0.0;
                title = null;
            }
            hasTitle = title != null;
            hasId = id > 0;
            hasPartNo = partNo != null;
            // Example: an installment price of 120.00 becomes 120.00/m; a null installment price
            // gives an empty string, so the suffix never appears alone.
            monthlyPrice = formattedInstallmentPrice != null ? formattedInstallmentPrice + "/m" : "";
            hasDescription = description != null;
            // safeUnbox turns a null available quantity into 0, which counts as out of stock.
            quantity = ViewDataBinding.safeUnbox(availableQuantity);
            boolean hasOffer = offerTitle != null;
            // Exact double comparison: price 50.0 with discount 50.0 makes the original price
            // INVISIBLE, while 50.0 with 45.0 shows it, struck through after a full rebind.
            boolean samePrice = price == discountPrice;
            if (productDirty != 0L) {
                // Each conditional bit records which side a condition took; of these, only 0x10000
                // (description present) and 0x100000 (id above zero) are read later, to decide
                // whether the cleaned description and the SKU text are built.
                dirtyFlags |= hasTitle ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                dirtyFlags |= hasId ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                dirtyFlags |= hasPartNo ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                dirtyFlags |= hasDescription ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                dirtyFlags |= hasOffer ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                dirtyFlags |= samePrice ? 0x40000L : 0x20000L;
            }
            // A negative quantity makes both false, so the out-of-stock and in-stock views are all
            // GONE and the stock text uses the out-of-stock string.
            boolean outOfStock = quantity == 0;
            boolean inStock = quantity > 0;
            offerVisibility = hasOffer ? View.VISIBLE : View.GONE;
            // the original price keeps its space when there is no discount
            originalPriceVisibility = samePrice ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x104L) != 0L) {
                dirtyFlags |= outOfStock ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x104L) != 0L) {
                if (inStock) {
                    dirtyFlags |= 0x400L | 0x400000L;
                } else {
                    dirtyFlags |= 0x200L | 0x200000L;
                }
            }
            outOfStockVisibility = outOfStock ? View.VISIBLE : View.GONE;
            stockText = txtStock.getResources()
                    .getString(inStock ? com.app.blink.R.string.in_stock : com.app.blink.R.string.out_of_stock);
            inStockVisibility = inStock ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because every view update below checks the same
            // 0x104 mask.
            outOfStockVisibility = 0;
            inStockVisibility = 0;
            offerVisibility = 0;
            originalPriceVisibility = 0;
            hasDescription = false;
            id = 0;
            hasTitle = false;
            hasId = false;
            hasPartNo = false;
            quantity = 0;
            monthlyPrice = null;
            stockText = null;
            title = null;
            partNo = null;
            formattedDetail = null;
            formattedDiscountPrice = null;
            description = null;
            formattedOriginalPrice = null;
            offerTitle = null;
        }
        long loadingDirty = dirtyFlags & 0x108L;
        int contentVisibility;
        if (loadingDirty != 0L) {
            // A null loading value unboxes to false, so the content shows; true hides layoutRoot.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                dirtyFlags |= isLoading ? 0x10000000L : 0x8000000L;
            }
            contentVisibility = isLoading ? View.GONE : View.VISIBLE;
        } else {
            contentVisibility = 0;
        }
        long textDirty = 0x104L & dirtyFlags;
        String titleText;
        String partNoText;
        if (textDirty != 0L) {
            // A null title or part number becomes an empty string, so stale text is cleared.
            titleText = hasTitle ? title : "";
            partNoText = hasPartNo ? partNo : "";
        } else {
            titleText = null;
            partNoText = null;
        }
        String cleanDescription;
        // Two consecutive line breaks become one; three become two, because the replacement does
        // not overlap.
        if ((0x10000L & dirtyFlags) != 0L && description != null) {
            cleanDescription = description.replace("\n\n", "\n");
        } else {
            cleanDescription = null;
        }
        String skuText;
        // Example: id 42 gives the product_sku string followed by a colon, a space and 42.
        if ((0x100000L & dirtyFlags) != 0L) {
            String idText = String.valueOf(id);
            skuText = txtSku.getResources().getString(com.app.blink.R.string.product_sku) + ": " + idText;
        } else {
            skuText = null;
        }
        String descriptionText;
        if (textDirty != 0L) {
            descriptionText = hasDescription ? cleanDescription : "";
            // An id of zero or below blanks the SKU, overriding the text built above.
            if (!hasId) {
                skuText = "";
            }
        } else {
            skuText = null;
            descriptionText = null;
        }
        if (textDirty != 0L) {
            // One out-of-stock visibility drives btnAction, layoutOutOfStock and txtOutOfStock,
            // and one in-stock visibility drives layoutAddToCart and the quantity include's root,
            // so the two sets are never both VISIBLE.
            btnAction.setVisibility(outOfStockVisibility);
            layoutAddToCart.setVisibility(inStockVisibility);
            layoutOutOfStock.setVisibility(outOfStockVisibility);
            layoutQuantity.getRoot().setVisibility(inStockVisibility);
            TextViewBindingAdapter.setText(txtOfferTitle, offerTitle);
            txtOfferTitle.setVisibility(offerVisibility);
            TextViewBindingAdapter.setText(txtStock, stockText);
            ProductBindingAdapters.setStockStyle(txtStock, quantity);
            TextViewBindingAdapter.setText(txtMonthlyPrice, monthlyPrice);
            txtOutOfStock.setVisibility(outOfStockVisibility);
            ProductBindingAdapters.setStockStyle(txtOutOfStock, quantity);
            TextViewBindingAdapter.setText(txtDiscountPrice, formattedDiscountPrice);
            TextViewBindingAdapter.setText(txtDescription, descriptionText);
            TextViewBindingAdapter.setText(txtPartNo, partNoText);
            TextViewBindingAdapter.setText(this.txtOriginalPrice, formattedOriginalPrice);
            this.txtOriginalPrice.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(txtSku, skuText);
            TextViewBindingAdapter.setText(txtTitle, titleText);
            WebView webView = this.webDetails;
            // The WebView is touched only for non-empty HTML; a null or empty detail leaves the
            // page already loaded in place.
            if (!(formattedDetail == null || formattedDetail.length() == 0)) {
                // Each load first clears history, form data and cache. It then turns on
                // JavaScript, DOM storage and wide-viewport overview mode, sets a fixed mobile
                // user-agent string and installs a StyleInjectingWebViewClient before loading the
                // HTML as UTF-8 with no base URL.
                webView.clearHistory();
                webView.clearFormData();
                webView.clearCache(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings()
                        .setUserAgentString("Mozilla/5.0 (Linux; Android 10; SM-J105H) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.164 Mobile Safari/537.36");
                webView.setWebViewClient(new StyleInjectingWebViewClient(webView));
                webView.loadDataWithBaseURL(null, formattedDetail, "text/html; charset=UTF-8", "UTF-8", null);
            }
        }
        // The loading group runs on bit 0x8 from setLoading() or on a full rebind.
        if ((dirtyFlags & 0x108L) != 0L) {
            layoutRoot.setVisibility(contentVisibility);
        }
        // Bit 0x100 is set only by invalidateAll(), so listeners, button state and the strike-through are
        // applied once per full rebind. OR-ing keeps the other paint flags.
        if ((dirtyFlags & 0x100L) != 0L) {
            imageMain.setOnClickListener(toggleImageListener);
            layoutCartButton.setChecked(Boolean.FALSE);
            layoutCartButton.setTitle(getRoot().getResources().getString(com.app.blink.R.string.add_to_cart));
            txtToggle.setOnClickListener(toggleTextListener);
            TextView originalPrice = this.txtOriginalPrice;
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The includes are executed on every pass, whatever bits were set here.
        executeBindingsOn(firstProductRow);
        executeBindingsOn(secondProductRow);
        executeBindingsOn(layoutQuantity);
        executeBindingsOn(layoutCartButton);
        executeBindingsOn(shimmerLayout);
    }

    @Override
    public void setStoreSettings(StoreSettings storeSettings) {
        // Only stored: no dirty bit is set, no rebind is requested and executeBindings() does not
        // read it.
        this.mStoreSettings = storeSettings;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so each variable has to be set through its typed setter.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 1 comes from txtToggle and 2 from imageMain. Both flip loaded and set isLoading to null.
        // Nothing happens without a view model.
        switch(sourceId) {
            case 1: {
                ProductDetailViewModel viewModel = mProductDetailViewModel;
                if (viewModel != null) {
                    viewModel.loaded ^= true;
                    TrackedLiveData<Boolean> isLoading = viewModel.isLoading;
                    if (isLoading != null) {
                        // A missing isLoading holder is skipped, and the toggle of loaded still
                        // takes effect.
                        isLoading.setValue(null);
                    }
                }
                break;
            }
            case 2: {
                ProductDetailViewModel viewModel = mProductDetailViewModel;
                if (viewModel != null) {
                    viewModel.loaded ^= true;
                    TrackedLiveData<Boolean> isLoading = viewModel.isLoading;
                    if (isLoading != null) {
                        isLoading.setValue(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
