/*
 * Click handler for a home-screen dialog button; the action code given at construction selects
 * what it does. Action 0 dismisses the dialog and asks the fragment's view model to add the
 * selected deal-of-the-day product to the cart. Any other code dismisses the dialog and logs out.
 * That path clears the cart DAO, calls OneSignal.setExternalUserId with an empty string, and
 * clears the fragment's preferences. It then writes back the language and store choices, removes
 * two Adjust session parameters, and starts MainActivity while finishing the current activity.
 */
package ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.app.blink.MyApp;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.Product;
import com.app.blink.network.request.AddCartRequest;
import com.app.blink.ui.home.HomeViewModel;
import com.app.blink.ui.home.fragments.HomeFragment;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.onesignal.OneSignal;

import com.afollestad.materialdialogs.MaterialDialog;

import app.ui.util.PreferenceHelper;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MaterialDialog dialog;
    public final HomeFragment fragment;

    public HomeDialogClickListener(MaterialDialog alertDialogBuilder, HomeFragment homeFragment, int action) {
        this.action = action;
        this.dialog = alertDialogBuilder;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the add-to-cart branch assigns this. It stays null when no deal is selected.
        Product product = null;
        switch (this.action) {
            case 0: {
                // Adds the deal of the day product to the cart
                MaterialDialog dialog = this.dialog;
                HomeFragment fragment = this.fragment;
                dialog.dismiss();
                HomeViewModel viewModel = (HomeViewModel) fragment.getViewModel();
                // The selected deal is read three separate times, and any read may be null. A
                // missing deal or product leaves the matching value null.
                DealOfTheDayProduct dealForQuantity = fragment.getSelectedDeal();
                Product quantityProduct;
                Integer qtySelected;
                if (dealForQuantity != null && (quantityProduct = dealForQuantity.getProduct()) != null) {
                    qtySelected = quantityProduct.getQtySelected();
                } else {
                    qtySelected = null;
                }
                DealOfTheDayProduct dealForId = fragment.getSelectedDeal();
                Product idProduct;
                Integer productId;
                if (dealForId != null && (idProduct = dealForId.getProduct()) != null) {
                    productId = idProduct.getId();
                } else {
                    productId = null;
                }
                // String.valueOf turns a missing id into the text "null". For example, with no
                // selected deal the request carries productId "null" and a null quantity.
                String productIdText = String.valueOf(productId);
                AddCartRequest request = new AddCartRequest(qtySelected, productIdText, true);
                DealOfTheDayProduct dealForProduct = fragment.getSelectedDeal();
                if (dealForProduct != null) {
                    product = dealForProduct.getProduct();
                }
                // The request and the product object both go to the view model, and the product
                // may be null.
                viewModel.addOrUpdateCart(request, product);
                return;
            }
            default: {
                // Logs out while keeping the selected language and store
                MaterialDialog dialog = this.dialog;
                HomeFragment fragment = this.fragment;
                // After dismissing, the cart DAO from the view model's repository is cleared
                // before any preference changes.
                dialog.dismiss();
                ((HomeViewModel) fragment.getViewModel()).getRepository().getCartDao().clearAll();
                // Called with no callbacks, so its outcome is not observed here.
                OneSignal.setExternalUserId("", null, null);
                // The language and store values are read before the clear below and written back
                // after it. Their defaults are "en" for language and empty strings for the store
                // fields.
                String language = MyApp.getInstance().getPrefs().getString("selected_language", "en");
                String store = MyApp.getInstance().getPrefs().getString("selected_store", "");
                String storeId = MyApp.getInstance().getPrefs().getString("selected_store_id", "");
                SharedPreferences preferences = fragment.getMPref().preferences;
                // When the preference store is null, clearing is skipped, but the three putString
                // calls below still run.
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.clear();
                    editor.apply();
                    editor.apply();
                }
                PreferenceHelper mPref = fragment.getMPref();
                // Restores the choices captured above, so a logged-out user keeps the same
                // language and store.
                mPref.putString("selected_language", language);
                mPref.putString("selected_store", store);
                mPref.putString("selected_store_id", storeId);
                // Removes the user's email and phone number from the parameters sent with later
                // Adjust sessions.
                Adjust.removeSessionCallbackParameter("email");
                Adjust.removeSessionCallbackParameter("phone_number");
                Context context = fragment.getContext();
                // Starts MainActivity from the fragment's context and then finishes the host
                // activity, so the current activity does not remain after logout.
                fragment.startActivity(new Intent(context, MainActivity.class));
                fragment.requireActivity().finish();
                return;
            }
        }
    }
}
