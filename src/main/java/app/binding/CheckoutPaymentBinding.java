package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.checkout.model.Payment;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;
import com.app.blink.ui.order.model.Order;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for the checkout payment layout. It has four variables: order, count, viewModel
 * and payment. Each is set through its abstract setter and may be null.
 */
@SuppressWarnings("all")
public abstract class CheckoutPaymentBinding extends  ViewDataBinding {
	
	@NonNull
	public final  MaterialButton btnPrimary;
	
	@NonNull
	public final  MaterialButton btnSecondary;
	
	@NonNull
	public final  ConstraintLayout container;
	
	/**
	 * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
	 * references.
	 */
	@NonNull
	public final  Group group;
	
	@NonNull
	public final  AppCompatImageView icon;
	
	/**
	 * headerSection and summarySection are bindings of included layouts, not views.
	 */
	@NonNull
	public final  HeaderSectionBinding headerSection;
	
	@NonNull
	public final  SummarySectionBinding summarySection;
	
	@NonNull
	public final  TextView txtActionTitle;
	
	@NonNull
	public final  TextView txtActionSubtitle;
	
	@NonNull
	public final  TextView txtAmount;
	
	@NonNull
	public final  TextView txtItem;
	
	@NonNull
	public final  TextView txtName;
	
	@NonNull
	public final  TextView txtPackage;
	
	@NonNull
	public final  TextView txtPrice;
	
	@NonNull
	public final  TextView txtOffer;
	
	@NonNull
	public final  TextView txtTax;
	
	@NonNull
	public final  TextView txtTotal;
	
	@NonNull
	public final  TextView txtDelivery;
	
	@NonNull
	public final  TextView txtStatus;
	
	@NonNull
	public final  TextView txtInventory;
	
	@NonNull
	public final  TextView txtNotes;
	
	@NonNull
	public final  TextView txtPostingDate;
	
	@NonNull
	public final  TextView txtPostingTime;
	
	@NonNull
	public final  TextView txtPostingLoc;
	
	@NonNull
	public final  AppCompatCheckedTextView txtPaymentMethod;
	
	@NonNull
	public final  AppCompatTextView txtPaymentTitle;

    @NonNull
	public final  AppCompatTextView txtPaymentSubTitle;

    @NonNull
	public final  AppCompatTextView txtPaymentDesc;
	
	public Order order;
	
	/**
	 * Boxed and may be null. Unboxing it without a check throws NullPointerException.
	 */
	public Integer count;
	
	public ViewModelCheckoutPayment viewModel;
	
	public Payment payment;
    
    /**
     * footerDivider, guideline1, guideline3 and image are accepted but not stored, so this class
     * has no field for them.
     */
    public CheckoutPaymentBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnPrimary, MaterialButton btnSecondary, ConstraintLayout container, View footerDivider, Group group, Guideline guideline1, Guideline guideline3, AppCompatImageView image, AppCompatImageView icon, HeaderSectionBinding headerSection, SummarySectionBinding summarySection, TextView txtActionTitle, TextView txtActionSubtitle, TextView txtAmount, TextView txtItem, TextView txtName, TextView txtPackage, TextView txtPrice, TextView txtOffer, TextView txtTax, TextView txtTotal, TextView txtDelivery, TextView txtStatus, TextView txtInventory, TextView txtNotes, TextView txtPostingDate, TextView txtPostingTime, TextView txtPostingLoc, AppCompatCheckedTextView txtPaymentMethod, AppCompatTextView txtPaymentTitle, AppCompatTextView txtPaymentSubTitle, AppCompatTextView txtPaymentDesc) {
        super(bindingComponent, root, localFieldCount);
        
        this.btnPrimary = btnPrimary;
        
        this.btnSecondary = btnSecondary;
        
        this.container = container;
        
        this.group = group;
        
        this.icon = icon;
        
        this.headerSection = headerSection;
        
        this.summarySection = summarySection;
        
        this.txtActionTitle = txtActionTitle;
        
        this.txtActionSubtitle = txtActionSubtitle;
        
        this.txtAmount = txtAmount;
        
        this.txtItem = txtItem;
        
        this.txtName = txtName;
        
        this.txtPackage = txtPackage;
        
        this.txtPrice = txtPrice;
        
        this.txtOffer = txtOffer;
        
        this.txtTax = txtTax;
        
        this.txtTotal = txtTotal;
        
        this.txtDelivery = txtDelivery;
        
        this.txtStatus = txtStatus;
        
        this.txtInventory = txtInventory;
        
        this.txtNotes = txtNotes;
        
        this.txtPostingDate = txtPostingDate;
        
        this.txtPostingTime = txtPostingTime;
        
        this.txtPostingLoc = txtPostingLoc;
        
        this.txtPaymentMethod = txtPaymentMethod;
        
        this.txtPaymentTitle = txtPaymentTitle;
        
        this.txtPaymentSubTitle = txtPaymentSubTitle;
        
        this.txtPaymentDesc = txtPaymentDesc;
    }

    public abstract void setOrder(@Nullable Order value);
    
    public abstract void setCount(@Nullable Integer value);
    
    public abstract void setViewModel(@Nullable ViewModelCheckoutPayment value);
    
    public abstract void setPayment(@Nullable Payment value);
}
