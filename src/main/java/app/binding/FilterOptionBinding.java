/*
 * Binds a single filter option text view. A Boolean read from the inherited textSecondary field
 * sets the view's background and enabled state, and the title comes from the FilterModel held in
 * mItem. invalidateAll sets the full-rebind flag. executeBindings reads its inputs once, resolves
 * values under bit masks, then writes to the view, so only the parts whose inputs changed are
 * recomputed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;
import com.app.blink.ui.product.model.FilterModel;

public class FilterOptionBinding extends CardItemBinding {

  public FilterModel mItem;

  public FilterOptionBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                             @androidx.annotation.NonNull View root) {
    // No id table is passed, so both slots are found through the views' binding tags: the root
    // layout in slot 0 and the text view in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private FilterOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0]);
    ((AppCompatTextView) this.textPrimary).setTag(null);
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
    }
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): item
      flag 2 (0x4L): null
      flag 3 (0x8L): selected == false
      flag 4 (0x10L): selected == true
    flag mapping end*/
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = (java.lang.Boolean) textSecondary;
    FilterModel item = (FilterModel) mItem;
    java.lang.String mainFilterTitleName = null;
    boolean selectedBoolean = false;
    android.graphics.drawable.Drawable filterbackgrounddrawableTextPrimaryContextGetResourcesGetDrawablefilterbackgrounddrawable = null;
    // Mask 0x5 combines the selected bit (0x1) with the full-rebind bit (0x4), so this runs after
    // invalidateAll as well as on selection changes. For example, with dirtyFlags = 0x4, 0x4 & 0x5
    // = 0x4 is nonzero, so the drawable is reloaded. safeUnbox turns a null selection into false.
    if ((dirtyFlags & 0x5L) != 0) {

        // read selected
        selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x5L) != 0) {
        if(selectedBoolean) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }

        // read selected ? @drawable/unselected_filter_option_bg : @drawable/selected_filter_option_bg
        filterbackgrounddrawableTextPrimaryContextGetResourcesGetDrawablefilterbackgrounddrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(((AppCompatTextView) textPrimary).getContext(), selectedBoolean ? R.drawable.unselected_filter_option_bg : R.drawable.selected_filter_option_bg);
    }
    // Mask 0x6 pairs the item bit (0x2) with full rebind (0x4). A null item leaves the title null,
    // so the text is cleared rather than left at the previous title.
    if ((dirtyFlags & 0x6L) != 0) {
      if (item != null) {
        // read item.mainFilterTitle
        mainFilterTitleName = item.getMainFilterTitle();
      }
    }
    // Views are written only after all values are computed, using the same masks. A change to the
    // item alone (0x2) therefore updates the text without reloading the drawable or touching the
    // enabled state.
    if ((dirtyFlags & 0x5L) != 0) {
      ((AppCompatTextView) textPrimary).setBackground(filterbackgrounddrawableTextPrimaryContextGetResourcesGetDrawablefilterbackgrounddrawable);
      ((AppCompatTextView) textPrimary).setEnabled(selectedBoolean);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.textPrimary, mainFilterTitleName);
    }
  }
}
