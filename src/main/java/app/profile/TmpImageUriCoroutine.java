package app.profile;

import ag.h_2;

import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import gg.p_2;

import hg.Intrinsics;

import java.io.File;
import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import uf.q_2;

import yf.d_2;

@ag.e_2(c="com.app.blink.bottom_sheets.ProfileImageBottomSheetDialog$onCreateView$1$1", f="ProfileImageBottomSheetDialog.kt", l={}, m="invokeSuspend")
public final class TmpImageUriCoroutine extends h_2 implements p_2 {
     public final ProfileImageBottomSheetDialog dialog;

     public TmpImageUriCoroutine(ProfileImageBottomSheetDialog profileImageBottomSheetDialog, d_2<? super TmpImageUriCoroutine> completion) {
         super(2, (d_2) completion);
         this.dialog = profileImageBottomSheetDialog;
     }

     @Override
     public final d_2<q_2> create(Object obj, d_2<?> completion) {
         return (d_2<q_2>) (d_2) new TmpImageUriCoroutine(this.dialog, (d_2) completion);
     }

     @Override
     public Object invoke(Object obj, Object completion) {
         // Each invoke runs a fresh instance immediately and always returns Unit.
         TmpImageUriCoroutine coroutine = new TmpImageUriCoroutine(this.dialog, (d_2) completion);
         q_2 unit = q_2.a;
         coroutine.invokeSuspend(unit);
         return unit;
     }

     // Creates a temporary image file, keeps its content uri and launches the camera with it.
     @Override
     public final Object invokeSuspend(Object object) {
         try {
             CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
             com.google.android.exoplayer2.ui.d_2.r(object);
             ProfileImageBottomSheetDialog profileImageBottomSheetDialog = this.dialog;
             int initialState = ProfileImageBottomSheetDialog.INITIAL_STATE;
             Objects.requireNonNull(profileImageBottomSheetDialog);
             // The timestamp plus createTempFile's own unique part keeps names distinct. The file
             // starts empty for the camera to fill.
             File file = File.createTempFile("Img_" + System.currentTimeMillis(), ".png", profileImageBottomSheetDialog.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
             Intrinsics.e(file, "createTempFile(\n        \u2026 = absolutePath\n        }");
             // getUriForFile throws IllegalArgumentException unless this authority and the file's
             // directory are configured for the FileProvider.
             Uri uri = FileProvider.getUriForFile(profileImageBottomSheetDialog.requireContext(), "com.app.blink.provider", file);
             Intrinsics.e(uri, "getUriForFile(\n         …        tmpFile\n        )");
             // Must be stored before launching, because the camera callback reads latestTmpUri and
             // receives only a success flag.
             this.dialog.latestTmpUri = uri;
             this.dialog.cameraLauncher.b(uri, null);
             return q_2.a;
         } catch (Throwable throwable) {
             throw sneakyThrow(throwable);
         }
     }

     // Rethrows a checked exception without declaring it.
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
     }
 }
