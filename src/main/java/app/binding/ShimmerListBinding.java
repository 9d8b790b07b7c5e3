/*
 * Holds a list screen: a container, a RecyclerView, an empty-state text and a title, plus a
 * nullable Boolean loading value that the subclass sets. The constructor also accepts the header,
 * the footer and the ShimmerFrameLayout loader, but does not store them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("all")
public abstract class ShimmerListBinding extends  ViewDataBinding {
	
	@NonNull
	public final  ConstraintLayout container;
	
	@NonNull
	public final  RecyclerView list;
	
	@NonNull
	public final  TextView emptyText;
	
	@NonNull
	public final  AppCompatTextView title;
	
	/**
	 * Null is allowed; the subclass decides how this value affects the views.
	 */
	public Boolean loading;
    
    public ShimmerListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout header, ConstraintLayout footer, ConstraintLayout container, RecyclerView list, ShimmerFrameLayout loader, TextView emptyText, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        
        this.container = container;
        
        this.list = list;
        
        this.emptyText = emptyText;
        
        this.title = title;
    }
    
    public abstract void setLoading(@Nullable Boolean value);
}
