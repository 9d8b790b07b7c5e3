/*
 * Bottom sheet offering to take a photo, pick one from the gallery, remove the current one, or
 * just close. onCreateView wires four views to ProfileDialogClickListener types 0 to 3. The camera
 * path gets a temp file uri through TmpImageUriCoroutine and stores it in latestTmpUri.
 * ImagePickerResultCallback turns either launcher's result into a copied file via
 * copyUriToTempFile, and the outcome reaches the caller only through
 * ImageSelectionListener.onImageSelected.
 */
package app.profile;

import app.binding.StatsCardBinding;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.app.blink.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProfileImageBottomSheetDialog extends BottomSheetDialogFragment {
    public StatsCardBinding binding;
    public final ActivityResultLauncher<Uri> cameraLauncher;
    /**
     * Controls only the visibility of subtitleView, the view wired to removal (type 2); the
     * gallery view's visibility is not changed here.
     */
    public final boolean allowGallery;
    public static final int INITIAL_STATE;
    /**
     * Written by TmpImageUriCoroutine just before the camera launch and read back by
     * ImagePickerResultCallback type 0, since the camera result carries no uri.
     */
    public Uri latestTmpUri;
    public final ImageSelectionListener listener;
    public BottomSheetBehavior<View> behavior;
    public final ActivityResultLauncher<String> galleryLauncher;

    static {
        INITIAL_STATE = 0;
    }

    public ProfileImageBottomSheetDialog(ImageSelectionListener imageSelectionListener, boolean allowGallery) {
        this.listener = imageSelectionListener;
        this.allowGallery = allowGallery;

        // The launchers are registered in the constructor because registerForActivityResult must
        // be called before the fragment is created. Type 0 handles TakePicture's Boolean, and type
        // 1 falls to the callback's uri branch for GetContent.
        ActivityResultLauncher<Uri> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ImagePickerResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…}\n            }\n        }");
        this.cameraLauncher = registerForActivityResult;

        ActivityResultLauncher<String> registerForActivityResult1 = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickerResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult1, "registerForActivityResul…)\n            }\n        }");
        this.galleryLauncher = registerForActivityResult1;
    }

    // Copies the content behind the uri into a new temporary file in the app's pictures directory.
    public final File copyUriToTempFile(Uri uri) {
        try {
            // The file is named .png whatever the source format; if getExternalFilesDir returns
            // null, createTempFile uses the default temporary directory.
            File file = File.createTempFile("Img_", ".png", requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            Intrinsics.checkNotNullExpressionValue(file, "file");
            OutputStream outputStream = new FileOutputStream(file);
            try {
                InputStream inputStream = requireContext().getContentResolver().openInputStream(uri);
                // A null stream leaves the file empty, and the empty file is still returned.
                if (inputStream != null) {
                    try {
                        byte[] byArray = new byte[8192];
                        for (int read = inputStream.read(byArray); read >= 0; read = inputStream.read(byArray)) {
                            outputStream.write(byArray, 0, read);
                        }
                    }
                    finally {
                        inputStream.close();
                    }
                }
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    // On failure the output stream is closed with the error attached before it
                    // propagates, and the partly written file stays on disk.
                    CloseableKt.closeFinally(outputStream, throwable);
                }
            }
            CloseableKt.closeFinally(outputStream, null);
            return file;
        }
        catch (Throwable throwable) {
            // Any failure, including IOException, leaves the method unchecked through sneakyThrow,
            // so callers see no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is bound as StatsCardBinding; labelView, footerView, subtitleView and
        // valueView map to camera, gallery, removal and plain dismiss.
        this.binding = (StatsCardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_upload_img_selection, viewGroup, false);
        View view = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        if (this.allowGallery) {
            this.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.binding.subtitleView.setVisibility(View.GONE);
        }
        this.binding.labelView.setOnClickListener(new ProfileDialogClickListener(this, 0));
        this.binding.footerView.setOnClickListener(new ProfileDialogClickListener(this, 1));
        this.binding.subtitleView.setOnClickListener(new ProfileDialogClickListener(this, 2));
        this.binding.valueView.setOnClickListener(new ProfileDialogClickListener(this, 3));
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static interface ImageSelectionListener {
        public abstract void onImageSelected(String imagePath, boolean removed);
    }
}
