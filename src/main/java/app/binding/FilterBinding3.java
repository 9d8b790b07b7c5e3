/*
 * Abstract binding for a filter row that holds a title and count text, the row layout, and
 * dividers above and below. It also holds a filter model and an enabled flag, whose setters are
 * left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.product.model.FilterModel;

public abstract class FilterBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ConstraintLayout filterItem;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Bound variables that subclasses set through setFilter and setEnabled.
   */
  public FilterModel mFilter;

  public Boolean mEnabled;

  /**
   * Evaluates to 0.
   */
  public static final int DEFAULT_VALUE = 1 - 1;

  public FilterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView count, ConstraintLayout filterItem, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title and count parameters are stored as titleText and countText.
    this.titleText = title;
    this.countText = count;
    this.filterItem = filterItem;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setFilter(@Nullable FilterModel filter);

  public abstract void setEnabled(@Nullable Boolean enabled);
}
