/*
 * Sets the background of three image views from three Boolean inputs. selected drives imageView1,
 * visible drives imageView2 and expanded drives imageView3, each yellow when true and gray when
 * false or null. Each setter stores its value, sets that input's dirty bit, notifies observers and
 * schedules a rebind. executeBindings then reloads only the circles whose own bit or the
 * full-rebind bit is set, and setVariable reaches the same setters by variable id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;

public class PaymentCartBinding extends ImageCardItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 8 are id-only views. Slots 1 to 3 are the three image views with bound
    // backgrounds, found by their binding tags, and slot 0 is the root, giving nine slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewCart, 4);
    sViewsWithIds.put(R.id.textViewMyCart, 5);
    sViewsWithIds.put(R.id.textViewSelectAddress, 6);
    sViewsWithIds.put(R.id.textViewAddressDetail, 7);
    sViewsWithIds.put(R.id.textViewPayment, 8);
  }

  public PaymentCartBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                            @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private PaymentCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[6]);
    // The binding tags are cleared once mapping has located these views, since they are no longer
    // needed to find them.
    this.imageView1.setTag(null);
    this.imageView3.setTag(null);
    this.imageView2.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x10, the full-rebind bit, so the first pass paints all three circles.
    // With no value set yet, each input unboxes to false and gets bg_circle_gray.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (20 == variableId) {
      setExpanded((java.lang.Boolean) variable);
    }
    else if (30 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Every setter follows the same order: store the value, set its bit under the lock, notify
   * listeners with the property id, then schedule the rebind. The bit is set before requestRebind
   * so the scheduled pass finds it and repaints this circle.
   */
  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    selected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable java.lang.Boolean Expanded) {
    expanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setVisible(@Nullable java.lang.Boolean Visible) {
    visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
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
      flag 1 (0x2L): selected
      flag 2 (0x4L): visible
      flag 3 (0x8L): expanded
      flag 4 (0x10L): null
    flag mapping end*/
  @Override
  public void executeBindings() {
    // The flags are copied and cleared inside the lock, so a setter running during this pass sets
    // a fresh bit that survives for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = this.selected;
    java.lang.Boolean visible = this.visible;
    java.lang.Boolean expanded = this.expanded;
    boolean selectedBoolean = false;
    android.graphics.drawable.Drawable bgCircleYellowImageView1ContextGetDrawableBgCircleGrayImageView1ContextGetDrawableBgCircleYellow = null;
    boolean visibleBoolean = false;
    android.graphics.drawable.Drawable bgCircleYellowImageView2ContextGetDrawableBgCircleGrayImageView2ContextGetDrawableBgCircleYellow = null;
    boolean expandedBoolean = false;
    android.graphics.drawable.Drawable bgCircleYellowImageView3ContextGetDrawableBgCircleGrayImageView3ContextGetDrawableBgCircleYellow = null;
    // Mask 0x12 joins selected (0x2) with full rebind (0x10). For example, after setSelected(true)
    // alone, dirtyFlags is 0x2: 0x2 & 0x12 is nonzero while 0x2 & 0x14 and 0x2 & 0x18 are zero.
    // Only imageView1 is reloaded, with bg_circle_yellow.
    if ((dirtyFlags & 0x12L) != 0) {

        // read selected
        selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x12L) != 0) {
        if(selectedBoolean) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }

        // read selected ? @drawable/bg_circle_yellow : @drawable/bg_circle_gray
        bgCircleYellowImageView1ContextGetDrawableBgCircleGrayImageView1ContextGetDrawableBgCircleYellow = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView1.getContext(), selectedBoolean ? R.drawable.bg_circle_yellow : R.drawable.bg_circle_gray);
    }
    // Mask 0x14 joins visible (0x4) with full rebind, so setVisible alone reloads only
    // imageView2's drawable.
    if ((dirtyFlags & 0x14L) != 0) {

        // read visible
        visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
      if((dirtyFlags & 0x14L) != 0) {
        if(visibleBoolean) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }

        // read visible ? @drawable/bg_circle_yellow : @drawable/bg_circle_gray
        bgCircleYellowImageView2ContextGetDrawableBgCircleGrayImageView2ContextGetDrawableBgCircleYellow = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView2.getContext(), visibleBoolean ? R.drawable.bg_circle_yellow : R.drawable.bg_circle_gray);
    }
    // Mask 0x18 joins expanded (0x8) with full rebind, so setExpanded alone reloads only
    // imageView3's drawable.
    if ((dirtyFlags & 0x18L) != 0) {

        // read expanded
        expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
      if((dirtyFlags & 0x18L) != 0) {
        if(expandedBoolean) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }

        // read expanded ? @drawable/bg_circle_yellow : @drawable/bg_circle_gray
        bgCircleYellowImageView3ContextGetDrawableBgCircleGrayImageView3ContextGetDrawableBgCircleYellow = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), expandedBoolean ? R.drawable.bg_circle_yellow : R.drawable.bg_circle_gray);
    }
    // Each background is set only when its mask matched, so a circle whose input did not change
    // keeps its current drawable.
    if ((dirtyFlags & 0x12L) != 0) {
        this.imageView1.setBackground(bgCircleYellowImageView1ContextGetDrawableBgCircleGrayImageView1ContextGetDrawableBgCircleYellow);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.imageView3.setBackground(bgCircleYellowImageView3ContextGetDrawableBgCircleGrayImageView3ContextGetDrawableBgCircleYellow);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.imageView2.setBackground(bgCircleYellowImageView2ContextGetDrawableBgCircleGrayImageView2ContextGetDrawableBgCircleYellow);
    }
  }
}
