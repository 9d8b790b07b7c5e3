/*
 * Holds typed references to a row layout's views: two container layouts, two image views, a
 * checked title text and several plain texts, all located by a subclass and passed in. Seven of
 * the ten arguments are kept as fields. Selection state goes through the abstract setSelected,
 * whose effect on the views depends entirely on the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryTypeBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final ConstraintLayout deliveryTypeLayout;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView discountPriceText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatCheckedTextView productTitleText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView selectedDeliveryText;

  public DeliveryTypeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ConstraintLayout cartLayout,
      @NonNull ConstraintLayout deliveryTypeLayout, @NonNull AppCompatImageView arrowImage,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView deliveryTypeText,
      @NonNull AppCompatTextView discountPriceText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatCheckedTextView productTitleText, @NonNull AppCompatTextView quantityText,
      @NonNull AppCompatTextView selectedDeliveryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTypeLayout = deliveryTypeLayout;
    this.productImage = productImage;
    this.discountPriceText = discountPriceText;
    this.priceText = priceText;
    this.productTitleText = productTitleText;
    this.quantityText = quantityText;
    this.selectedDeliveryText = selectedDeliveryText;
  }

  /**
   * Takes a boxed Boolean, so callers may pass null; how null or false changes the views is up to
   * each subclass.
   */
  public abstract void setSelected(Boolean selected);
}
