/*
 * A fixed binding: the constructor maps six tagged views, passes five to SummaryBinding, clears
 * their tags and marks itself dirty. With no variables, setVariable refuses every id and
 * executeBindings only clears the dirty flag, so binding changes no view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the call sheet of the delete-account and order-placed screens: the call line, the action
 * line and the cancel line, with their two dividers. The layout has no variables.
 */
public class DeleteAccountBottomDialogBinding extends SummaryBinding {

  public DeleteAccountBottomDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of tagged views; indexes 0 to 5 are read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private DeleteAccountBottomDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[4],
        (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1.
   */
  public long mDirtyFlags = -1L;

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
      // True until executeBindings has run once after each invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Locked like invalidateAll and hasPendingBindings, which share mDirtyFlags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
