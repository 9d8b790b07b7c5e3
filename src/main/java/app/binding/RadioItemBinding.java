/*
 * Binds one SortModel row to a layout with an image and a text, and puts a checked or unchecked
 * radio drawable at the end of the text. setModel stores the model, sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears the bits under the lock and pushes the title,
 * image and drawable to the views. Nothing is observed, so the row changes only when setModel or
 * invalidateAll is called.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.product.model.SortModel;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public class RadioItemBinding extends SortBinding  {

    /**
     * Only the barrier and the divider are found by id, in slots 3 and 4. Slots 0 to 2 hold the
     * root, the image and the text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.app.blink.R.id.barrier, 3);
        sViewsWithIds.put(com.app.blink.R.id.viewLine, 4);
    }

    /**
     * Bit 0x1 marks a new model and 0x4 a full invalidation; the starting value of -1 has all bits
     * set.
     */
    public long mDirtyFlags = -1L;

    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because this binding registers nothing to observe.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.constraintLayout.setTag(null);
        root.setTag(com.app.blink.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which the 0x5 mask in executeBindings accepts,
                // so a full invalidation redraws the whole row.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can only be set through setModel and not
        // through the generic variable path.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setModel(SortModel SortModel) {
        this.sortModel = SortModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property listeners with id 53 before scheduling the rebind.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sortModelTitle = null;
        int sortModelImage = 0;
        Drawable mboundView2AndroidDrawableIcRadioCheckedMboundView2AndroidDrawableIcRadioUnselect = null;
        SortModel sortModel = this.sortModel;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean sortModelIsChecked = false;
            // With a null model the title stays null, the image id stays 0 and the checked flag
            // stays false, so the unselected drawable is shown.
            if (sortModel != null) {
                // read sortModel.isChecked
                sortModelIsChecked = sortModel.isChecked();
                // read sortModel.title
                sortModelTitle = sortModel.getTitle();
                // read sortModel.image
                sortModelImage = sortModel.getImage();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sortModelIsChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read sortModel.isChecked() ? ic_radio_checked : ic_radio_unselect
                mboundView2AndroidDrawableIcRadioCheckedMboundView2AndroidDrawableIcRadioUnselect = AppCompatResources.getDrawable(textView.getContext(), sortModelIsChecked ? com.app.blink.R.drawable.ic_radio_checked : com.app.blink.R.drawable.ic_radio_unselect);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageView imageView = this.imageView;
            // Throws if the image view is null, before any resource is set on it.
            Intrinsics.checkNotNullParameter(imageView, "view");
            imageView.setImageResource(sortModelImage);
            TextViewBindingAdapter.setText(this.textView, sortModelTitle);
            TextViewBindingAdapter.setDrawableEnd(this.textView, mboundView2AndroidDrawableIcRadioCheckedMboundView2AndroidDrawableIcRadioUnselect);
        }
    }
}
