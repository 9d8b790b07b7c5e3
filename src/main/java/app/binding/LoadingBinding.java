/*
 * Binds a loading card that shows either a progress bar or a container, plus a primary text.
 * executeBindings() reads the inherited textSecondary field as a Boolean loading flag and
 * imageIcon as a String text. It derives two visibilities from the flag and applies them and the
 * text only when the matching dirty bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoadingBinding extends CardItemBinding  {
    // region views
    public final LinearLayout loadingContainer;
    public final ProgressBar progressBar;
    // endregion

    // region constructor
    public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all four slots come from the layout's binding tags; the
        // constructor clears those tags afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.layoutRoot.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        ((TextView) this.textPrimary).setTag(null);

        root.setTag(com.app.blink.R.id.dataBinding, this);
        invalidateAll();
    }
    // endregion

    // region host data handling
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which lies inside both the 0x5 visibility mask
            // and the 0x6 text mask, so the next pass applies everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change flagged during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = (Boolean) this.textSecondary;
        String text = (String) this.imageIcon;
        // Visibility is recomputed when bit 0x1 or the full-rebind bit 0x4 is set.
        long loadingDirty = dirtyFlags & 0x5L;
        int containerVisibility = View.VISIBLE;
        int progressVisibility;
        if (loadingDirty != 0L) {
            // A null flag unboxes to false. Example: true gives progress VISIBLE and container
            // GONE; false or null gives progress GONE and container VISIBLE.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                if (isLoading) {
                    // These bits only record which branch was taken; nothing below reads them.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            if (isLoading) {
                containerVisibility = View.GONE;
            }
        } else {
            progressVisibility = 0;
        }
        long textDirty = 0x6L & dirtyFlags;

        if ((dirtyFlags & 0x5L) != 0) {
            this.loadingContainer.setVisibility(containerVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Text is set on bit 0x2 or the full-rebind bit 0x4.
        if (textDirty != 0) {
            TextViewBindingAdapter.setText((TextView) this.textPrimary, text);
        }
    }
    // endregion

    // region host dirty flags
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    // endregion
}
