/*
 * Navigation directions for the productList-to-WebView action, carrying an int title and a
 * non-null link. Both values sit in a HashMap keyed "title" and "link". getArguments copies them
 * into a Bundle, and equals, hashCode and toString read the same map.
 */
package productfilter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.blink.R;

import java.util.HashMap;

public class ProductListToWebViewArgs
    implements NavDirections
{

    public final HashMap arguments = new HashMap();

    public ProductListToWebViewArgs(int i, String s)
    {
        // The int title is boxed to Integer. getTitle unboxes it, which throws
        // NullPointerException if the key is removed or set to null through the public map.
        arguments.put("title", i);
        // A null link throws IllegalArgumentException after the title has already been stored, but
        // no object is returned.
        if (s == null)
        {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        arguments.put("link", s);
    }

    public String getLink()
    {
        return (String) arguments.get("link");
    }

    public int getTitle()
    {
        return (Integer) arguments.get("title");
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj != null && getClass() == obj.getClass())
            {
                ProductListToWebViewArgs other = (ProductListToWebViewArgs) obj;
                if (arguments.containsKey("title") != other.arguments.containsKey("title"))
                {
                    return false;
                }
                // Titles are compared as plain ints; links are compared null-safely below.
                if (getTitle() != other.getTitle())
                {
                    return false;
                }
                if (arguments.containsKey("link") != other.arguments.containsKey("link"))
                {
                    return false;
                }
                if (getLink() == null ? other.getLink() != null : !getLink().equals(other.getLink()))
                {
                    return false;
                }
            } else
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        // The title goes into the Bundle with putInt, and the link as a string.
        if (arguments.containsKey("title"))
        {
            bundle.putInt("title", (Integer) arguments.get("title"));
        }
        if (arguments.containsKey("link"))
        {
            bundle.putString("link", (String) arguments.get("link"));
        }
        return bundle;
    }

    @Override
    public int getActionId()
    {
        return R.id.action_productList_to_WebViewFragment;
    }

    @Override
    public int hashCode()
    {
        // Example: title t and link hash L give ((t + 31) * 31 + L) * 31 plus the action id,
        // wrapping on overflow. A null link counts as 0.
        int i = 0;
        int j = getTitle();
        if (getLink() != null)
        {
            i = getLink().hashCode();
        }
        return ((j + 31) * 31 + i) * 31 + R.id.action_productList_to_WebViewFragment;
    }

    @Override
    public String toString()
    {
        // Prints the action id, then title and link, in the reverse of the Offers directions'
        // order.
        return new StringBuilder("ActionProductListToWebViewFragment(actionId=").append(R.id.action_productList_to_WebViewFragment).append("){title=").append(getTitle()).append(", link=").append(getLink()).append("}").toString();
    }
}
