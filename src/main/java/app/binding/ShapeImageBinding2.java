/*
 * Binds a layout holding one shapeable image. With no variables, each pending pass calls the
 * shimmer image loader with null arguments. The constructor maps two slots (the root and the
 * image), clears their tags, tags the root with this binding and schedules the first pass through
 * invalidateAll().
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.blink.imageloading.ProductBindingAdapters;

public class ShapeImageBinding2 extends ShapeImageBinding {

    public long dirtyFlags = -1;

    public ShapeImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ShapeImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ShapeableImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shapeImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings(). It is the only bit
                // any method sets after construction, so every pass following invalidateAll()
                // reloads the image.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both loader arguments are null because no variable feeds them. What the loader does
            // with nulls is decided in ProductBindingAdapters.
            ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(this.shapeImage, null, null);
        }
    }
}
