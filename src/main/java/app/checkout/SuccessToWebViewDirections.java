/*
 * Navigation directions for the action from the success screen to the shared web view screen,
 * carrying a title and a link. Arguments live in a name-keyed map filled by the constructor, and
 * getArguments copies them as strings into a Bundle.
 */
package app.checkout;

import android.os.Bundle;

import com.app.blink.R;

import java.util.HashMap;

public class SuccessToWebViewDirections implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public SuccessToWebViewDirections(String title, String link) {
        // Each argument is checked before it is stored, so a null title or link throws
        // IllegalArgumentException and no directions object is produced.
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
        if (link == null) {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("link", link);
    }

    public String getLink() {
        return (String) arguments.get("link");
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SuccessToWebViewDirections.class != o.getClass()) return false;

        SuccessToWebViewDirections that = (SuccessToWebViewDirections) o;

        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
            return false;
        }
        // Links are compared null-safely, although the constructor never lets either value be
        // null.
        return getLink() != null ? getLink().equals(that.getLink()) : that.getLink() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds title, then link, then action id with the usual 31 multiplier.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_fragmentSuccess_to_WebViewFragmentCommon;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // Both keys are always present after construction, so the Bundle always receives both
        // strings.
        Bundle __result = new Bundle();
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        if (arguments.containsKey("link")) {
            String link = (String) arguments.get("link");
            __result.putString("link", link);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "ActionFragmentSuccessToWebViewFragmentCommon(actionId=" + getActionId() + "){"
                + "title=" + getTitle()
                + ", link=" + getLink()
                + "}";
    }
}
