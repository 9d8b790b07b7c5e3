/*
 * Holds an image item with a plain image view and a shapeable image view. It also holds a nullable
 * DashboardViewModel in media, which the concrete subclass sets through setMedia.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.dashboard.DashboardViewModel;

@SuppressWarnings("all")
public abstract class ImageItemBinding extends  ViewDataBinding {
	
	@NonNull
	public final  AppCompatImageView imageView;
	
	@NonNull
	public final  ShapeableImageView shapedImageView;
	
	/**
	 * ImageItemBindingImpl reads this when an image is clicked; when it is null, clicks do
	 * nothing.
	 */
	public DashboardViewModel media;
    
    public ImageItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, ShapeableImageView shapedImageView) {
        super(bindingComponent, root, localFieldCount);
        
        this.imageView = imageView;
        
        this.shapedImageView = shapedImageView;
    }
    
    public abstract void setMedia(@Nullable DashboardViewModel value);
}
