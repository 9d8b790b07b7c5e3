package app.binding;

import android.view.View;

/**
 * Base class for a deal layout. It keeps the views and included bindings as final fields and
 * leaves the product variable and its binding to a subclass.
 */
public abstract class DealOfTheDayBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A plain public field. Writing it directly triggers no rebind, so the screen does not change
     * until something binds again.
     */
    public com.app.blink.model.DealOfTheDayProduct dealProduct;
    // views
    public final android.view.View div;
    public final com.google.android.material.button.MaterialButton ib;
    public final android.widget.LinearLayout llTitle;
    public final androidx.appcompat.widget.AppCompatImageView product;
    /**
     * shimmerLayout and include3 are bindings of included layouts, not views. Their views are
     * reached through those bindings.
     */
    public final SimpleItemBinding shimmerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    public final ProductSummaryBinding include3;
    public final androidx.recyclerview.widget.RecyclerView rc;
    public final android.widget.TextView tvOne;
    public final android.widget.TextView tvThree;
    public final android.widget.TextView tvTwo;
    public final android.widget.TextView tvFour;
    public final androidx.appcompat.widget.AppCompatTextView tvFive;
    public final android.widget.TextView tvSix;
    public final androidx.appcompat.widget.AppCompatTextView tvBtnOne;
    public final androidx.appcompat.widget.AppCompatTextView tvBtnTwo;
    public final androidx.appcompat.widget.AppCompatTextView tvBtnThree;
    public final android.widget.TextView tvSeven;

    /**
     * Arguments are positional and many share a type. Swapping two TextViews or two
     * ConstraintLayouts still compiles, but the wrong view ends up in the field.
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
        this.div = div;
        this.ib = ib;
        this.llTitle = llTitle;
        this.product = product;
        this.shimmerLayout = shimmerLayout;
        this.content = content;
        this.include3 = include3;
        this.rc = rc;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.tvBtnOne = tvBtnOne;
        this.tvBtnTwo = tvBtnTwo;
        this.tvBtnThree = tvBtnThree;
        this.tvSeven = tvSeven;
    }
    //setters
    public abstract void setProduct(com.app.blink.model.DealOfTheDayProduct product);
}
