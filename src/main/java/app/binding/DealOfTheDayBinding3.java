/*
 * Abstract data-binding holder for a deal-of-the-day product card. The constructor receives the
 * views of the inflated layout and keeps the ones later code uses: the buy button, the image, text
 * and status views, the list, and two nested bindings for the header and footer rows. How a
 * DealOfTheDayProduct becomes text and images is left to the concrete subclass through the
 * abstract setProduct.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.model.DealOfTheDayProduct;
import com.google.android.material.button.MaterialButton;

public abstract class DealOfTheDayBinding3 extends ViewDataBinding {

    /**
     * This public constant is assigned 0 in the static initializer below instead of at its
     * declaration; as a static final field it gets exactly one assignment and cannot be changed
     * afterwards.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Holds the bound product for subclasses; this class never writes it, so it is null until a
     * subclass's setProduct stores one.
     */
    public DealOfTheDayProduct mProduct;
    public final MaterialButton buyButton;
    public final LinearLayout container;
    public final AppCompatImageView productImage;
    /**
     * The header and footer are nested binding objects, so the views inside them are reached
     * through those objects rather than through fields here.
     */
    public final SimpleItemBinding header;
    public final ProductSummaryBinding footer;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView discountView;
    public final TextView ratingView;
    public final AppCompatTextView statusOneView;
    public final AppCompatTextView statusTwoView;
    public final AppCompatTextView statusThreeView;
    public final AppCompatTextView statusFourView;
    public final AppCompatTextView statusFiveView;
    public final TextView footerNote;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The root view and localFieldCount go straight to ViewDataBinding, which uses the count to
     * size its table of observed fields.
     */
    public DealOfTheDayBinding3(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root_1, MaterialButton buyButton, CardView cardView23, LinearLayout container, AppCompatImageView productImage, SimpleItemBinding header, LinearLayoutCompat statusContainer, ProductSummaryBinding footer, RecyclerView recyclerView, TextView titleView, TextView priceView, TextView discountView, TextView ratingView, AppCompatTextView statusOneView, AppCompatTextView statusTwoView, AppCompatTextView statusThreeView, AppCompatTextView statusFourView, AppCompatTextView statusFiveView, TextView footerNote) {
        super(bindingComponent, root, localFieldCount);

        this.buyButton = buyButton;
        this.container = container;
        this.productImage = productImage;
        this.header = header;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.ratingView = ratingView;
        this.statusOneView = statusOneView;
        this.statusTwoView = statusTwoView;
        this.statusThreeView = statusThreeView;
        this.statusFourView = statusFourView;
        this.statusFiveView = statusFiveView;
        this.footerNote = footerNote;
    }

    public abstract void setProduct(DealOfTheDayProduct product);


}
