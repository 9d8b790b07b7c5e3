/*
 * Implements the image item. The constructor creates two ClickListener instances with source ids 1
 * and 2, and executeBindings attaches id 2 to imageView and id 1 to shapedImageView, but only on a
 * full rebind. Each click reaches _internalCallbackOnClick, which reads the current media and sets
 * the value of its events to null. setMedia only stores the value and sets bit 0x1, which
 * executeBindings does not check for any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;
import com.google.android.material.imageview.ShapeableImageView;

import callback.ClickListener;
import app.dashboard.DashboardViewModel;

/**
 * Binding for an image item. Clicks on either image go through a ClickListener to _internalCallbackOnClick,
 * carrying the source id given when that listener was made.
 */
@SuppressWarnings("all")
public class ImageItemBindingImpl extends ImageItemBinding implements ClickListener.ClickHandler {

    // flag 0 (0x1L): media, flag 1 (0x2L): full rebind
    public long dirtyFlags =  -1L;

    /**
     * Source id 1; attached to shapedImageView.
     */
    public final View.OnClickListener mDecrementClickListener;

    /**
     * Source id 2; attached to imageView.
     */
    public final View.OnClickListener mIncrementClickListener;
    
    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: the root, shapedImageView and imageView are all found by
        // their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2], (ShapeableImageView) bindings[1]);
        this.imageView.setTag(null);
        this.shapedImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so they already exist when the first
        // executeBindings attaches them.
        this.mDecrementClickListener = new ClickListener(this, 1);
        this.mIncrementClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

	public void setMedia(@Nullable DashboardViewModel media) {
        this.media = media;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    
    @Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// Both source ids do the same thing; any other id falls through and does nothing.
		switch(sourceId){
			case 2: {
				// localize variables for thread safety
				final  DashboardViewModel media = this.media;
				// media is read at click time, so the latest setMedia value is used; if it is
				// null, the click is ignored.
				if (media != null) {
					media.events.setValue(null);
				}
				break;
			}

			case 1: {
				// localize variables for thread safety
				final  DashboardViewModel media = this.media;
				if (media != null) {
					media.events.setValue(null);
				}
				break;
			}
		}
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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

    // The variable id is the one setMedia passes to notifyPropertyChanged
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            setMedia((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full rebind (0x2) attaches the listeners; a setMedia pass leaves the listeners
        // from the first pass in place.
        if((dirtyFlags & 0x2L ) != 0) {
            this.imageView.setOnClickListener(this.mIncrementClickListener);
            this.shapedImageView.setOnClickListener(this.mDecrementClickListener);
        }
    }
}
