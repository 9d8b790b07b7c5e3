/*
 * Binds a checkout layout that has no data variables. The static id table tells mapBindings which
 * slot of a seven-slot array each view goes to, and the private constructor hands those views to
 * the base class. invalidateAll marks a single flag and schedules a pass; executeBindings takes
 * and clears the flags without touching any view. The dirty-flag methods therefore only track
 * whether a rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;
import com.google.android.material.appbar.AppBarLayout;

public class CheckOutBinding extends CheckOutBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are array slots, not view ids. Slot 0 is the root, so the mapped views use slots
    // 1 to 6 and the array size passed below is 7; adding a view means raising that size too.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.txtBack, 2);
    sViewsWithIds.put(R.id.pbCheckOut, 3);
    sViewsWithIds.put(R.id.txtLoadingMsg, 4);
    sViewsWithIds.put(R.id.gpLoading, 5);
    sViewsWithIds.put(R.id.webView, 6);
  }

  public CheckOutBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                         @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CheckOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Group) bindings[5], (ProgressBar) bindings[3],
        (AppCompatCheckedTextView) bindings[2], (AppCompatCheckedTextView) bindings[4], (WebView) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty right after construction, so hasPendingBindings reports true until
    // the first executeBindings pass clears the flag.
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
