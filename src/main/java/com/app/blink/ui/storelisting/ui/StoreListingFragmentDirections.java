/*
 * Static factory for the two navigation actions out of the store listing screen. Each is an
 * ActionOnlyNavDirections carrying only an action id and no arguments.
 */
package com.app.blink.ui.storelisting.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.blink.R;

/** Navigation actions from the store listing screen.*/
public class StoreListingFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private StoreListingFragmentDirections() {
  }

  public static NavDirections actionStoreToHome() {
    return new ActionOnlyNavDirections( R.id.action_store_to_home );
  }

  public static NavDirections actionStoreToProfile() {
    return new ActionOnlyNavDirections( R.id.action_store_to_profile );
  }
}
