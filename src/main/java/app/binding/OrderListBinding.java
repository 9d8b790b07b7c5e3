/*
 * Binds a list layout whose only bound part is an included empty-state layout. The static tables
 * place that include and two id-bearing views in a sixteen-slot array. The constructor registers
 * the include as a child, binds ten placeholder rows and schedules a first pass. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the child, and a full pass gives the
 * child a fixed state and label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class OrderListBinding extends OrderListBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The include sits inside slot 1 and is placed in slot 13 using the no_record layout; slots 14
    // and 15 then hold the two id-only views.
    sIncludes.setIncludes(1, new String[]{"no_record"},
      new int[]{13},
      new int[]{R.layout.no_record});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_order, 14);
    sViewsWithIds.put(R.id.shimmerView, 15);
  }

  public OrderListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                          @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ActionItemBinding) bindings[13],
        (RecyclerView) bindings[14], (ShimmerFrameLayout) bindings[15]);
    this.rootLayout.setTag(null);
    // The local field count of 1 passed to the base constructor reserves field 0 for this included
    // binding, which onFieldChange routes to onChangeNoRecordBinding.
    setContainedBinding(this.noRecordBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[2]).setTag(null);
    // bind the placeholder rows included in the layout
    if (bindings[3] != null) {
      // Slots 3 to 12 hold ten placeholder rows. Each is checked for null because a slot stays
      // null when mapBindings finds no view for it, and the returned bindings are not kept.
      ShimmerItemBinding.bind((View) bindings[3]);
    }
    if (bindings[12] != null) {
      ShimmerItemBinding.bind((View) bindings[12]);
    }
    if (bindings[4] != null) {
      ShimmerItemBinding.bind((View) bindings[4]);
    }
    if (bindings[5] != null) {
      ShimmerItemBinding.bind((View) bindings[5]);
    }
    if (bindings[6] != null) {
      ShimmerItemBinding.bind((View) bindings[6]);
    }
    if (bindings[7] != null) {
      ShimmerItemBinding.bind((View) bindings[7]);
    }
    if (bindings[8] != null) {
      ShimmerItemBinding.bind((View) bindings[8]);
    }
    if (bindings[9] != null) {
      ShimmerItemBinding.bind((View) bindings[9]);
    }
    if (bindings[10] != null) {
      ShimmerItemBinding.bind((View) bindings[10]);
    }
    if (bindings[11] != null) {
      ShimmerItemBinding.bind((View) bindings[11]);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh here also rebuilds the included layout's
    // bindings.
    noRecordBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (noRecordBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    noRecordBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNoRecordBinding((ActionItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoRecordBinding(ActionItemBinding NoRecordBinding, int fieldId) {
    // 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
              // Only bit 0x1 is set, which does not match the 0x4 mask in executeBindings. A child
              // change therefore just reruns the child and does not reapply its selected, expanded
              // and label values.
              mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): noRecordBinding
    flag mapping end*/
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fixed child state (not selected, not expanded, label from the no_data string) is applied
    // only on a full pass. That means flag 0x4 from invalidateAll, such as the first pass after
    // construction.
    if ((dirtyFlags & 0x4L) != 0) {
        this.noRecordBinding.setSelected(false);
        this.noRecordBinding.setExpanded(false);
        this.noRecordBinding.setLabel(getRoot().getResources().getString(R.string.no_data));
    }
    // Runs on every pass, so the child executes its own pending bindings, including those just
    // marked by the setters above.
    executeBindingsOn(noRecordBinding);
  }
}
