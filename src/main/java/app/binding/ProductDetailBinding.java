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

/**
 * Abstract base for the product detail layout binding. The view fields are final and are set once
 * in the constructor. The product, productDetailViewModel and loading fields start null until the
 * matching setter is called.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {
    public final MaterialButton addButton;

    public final MaterialCardView cardPrimary;

    public final MaterialCardView cardSecondary;

    public final MaterialCardView cardTertiary;

    public final RecyclerView listRelated;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutBottom;

    public final ConstraintLayout layoutRoot;

    public final AppCompatImageView imageMain;

    public final AppCompatImageView imageThumb;

    public final SimpleItemBinding productSection;

    public final NestedScrollView scrollContent;

    public final ProductSummaryBinding reviewSection;

    public final RecyclerView listImages;

    public final ShimmerFrameLayout shimmerLoading;

    public final AppCompatTextView textTitle;

    public final TextView textPrice;

    public final MaterialTextView textBrand;

    public final TextView textDiscount;

    public final TextView textStock;

    public final TextView textSku;

    public final TextView textRating;

    public final TextView textReviews;

    public final ReadMoreTextView textDescription;

    public final TextView textShipping;

    public final TextView textReturn;

    public final TextView textWarranty;

    public final TextView textSpecs;

    public final ReadMoreTextView textDetails;

    public final ViewPager2 pagerImages;

    public final WebView webDetails;

    /**
     * Layout variable. The abstract setProduct setter is declared to take it; it is null until
     * set.
     */
    public Product product;

    public ProductDetailViewModel productDetailViewModel;

    /**
     * Boxed on purpose, so the variable can hold null as well as true or false.
     */
    public Boolean loading;

    /**
     * Views arrive from the subclass after it maps the inflated layout. Only some of them are kept
     * as fields. The two nested bindings are binding objects for included layouts, not views.
     */
    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierOffers, MaterialButton addButton, MaterialCardView cardAlt,
            MaterialCardView cardFeatured, MaterialCardView cardPrimary,
            MaterialCardView cardSecondary, MaterialCardView cardTertiary,
            RecyclerView listRelated, LinearLayout layoutBottom,
            ConstraintLayout layoutHeaderContainer, ConstraintLayout layoutInfoContainer,
            LinearLayout layoutOfferRow, ConstraintLayout layoutRoot,
            AppCompatImageView imageMain, AppCompatImageView imageThumb,
            SimpleItemBinding productSection, NestedScrollView scrollContent,
            ProductSummaryBinding reviewSection, RecyclerView listImages,
            ShimmerFrameLayout shimmerLoading, AppCompatTextView textTitle,
            TextView textBadge, TextView textPrice, TextView textDiscountPrice,
            TextView textExpiry, MaterialTextView textBrand, TextView textSubtitle, TextView textDiscount,
            TextView textStock, TextView textSku, TextView textRating,
            TextView textReviews, ReadMoreTextView textDescription,
            TextView textShipping, TextView textReturn, TextView textWarranty,
            TextView textSpecs, ReadMoreTextView textDetails,
            ViewPager2 pagerImages, WebView webDetails) {
        // Must run before any field is assigned. _localFieldCount tells ViewDataBinding how many
        // observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.cardTertiary = cardTertiary;
        this.listRelated = listRelated;
        this.layoutTop = layoutBottom;
        this.layoutBottom = layoutOfferRow;
        this.layoutRoot = layoutRoot;
        this.imageMain = imageMain;
        this.imageThumb = imageThumb;
        this.productSection = productSection;
        this.scrollContent = scrollContent;
        this.reviewSection = reviewSection;
        this.listImages = listImages;
        this.shimmerLoading = shimmerLoading;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.textBrand = textBrand;
        this.textDiscount = textDiscount;
        this.textStock = textStock;
        this.textSku = textSku;
        this.textRating = textRating;
        this.textReviews = textReviews;
        this.textDescription = textDescription;
        this.textShipping = textShipping;
        this.textReturn = textReturn;
        this.textWarranty = textWarranty;
        this.textSpecs = textSpecs;
        this.textDetails = textDetails;
        this.pagerImages = pagerImages;
        this.webDetails = webDetails;
    }

    /**
     * Implemented by the subclass. The caller's Boolean is passed through unchanged, so null is
     * allowed.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setProduct(Product product);

    public abstract void setProductDetailViewModel(ProductDetailViewModel viewModel);

    /**
     * Separate entry point taking a StoreSettings value. It is not one of the three variable
     * fields above.
     */
    public abstract void bindUiState(StoreSettings uiState);
}
