/*
 * Holds a loading button: a material button, a container, an icon, a progress bar, an included
 * ProductSummaryBinding and three text views, all as public final references. setLoading is left
 * to the subclass, and no field here holds its value. The constructor also accepts root2,
 * secondaryText, labelText and labelDivider, but does not store them.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public abstract class LoadingButtonBinding extends  ViewDataBinding {
	
	@NonNull
	public final  MaterialButton button;
	
	@NonNull
	public final  ConstraintLayout container;
	
	@NonNull
	public final  AppCompatImageView icon;
	
	@NonNull
	public final  ProgressBar progress;
	
	/**
	 * This is a nested binding of type ProductSummaryBinding, not a progress view.
	 */
	@NonNull
	public final  ProductSummaryBinding loadingIndicator;
	
	@NonNull
	public final  AppCompatTextView discountPriceText;
	
	@NonNull
	public final  AppCompatTextView subtitleText;
	
	@NonNull
	public final  AppCompatCheckedTextView checkedText;
    
    public LoadingButtonBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, ConstraintLayout container, AppCompatImageView icon, LinearLayoutCompat root2, ProgressBar progress, ProductSummaryBinding loadingIndicator, AppCompatTextView discountPriceText, AppCompatTextView secondaryText, AppCompatTextView subtitleText, AppCompatCheckedTextView checkedText, AppCompatTextView labelText, View labelDivider) {
        super(bindingComponent, root, localFieldCount);
        
        this.button = button;
        
        this.container = container;
        
        this.icon = icon;
        
        this.progress = progress;
        
        this.loadingIndicator = loadingIndicator;
        
        this.discountPriceText = discountPriceText;
        
        this.subtitleText = subtitleText;
        
        this.checkedText = checkedText;
    }
    
    /**
     * Accepts null; the subclass decides what loading changes on the views.
     */
    public abstract void setLoading(@Nullable Boolean value);

	public static final int NO_FLAGS =  0;
}
