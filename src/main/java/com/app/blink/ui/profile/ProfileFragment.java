/*
 * Profile screen fragment on a HiltProfileFragment base that supplies its layout id and view model
 * class. It overrides two hooks: initializeScreenVariables wires click handlers onto the
 * data-bound views, and setupToolbar pushes a ToolbarModel into the ProfileViewModel.
 */
package com.app.blink.ui.profile;

import app.binding.ProfileBinding2;

import app.profile.ui.EmptyClickListener;
import app.profile.ui.HiltProfileFragment;
import app.profile.ui.ProfileClickListener;
import app.profile.ui.ProfileViewModel;

import app.deallist.ui.NavClickListener;
import app.checkout.FragmentClickListener;

import com.app.blink.R;

import app.base.ToolbarModel;

/** Profile screen with its menu actions and toolbar. */
public final class ProfileFragment extends HiltProfileFragment {

   public static final int DEFAULT_INDEX = 0;

   /**
    * Each cast to ProfileBinding2 throws ClassCastException if the bound layout produces another
    * binding type. The back button and the address row share ProfileClickListener, told apart by
    * case 0 and 1. The orders row gets EmptyClickListener.INSTANCE, and the loyalty and password
    * rows get shared listener constants.
    */
   @Override
   public void initializeScreenVariables() {

      ((ProfileBinding2) getDataBinding()).imageViewBack.setOnClickListener(
              new ProfileClickListener( ProfileFragment.this, 0) );
      ((ProfileBinding2) getDataBinding()).profileRowOrders.itemLayout.setOnClickListener(
              EmptyClickListener.INSTANCE );
      ((ProfileBinding2) getDataBinding()).profileRowAddress.itemLayout.setOnClickListener(
              new ProfileClickListener( ProfileFragment.this, 1) );
      ((ProfileBinding2) getDataBinding()).profileRowLoyalty.itemLayout.setOnClickListener(
              NavClickListener.PROFILE);
      ((ProfileBinding2) getDataBinding()).profileRowPassword.itemLayout.setOnClickListener(
              FragmentClickListener.PROFILE);
   }

   /**
    * Passes "Dashboard" with fixed flags to ToolbarModel positionally.
    */
   @Override
   public void setupToolbar() {

      ((ProfileViewModel) getViewModel()).setToolbarItems(
              new ToolbarModel( false, "Dashboard", true ));
   }

   @Override
   public int getLayoutId() { return R.layout.fragment_profile; }

   /**
    * setupToolbar casts getViewModel() to this class.
    */
   @Override
   public Class<ProfileViewModel> getViewModelClass() {
      return ProfileViewModel.class;
   }

}
