/*
 * Builds the navigation requests the home screen can make, each pairing a navigation action id
 * with a Bundle of arguments. Four nested classes carry arguments in a HashMap keyed by argument
 * name. Each of them checks its non-null arguments in the constructor, turns the map into a Bundle
 * on request, and defines value equality and hashing. Their constructors are private, so the
 * static factory methods are the only way to create them. The remaining factories return
 * argument-free directions that hold only an id.
 */
package ui2;

import android.os.Bundle;
import android.os.Parcelable;


import com.app.blink.R;
import com.app.blink.model.Menu;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.address.ui.MessageFormatter;

import util.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentDirections {

    /**
     * Goes to the offers screen with a link and a title, both required strings.
     */
    public static class ActionHomeToOffers implements NavDirections {
        /**
         * A raw map from argument name to value. The getters cast on read, so a value of the wrong
         * type would surface there as ClassCastException.
         */
        public final HashMap arguments;

        /**
         * Private, so every instance passes through both null checks below.
         */
        private ActionHomeToOffers(String link, String title) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Checks run in argument order, so if both are null the message names link.
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("link", link);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("title", title);
        }

        @Override
        public boolean equals(Object obj) {
            // An identity shortcut before the field-by-field comparison.
            if (this == obj) {
                return true;
            }
            // Requires the exact class rather than instanceof, so an instance of a subclass never
            // equals one of this class.
            if (obj != null && ActionHomeToOffers.class == obj.getClass()) {
                ActionHomeToOffers actionHomeToOffers = (ActionHomeToOffers) obj;
                // Presence is compared before value because get returns null both for a missing
                // key and for a stored null.
                if (this.arguments.containsKey("link") != actionHomeToOffers.arguments.containsKey("link")) {
                    return false;
                }
                // A null-safe comparison: two null links count as equal.
                if (getLink() != null ? !getLink().equals(actionHomeToOffers.getLink()) : actionHomeToOffers.getLink() != null) {
                    return false;
                }
                // The same presence-then-value check, for title.
                if (this.arguments.containsKey("title") != actionHomeToOffers.arguments.containsKey("title")) {
                    return false;
                }
                if (getTitle() != null ? !getTitle().equals(actionHomeToOffers.getTitle()) : actionHomeToOffers.getTitle() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // The id is fixed for the class and not kept in the map, so the class match in equals
            // already covers it.
            return R.id.action_home_to_OffersFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // A new Bundle is made on each call, so changing it never touches this object's map.
            Bundle bundle = new Bundle();
            // containsKey guards each put, so an absent argument is left out of the Bundle rather
            // than written as null.
            if (this.arguments.containsKey("link")) {
                bundle.putString("link", (String) this.arguments.get("link"));
            }
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            return bundle;
        }

        public String getLink() {
            // Would return null if the key were absent, but the constructor always stores it for
            // instances built through the factory.
            return (String) this.arguments.get("link");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @Override
        public int hashCode() {
            // Starts from (linkHash + 31) * 31 and passes the title hash and action id to
            // HashCombiner, using the same values equals compares. A null link counts as 0, giving
            // a first term of 31 * 31 = 961.
            return HashCombiner.combine(((getLink() != null ? getLink().hashCode() : 0) + 31) * 31, getTitle() != null ? getTitle().hashCode() : 0, 31, R.id.action_home_to_OffersFragment);
        }

        @Override
        public String toString() {
            // For link "a" and title "b" this gives
            // ActionHomeToOffersFragment(actionId=<id>){link=a, title=b}.
            StringBuilder builder = new StringBuilder("ActionHomeToOffersFragment(actionId=").append(R.id.action_home_to_OffersFragment).append("){link=");
            builder.append(getLink());
            builder.append(", title=");
            builder.append(getTitle());
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Goes to the sub-category screen with the chosen Menu stored under the key "selecteMenu".
     */
    public static class ActionHomeToSubCategory implements NavDirections {
        public final HashMap arguments;

        /**
         * A null menu is rejected here, before any Bundle is built.
         */
        private ActionHomeToSubCategory(Menu menu) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (menu == null) {
                throw new IllegalArgumentException("Argument \"selecteMenu\" is marked as non-null but was passed a null value.");
            }
            // The constructor, getArguments and the getter all use this exact key spelling, so it
            // has to match in all three places.
            hashMap.put("selecteMenu", menu);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && ActionHomeToSubCategory.class == obj.getClass()) {
                ActionHomeToSubCategory actionHomeToSubCategory = (ActionHomeToSubCategory) obj;
                // Presence first, then the value, as in the other direction classes.
                if (this.arguments.containsKey("selecteMenu") != actionHomeToSubCategory.arguments.containsKey("selecteMenu")) {
                    return false;
                }
                if (getSelecteMenu() != null ? !getSelecteMenu().equals(actionHomeToSubCategory.getSelecteMenu()) : actionHomeToSubCategory.getSelecteMenu() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Like the other classes, the id is fixed and not part of the argument map.
            return R.id.action_home_to_SubCategoryFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("selecteMenu")) {
                Menu menu = (Menu) this.arguments.get("selecteMenu");
                // Menu goes in as Parcelable when its class implements Parcelable, and otherwise
                // as Serializable. A null menu also takes the Parcelable branch, which stores
                // null.
                if (!Parcelable.class.isAssignableFrom(Menu.class) && menu != null) {
                    if (Serializable.class.isAssignableFrom(Menu.class)) {
                        bundle.putSerializable("selecteMenu", (Serializable) Serializable.class.cast(menu));
                    } else {
                        // Thrown when navigating, not when constructing, if Menu implements
                        // neither interface.
                        throw new UnsupportedOperationException(MessageFormatter.appendClassName(Menu.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                    }
                } else {
                    bundle.putParcelable("selecteMenu", (Parcelable) Parcelable.class.cast(menu));
                }
            }
            return bundle;
        }

        public Menu getSelecteMenu() {
            // Cast back to Menu; the map holds nothing else under this key.
            return (Menu) this.arguments.get("selecteMenu");
        }

        @Override
        public int hashCode() {
            // Passes the menu hash, 0 when null, together with the action id, so only values that
            // equals compares feed the hash.
            return HashCombiner.combine(getSelecteMenu() != null ? getSelecteMenu().hashCode() : 0, 31, 31, R.id.action_home_to_SubCategoryFragment);
        }

        @Override
        public String toString() {
            // Prints the action id followed by the menu's own toString.
            StringBuilder builder = new StringBuilder("ActionHomeToSubCategoryFragment(actionId=").append(R.id.action_home_to_SubCategoryFragment).append("){selecteMenu=");
            builder.append(getSelecteMenu());
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * Goes to the web-view screen with an int title and a required link string.
     */
    public static class ActionHomeToWebView implements NavDirections {
        public final HashMap arguments;

        /**
         * The title is a primitive int, so only link can be null and rejected.
         */
        private ActionHomeToWebView(int title, String link) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The int is boxed into the map, and getTitle unboxes it again.
            hashMap.put("title", Integer.valueOf(title));
            if (link != null) {
                hashMap.put("link", link);
                return;
            }
            // Reached only when link is null. Title has already been stored, but the half-filled
            // object is dropped along with the exception.
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && ActionHomeToWebView.class == obj.getClass()) {
                ActionHomeToWebView actionHomeToWebView = (ActionHomeToWebView) obj;
                // Titles are compared with != on the unboxed ints, which is an exact value
                // comparison.
                if (this.arguments.containsKey("title") != actionHomeToWebView.arguments.containsKey("title") || getTitle() != actionHomeToWebView.getTitle() || this.arguments.containsKey("link") != actionHomeToWebView.arguments.containsKey("link")) {
                    return false;
                }
                if (getLink() != null ? !getLink().equals(actionHomeToWebView.getLink()) : actionHomeToWebView.getLink() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // The id is fixed for this class, as with the others.
            return R.id.action_home_to_WebViewFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("title")) {
                // Written with putInt, so the destination receives it as an int, not a String.
                bundle.putInt("title", ((Integer) this.arguments.get("title")).intValue());
            }
            if (this.arguments.containsKey("link")) {
                // Link is stored only when present, which the constructor guarantees.
                bundle.putString("link", (String) this.arguments.get("link"));
            }
            return bundle;
        }

        public String getLink() {
            return (String) this.arguments.get("link");
        }

        public int getTitle() {
            // Unboxes without a null check. The constructor always stores title, so the cast and
            // unbox find a value.
            return ((Integer) this.arguments.get("title")).intValue();
        }

        @Override
        public int hashCode() {
            // For example, title 5 starts at (5 + 31) * 31 = 1116 before the link hash and action
            // id are mixed in.
            return HashCombiner.combine((getTitle() + 31) * 31, getLink() != null ? getLink().hashCode() : 0, 31, R.id.action_home_to_WebViewFragment);
        }

        @Override
        public String toString() {
            // Title is printed as a number because it is an int here.
            StringBuilder builder = new StringBuilder("ActionHomeToWebViewFragment(actionId=").append(R.id.action_home_to_WebViewFragment).append("){title=");
            builder.append(getTitle());
            builder.append(", link=");
            builder.append(getLink());
            builder.append("}");
            return builder.toString();
        }
    }

    /**
     * The same shape as ActionHomeToWebView, but the title is a String and it uses its own action
     * id.
     */
    public static class ActionHomeToWebViewCommon implements NavDirections {
        public final HashMap arguments;

        /**
         * Both arguments are required strings.
         */
        private ActionHomeToWebViewCommon(String title, String link) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Title is checked first, so if both are null the message names title.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("title", title);
            if (link != null) {
                hashMap.put("link", link);
                return;
            }
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && ActionHomeToWebViewCommon.class == obj.getClass()) {
                ActionHomeToWebViewCommon actionHomeToWebViewCommon = (ActionHomeToWebViewCommon) obj;
                // Presence and value of title are compared before link.
                if (this.arguments.containsKey("title") != actionHomeToWebViewCommon.arguments.containsKey("title")) {
                    return false;
                }
                if (getTitle() != null ? !getTitle().equals(actionHomeToWebViewCommon.getTitle()) : actionHomeToWebViewCommon.getTitle() != null) {
                    return false;
                }
                if (this.arguments.containsKey("link") != actionHomeToWebViewCommon.arguments.containsKey("link")) {
                    return false;
                }
                // A null-safe comparison of link, the last field to check.
                if (getLink() != null ? !getLink().equals(actionHomeToWebViewCommon.getLink()) : actionHomeToWebViewCommon.getLink() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // A different action from ActionHomeToWebView, even though both carry a title and a
            // link.
            return R.id.action_home_to_WebViewFragmentCommon;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("title")) {
                // Stored with putString, unlike the int title in ActionHomeToWebView.
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            if (this.arguments.containsKey("link")) {
                bundle.putString("link", (String) this.arguments.get("link"));
            }
            return bundle;
        }

        public String getLink() {
            return (String) this.arguments.get("link");
        }

        public String getTitle() {
            // Never null for instances built through the factory.
            return (String) this.arguments.get("title");
        }

        @Override
        public int hashCode() {
            // Uses the same pattern as the offers direction: (titleHash + 31) * 31, then the link
            // hash and the action id.
            return HashCombiner.combine(((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31, getLink() != null ? getLink().hashCode() : 0, 31, R.id.action_home_to_WebViewFragmentCommon);
        }

        @Override
        public String toString() {
            // For title "t" and link "l" this gives
            // ActionHomeToWebViewFragmentCommon(actionId=<id>){title=t, link=l}.
            StringBuilder builder = new StringBuilder("ActionHomeToWebViewFragmentCommon(actionId=").append(R.id.action_home_to_WebViewFragmentCommon).append("){title=");
            builder.append(getTitle());
            builder.append(", link=");
            builder.append(getLink());
            builder.append("}");
            return builder.toString();
        }
    }

    public static ActionHomeToOffers actionHomeToOffers(String link, String title) {
        // Passes the arguments straight to the private constructor, so a null link or title throws
        // IllegalArgumentException here.
        return new ActionHomeToOffers(link, title);
    }

    public static ActionHomeToSubCategory actionHomeToSubCategory(Menu menu) {
        // Throws IllegalArgumentException for a null menu.
        return new ActionHomeToSubCategory(menu);
    }

    public static ActionHomeToWebView actionHomeToWebView(int title, String link) {
        // A primitive title cannot be null, so only link is checked.
        return new ActionHomeToWebView(title, link);
    }

    public static ActionHomeToWebViewCommon actionHomeToWebViewCommon(String title, String link) {
        // Throws if either string is null.
        return new ActionHomeToWebViewCommon(title, link);
    }

    /*
     * The actions below carry no arguments; each goes straight to its screen.
     */
    public static NavDirections actionHomeToMarketPlaceFragment() {
        // A new ActionOnlyNavDirections is made on each call, holding only the given id.
        return new ActionOnlyNavDirections(R.id.marketPlaceFragment);
    }

    public static NavDirections actionHomeToSearchFragment() {
        return new ActionOnlyNavDirections(R.id.SearchFragment);
    }

    public static NavDirections actionNavigationHomeToUserProfileFragment() {
        return new ActionOnlyNavDirections(R.id.userProfileFragment);
    }

    public static NavDirections actionHomeToLogin() {
        // Like the other argument-free directions, it only wraps an id.
        return new ActionOnlyNavDirections(R.id.loginFragment);
    }

    public static NavDirections actionHomeToStoreListing() {
        return new ActionOnlyNavDirections(R.id.storeListingFragment);
    }

    public static NavDirections actionHomeToAddressList() {
        return new ActionOnlyNavDirections(R.id.AddressListFragment);
    }

    public static NavDirections actionNavigationHomeToFragmentChangePassword() {
        return new ActionOnlyNavDirections(R.id.fragmentChangePassword);
    }

    public static NavDirections actionNavigationHomeToFragmentOrderList() {
        return new ActionOnlyNavDirections(R.id.fragmentOrderList);
    }

    /**
     * Returns a new object on each call; none of these directions is cached.
     */
    public static NavDirections actionNavigationHomeToLoyaltyFragment() {
        return new ActionOnlyNavDirections(R.id.loyaltyFragment);
    }
}
