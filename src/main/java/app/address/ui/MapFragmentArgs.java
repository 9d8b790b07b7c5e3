/*
 * Carries the two navigation arguments of the map screen, a LatLng location and an isAddAddress
 * flag. fromBundle is the way in: it checks that both keys exist, copies their values into the
 * arguments map, and the getters read them back with a cast. equals, hashCode and toString all go
 * through the getters, so two instances match when both values match.
 */
package app.address.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;

public class MapFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static MapFragmentArgs fromBundle(Bundle bundle) {
      MapFragmentArgs args = new MapFragmentArgs();
      // Sets the class loader so the parcelled LatLng can be rebuilt when the bundle is read.
      bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("location")) {
         throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
      }
      if (!Parcelable.class.isAssignableFrom(LatLng.class) && !Serializable.class.isAssignableFrom(LatLng.class)) {
         throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The key may hold null; a null location is stored as is and later compared as null in
      // equals.
      LatLng location = (LatLng) bundle.get("location");
      args.arguments.put("location", location);
      if (!bundle.containsKey("isAddAddress")) {
         throw new IllegalArgumentException("Required argument \"isAddAddress\" is missing and does not have an android:defaultValue");
      }
      boolean isAddAddress = bundle.getBoolean("isAddAddress");
      args.arguments.put("isAddAddress", isAddAddress);
      return args;
   }

   public boolean getIsAddAddress() {
      // Unboxes the stored flag, so calling this on an instance whose map lacks the key throws
      // NullPointerException; fromBundle always stores it.
      return (Boolean) this.arguments.get("isAddAddress");
   }

   public LatLng getLocation() {
      return (LatLng) this.arguments.get("location");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && MapFragmentArgs.class == other.getClass()) {
         MapFragmentArgs that = (MapFragmentArgs) other;
         if (this.arguments.containsKey("location") != that.arguments.containsKey("location")) {
            return false;
         }

         if (this.getLocation() != null) {
            if (!this.getLocation().equals(that.getLocation())) {
               return false;
            }
         } else if (that.getLocation() != null) {
            return false;
         }

         if (this.arguments.containsKey("isAddAddress") != that.arguments.containsKey("isAddAddress")) {
            return false;
         }

         return this.getIsAddAddress() == that.getIsAddAddress();
      }
      return false;
   }

   @Override
   public int hashCode() {
      int result;
      if (this.getLocation() != null) {
         result = this.getLocation().hashCode();
      } else {
         result = 0;
      }

      // Example: location hash h and isAddAddress true give (h + 31) * 31 + 1; a null location
      // with false gives 961.
      result = (result + 31) * 31;
      return result + (this.getIsAddAddress() ? 1 : 0);
   }

   @Override
   public String toString() {
      return "MapFragmentArgs{location=" + this.getLocation() + ", isAddAddress=" + this.getIsAddAddress() + "}";
   }
}
