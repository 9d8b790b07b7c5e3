/*
 * Navigation action that passes one Menu, as a Parcelable under the key selecteMenu, to the
 * sub-category destination.
 */
package app.nav.offers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.blink.R;
import com.app.blink.model.Menu;

/**
 * From an offers page to the sub-category page of a menu.
 */
public class ActionOfferToSubCategoryFragment implements NavDirections {
    private final Menu selecteMenu;

    public ActionOfferToSubCategoryFragment(Menu selecteMenu) {
        if (selecteMenu == null) {
            throw new IllegalArgumentException("Argument \"selecteMenu\" is marked as non-null but was passed a null value.");
        }
        this.selecteMenu = selecteMenu;
    }

    @Override
    public int getActionId() {
        return R.id.action_offer_to_SubCategoryFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key keeps the selecteMenu spelling, so a reader that uses any other key gets null
        // from the bundle.
        bundle.putParcelable("selecteMenu", selecteMenu);
        return bundle;
    }
}
