/*
 * Turns the first order in a PaymentResponse's order history into strings, plus a JSON array
 * describing that order's items. Every getter walks the same chain from response to history to
 * first entry and treats a null at any step, or an empty history, as missing. A missing currency
 * falls back to KWD, while missing numbers come out as the text null. logBundle prints each Bundle
 * entry to standard output.
 */
package app.checkout;

import android.os.Bundle;

import com.app.blink.ui.checkout.model.PaymentResponse;
import com.app.blink.ui.order.model.ItemDetail;
import com.app.blink.ui.order.model.Order;
import com.app.blink.ui.order.model.OrdersItem;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderSummaryKt {
    public static final String getCurrencyCode(PaymentResponse paymentResponse) {
        List<Order> orderHistory;
        Order order;
        String currencycode = (paymentResponse == null || (orderHistory = paymentResponse.getOrderHistory()) == null || orderHistory.isEmpty() || (order = orderHistory.get(0)) == null) ? null : order.getCurrencycode();
        return currencycode == null ? "KWD" : currencycode;
    }

    public static final String buildItemsJson(PaymentResponse paymentResponse) {
        try {
            List<Order> orderHistory;
            Order order;
            Collection<OrdersItem> collection = (paymentResponse == null || (orderHistory = paymentResponse.getOrderHistory()) == null || orderHistory.isEmpty() || (order = orderHistory.get(0)) == null) ? null : order.getItems();
            // No order or an empty item list yields an empty string rather than an empty JSON
            // array.
            if (collection == null || collection.isEmpty()) {
                return "";
            }
            JSONArray jArray = new JSONArray();
            List<Order> orderHistory2;
            Order order2;
            // This second lookup omits the empty check because the guard above already proved the
            // first order has items.
            List<OrdersItem> items = (paymentResponse == null || (orderHistory2 = paymentResponse.getOrderHistory()) == null || (order2 = orderHistory2.get(0)) == null) ? null : order2.getItems();
            Intrinsics.checkNotNull(items);
            for (OrdersItem item : items) {
                JSONObject jSONObject = new JSONObject();
                ItemDetail itemDetail = item.getItem();
                String title;
                if (itemDetail == null || (title = itemDetail.getTitle()) == null) {
                    title = "";
                }
                // Titles are cut to their first 100 characters, so a 130-character title keeps
                // only the first 100; a missing item detail or title gives an empty name.
                jSONObject.put("item_name", kotlin.text.StringsKt.take(title, 100));
                ItemDetail skuItem = item.getItem();
                // When the item detail is null, both id fields carry the text null rather than
                // being left out; a product id of 7 becomes the string 7.
                jSONObject.put("sku_id", String.valueOf(skuItem != null ? Integer.valueOf(skuItem.getProduct_id()) : null));
                String quantity = String.valueOf(item.getQuantity());
                if (quantity == null) {
                    quantity = "";
                }
                jSONObject.put("quantity", quantity);
                // The currency is looked up again for every item, so each object repeats the
                // order's currency code.
                jSONObject.put("currency", getCurrencyCode(paymentResponse));
                ItemDetail idItem = item.getItem();
                jSONObject.put("item_id", String.valueOf(idItem != null ? Integer.valueOf(idItem.getId()) : null));
                // value and price both carry the item's price unchanged.
                jSONObject.put("value", item.getPrice());
                jSONObject.put("price", item.getPrice());
                jArray.put(jSONObject);
            }
            return jArray.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String getPaymentMethod(PaymentResponse paymentResponse) {
        List<Order> orderHistory;
        Order order;
        String paymentMethod = (paymentResponse == null || (orderHistory = paymentResponse.getOrderHistory()) == null || orderHistory.isEmpty() || (order = orderHistory.get(0)) == null) ? null : order.getPayment_method();
        return paymentMethod == null ? "KWD" : paymentMethod;
    }

    public static final String getDeliveryCharge(PaymentResponse paymentResponse) {
        List<Order> orderHistory;
        Order order;
        Double dDelivery_charge = (paymentResponse == null || (orderHistory = paymentResponse.getOrderHistory()) == null || orderHistory.isEmpty() || (order = orderHistory.get(0)) == null) ? null : order.getDelivery_charge();
        // String.valueOf on the boxed Double gives its text form, so 1.5 becomes 1.5 and a missing
        // charge becomes the text null.
        return String.valueOf(dDelivery_charge);
    }

    public static final String getTotal(PaymentResponse paymentResponse) {
        List<Order> orderHistory;
        Order order;
        Double total = (paymentResponse == null || (orderHistory = paymentResponse.getOrderHistory()) == null || orderHistory.isEmpty() || (order = orderHistory.get(0)) == null) ? null : order.getTotal();
        return String.valueOf(total);
    }

    public static final String getOrderId(PaymentResponse paymentResponse) {
        List<Order> orderHistory;
        Order order;
        Integer id = (paymentResponse == null || (orderHistory = paymentResponse.getOrderHistory()) == null || orderHistory.isEmpty() || (order = orderHistory.get(0)) == null) ? null : order.getId();
        // An id of 42 returns 42; a missing response, history or order returns the text null.
        return String.valueOf(id);
    }

    /**
     * The bundle must be non-null; each entry prints on its own line as bundle -> key  --> value.
     */
    public static final void logBundle(Bundle bundle) {
        Set<String> setKeySet = bundle.keySet();
        for (String str : setKeySet) {
            StringBuilder sb = new StringBuilder("bundle -> ");
            sb.append(str);
            sb.append("  --> ");
            sb.append(bundle.get(str));
            System.out.println((Object) sb.toString());
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
