/*
 * Drives one image view, checkIcon, from two Boolean inputs, enabled and active, which are
 * declared above this class. Each setter stores its value, sets its own dirty bit under the lock,
 * notifies observers and requests a rebind. executeBindings later takes a snapshot of the bits,
 * clears them and updates only what the changed bits touch. A change to enabled switches the image
 * tint between yellow and light gray. A change to either input sets the image to a play icon when
 * not active, or to a yellow or gray dot, chosen by enabled, when active.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;

import androidx.appcompat.content.res.AppCompatResources;

public class DotStatusBinding extends ToggleItemBinding {
    // 0x1: enabled, 0x2: active, 0x4: invalidate all; higher bits record the chosen branches
    public long dirtyFlags =  -1L;

    public DotStatusBinding (DataBindingComponent bindingComponent, View root) {
        // Passing null for the id map means both slots are filled from the layout's binding tags
        // alone: index 0 is the root ConstraintLayout and index 1 is the check icon.
        this (bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 2, null, null));
    }

    private DotStatusBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.checkIcon.setTag (null);
        ((ConstraintLayout) bindings[0]).setTag (null);
        root.setTag (R.id.dataBinding, this);
        // Replaces the all-ones start value with the single invalidate-all bit 0x4, so the first
        // pass enters both the tint branch (mask 5) and the drawable branch (mask 7).
        invalidateAll();
    }

    @Override
    public void executeBindings () {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the same lock means a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        Boolean active = this.active;
        long yellowFlag = 64L;
        int enabledForDot = 0;
        int tintColor;
        if ((dirtyFlags & 5L) != 0L) {
            int isEnabled;
            // safeUnbox turns a null Boolean into false, so an unset enabled counts as disabled
            // and gets the light gray tint.
            if (ViewDataBinding.safeUnbox (enabled)) {
                isEnabled = 1;
            } else {
                isEnabled = 0;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                if (isEnabled != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isEnabled != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            AppCompatImageView view;
            int colorRes;
            if (isEnabled != 0) {
                view = checkIcon;
                colorRes = R.color.yellow;
            } else {
                view = checkIcon;
                colorRes = R.color.light_gray;
            }
            tintColor = ViewDataBinding.getColorFromResource (view, colorRes);
        } else {
            tintColor = 0;
        }
        long activeDirty = dirtyFlags & 7L;
        int isActive;
        if (activeDirty != 0L) {
            // A null active counts as inactive. Setting bit 0x100 here is what lets the dot branch
            // below run, so the dot drawable is looked up when the icon is active.
            if (ViewDataBinding.safeUnbox (active)) {
                isActive = 1;
            } else {
                isActive = 0;
            }
            if (activeDirty != 0L) {
                if (isActive != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            isActive = 0;
        }
        long dotDirty = dirtyFlags & 0x100L;
        Drawable noDrawable = null;
        Drawable dotDrawable;
        if (dotDirty != 0L) {
            if (ViewDataBinding.safeUnbox (enabled)) {
                enabledForDot = 1;
            }
            if (dotDirty != 0L) {
                if (enabledForDot != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= enabledForDot == 0 ? 32L : yellowFlag;
            }
            dotDrawable = AppCompatResources.getDrawable (checkIcon.getContext (), enabledForDot != 0 ? R.drawable.ic_yellow_dot : R.drawable.ic_gray_dot);
        } else {
            dotDrawable = null;
        }
        long drawableDirty = dirtyFlags & 7L;
        // Inactive shows the play icon whatever enabled is; active shows the dot chosen above.
        // Example: enabled = false, active = true gives the gray dot.
        Drawable drawable = drawableDirty != 0L ? isActive == 0 ? AppCompatResources.getDrawable (checkIcon.getContext (), R.drawable.ic_play) : dotDrawable : noDrawable;
        // setImageTintList exists only from API 21, so on older builds the tint is never applied.
        if ((dirtyFlags & 5L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            checkIcon.setImageTintList (ColorStateList.valueOf (tintColor));
        }
        if (drawableDirty != 0L) {
            checkIcon.setImageDrawable (drawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange (int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled (Boolean b) {
        this.enabled = b;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged (31);
        requestRebind ();
    }

    @Override
    public void setActive (Boolean b) {
        this.active = b;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged (23);
        requestRebind ();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        requestRebind ();
    }
}
