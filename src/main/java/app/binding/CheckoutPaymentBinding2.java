/*
 * Declares an abstract data binding for the checkout payment screen that keeps ten view
 * references, two of them bindings of included layouts, and leaves five typed setters to
 * subclasses. Nothing here reads the bound-value fields or touches the views, so rebinding logic
 * lives wherever the setters are implemented.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

/**
 * Base data binding for the checkout payment screen.
 */
public abstract class CheckoutPaymentBinding2 extends ViewDataBinding {

    /**
     * Boxed, so each may be null, and this class never assigns them; what they hold depends on
     * code outside it, such as a subclass setter.
     */
    public Integer installmentCount;
    public Boolean loadingFlag;
    public Boolean emptyFlag;
    public ViewModelCheckoutPayment viewModel;
    public MonthlyInstallmentResponse installment;

    /**
     * payButtonBinding and headerBinding are nested bindings, so their own views are reached
     * through them rather than through this class.
     */
    public final NotifyMeButtonListBinding payButtonBinding;
    public final RecyclerView itemList;
    public final RecyclerView summaryList;
    public final ActionItemBinding headerBinding;
    public final AppCompatTextView totalView;
    public final AppCompatTextView discountView;
    public final AppCompatTextView noteView;
    public final AppCompatTextView taxView;
    public final AppCompatTextView minimumView;
    public final AppCompatTextView statusView;

    /**
     * Several parameters share the AppCompatTextView type, so a swapped order still compiles and
     * binds the wrong view. incl is stored as payButtonBinding and txtAdditionalCharges as
     * discountView. The rest map to the field of the same name.
     */
    public CheckoutPaymentBinding2(Object component, View root, int minFields,
                                    ConstraintLayout constraint,
                                    View priceSection,
                                    ActionItemBinding headerBinding,
                                    NestedScrollView scrollView,
                                    RecyclerView itemList,
                                    RecyclerView summaryList,
                                    AppCompatTextView totalView,
                                    AppCompatTextView noteView,
                                    AppCompatTextView taxView,
                                    AppCompatTextView minimumView,
                                    AppCompatTextView txtAdditionalCharges,
                                    NotifyMeButtonListBinding incl,
                                    AppCompatTextView txtBuyNowPayLater,
                                    AppCompatTextView statusView) {
        // super must run before any final field is assigned; each of the ten final fields is then
        // set exactly once.
        super(component, root, minFields);
        this.payButtonBinding = incl;
        this.itemList = itemList;
        this.summaryList = summaryList;
        this.headerBinding = headerBinding;
        this.totalView = totalView;
        this.noteView = noteView;
        this.taxView = taxView;
        this.minimumView = minimumView;
        this.discountView = txtAdditionalCharges;
        this.statusView = statusView;
    }

    /**
     * How each value reaches the views, and whether it is also written to the public fields above,
     * depends on the implementing subclass.
     */
    public abstract void setInstallmentCount(Integer n);
    public abstract void setLoading(Boolean v);
    public abstract void setEmpty(Boolean v);
    public abstract void setInstallment(MonthlyInstallmentResponse v);
    public abstract void setViewModel(ViewModelCheckoutPayment v);

}
