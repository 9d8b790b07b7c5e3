/*
 * Binds one colour-variant chip from three inputs: a selected flag, a VariantValue and a quantity.
 * Each setter stores its value, sets its dirty bit (0x1 selected, 0x2 variant, 0x4 quantity) and
 * requests a rebind; invalidateAll sets 0x8, which every group mask contains. executeBindings
 * snapshots the flags and works out which views are visible from the selected flag. It takes the
 * swatch, label text and dot from the variant, and the label background from the variant's own
 * selection and the quantity. It then writes only the dirty groups. The selected flag and the
 * variant's isSelected are separate inputs that drive different views.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.blink.R;
import com.app.blink.ui.productdetail.model.VariantValue;
import com.google.android.material.imageview.ShapeableImageView;

public class VariantColorItemBinding extends VariantBinding2 {

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    public long mDirtyFlags = -1L;

    public VariantColorItemBinding(DataBindingComponent bindingComponent, View view) {
        // No include or id table is passed, so mapBindings fills all four slots from the layout
        // itself, with slot 0 as the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private VariantColorItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[3],
                (TextView) bindings[1], (View) bindings[2]);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setQuantity(Integer quantity) {
        this.mQuantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void setVariant(VariantValue variant) {
        this.mVariant = variant;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs mid-pass
            // is picked up by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean selected = this.mSelected;
        VariantValue variantValue = this.mVariant;
        Integer quantity = this.mQuantity;
        // labelFilled starts true and is cleared only in the label background step.
        boolean labelFilled = true;
        int labelVisibility;
        int imageVisibility;

        // Evaluate selected state and dependent visibilities
        long selectedDirtyFlags = dirtyFlags & 0x9L;
        if (selectedDirtyFlags != 0L) {
            // A null flag unboxes to false. A selected chip shows the swatch and the dot (image
            // and divider) and hides the label; an unselected chip does the reverse.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirtyFlags != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            imageVisibility = isSelected ? View.VISIBLE : View.GONE;
            labelVisibility = isSelected ? View.GONE : View.VISIBLE;
        } else {
            labelVisibility = 0;
            imageVisibility = 0;
        }

        // Evaluate variant state and dot drawable
        int colorCode;
        boolean variantSelected;
        Drawable dotDrawable;
        String labelText;
        if ((dirtyFlags & 0xaL) != 0L) {
            // Without a variant the swatch gets colour 0, which ColorDrawable draws as fully
            // transparent, and the label text is null.
            if (variantValue != null) {
                colorCode = variantValue.getColorCode();
                variantSelected = variantValue.isSelected();
                labelText = variantValue.getValue();
            } else {
                labelText = null;
                colorCode = 0;
                variantSelected = false;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                if (variantSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (variantSelected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The dot drawable follows the variant's own isSelected, not the selected flag.
            dotDrawable = AppCompatResources.getDrawable(this.divider.getContext(),
                    variantSelected ? R.drawable.ic_selected_dot : R.drawable.ic_unselected_dot);
        } else {
            dotDrawable = null;
            labelText = null;
            colorCode = 0;
            variantSelected = false;
        }

        // Evaluate quantity state
        long quantityDirtyFlags = dirtyFlags & 0xeL;
        boolean singleQuantity;
        if (quantityDirtyFlags != 0L) {
            // A null quantity unboxes to 0, so only exactly 1 counts as a single quantity. Any
            // other value sets 0x40, which enables the background step.
            singleQuantity = ViewDataBinding.safeUnbox(quantity) == 1;
            if (quantityDirtyFlags != 0L) {
                if (singleQuantity) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            singleQuantity = false;
        }

        // Evaluate label background from the variant selection
        long labelBackgroundDirtyFlags = dirtyFlags & 0x40L;
        Drawable labelBackground;
        if (labelBackgroundDirtyFlags != 0L) {
            // When variantValue is null, variantSelected is false, so the label ends up unfilled.
            if (variantValue != null ? !variantValue.isSelected() : !variantSelected) {
                labelFilled = false;
            }
            if (labelBackgroundDirtyFlags != 0L) {
                if (labelFilled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (labelFilled) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A selected variant gets the filled rounded border; any other variant gets the plain
            // one.
            labelBackground = AppCompatResources.getDrawable(this.label.getContext(),
                    labelFilled
                            ? R.drawable.ic_rounded_corner_gray_border_filled
                            : R.drawable.ic_rounded_corner_gray_border);
        } else {
            labelBackground = null;
        }
        long backgroundDirtyFlags = dirtyFlags & 0xeL;
        // A quantity of 1 clears the label background to null. For example, quantity 2 with a
        // selected variant keeps the filled border, while quantity 1 drops it.
        if (backgroundDirtyFlags == 0L || singleQuantity) {
            labelBackground = null;
        }

        // Apply state to views based on evaluated values
        if ((dirtyFlags & 0x9L) != 0L) {
            this.image.setVisibility(imageVisibility);
            this.label.setVisibility(labelVisibility);
            this.divider.setVisibility(imageVisibility);
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            // Each variant change replaces the swatch with a new ColorDrawable of colorCode.
            this.image.setImageDrawable(new ColorDrawable(colorCode));
            TextViewBindingAdapter.setText(this.label, labelText);
            this.divider.setBackground(dotDrawable);
        }

        // The background is written whenever quantity, variant or a full invalidation is dirty, so
        // an old background is replaced even when the new value is null.
        if (backgroundDirtyFlags != 0L) {
            this.label.setBackground(labelBackground);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; values reach this binding only through its setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
