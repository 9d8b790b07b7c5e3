/*
 * Abstract data-binding base for a layout bound to a DealOfTheDayProduct, storing view references
 * and included-layout bindings as final fields for subclasses and callers. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then copies a subset of
 * its 21 view arguments into fields. The model sits in the public dealProduct field, and
 * setProduct is left for subclasses to implement.
 */
package app.binding;

import android.view.View;

public abstract class DealOfTheDayBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Not final, so it starts as null; no code in this class assigns it.
     */
    public com.app.blink.model.DealOfTheDayProduct dealProduct;
    // views
    public final android.view.View divider;
    public final com.google.android.material.button.MaterialButton removeButton;
    public final android.widget.LinearLayout infoLayout;
    public final androidx.appcompat.widget.AppCompatImageView imageViewDealOfTheDay;
    /**
     * visibilityInclude and quantityInclude are bindings of included layouts, not views. Their views are
     * reached through those bindings.
     */
    public final SimpleItemBinding visibilityInclude;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final ProductSummaryBinding quantityInclude;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView discountView;
    public final android.widget.TextView oldPriceView;
    public final androidx.appcompat.widget.AppCompatTextView textViewDiscountPrice;
    public final android.widget.TextView textViewMoreDeals;
    public final androidx.appcompat.widget.AppCompatTextView shareButton;
    public final androidx.appcompat.widget.AppCompatTextView wishlistButton;
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    public final android.widget.TextView textViewProductOrderDetailTitle;

    /**
     * Arguments are matched by position, not by name, and their order differs from the fields:
     * tvOne fills titleView, tvTwo fills discountView, tvThree fills priceView and tvFour fills
     * oldPriceView.
     */
    public DealOfTheDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View div
        , com.google.android.material.button.MaterialButton ib
        , androidx.constraintlayout.widget.ConstraintLayout innerLayout
        , android.widget.LinearLayout llTitle
        , androidx.appcompat.widget.AppCompatImageView product
        , SimpleItemBinding shimmerLayout
        , androidx.appcompat.widget.LinearLayoutCompat llUndeliverable
        , androidx.constraintlayout.widget.ConstraintLayout content
        , ProductSummaryBinding include3
        , androidx.recyclerview.widget.RecyclerView rc
        , android.widget.TextView tvOne
        , android.widget.TextView tvThree
        , android.widget.TextView tvTwo
        , android.widget.TextView tvFour
        , androidx.appcompat.widget.AppCompatTextView tvFive
        , android.widget.TextView tvSix
        , androidx.appcompat.widget.AppCompatTextView tvBtnOne
        , androidx.appcompat.widget.AppCompatTextView tvBtnTwo
        , androidx.appcompat.widget.AppCompatTextView tvBtnThree
        , android.widget.TextView tvSeven
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = div;
        this.removeButton = ib;
        this.infoLayout = llTitle;
        this.imageViewDealOfTheDay = product;
        this.visibilityInclude = shimmerLayout;
        // mainLayout comes from the content argument, not from rootLayout or innerLayout.
        this.mainLayout = content;
        this.quantityInclude = include3;
        this.recyclerView = rc;
        this.titleView = tvOne;
        this.priceView = tvThree;
        this.discountView = tvTwo;
        this.oldPriceView = tvFour;
        this.textViewDiscountPrice = tvFive;
        this.textViewMoreDeals = tvSix;
        // The three tvBtn arguments go to shareButton, wishlistButton and textViewTitle in that
        // order, so swapping them at a call site swaps those fields.
        this.shareButton = tvBtnOne;
        this.wishlistButton = tvBtnTwo;
        this.textViewTitle = tvBtnThree;
        this.textViewProductOrderDetailTitle = tvSeven;
    }
    //setters
    public abstract void setProduct(com.app.blink.model.DealOfTheDayProduct product);
}
