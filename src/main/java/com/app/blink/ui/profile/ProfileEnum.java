/*
 * Fixed list of four profile menu entries, each pairing a string resource id for its title with a
 * drawable resource id for its icon.
 */
package com.app.blink.ui.profile;

import com.app.blink.R;

/* Profile menu entries with their title and icon resources. */
public enum ProfileEnum {


   ORDER( R.string.profile_my_order, R.drawable.ic_profile_order ),
   ADDRESS( R.string.profile_my_address, R.drawable.ic_profile_address ),
   LOYALITY( R.string.profile_my_loyalty_point, R.drawable.ic_profile_loyality ),
   CHANGE_PASSWORD( R.string.profile_change_password, R.drawable.ic_profile_password );

   private int image;
   private int title;

   /**
    * Arguments go title first and image second, the reverse of the field declaration order.
    */
   ProfileEnum( int title, int image ) {

      this.title = title;
      this.image = image;
   }

   public final int getImage() {
      return image;
   }

   /**
    * The setters change the enum constant itself, which is shared. A new value is therefore seen
    * by every user of that constant for the rest of the process.
    */
   public final void setImage( int image ) {
      this.image = image;
   }

   public final int getTitle() {
      return title;
   }

   public final void setTitle( int title ) {
      this.title = title;
   }
}
