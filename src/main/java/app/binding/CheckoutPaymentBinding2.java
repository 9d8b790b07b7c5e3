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
     * Bound variables; subclasses change them through the abstract setters below.
     */
    public Integer installmentCount;
    public Boolean loadingFlag;
    public Boolean emptyFlag;
    public ViewModelCheckoutPayment viewModel;
    public MonthlyInstallmentResponse installment;

    public final NotifyMeButtonListBinding payableCartsBinding;
    public final RecyclerView paymentMethods;
    public final RecyclerView productList;
    public final ActionItemBinding cartHeader;
    public final AppCompatTextView cartList;
    public final AppCompatTextView discount;
    public final AppCompatTextView txtAmountPayable;
    public final AppCompatTextView txtTax;
    public final AppCompatTextView txtTaxAmount;
    public final AppCompatTextView txtAdditionalChargesPrice;

    /**
     * Several parameters share the AppCompatTextView type, so a swapped order still compiles and
     * binds the wrong view. incl is stored as payableCartsBinding and txtAdditionalCharges as
     * discount. The rest map to the field of the same name.
     */
    public CheckoutPaymentBinding2(Object component, View root, int minFields,
                                    ConstraintLayout constraint,
                                    View priceSection,
                                    ActionItemBinding cartHeader,
                                    NestedScrollView scrollView,
                                    RecyclerView paymentMethods,
                                    RecyclerView productList,
                                    AppCompatTextView cartList,
                                    AppCompatTextView txtAmountPayable,
                                    AppCompatTextView txtTax,
                                    AppCompatTextView txtTaxAmount,
                                    AppCompatTextView txtAdditionalCharges,
                                    NotifyMeButtonListBinding incl,
                                    AppCompatTextView txtBuyNowPayLater,
                                    AppCompatTextView txtAdditionalChargesPrice) {
        super(component, root, minFields);
        this.payableCartsBinding = incl;
        this.paymentMethods = paymentMethods;
        this.productList = productList;
        this.cartHeader = cartHeader;
        this.cartList = cartList;
        this.txtAmountPayable = txtAmountPayable;
        this.txtTax = txtTax;
        this.txtTaxAmount = txtTaxAmount;
        this.discount = txtAdditionalCharges;
        this.txtAdditionalChargesPrice = txtAdditionalChargesPrice;
    }

    /**
     * The setter names differ from the fields: setLoading and setEmpty pair with loadingFlag and
     * emptyFlag by name only.
     */
    public abstract void setInstallmentCount(Integer n);
    public abstract void setLoading(Boolean v);
    public abstract void setEmpty(Boolean v);
    public abstract void setInstallment(MonthlyInstallmentResponse v);
    public abstract void setViewModel(ViewModelCheckoutPayment v);

}
