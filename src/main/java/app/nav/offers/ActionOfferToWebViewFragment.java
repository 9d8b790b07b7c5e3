package app.nav.offers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.blink.R;

/**
 * From an offers page to the web view, with a title string id and the link to load.
 */
public class ActionOfferToWebViewFragment implements NavDirections {
    private final int title;
    private final String link;

    public ActionOfferToWebViewFragment(int title, String link) {
        if (link == null) {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        this.title = title;
        this.link = link;
    }

    @Override
    public int getActionId() {
        return R.id.action_offer_to_WebViewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("title", title);
        bundle.putString("link", link);
        return bundle;
    }
}
