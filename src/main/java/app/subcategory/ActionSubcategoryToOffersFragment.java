/*
 * Describes a navigation action to the offers screen, carrying two non-null strings, link and
 * title. The constructor stores both by name in the arguments map, and getArguments copies each
 * entry that is present into a Bundle. equals and hashCode are built from the same two values.
 */
package app.subcategory;

import android.os.Bundle;

import com.app.blink.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import util.HashCombiner;

public class ActionSubcategoryToOffersFragment implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * A null link throws before anything is stored. A null title throws after link is already in
    * the map, but in both cases the object is never returned.
    */
   public ActionSubcategoryToOffersFragment(String link, String title) {
      if (link == null) {
         throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      if (title == null) {
         throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("link")) {
         bundle.putString("link", (String) this.arguments.get("link"));
      }

      if (this.arguments.containsKey("title")) {
         bundle.putString("title", (String) this.arguments.get("title"));
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_subcategory_to_OffersFragment;
   }

   public String getLink() {
      return (String) this.arguments.get("link");
   }

   public String getTitle() {
      return (String) this.arguments.get("title");
   }

   @Override
   public boolean equals(Object object) {
      boolean result = true;
      if (this == object) {
         return true;
      } else if (object != null && ActionSubcategoryToOffersFragment.class == object.getClass()) {
         ActionSubcategoryToOffersFragment that = (ActionSubcategoryToOffersFragment)object;
         // Link is compared first: a difference in key presence or unequal values returns false at
         // once, and title is checked only when the links match.
         if (this.arguments.containsKey("link") != that.arguments.containsKey("link")) {
            return false;
         } else if (this.getLink() != null) {
            if (!this.getLink().equals(that.getLink())) {
               return false;
            }
         } else if (that.getLink() != null) {
            return false;
         }

         if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
         } else if (this.getTitle() != null) {
            if (this.getTitle().equals(that.getTitle())) {
               return result;
            } else {
               return false;
            }
         } else if (that.getTitle() != null) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int titleHash = 0;
      int linkHash;
      if (this.getLink() != null) {
         linkHash = this.getLink().hashCode();
      } else {
         linkHash = 0;
      }

      if (this.getTitle() != null) {
         titleHash = this.getTitle().hashCode();
      }

      // The link hash, or 0 when link is null, becomes (linkHash + 31) * 31 first. For a null link
      // that is 961, which is passed with the title hash, 31 and the action id to
      // HashCombiner.combine.
      return HashCombiner.combine((linkHash + 31) * 31, titleHash, 31, R.id.action_subcategory_to_OffersFragment);
   }

   @Override
   public String toString() {
      return "ActionSubcategoryToOffersFragment(actionId=" + R.id.action_subcategory_to_OffersFragment + "){link=" + this.getLink() + ", title=" + this.getTitle() + "}";
   }
}
