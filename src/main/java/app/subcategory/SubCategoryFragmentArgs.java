/*
 * Reads and holds the selecteMenu argument passed to the sub-category screen. fromBundle checks
 * the Bundle and fills the arguments map, and getSelecteMenu reads the value back. equals,
 * hashCode and toString depend only on that one Menu.
 */
package app.subcategory;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.blink.model.Menu;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SubCategoryFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static SubCategoryFragmentArgs fromBundle(Bundle bundle) {
      SubCategoryFragmentArgs args = new SubCategoryFragmentArgs();
      // Sets this class's loader so that a Parcelable or Serializable Menu can be rebuilt from the
      // Bundle.
      bundle.setClassLoader(SubCategoryFragmentArgs.class.getClassLoader());
      // There are three ways to fail here: a missing key or a null value throws
      // IllegalArgumentException, and a Menu class that is neither Parcelable nor Serializable
      // throws UnsupportedOperationException.
      if (bundle.containsKey("selecteMenu")) {
         if (Parcelable.class.isAssignableFrom(Menu.class) || Serializable.class.isAssignableFrom(Menu.class)) {
            Menu selecteMenu = (Menu) bundle.get("selecteMenu");
            if (selecteMenu != null) {
               args.arguments.put("selecteMenu", selecteMenu);
            } else {
               throw new IllegalArgumentException("Argument \"selecteMenu\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new UnsupportedOperationException(Menu.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"selecteMenu\" is missing and does not have an android:defaultValue");
      }
      return args;
   }

   public Menu getSelecteMenu() {
      return (Menu)this.arguments.get("selecteMenu");
   }

   @Override
   public boolean equals(Object object) {
      boolean result = true;
      if (this == object) {
         return true;
      } else if (object != null && SubCategoryFragmentArgs.class == object.getClass()) {
         SubCategoryFragmentArgs that = (SubCategoryFragmentArgs)object;
         // Args differ if only one has the key. Otherwise they are equal when both Menus are null
         // or the Menus are equal.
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
   public int hashCode() {
      int menuHash;
      if (this.getSelecteMenu() != null) {
         menuHash = this.getSelecteMenu().hashCode();
      } else {
         menuHash = 0;
      }

      // A null Menu hashes to 31; any other Menu gives 31 plus the Menu's own hash.
      return 31 + menuHash;
   }

   @Override
   public String toString() {
      return "SubCategoryFragmentArgs{selecteMenu=" + this.getSelecteMenu() + "}";
   }
}
