/*
 * Binds a photo-picker layout with no bound expressions. Seven layout ids are mapped to slots 1 to
 * 7 of an eight-slot array, and the private constructor passes those views to the base class in
 * its own parameter order. The dirty flag only records that a pass is pending, and executeBindings
 * clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class PhotoPickerBinding extends StatsCardBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are array positions used by the constructor's casts. For example, divider1 is
    // slot 3 and dividerPhoto is slot 5, which the constructor passes first and second as plain
    // Views; renumbering one means updating the matching cast.
    sViewsWithIds.put(R.id.topLayout, 1);
    sViewsWithIds.put(R.id.txtCamera, 2);
    sViewsWithIds.put(R.id.divider1, 3);
    sViewsWithIds.put(R.id.txtGallery, 4);
    sViewsWithIds.put(R.id.dividerPhoto, 5);
    sViewsWithIds.put(R.id.txtDelete, 6);
    sViewsWithIds.put(R.id.txtCancel1, 7);
  }

  public PhotoPickerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                            @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PhotoPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[5],
        (MaterialCardView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[7],
        (MaterialTextView) bindings[6], (MaterialTextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass. Until it runs, hasPendingBindings returns true because
    // invalidateAll has set the 0x1 flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
      flag 0 (0x1L): null
    flag mapping end*/
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
