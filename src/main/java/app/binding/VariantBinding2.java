/*
 * Abstract binding for a variant item with an image, a text label and a divider. It holds variant,
 * selected and quantity variables whose setters subclasses implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.productdetail.model.VariantValue;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class VariantBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  public VariantValue mVariant;

  /**
   * Bound values that subclasses set through setVariant, setSelected and setQuantity.
   */
  public Boolean mSelected;

  public Integer mQuantity;

  public VariantBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    // The title parameter is stored as label.
    this.label = title;
    this.divider = divider;
  }

  public abstract void setVariant(@Nullable VariantValue variant);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setQuantity(@Nullable Integer quantity);
}
