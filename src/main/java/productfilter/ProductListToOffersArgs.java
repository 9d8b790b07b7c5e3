/*
 * Navigation directions for the productList-to-Offers action, carrying a non-null link and title.
 * Both values sit in a HashMap keyed "link" and "title". getArguments copies them into a Bundle
 * for the navigation component. equals, hashCode and toString all read the same map, so two
 * instances with equal link and title compare equal and hash alike.
 */
package productfilter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.blink.R;

import java.util.HashMap;

public class ProductListToOffersArgs
    implements NavDirections
{

    /**
     * The constructor always puts both keys, so the containsKey checks in equals and getArguments
     * are true for any instance built here, unless the public map is changed afterwards.
     */
    public final HashMap arguments = new HashMap();

    public ProductListToOffersArgs(String s, String s1)
    {
        // A null link or title throws IllegalArgumentException. The link is stored before the
        // title is checked, but no object is returned when either check fails.
        if (s == null)
        {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        arguments.put("link", s);
        if (s1 == null)
        {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        arguments.put("title", s1);
    }

    public String getLink()
    {
        return (String) arguments.get("link");
    }

    public String getTitle()
    {
        return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object obj)
    {
        // The same reference is always equal. Otherwise the runtime class must match exactly, so a
        // subclass instance never equals this one. Then each key's presence and value are
        // compared, with null values handled.
        if (this != obj)
        {
            if (obj != null && getClass() == obj.getClass())
            {
                ProductListToOffersArgs other = (ProductListToOffersArgs) obj;
                if (arguments.containsKey("link") != other.arguments.containsKey("link"))
                {
                    return false;
                }
                if (getLink() == null ? other.getLink() != null : !getLink().equals(other.getLink()))
                {
                    return false;
                }
                if (arguments.containsKey("title") != other.arguments.containsKey("title"))
                {
                    return false;
                }
                if (getTitle() == null ? other.getTitle() != null : !getTitle().equals(other.getTitle()))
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
        if (arguments.containsKey("link"))
        {
            bundle.putString("link", (String) arguments.get("link"));
        }
        if (arguments.containsKey("title"))
        {
            bundle.putString("title", (String) arguments.get("title"));
        }
        return bundle;
    }

    @Override
    public int getActionId()
    {
        return R.id.action_productList_to_OffersFragment;
    }

    @Override
    public int hashCode()
    {
        // Example: link hash L and title hash T give ((L + 31) * 31 + T) * 31 plus the action id,
        // with int overflow wrapping. A null link or title counts as 0.
        int j;
        if (getLink() != null)
        {
            j = getLink().hashCode();
        } else
        {
            j = 0;
        }
        int k = 0;
        if (getTitle() != null)
        {
            k = getTitle().hashCode();
        }
        return ((j + 31) * 31 + k) * 31 + R.id.action_productList_to_OffersFragment;
    }

    @Override
    public String toString()
    {
        // Prints the action id, then link and title, using "null" for a missing value.
        return new StringBuilder("ActionProductListToOffersFragment(actionId=").append(R.id.action_productList_to_OffersFragment).append("){link=").append(getLink()).append(", title=").append(getTitle()).append("}").toString();
    }
}
