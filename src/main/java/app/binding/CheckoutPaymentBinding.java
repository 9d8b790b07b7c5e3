/*
 * Holds the views of a checkout payment screen: two buttons, a details layout, a group, an icon,
 * two included bindings, a set of label and value text views, a checked-text continue button and
 * three further texts. Four nullable variables (an Order, an Integer status, a
 * ViewModelCheckoutPayment and a Payment) are exposed through getters, and their abstract setters
 * are left to a subclass. The constructor accepts footerDivider, guideline1, guideline3 and image
 * but does not store them. getCount and setCount work on mStatus; there is no field named for a
 * count.
 */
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

@SuppressWarnings("all")
public abstract class CheckoutPaymentBinding extends  ViewDataBinding {
	
	@NonNull
	public final  MaterialButton primaryButton;
	
	@NonNull
	public final  MaterialButton secondaryButton;
	
	@NonNull
	public final  ConstraintLayout detailsGroup;
	
	@NonNull
	public final  Group group;
	
	@NonNull
	public final  AppCompatImageView icon;
	
	/**
	 * This is a nested binding for the included step layout, not a view.
	 */
	@NonNull
	public final  CheckoutStepBinding headerSection;
	
	/**
	 * This is also a nested binding, for the included image-card layout.
	 */
	@NonNull
	public final  ImageCardItemBinding summarySection;
	
	@NonNull
	public final  TextView errorMessageLabel;
	
	@NonNull
	public final  TextView errorMessage;
	
	@NonNull
	public final  TextView trackIdLabel;
	
	@NonNull
	public final  TextView trackId;
	
	@NonNull
	public final  TextView priceValue;
	
	@NonNull
	public final  TextView initiatedOnLabel;
	
	@NonNull
	public final  TextView number;
	
	@NonNull
	public final  TextView paymentIdLabel;
	
	@NonNull
	public final  TextView refId;
	
	@NonNull
	public final  TextView buzzWinLink;
	
	@NonNull
	public final  TextView priceLabel;
	
	@NonNull
	public final  TextView transIdLabel;
	
	@NonNull
	public final  TextView transId;
	
	@NonNull
	public final  TextView initiatedOn;
	
	@NonNull
	public final  TextView numberLabel;
	
	@NonNull
	public final  TextView paymentId;
	
	@NonNull
	public final  TextView refIdLabel;
	
	@NonNull
	public final  AppCompatCheckedTextView continueButton;
	
	@NonNull
	public final  AppCompatTextView earnedPointsText;

    @NonNull
	public final  AppCompatTextView txtPaymentSubTitle;

    @NonNull
	public final  AppCompatTextView descriptionText;
	
	/**
	 * The four variable fields are public, so a subclass setter can assign them directly; each
	 * getter returns its field as it stands.
	 */
	public Order mOrder;
	
	/**
	 * This is the value getCount returns and setCount supplies.
	 */
	public Integer mStatus;
	
	public ViewModelCheckoutPayment mViewModel;
	
	public Payment mPayment;
    
    public CheckoutPaymentBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout detailsGroup, View footerDivider, Group group, Guideline guideline1, Guideline guideline3, AppCompatImageView image, AppCompatImageView icon, CheckoutStepBinding headerSection, ImageCardItemBinding summarySection, TextView errorMessageLabel, TextView errorMessage, TextView trackIdLabel, TextView trackId, TextView priceValue, TextView initiatedOnLabel, TextView number, TextView paymentIdLabel, TextView refId, TextView buzzWinLink, TextView priceLabel, TextView transIdLabel, TextView transId, TextView initiatedOn, TextView numberLabel, TextView paymentId, TextView refIdLabel, AppCompatCheckedTextView continueButton, AppCompatTextView earnedPointsText, AppCompatTextView txtPaymentSubTitle, AppCompatTextView descriptionText) {
        // localFieldCount is passed through unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        
        this.primaryButton = primaryButton;
        
        this.secondaryButton = secondaryButton;
        
        this.detailsGroup = detailsGroup;
        
        this.group = group;
        
        // icon is kept, but the separate image parameter is dropped.
        this.icon = icon;
        
        this.headerSection = headerSection;
        
        this.summarySection = summarySection;
        
        this.errorMessageLabel = errorMessageLabel;
        
        this.errorMessage = errorMessage;
        
        this.trackIdLabel = trackIdLabel;
        
        this.trackId = trackId;
        
        this.priceValue = priceValue;
        
        this.initiatedOnLabel = initiatedOnLabel;
        
        this.number = number;
        
        this.paymentIdLabel = paymentIdLabel;
        
        this.refId = refId;
        
        this.buzzWinLink = buzzWinLink;
        
        this.priceLabel = priceLabel;
        
        this.transIdLabel = transIdLabel;
        
        this.transId = transId;
        
        this.initiatedOn = initiatedOn;
        
        this.numberLabel = numberLabel;
        
        this.paymentId = paymentId;
        
        this.refIdLabel = refIdLabel;
        
        this.continueButton = continueButton;
        
        this.earnedPointsText = earnedPointsText;
        
        this.txtPaymentSubTitle = txtPaymentSubTitle;
        
        this.descriptionText = descriptionText;
    }

    @Nullable
    public Order getOrder() {
        return mOrder;
    }
    /**
     * Returns mStatus, which is null until setCount is called.
     */
    @Nullable
    public Integer getCount() {
        return mStatus;
    }
    @Nullable
    public ViewModelCheckoutPayment getViewModel() {
        return mViewModel;
    }
    @Nullable
    public Payment getPayment() {
        return mPayment;
    }
    /**
     * All four setters are abstract; the subclass chooses how each value is stored and which views
     * it refreshes.
     */
    public abstract void setOrder(@Nullable Order value);
    
    public abstract void setCount(@Nullable Integer value);
    
    public abstract void setViewModel(@Nullable ViewModelCheckoutPayment value);
    
    public abstract void setPayment(@Nullable Payment value);
}
