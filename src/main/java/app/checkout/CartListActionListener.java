/*
 * Handles the plus, minus and remove buttons on cart rows in FragmentInstallmentOptions. Each
 * action looks up the CartProduct at the row position in the fragment's cart products. Plus and
 * minus send a new quantity to the fragment's ViewModelCheckoutPayment through addOrUpdateCart,
 * and plus shows a snackbar instead when the maximum quantity would be exceeded. Remove opens a
 * modal confirmation dialog whose delete button gets a ButtonActionListener holding the dialog,
 * fragment and cart product. Generic events go to the interface's default onTapEvent.
 */
package app.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base.ButtonActionListener;
import app.base.DialogButtonBinder;
import app.base.DialogHelper;
import app.cart.adapter.CartProductUtils;
import app.cart.adapter.QuantityHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import app.listener.ItemClickListener;
import app.util.helpers.ViewUtils;

import com.app.blink.R;
import com.app.blink.model.CartProduct;
import com.app.blink.model.Product;
import com.app.blink.model.SkuProducts;
import com.app.blink.ui.checkout.ui.FragmentInstallmentOptions;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CartListActionListener implements ItemClickListener {

    public final FragmentInstallmentOptions fragment;

    public CartListActionListener(FragmentInstallmentOptions fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(@Nullable String action, int position, @Nullable Object data, int value, @Nullable String filterType) {
        ItemClickListener.DefaultImpls.onTapEvent(action, data, filterType);
    }

    @Override
    public void onItemAction(int position, @NotNull String action) {
        FragmentInstallmentOptions fragmentInstallmentOptions = this.fragment;
        // position must index the fragment's cart products; a null entry makes the check throw a
        // NullPointerException naming cartList[position].
        Object obj = fragmentInstallmentOptions.getCartProducts().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "cartList[position]");
        CartProduct cartProductModel = (CartProduct) obj;
        Product product = cartProductModel.getProduct();
        // The cap falls back to 1 when the row has no product. In that case, if the plus test
        // still passes, the later checkNotNull on the product throws.
        int maxQnt = 1;
        if (product != null) {
            maxQnt = product.getMaxQtyCount();
        }
        if (Intrinsics.areEqual(action, "button_plus")) {
            // QuantityHelper.addToQuantity is called twice, once for the limit test and once for
            // the value sent, so both calls must yield the same number for the test to guard the
            // update. With a cap of 5, a result of 5 is sent to addOrUpdateCart, while a result of
            // 6 shows the snackbar.
            if (QuantityHelper.addToQuantity(cartProductModel, 1) <= maxQnt) {
                ViewModelCheckoutPayment viewModelCheckoutPayment = (ViewModelCheckoutPayment) fragmentInstallmentOptions.getViewModel();
                int addToQuantity = QuantityHelper.addToQuantity(cartProductModel, 1);
                Product cartProduct = cartProductModel.getProduct();
                Intrinsics.checkNotNull(cartProduct);
                viewModelCheckoutPayment.addOrUpdateCart(addToQuantity, cartProduct);
            } else {
                // The message is the max_quntity string, a space and the cap; when getMaxQtyCount
                // returns 5, the string is followed by " 5".
                String maxQty = fragmentInstallmentOptions.getString(com.app.blink.R.string.max_quntity);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(maxQty);
                stringBuilder.append(" ");
                stringBuilder.append(maxQnt);
                fragmentInstallmentOptions.showSnackbar(stringBuilder.toString());
            }
        } else if (Intrinsics.areEqual(action, "button_minus")) {
            // Decrements only when CartProductUtils.getQuantity reports more than 1, and sends
            // getQuantity() minus 1, so 3 is sent as 2. A row at 1 is left unchanged, and dropping
            // it goes through button_remove instead.
            if (CartProductUtils.getQuantity(cartProductModel) > 1) {
                ViewModelCheckoutPayment viewModel = (ViewModelCheckoutPayment) fragmentInstallmentOptions.getViewModel();
                Integer quantity = cartProductModel.getQuantity();
                Intrinsics.checkNotNull(quantity);
                int intValue = quantity.intValue() - 1;
                Product product2 = cartProductModel.getProduct();
                Intrinsics.checkNotNull(product2);
                viewModel.addOrUpdateCart(intValue, product2);
            }
        } else if (Intrinsics.areEqual(action, "button_remove")) {
            FragmentActivity requireActivity = fragmentInstallmentOptions.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            MaterialDialog builder = new MaterialDialog(requireActivity, ModalDialog.INSTANCE);
            ViewUtils.setCustomView(builder, R.layout.layout_alert, null, true, false, false, false);
            View dialogView = DialogHelper.showDialog(builder, false, false, builder);

            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(fragmentInstallmentOptions.getString(R.string.are_you_sure_delete_Product));
            stringBuilder2.append('\n');

            Product removedProduct = cartProductModel.getProduct();
            String shortTitle = null;
            // The product title is capped at 35 characters for the dialog message. A 20-character
            // title is used whole, while a 50-character title is cut to its first 35 characters by
            // substring(0, 35).
            if (removedProduct != null) {
                String title = removedProduct.getTitle();
                if (title != null) {
                    if (title.length() < 35) {
                        shortTitle = title;
                    } else {
                        String substring = title.substring(0, 35);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        shortTitle = substring;
                    }
                }
            }
            stringBuilder2.append(shortTitle);
            stringBuilder2.append(' ');
            stringBuilder2.append(fragmentInstallmentOptions.getString(R.string.are_you_sure_delete_from_cart));

            ((TextView) dialogView.findViewById(R.id.txtMessage)).setText(stringBuilder2.toString());
            Button btnDelete = (Button) dialogView.findViewById(R.id.btnPositive);
            btnDelete.setText(btnDelete.getResources().getString(R.string.delete));
            // The delete button receives the dialog, the fragment and the CartProduct captured for
            // this row when the dialog opened.
            btnDelete.setOnClickListener(new ButtonActionListener(builder, fragmentInstallmentOptions, cartProductModel));

            Button btnNo = (Button) dialogView.findViewById(R.id.btnNegative);
            // The negative button gets the lbl_no label and the same dialog through
            // DialogButtonBinder.
            DialogButtonBinder.bind(btnNo, R.string.lbl_no, builder, 4);
        }
    }

    @Override
    public void onProductSelected(@Nullable SkuProducts product) {
    }
}
