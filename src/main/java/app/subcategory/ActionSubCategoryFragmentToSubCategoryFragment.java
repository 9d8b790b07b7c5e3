/*
 * Describes a navigation action that opens the sub-category screen again, carrying one Menu as the
 * selecteMenu argument. The constructor stores the non-null Menu in the arguments map, and
 * getArguments packs it into a Bundle for the navigation component. equals compares directions by
 * that Menu, and hashCode combines the Menu's hash with the action id.
 */
package app.subcategory;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.blink.R;
import com.app.blink.model.Menu;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public class ActionSubCategoryFragmentToSubCategoryFragment implements NavDirections {
   /**
    * Keyed by argument name; the constructor puts the single selecteMenu entry here.
    */
   public final HashMap arguments = new HashMap();

   public ActionSubCategoryFragmentToSubCategoryFragment(Menu selecteMenu) {
      if (selecteMenu == null) {
         throw new IllegalArgumentException("Argument \"selecteMenu\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selecteMenu", selecteMenu);
   }

   public Menu getSelecteMenu() {
      return (Menu)this.arguments.get("selecteMenu");
   }

   @Override
   public boolean equals(Object object) {
      boolean result = true;
      if (this == object) {
         return true;
      } else if (object != null && ActionSubCategoryFragmentToSubCategoryFragment.class == object.getClass()) {
         ActionSubCategoryFragmentToSubCategoryFragment that = (ActionSubCategoryFragmentToSubCategoryFragment)object;
         // Two directions differ if only one of them has the key. Otherwise they are equal when
         // both Menus are null, or when the first Menu equals the second.
         if (this.arguments.containsKey("selecteMenu") != that.arguments.containsKey("selecteMenu")) {
            return false;
         } else if (this.getSelecteMenu() != null) {
            if (this.getSelecteMenu().equals(that.getSelecteMenu())) {
               return result;
            }

            result = false;
         } else {
            if (that.getSelecteMenu() == null) {
               return true;
            }

            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("selecteMenu")) {
         Menu selecteMenu = (Menu)this.arguments.get("selecteMenu");
         // The checks look at the Menu class, not the instance, so every call takes the same
         // branch, and a null Menu goes to putParcelable.
         if (!Parcelable.class.isAssignableFrom(Menu.class) && selecteMenu != null) {
            if (Serializable.class.isAssignableFrom(Menu.class)) {
               bundle.putSerializable("selecteMenu", (Serializable)Serializable.class.cast(selecteMenu));
            } else {
               // Reached only for a non-null Menu whose class is neither Parcelable nor
               // Serializable.
               throw new UnsupportedOperationException(Menu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("selecteMenu", (Parcelable)Parcelable.class.cast(selecteMenu));
         }
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_SubCategoryFragment_to_SubCategoryFragment;
   }

   @Override
   public int hashCode() {
      int menuHash;
      if (this.getSelecteMenu() != null) {
         menuHash = this.getSelecteMenu().hashCode();
      } else {
         menuHash = 0;
      }

      // The Menu's hash, or 0 when the Menu is null, is passed together with the literal 31 twice
      // and the action id to HashCombiner.combine.
      return HashCombiner.combine(menuHash, 31, 31, R.id.action_SubCategoryFragment_to_SubCategoryFragment);
   }

   @Override
   public String toString() {
      return "ActionSubCategoryFragmentToSubCategoryFragment(actionId=" + R.id.action_SubCategoryFragment_to_SubCategoryFragment + "){selecteMenu=" + this.getSelecteMenu() + "}";
   }
}
