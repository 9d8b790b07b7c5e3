/*
 * Holds a filter list row: a check box and a radio button in a container, above a divider. It also
 * holds a FilterModel.SubMenus item and a Boolean, set through abstract setters.
 * FilterItemBindingImpl uses the item for the text and checked state, and the Boolean to choose
 * which control is shown. The barrier passed to the constructor is not stored.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.product.model.FilterModel;

@SuppressWarnings("all")
public abstract class FilterItemBinding extends  ViewDataBinding {
	
	@NonNull
	public final  AppCompatCheckBox checkBox;
	
	@NonNull
	public final  RadioButton radioButton;
	
	@NonNull
	public final  ConstraintLayout container;
	
	@NonNull
	public final  View divider;
	
	/**
	 * Source of the text and checked state that both controls show; it may be null.
	 */
	public FilterModel.SubMenus subMenus;
	
	/**
	 * In the subclass this picks which control is visible; it does not set either control's
	 * checked state.
	 */
	public Boolean checked;
    
    public FilterItemBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, AppCompatCheckBox checkBox, RadioButton radioButton, ConstraintLayout container, View divider) {
        super(bindingComponent, root, localFieldCount);
        
        this.checkBox = checkBox;
        
        this.radioButton = radioButton;
        
        this.container = container;
        
        this.divider = divider;
    }
    
    public abstract void setSubMenus(@Nullable FilterModel.SubMenus value);
    
    public abstract void setChecked(@Nullable Boolean value);

	public static final int NO_FLAGS =  0;
}
