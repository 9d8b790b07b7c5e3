/*
 * Coroutine body for the camera option. It creates an empty temporary image file, turns it into a
 * content uri through FileProvider, saves that uri on the dialog and launches the camera with it.
 * The body has no suspension point, so it runs to completion in one step.
 */
package app.profile;

import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c="com.app.blink.bottom_sheets.ProfileImageBottomSheetDialog$onCreateView$1$1", f="ProfileImageBottomSheetDialog.kt", l={}, m="invokeSuspend")
public final class TmpImageUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
     public final ProfileImageBottomSheetDialog dialog;

     public TmpImageUriCoroutine(ProfileImageBottomSheetDialog profileImageBottomSheetDialog, Continuation<? super TmpImageUriCoroutine> completion) {
         // Arity 2 matches invoke's two arguments.
         super(2, (Continuation) completion);
         this.dialog = profileImageBottomSheetDialog;
     }

     @Override
     public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
         return (Continuation<Unit>) (Continuation) new TmpImageUriCoroutine(this.dialog, (Continuation) completion);
     }

     @Override
     public Object invoke(Object obj, Object completion) {
         // Ignores obj, starts a fresh instance and runs its body directly; because the body never
         // suspends, Unit is returned as the result.
         TmpImageUriCoroutine coroutine = new TmpImageUriCoroutine(this.dialog, (Continuation) completion);
         Unit unit = Unit.INSTANCE;
         coroutine.invokeSuspend(unit);
         return unit;
     }

     // Creates a temporary image file, keeps its content uri and launches the camera with it.
     @Override
     public final Object invokeSuspend(Object object) {
         try {
             CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
             // Rethrows if the coroutine was resumed with a failure.
             ResultKt.throwOnFailure(object);
             ProfileImageBottomSheetDialog profileImageBottomSheetDialog = this.dialog;
             int initialState = ProfileImageBottomSheetDialog.INITIAL_STATE;
             Objects.requireNonNull(profileImageBottomSheetDialog);
             // The current time in the prefix comes before the random part that createTempFile
             // adds to the name.
             File file = File.createTempFile("Img_" + System.currentTimeMillis(), ".png", profileImageBottomSheetDialog.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
             Intrinsics.checkNotNullExpressionValue(file, "createTempFile(\n        \u2026 = absolutePath\n        }");
             // The authority string must match a FileProvider declared in the app manifest whose
             // paths cover the file's directory, or getUriForFile throws.
             Uri uri = FileProvider.getUriForFile(profileImageBottomSheetDialog.requireContext(), "com.app.blink.provider", file);
             Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         …        tmpFile\n        )");
             // The uri is saved before launching because the camera result reports only success,
             // and the result callback needs this uri to find the photo.
             this.dialog.latestTmpUri = uri;
             this.dialog.cameraLauncher.launch(uri);
             return Unit.INSTANCE;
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
