/*
 * Receives the image chosen in ProfileImageBottomSheetDialog and loads its URL into the image view
 * of the dashboard fragment's binding.
 */
package app.dashboard;

import app.binding.ImageItemBinding;
import app.blink.imageloading.ProductBindingAdapters.OrderBindingAdapters;
import app.profile.ProfileImageBottomSheetDialog;

import com.app.blink.ui.dashboard.DashboardFragment;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileImageListener implements
    ProfileImageBottomSheetDialog.ImageSelectionListener {
  public final DashboardFragment fragment;

  public EditProfileImageListener(DashboardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onImageSelected(String imageUrl, boolean flag) {
    Intrinsics.checkNotNullParameter("itemClick:" + imageUrl, "message");
    // The fragment's binding is cast to ImageItemBinding, so it must be of that type or this
    // throws ClassCastException.
    ShapeableImageView shapeableImageView = ((ImageItemBinding) fragment.getDataBinding()).shapedImageView;
    Intrinsics.checkNotNullExpressionValue(shapeableImageView, "getDataBinding().imageViewEditProfile");
    // The selected URL is passed unchanged to loadShimmerImage for the bound view.
    OrderBindingAdapters.loadShimmerImage(shapeableImageView, imageUrl, null);
  }
}
