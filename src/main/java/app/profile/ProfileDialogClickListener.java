/*
 * Routes clicks on the dialog's option views to the dialog, with one instance per view and the
 * type chosen in onCreateView.
 */
package app.profile;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for four views. Type 0 starts the camera flow, 1 opens the gallery, 2 reports
 * removal, and any other type only dismisses the sheet.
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
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The temp-file creation and camera launch run in a coroutine that
                // launchWhenStarted holds back until the dialog's lifecycle is at least STARTED.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(dialog);
                TmpImageUriCoroutine coroutine = new TmpImageUriCoroutine(dialog, null);
                scope.launchWhenStarted(coroutine);
                return;
            }
            case 1: {
                ProfileImageBottomSheetDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The MIME filter passed to GetContent makes the picker offer images only.
                dialog.galleryLauncher.launch("image/*");
                return;
            }
            case 2: {
                ProfileImageBottomSheetDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // The empty path is paired with removed set to true, so listeners must check the
                // flag rather than the path.
                dialog.listener.onImageSelected("", true);
                return;
            }
                
        }
        // Types 0 to 2 return inside the switch, so only other types reach this dismiss.
        ProfileImageBottomSheetDialog profileImageBottomSheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(profileImageBottomSheetDialog, "this$0");
        profileImageBottomSheetDialog.dismiss();
    }
}
