/*
 * Abstract binding for an order summary layout. It keeps an action button, the root layout, an
 * included step binding, a list, and a set of text views for amounts, status, date, address,
 * payment, note and footer. It also holds an order and a count, whose setters subclasses
 * implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.order.model.Order;
import com.google.android.material.button.MaterialButton;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckoutStepBinding stepLayout;

  @NonNull
  public final TextView lblPackingCharge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView discountRow;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView footer;

  /**
   * Bound variables that subclasses set through setOrder and setCount.
   */
  public Order order;

  public Integer count;

  /**
   * Takes more views than it keeps. The barrier, both guidelines, the textTitle views,
   * textSubTitle2 to textSubTitle4 and the four horizontal lines are not stored.
   */
  public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton actionButton, ConstraintLayout rootLayout,
      Guideline verticalGuideline, Guideline verticalGuideline1,
      CheckoutStepBinding stepLayout, TextView textTitle, TextView textTitle1,
      TextView textTitle2, TextView textTitle3, TextView textTitle4,
      TextView textSubTitle, TextView textSubTitle1, TextView textSubTitle2,
      TextView textSubTitle3, TextView textSummary, RecyclerView listItems, TextView textSubTitle4,
      TextView quantity, TextView total, TextView discount, TextView tax, TextView shipping,
      TextView total1, TextView status, TextView date, TextView orderId, TextView address,
      TextView payment, TextView note, TextView footer, View horizontalLine,
      View horizontalLine1, View horizontalLine2, View horizontalLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.stepLayout = stepLayout;
    // Field names differ from parameter names here: textSubTitle becomes lblPackingCharge,
    // textSubTitle1 becomes subtitle, and textSummary becomes discountRow.
    this.lblPackingCharge = textSubTitle;
    this.subtitle = textSubTitle1;
    this.discountRow = textSummary;
    this.itemsList = listItems;
    this.quantity = quantity;
    this.total = total;
    this.discount = discount;
    this.tax = tax;
    this.shipping = shipping;
    // The total1 parameter becomes grandTotal, while total is stored separately as total.
    this.grandTotal = total1;
    this.status = status;
    this.date = date;
    // The orderId parameter is stored as tvPackingFee.
    this.tvPackingFee = orderId;
    this.address = address;
    this.payment = payment;
    this.note = note;
    this.footer = footer;
  }

  public abstract void setOrder(@Nullable Order order);

  public abstract void setCount(@Nullable Integer count);
}
