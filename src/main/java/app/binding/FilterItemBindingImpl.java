/*
 * Implements the filter row. Each setter records its value, sets its dirty bit (0x1 for subMenus,
 * 0x2 for checked), notifies property id 53 or 29, and requests a rebind; invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock. It then writes text and checked state
 * to both controls when 0x1 or 0x4 is set, and sets their visibility when 0x2 or 0x4 is set.
 * setVariable sends the same two ids to the setters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.blink.R;
import com.app.blink.ui.product.model.FilterModel;

@SuppressWarnings("all")
public class FilterItemBindingImpl extends FilterItemBinding  {
	
    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS =  new SparseIntArray();
        // The barrier and the viewLine divider carry only ids, so they go to slots 3 and 4; slots
        // 0 to 2 are the tagged container, check box and radio button.
        VIEWS_WITH_IDS.put(R.id.barrier, 3);
        VIEWS_WITH_IDS.put(R.id.viewLine, 4);
    }

    // flag 0 (0x1L): subMenus, flag 1 (0x2L): checked, flag 2 (0x4L): full rebind
    public long dirtyFlags =  -1L;
    
    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: three tagged views plus the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Barrier) bindings[3], (AppCompatCheckBox) bindings[1], (RadioButton) bindings[2]
            , (ConstraintLayout) bindings[0], (View) bindings[4]);
        this.checkBox.setTag(null);
        this.radioButton.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	public void setSubMenus(@Nullable FilterModel.SubMenus subMenus) {
        this.subMenus = subMenus;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

	public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks used in executeBindings (0x5 and 0x6), so a full rebind
            // refreshes the text and the visibility together.
            dirtyFlags = 0x4L;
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

    // Variable ids are the ones the setters pass to notifyPropertyChanged
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setSubMenus((FilterModel.SubMenus) variable);
        } else  if (29 == variableId) {
            setChecked((Boolean) variable);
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final  FilterModel.SubMenus subMenus = this.subMenus;
		final  Boolean checked = this.checked;
		String subFilterName = null;
		boolean subChecked;
		int checkBoxVisibility = 0;
		int radioButtonVisibility;
		// 0x5 means the subMenus bit or a full rebind. With a null subMenus the title stays null
		// and subChecked false, so both controls are cleared.
		if((dirtyFlags & 0x5L ) != 0 && subMenus != null){
			subFilterName = subMenus.getSubFilterTitle();
			subChecked = subMenus.getChecked();
		}
		else{
			subChecked = false;
		}
		if((dirtyFlags & 0x6L ) != 0){
			// safeUnbox turns null into false. So checked == null gives checkBoxVisibility GONE
			// and radioButtonVisibility VISIBLE, and the radio button is shown.
			boolean checkedBoolean = ViewDataBinding.safeUnbox(checked);
			if((dirtyFlags & 0x6L) != 0) {
				if(checkedBoolean) {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x20L;
				}
			}
			// the check box is shown when checked is true, the radio button otherwise
			checkBoxVisibility = checkedBoolean ? View.VISIBLE : View.GONE;
			radioButtonVisibility = checkedBoolean ? View.GONE : View.VISIBLE;
		}
		else{
			// When 0x6 is clear, both visibility values stay 0, but they are not applied, because
			// the block at the end tests the same mask.
			radioButtonVisibility = 0;
		}
		if((dirtyFlags & 0x5L ) != 0) {
            // Text and checked state go to both controls, so whichever one becomes visible is
            // already current.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, subChecked);
            TextViewBindingAdapter.setText(this.checkBox, subFilterName);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, subChecked);
            TextViewBindingAdapter.setText(this.radioButton, subFilterName);
        }
		if((dirtyFlags & 0x6L ) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            this.radioButton.setVisibility(radioButtonVisibility);
        }
    }
}
