/*
 * Rebuilds the offers screen arguments from a navigation bundle. It fails fast with an
 * IllegalArgumentException when either string is absent or null.
 */
package app.nav.offers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The offers screen's arguments: the link whose page it shows and its title, both required.
 */
public class OffersFragmentArgs implements NavArgs {
    private final String link;
    private final String title;

    private OffersFragmentArgs(String link, String title) {
        this.link = link;
        this.title = title;
    }

    public static OffersFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read, so the bundle's contents can be unparceled with
        // this app's classes.
        bundle.setClassLoader(OffersFragmentArgs.class.getClassLoader());
        // A key that is present but holds null fails the same way as a missing key. For example, a
        // bundle with link set but no title passes this check and then throws at the next one.
        if (!bundle.containsKey("link") || bundle.getString("link") == null) {
            throw new IllegalArgumentException("Required argument \"link\" is missing or null");
        }
        if (!bundle.containsKey("title") || bundle.getString("title") == null) {
            throw new IllegalArgumentException("Required argument \"title\" is missing or null");
        }
        return new OffersFragmentArgs(bundle.getString("link"), bundle.getString("title"));
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
