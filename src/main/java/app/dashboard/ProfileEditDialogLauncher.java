/*
 * Kotlin one-argument function that ignores its argument and opens the profile image bottom sheet
 * for the dashboard fragment.
 */
package app.dashboard;

import com.app.blink.ui.dashboard.DashboardFragment;

import app.profile.ProfileImageBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileEditDialogLauncher extends Lambda implements Function1 {
  public final DashboardFragment fragment;

  @Override
  public Object invoke(Object value) {
    // The sheet goes on the fragment's child fragment manager under the tag "Dialog", with an
    // EditProfileImageListener to receive the chosen image.
    new ProfileImageBottomSheetDialog(new EditProfileImageListener(fragment), false).show(
        fragment.getChildFragmentManager(), "Dialog");
    return Unit.INSTANCE;
  }

  public ProfileEditDialogLauncher(DashboardFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
