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

import com.app.blink.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a loading row with two bound values. The loading flag switches between the loading
 * layout and the progress bar, and the label text sits in tvLabel.
 */
public class ProgressInfoBinding extends LabelBinding  {

    public final LinearLayout loadingLayout;
    public final ProgressBar progressBar;

    // Pending change bits; all set until the first rebind.
    public long dirtyFlags;

    public ProgressInfoBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // A null id table means all four slots come from tagged views. Slot 0 is the root, 1 the
        // loading layout, 2 the label and 3 the progress bar.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private ProgressInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0 , (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (LinearLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.tvLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This overwrites the all-ones start value with bit 0x4. That bit is in both masks, so the
        // first executeBindings() sets visibility and the label.
        this.invalidateAll();
    }

    @Override
    public void setLoading(@Nullable Boolean selected) {
        this.mLoading = selected;
        synchronized (this) {
            // Bit 0x1 marks the loading flag. Bit 0x2 marks the label, and 0x4 comes from
            // invalidateAll().
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selectedVal = this.mLoading;
        String labelVal = this.mLabel;
        // The mask 5 is loading plus the invalidateAll() bit. The mask 6 below is label plus that
        // bit.
        long selectedDirty = dirtyFlags & 5;
        int selectedLoadingLayoutGONELoadingLayoutVISIBLE = 0;
        int selectedProgressBarVisibleProgressBarGONE;
        if (selectedDirty != 0) {
            // A null flag unboxes to false, so the row shows the loading layout and hides the bar.
            boolean selected = ViewDataBinding.safeUnbox(selectedVal);
            if (selectedDirty != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // The values are View.VISIBLE (0) and View.GONE (8). Selected true gives bar 0 and
            // layout 8. False gives bar 8 and layout 0.
            selectedProgressBarVisibleProgressBarGONE = selected ? 0 : 8;
            if (selected) {
                selectedLoadingLayoutGONELoadingLayoutVISIBLE = 8;
            }
        } else {
            selectedProgressBarVisibleProgressBarGONE = 0;
        }
        long labelDirty = dirtyFlags & 6;
        if ((5 & dirtyFlags) != 0) {
            this.loadingLayout.setVisibility(selectedLoadingLayoutGONELoadingLayoutVISIBLE);
            this.progressBar.setVisibility(selectedProgressBarVisibleProgressBarGONE);
        }
        if (labelDirty != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, labelVal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
