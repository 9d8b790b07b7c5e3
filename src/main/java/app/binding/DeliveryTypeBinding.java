/*
 * Binds a row layout with no bound expressions. Ten layout ids are mapped to slots 1 to 10 of an
 * eleven-slot array, and the private constructor reorders those slots into the base constructor's
 * parameter order. The dirty-flag methods only record whether a pass is pending. Because
 * executeBindings just clears the flags, every view stays as inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;

public class DeliveryTypeBinding extends DeliveryTypeBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are array positions, not view ids. Changing one also means changing the matching
    // cast index in the private constructor, where slot 5 (constrainLayoutCart) is passed first
    // and slot 1 second.
    sViewsWithIds.put(R.id.constrainLayoutDeliveryType, 1);
    sViewsWithIds.put(R.id.textViewDeliveryType, 2);
    sViewsWithIds.put(R.id.textViewSelectedDeliveryType, 3);
    sViewsWithIds.put(R.id.imageViewArrow, 4);
    sViewsWithIds.put(R.id.constrainLayoutCart, 5);
    sViewsWithIds.put(R.id.imageViewProduct, 6);
    sViewsWithIds.put(R.id.textViewProductTitle, 7);
    sViewsWithIds.put(R.id.textViewDiscountPrice, 8);
    sViewsWithIds.put(R.id.textViewPrice, 9);
    sViewsWithIds.put(R.id.textViewQuantity, 10);
  }

  public DeliveryTypeBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                             @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private DeliveryTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatCheckedTextView) bindings[7],
        (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true. executeBindings clears the flags
      // without looking at their bits, so the particular value 0x4 affects no view.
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

  @Override
  public void setSelected(Boolean selected) {}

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
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
