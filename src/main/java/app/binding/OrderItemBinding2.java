/*
 * Abstract binding for an order row. It exposes an image and three text views and declares setters
 * for an order id and an OrdersItem, which a concrete binding must implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.order.model.OrdersItem;

public abstract class OrderItemBinding2 extends ViewDataBinding {
    public final TextView orderDateText;
    public final TextView orderStatusText;
    public final TextView orderTotalText;
    public final ImageView productImage;
    public OrdersItem item;
    public String orderId;
    public static final int sLayoutId = 0;

    public OrderItemBinding2(Object obj, View view, int i,
                               ImageView image, ImageView bg, TextView dateText,
                               TextView statusText, TextView totalText, TextView cancelText,
                               View divider) {
        // The binding component, root view and observed-field count go to ViewDataBinding.
        super(obj, view, i);
        productImage = bg;
        orderDateText = statusText;
        orderStatusText = totalText;
        orderTotalText = cancelText;
    }

    /**
     * Being abstract, these setters leave storing and rebinding the variable to the concrete
     * binding.
     */
    public abstract void setOrderId(String id);

    public abstract void setItem(OrdersItem order);
}
