/*
 * Binds a five-view loading row with no id or include table, so every view is found through its
 * binding tag. executeBindings() switches between the progress bar and the image and linear layout
 * from a loading flag, then sets the text. With no variables or observed fields, the flag and the
 * text are null on every pass. Each pass therefore shows the image and layout, hides the progress
 * bar and clears the text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoadingItemBinding extends ItemContentBinding {

    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressBar progressBar;

    public long dirtyFlags = -1;

    public LoadingItemBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots are the root constraint layout (0), the linear layout (1), the image (2),
        // the text (3) and the progress bar (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LoadingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        // Each mapped view has the binding tag that mapBindings used to find it cleared.
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0x9 and 0xc masks, so a full refresh applies the
                // visibilities and the text in the same pass.
                dirtyFlags = 0x8L;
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
        boolean androidxDatabindingViewDataBindingSafeUnboxImplImageViewError = false;
        int linearLayoutAndroidInvisible = 0;
        int progressBarAndroidInvisible = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // the loading flag has no bound value, so null is unboxed here
                androidxDatabindingViewDataBindingSafeUnboxImplImageViewError = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 0x9L) != 0) {
                    // The 0x10 to 0x80 bits record the chosen branch in the local copy only and
                    // are never written back to the field.
                    if (androidxDatabindingViewDataBindingSafeUnboxImplImageViewError) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: safeUnbox of null gives false, so the progress bar is GONE while the
                // image and linear layout are VISIBLE. A true flag would give the opposite.
                progressBarAndroidInvisible = androidxDatabindingViewDataBindingSafeUnboxImplImageViewError ? View.VISIBLE : View.GONE;
                linearLayoutAndroidInvisible = androidxDatabindingViewDataBindingSafeUnboxImplImageViewError ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView.setVisibility(linearLayoutAndroidInvisible);
            this.linearLayout.setVisibility(linearLayoutAndroidInvisible);
            this.progressBar.setVisibility(progressBarAndroidInvisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passing null to TextViewBindingAdapter.setText clears the text view.
            TextViewBindingAdapter.setText(this.textView, null);
        }
    }
}
