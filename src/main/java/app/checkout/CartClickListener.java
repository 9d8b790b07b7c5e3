/*
 * Handles the two cart-screen buttons, chosen by type. Type 0 goes straight to home; any other
 * type runs checkout. Checkout first reads the saved cart JSON from the fragment's preferences. If
 * that JSON parses to a CartAmount flagged for minimum-item validation, it shows a blocking alert
 * with that message and stops. Otherwise it sends one Adjust event per cart product and then
 * navigates to the checkout address screen.
 */
package app.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.app.blink.MyApp;
import com.app.blink.R;
import com.app.blink.model.CartAmount;
import com.app.blink.model.CartProduct;
import com.app.blink.model.Product;
import com.app.blink.ui.checkout.ui.CartFragment;
import com.google.gson.Gson;

import app.base.DismissDialogListener;
import app.util.helpers.ViewUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import kotlin.text.StringsKt;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CartClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 is the home button, and every other value is the checkout
     * button.
     */
    public final int type;
    public final CartFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.type == 0) {
            CartFragment cartFragment = this.fragment;
            int i = CartFragment.DEFAULT_INDEX;
            ViewUtils.findNavController(cartFragment).navigate(R.id.action_cart_to_home_fragment, null, null);
            return;
        }
        int i = 0;
        CartFragment cartFragment = this.fragment;
        int i2 = CartFragment.DEFAULT_INDEX;
        String savedCart = cartFragment.getMPref().getString("cart_data", "");
        // A null result is mapped to an empty string, and an empty cartJson is never handed to
        // Gson, so cartAmount stays null and validation is skipped.
        String cartJson = savedCart == null ? "" : savedCart;
        if (cartJson.length() > 0) {
            i = 1;
        }
        CartAmount cartAmount = null;
        if (i != 0) {
            Gson gson = cartFragment.gson;
            cartAmount = (CartAmount) gson.fromJson(cartJson, CartAmount.class);
        }
        // Only a parsed cart whose isMinItemValidation() is true blocks checkout. A non-empty but
        // malformed JSON string would already have made Gson throw.
        if (cartAmount != null && cartAmount.isMinItemValidation()) {
            String minCartValidationMsg = cartAmount.getMinCartValidationMsg();
            FragmentActivity requireActivity = cartFragment.requireActivity();
            MaterialDialog dialog = new MaterialDialog(requireActivity, ModalDialog.INSTANCE);
            ViewUtils.setCustomView(dialog, R.layout.layout_alert, null, true, false, false, false);
            // Both cancel paths are turned off before show(), so neither an outside touch nor a
            // cancel request dismisses the alert.
            dialog.cancelOnTouchOutside(false);
            dialog.cancelable(false);
            dialog.show();
            View customView = ViewUtils.getCustomView(dialog);
            View findViewById = customView.findViewById(R.id.txtMessage);
            ((TextView) findViewById).setText(minCartValidationMsg);
            customView.findViewById(R.id.btnPositive);
            // The negative button is relabeled OK and becomes the only visible button, because the
            // positive one is hidden below.
            Button button = (Button) customView.findViewById(R.id.btnNegative);
            button.setText(button.getResources().getString(R.string.lbl_ok));
            button.setOnClickListener(new DismissDialogListener(dialog, 2));
            View findViewById2 = customView.findViewById(R.id.btnPositive);
            findViewById2.setVisibility(View.GONE);
            return;
        }
        // One event is tracked per product. An empty cartList sends nothing but still navigates
        // on.
        for (CartProduct cartProduct : this.fragment.cartList) {
            HashMap hashMap = new HashMap();
            // sku_id comes from the fragment's cartData, which is the same for every product, and
            // is "0" when cartData is null.
            String skuId = this.fragment.cartData;
            if (skuId == null) {
                skuId = "0";
            }
            hashMap.put("sku_id", skuId);
            hashMap.put("qty", String.valueOf(cartProduct.getQuantity()));
            Product product = cartProduct.getProduct();
            Object amount = null;
            // With no product, String.valueOf on the null Double stores the text "null"; a price
            // of 2.5 stores "2.5". The amount field repeats this same price, and qty is sent
            // separately.
            Double unitPrice = product == null ? null : Double.valueOf(product.getPrice());
            hashMap.put("unit_price", String.valueOf(unitPrice));
            Product product2 = cartProduct.getProduct();
            if (product2 != null) {
                amount = Double.valueOf(product2.getPrice());
            }
            hashMap.put("amount", String.valueOf(amount));
            String store = MyApp.getInstance().getPrefs().getString("selected_store", "");
            // A blank or whitespace-only store falls back to KWD. Otherwise the stored value
            // becomes the country of an English Locale, so "KW" yields "KWD"; Currency.getInstance
            // throws IllegalArgumentException for a country it does not know.
            String currency = StringsKt.trim((CharSequence) store).toString();
            if (currency != null && currency.length() != 0) {
                String storeCode = MyApp.getInstance().getPrefs().getString("selected_store", "");
                Currency instance = Currency.getInstance(new Locale("en", storeCode));
                currency = instance.getCurrencyCode();
            } else {
                currency = "KWD";
            }
            hashMap.put("currency", currency);
            String customerId = this.fragment.getMPref().getString("USRE_ID", "");
            if (customerId == null) {
                customerId = "";
            }
            hashMap.put("customer_id", customerId);
            String siteCountry = MyApp.getInstance().getPrefs().getString("selected_store", "");
            hashMap.put("site_country", siteCountry);
            String siteId = MyApp.getInstance().getPrefs().getString("selected_store_id", "");
            hashMap.put("site_id", siteId);
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            // Every map entry becomes a callback parameter on a fresh event for this product.
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                adjustEvent.addCallbackParameter((String) entry.getKey(), (String) entry.getValue());
            }
            Adjust.trackEvent(adjustEvent);
        }
        ViewUtils.findNavController(this.fragment).navigate(R.id.action_CartFragment_to_fragmentCheckoutAddress, null, null);
    }

    public CartClickListener(CartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
