/*
 * Navigation action that carries a link and a title to the offers destination. Both are checked
 * for null when the action is constructed. Each getArguments call builds a new bundle from them.
 */
package app.nav.offers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.blink.R;

/**
 * From an offers page to the offers page of another link.
 */
public class ActionOfferToOffersFragment implements NavDirections {
    private final String link;
    private final String title;

    public ActionOfferToOffersFragment(String link, String title) {
        // Rejects a null here so that OffersFragmentArgs, which requires both strings, never
        // receives a missing value from this action.
        if (link == null || title == null) {
            throw new IllegalArgumentException("Arguments \"link\" and \"title\" are marked as non-null but were passed a null value.");
        }
        this.link = link;
        this.title = title;
    }

    @Override
    public int getActionId() {
        return R.id.action_offer_to_OffersFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("title", title);
        return bundle;
    }
}
