/*
 * Holds typed references to a list screen: its root layout, a nested binding for an included
 * layout, the RecyclerView and a shimmer placeholder. A subclass finds them and passes them in,
 * and each is stored unchanged in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class OrderListBaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ActionItemBinding noRecordBinding;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public OrderListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ConstraintLayout rootLayout,
      @NonNull ActionItemBinding noRecordBinding, @NonNull RecyclerView orderList,
      @NonNull ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.noRecordBinding = noRecordBinding;
    this.orderList = orderList;
    this.shimmerView = shimmerView;
  }
}
