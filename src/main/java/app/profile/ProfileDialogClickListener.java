package app.profile;

import android.view.View;

import androidx.lifecycle.l_2;
import androidx.lifecycle.m_2;

import hg.Intrinsics;

/**
 * One listener for four views. Type 0 starts the camera flow, 1 opens the gallery, 2 reports
 * removal, and any other type only calls u().
 */
public final class ProfileDialogClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileImageBottomSheetDialog dialog;

    public ProfileDialogClickListener(ProfileImageBottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ProfileImageBottomSheetDialog dialog = this.dialog;
                Intrinsics.f(dialog, "this$0");
                m_2 scope = e.a_2.c(dialog);
                TmpImageUriCoroutine coroutine = new TmpImageUriCoroutine(dialog, null);
                // The camera flow runs in TmpImageUriCoroutine, which creates the target file
                // before launching.
                th.b_2.g(scope, null, null, new l_2(scope, coroutine, null), 3, null);
                return;
            }
            case 1: {
                ProfileImageBottomSheetDialog dialog = this.dialog;
                Intrinsics.f(dialog, "this$0");
                dialog.galleryLauncher.b("image/*", null);
                return;
            }
            case 2: {
                ProfileImageBottomSheetDialog dialog = this.dialog;
                Intrinsics.f(dialog, "this$0");
                dialog.u();
                // An empty path with removed=true tells the listener the image was removed.
                dialog.listener.onImageSelected("", true);
                return;
            }
                
        }
        ProfileImageBottomSheetDialog profileImageBottomSheetDialog = this.dialog;
        Intrinsics.f(profileImageBottomSheetDialog, "this$0");
        profileImageBottomSheetDialog.u();
    }
}
