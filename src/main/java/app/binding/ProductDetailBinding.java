/*
 * Holds the views of a product detail screen as public final fields. It also declares four
 * bindable variables for a concrete subclass to fill in: a product, a view model, a loading flag
 * and store settings. The constructor first passes the binding component, root and observed-field
 * count to ViewDataBinding and then copies the views into fields. Each m-prefixed variable field
 * sits beside an abstract setter of matching type.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import api.StoreSettings;

import com.app.blink.model.Product;
import com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel;
import com.app.blink.utils.ReadMoreTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public final MaterialButton btnAction;

    public final MaterialCardView cardFirstProducts;

    public final MaterialCardView cardSecondProducts;

    public final MaterialCardView layoutVariants;

    public final RecyclerView recyclerThumbnails;

    public final LinearLayout layoutAddToCart;

    public final LinearLayout layoutOutOfStock;

    public final ConstraintLayout layoutRoot;

    public final AppCompatImageView imageMain;

    public final AppCompatImageView layoutClickArea;

    /**
     * A nested binding for an included layout, so its inner views are reached through this object
     * rather than through fields here.
     */
    public final SimpleItemBinding layoutCartButton;

    public final NestedScrollView nestedScroll;

    public final ProductSummaryBinding layoutQuantity;

    public final RecyclerView recyclerVariants;

    public final ShimmerFrameLayout shimmerLoading;

    public final AppCompatTextView txtTitle;

    public final TextView txtDiscountPrice;

    public final MaterialTextView txtToggle;

    public final TextView textDiscount;

    public final TextView txtMonthlyPrice;

    public final TextView textSku;

    public final TextView txtOfferTitle;

    public final TextView txtOriginalPrice;

    /**
     * Uses the same ReadMoreTextView class as txtDescription, even though it holds the part
     * number.
     */
    public final ReadMoreTextView txtPartNo;

    public final TextView txtStock;

    public final TextView txtOutOfStock;

    public final TextView txtSku;

    public final TextView txtProductVatText;

    public final ReadMoreTextView txtDescription;

    public final ViewPager2 viewPagerMedia;

    public final WebView webDetails;

    /**
     * Public and not final, unlike the view fields, so it can be replaced after construction.
     */
    public Product mProduct;

    public ProductDetailViewModel mProductDetailViewModel;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean mLoading;

    public StoreSettings mStoreSettings;

    /**
     * Nine arguments are accepted but not stored: barrierInstallment, cardDescription, cardPrice,
     * constraintDetail, constraintFullFill, txtAvailable, txtBrand, txtCompare and txtFullfilled.
     * Every other view goes to the field of the same name. A caller must pass views in this exact
     * order, because many share a type and a swap would still compile but bind the wrong view.
     */
    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierInstallment, MaterialButton btnAction, MaterialCardView cardDescription,
            MaterialCardView cardPrice, MaterialCardView cardFirstProducts,
            MaterialCardView cardSecondProducts, MaterialCardView layoutVariants,
            RecyclerView recyclerThumbnails, LinearLayout layoutAddToCart,
            ConstraintLayout constraintDetail, ConstraintLayout constraintFullFill,
            LinearLayout layoutOutOfStock, ConstraintLayout layoutRoot,
            AppCompatImageView imageMain, AppCompatImageView layoutClickArea,
            SimpleItemBinding layoutCartButton, NestedScrollView nestedScroll,
            ProductSummaryBinding layoutQuantity, RecyclerView recyclerVariants,
            ShimmerFrameLayout shimmerLoading, AppCompatTextView txtTitle,
            TextView txtAvailable, TextView txtDiscountPrice, TextView txtBrand,
            TextView txtCompare, MaterialTextView txtToggle, TextView txtFullfilled, TextView textDiscount,
            TextView txtMonthlyPrice, TextView textSku, TextView txtOfferTitle,
            TextView txtOriginalPrice, ReadMoreTextView txtPartNo,
            TextView txtStock, TextView txtOutOfStock, TextView txtSku,
            TextView txtProductVatText, ReadMoreTextView txtDescription,
            ViewPager2 viewPagerMedia, WebView webDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.cardFirstProducts = cardFirstProducts;
        this.cardSecondProducts = cardSecondProducts;
        this.layoutVariants = layoutVariants;
        this.recyclerThumbnails = recyclerThumbnails;
        this.layoutAddToCart = layoutAddToCart;
        this.layoutOutOfStock = layoutOutOfStock;
        this.layoutRoot = layoutRoot;
        this.imageMain = imageMain;
        this.layoutClickArea = layoutClickArea;
        this.layoutCartButton = layoutCartButton;
        this.nestedScroll = nestedScroll;
        this.layoutQuantity = layoutQuantity;
        this.recyclerVariants = recyclerVariants;
        this.shimmerLoading = shimmerLoading;
        this.txtTitle = txtTitle;
        this.txtDiscountPrice = txtDiscountPrice;
        this.txtToggle = txtToggle;
        this.textDiscount = textDiscount;
        this.txtMonthlyPrice = txtMonthlyPrice;
        this.textSku = textSku;
        this.txtOfferTitle = txtOfferTitle;
        this.txtOriginalPrice = txtOriginalPrice;
        this.txtPartNo = txtPartNo;
        this.txtStock = txtStock;
        this.txtOutOfStock = txtOutOfStock;
        this.txtSku = txtSku;
        this.txtProductVatText = txtProductVatText;
        this.txtDescription = txtDescription;
        this.viewPagerMedia = viewPagerMedia;
        this.webDetails = webDetails;
    }

    /**
     * Receives the boxed value held in mLoading, so a null argument has to be handled alongside
     * true and false.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setProduct(Product product);

    public abstract void setProductDetailViewModel(ProductDetailViewModel viewModel);

    /**
     * Separate entry point taking a StoreSettings value, kept in mStoreSettings.
     */
    public abstract void setStoreSettings(StoreSettings uiState);
}
