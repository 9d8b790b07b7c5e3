/*
 * Holds a simple row with a container, an icon and a label, plus two nullable variables, a Boolean
 * checked and a String title. Both are set through abstract setters that a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class SimpleItemBinding extends  ViewDataBinding {
	
	@NonNull
	public final  ConstraintLayout container;
	
	@NonNull
	public final  AppCompatImageView icon;
	
	@NonNull
	public final  TextView label;
	
	/**
	 * Both variables are public and not final, and stay null until their setters run.
	 */
	public Boolean checked;
	
	public String title;
    
    public SimpleItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        
        this.container = container;
        
        this.icon = icon;
        
        this.label = label;
    }
    
    public abstract void setChecked(@Nullable Boolean value);
    
    public abstract void setTitle(@Nullable String value);
}
