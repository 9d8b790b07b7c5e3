/*
 * Abstract binding base for a layout with two AppCompatImageViews and a ShapeableImageView; the
 * constructor forwards only the component, root and local field count to ViewDataBinding and keeps
 * no view fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageGalleryBaseBinding extends ViewDataBinding {

    public ImageGalleryBaseBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView firstImage,
            AppCompatImageView secondImage,
            ShapeableImageView thirdImage
    ) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
