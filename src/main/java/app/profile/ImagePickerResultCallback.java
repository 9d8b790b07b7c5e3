/*
 * Handles the results of the dialog's two launchers. The camera result (type 0) is a success flag,
 * and the picture is taken from the uri the dialog stored before launching; the gallery result
 * (any other type) is the chosen uri itself. In both cases a non-null image is copied to a
 * temporary file and the dialog is dismissed. The listener then receives the file's path with
 * removed set to false.
 */
package app.profile;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int type;
    public final ProfileImageBottomSheetDialog dialog;

    public ImagePickerResultCallback(ProfileImageBottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (type) {
            case 0: {
                ProfileImageBottomSheetDialog dialog = this.dialog;
                Boolean success = (Boolean)obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(success, "isSuccess");
                if (success.booleanValue()) {
                    // TakePicture reports only success, so the uri saved in latestTmpUri before
                    // the launch is what identifies the photo; when it is null nothing happens.
                    Uri uri = dialog.latestTmpUri;
                    if (uri != null) {
                        Intrinsics.checkNotNullParameter("System out Image path:" + uri, "message");
                        dialog.dismiss();
                        ProfileImageBottomSheetDialog.ImageSelectionListener listener = dialog.listener;
                        Uri latestTmpUri = dialog.latestTmpUri;
                        Intrinsics.checkNotNull(latestTmpUri);
                        String absolutePath = dialog.copyUriToTempFile(latestTmpUri).getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getFileFromUri(latestTmpUri!!).absolutePath");
                        listener.onImageSelected(absolutePath, false);
                    }
                }
                return;
            }
            default: {
                ProfileImageBottomSheetDialog dialog = this.dialog;
                Uri uri = (Uri)obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null uri means nothing was picked, and the dialog then stays open.
                if (uri != null) {
                    Intrinsics.checkNotNullParameter("System out Image Uri:" + uri, "message");
                    dialog.dismiss();
                    ProfileImageBottomSheetDialog.ImageSelectionListener listener = dialog.listener;
                    String absolutePath = dialog.copyUriToTempFile(uri).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getFileFromUri(uri).absolutePath");
                    listener.onImageSelected(absolutePath, false);
                }
            }
        }
    }
}
