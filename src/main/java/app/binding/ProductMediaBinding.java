/*
 * Holds a product media item with a thumbnail image view and a photo image view, plus a nullable
 * ProductMediaModel that the subclass sets through setMedia.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.productdetail.model.ProductMediaModel;

@SuppressWarnings("all")
public abstract class ProductMediaBinding extends  ViewDataBinding {
	
	@NonNull
	public final  ImageView thumbnail;
	
	@NonNull
	public final  AppCompatImageView photo;
	
	/**
	 * Public and not final; it stays null until setMedia is called.
	 */
	public ProductMediaModel media;
    
    public ProductMediaBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, AppCompatImageView photo) {
        super(bindingComponent, root, localFieldCount);
        
        this.thumbnail = thumbnail;
        
        this.photo = photo;
    }
    
    public abstract void setMedia(@Nullable ProductMediaModel value);
}
