/*
 * Handles the activity results behind the apply form: the camera screen, two permission requests
 * and a picked document, with the branch chosen by the action code. Camera and permission outcomes
 * lead to the fragment's image chooser once validateUploads passes. A picked document has its
 * display name read, is refused if the name ends in "mp4" or "MP4", and is copied into a new
 * directory under the app cache. The copied path is then added to whichever document list matches
 * the selectedDocument label that ApplyFormClickListener stored, followed by a flag update and an
 * adapter refresh. Checked exceptions raised anywhere in the handler are rethrown unchanged
 * through sneakyThrow.
 */
package app.installment.nav;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.blink.R;
import com.app.blink.ui.installment.ui.ApplyFormFragment;
import com.app.blink.ui.installment.viewmodel.ApplyFormViewModel;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.apache.commons.io.IOUtils;

/**
 * One instance serves one registered launcher, and the code fixed at construction decides how the
 * untyped result object is cast.
 */
public final class ApplyFormResultListener implements ActivityResultCallback {
    // 0: camera result, 1 and 2: permission results, other values: picked document
    public final int action;
    public final ApplyFormFragment fragment;

    /**
     * The fragment supplies context, content resolver, view model, adapters and strings for every
     * branch.
     */
    public ApplyFormResultListener(ApplyFormFragment applyFormFragment, int i) {
        this.action = i;
        this.fragment = applyFormFragment;
    }

    /**
     * obj is an ActivityResult for code 0 and the default branch and a Map of Boolean values for
     * codes 1 and 2; a result of the other shape fails the cast with ClassCastException.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The whole switch sits in one try so that IOException from querying or copying escapes
        // through sneakyThrow without a throws clause.
        try {
            switch (this.action) {
                case 0: {
                    ApplyFormFragment fragment = this.fragment;
                    ActivityResult activityResult = (ActivityResult) obj;
                    int i = ApplyFormFragment.initialFlag;
                    // -1 is Activity.RESULT_OK; any other code, such as a cancelled screen, ends
                    // the callback without a message.
                    if (activityResult.getResultCode() != -1) {
                        return;
                    }
                    if (fragment.validateUploads()) {
                        fragment.openImageChooser();
                        return;
                    }
                    return;
                }
                case 1: {
                    ApplyFormFragment fragment = this.fragment;
                    Map map = (Map) obj;
                    int i = ApplyFormFragment.initialFlag;
                    // allGranted starts true and can only be set to false, so one denial decides
                    // the result; for example {camera: true, storage: false} gives false and the
                    // snackbar, while an empty map counts as granted.
                    Iterator iterator = map.entrySet().iterator();
                    boolean allGranted = true;
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!((Boolean) entry.getValue()).booleanValue()) {
                            allGranted = ((Boolean) entry.getValue()).booleanValue();
                        }
                    }
                    if (allGranted) {
                        if (fragment.validateUploads()) {
                            fragment.openImageChooser();
                            return;
                        }
                        return;
                    }
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.allow_permissions));
                    return;
                }
                case 2: {
                    ApplyFormFragment fragment = this.fragment;
                    Map map = (Map) obj;
                    int i = ApplyFormFragment.initialFlag;
                    // Same logic as case 1, applied to the second permission request.
                    Iterator iterator = map.entrySet().iterator();
                    boolean allGranted = true;
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!((Boolean) entry.getValue()).booleanValue()) {
                            allGranted = ((Boolean) entry.getValue()).booleanValue();
                        }
                    }
                    if (allGranted) {
                        if (fragment.validateUploads()) {
                            fragment.openImageChooser();
                            return;
                        }
                        return;
                    }
                    ((ApplyFormViewModel) fragment.getViewModel()).showSnackbarMessage(fragment.getString(R.string.allow_permissions));
                    return;
                }
                default: {
                    ApplyFormFragment fragment = this.fragment;
                    ActivityResult activityResult = (ActivityResult) obj;
                    int i = ApplyFormFragment.initialFlag;
                    // Only an OK result with an intent and a non-null data URI goes on; otherwise
                    // the callback returns silently.
                    if (activityResult.getResultCode() == -1) {
                        Intent intent = activityResult.getData();
                        Uri uri;
                        String displayName;
                        if (intent != null) {
                            uri = intent.getData();
                            if (uri == null) {
                                return;
                            }
                            // The display name is read from the "_display_name" column of the
                            // first row; a null cursor, an empty cursor or a null value all leave
                            // it as "".
                            Cursor query = fragment.requireActivity().getContentResolver().query(uri, null, null, null, null, null);
                            displayName = "";
                            if (query != null) {
                                try {
                                    if (query.moveToFirst()) {
                                        displayName = query.getString(query.getColumnIndex("_display_name"));
                                        if (displayName == null) {
                                            displayName = "";
                                        }
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(query, th);
                                    }
                                }
                                CloseableKt.closeFinally(query, null);
                            }
                        } else {
                            return;
                        }
                        // Both checks are case-sensitive, so only names ending in exactly "mp4" or
                        // "MP4" reach the video snackbar at the end, and a name such as "clip.Mp4"
                        // passes through to the copy.
                        if (!StringsKt.endsWith(displayName, "mp4", false) && !StringsKt.endsWith(displayName, "MP4", false)) {
                            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                            // Opens the URI read-only; a null descriptor ends the callback with no
                            // file copied and no message.
                            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
                            if (openFileDescriptor != null) {
                                File uploadedFile;
                                // Try-with-resources closes the input stream first and then the
                                // descriptor, also when the copy throws.
                                try (ParcelFileDescriptor descriptor = openFileDescriptor;
                                     FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                                    // The random number in 0..9999 only names documents that came
                                    // without a display name, e.g. "img-4821.jpeg". Each copy gets
                                    // its own directory, so a repeated number or name overwrites
                                    // no earlier cached file.
                                    int nextInt = new Random().nextInt(10000);
                                    // An empty name is replaced by an image name when the
                                    // resolver's mime type mentions "image", and by a plain file
                                    // name otherwise.
                                    if (displayName.length() == 0) {
                                        // String.valueOf turns a null type into "null", so the
                                        // contains test runs on a non-null string and falls back
                                        // to the "file-" name.
                                        String mimeType = String.valueOf(contentResolver.getType(uri));
                                        if (StringsKt.contains((CharSequence) mimeType, (CharSequence) "image", false)) {
                                            displayName = "img-" + nextInt + ".jpeg";
                                        } else {
                                            displayName = "file-" + nextInt;
                                        }
                                    }
                                    // createTempFile reserves a unique name, and deleting it and
                                    // making a directory under that name gives each copy a fresh
                                    // folder; if either step fails, an IOException stops the copy.
                                    File uploadDir = File.createTempFile("upload", null, fragment.requireContext().getCacheDir());
                                    if (!uploadDir.delete() || !uploadDir.mkdir()) {
                                        throw new IOException("Cannot create directory: " + uploadDir);
                                    }
                                    // cacheFile keeps only the last path part of the display name
                                    // and checks that the result sits inside the new directory.
                                    uploadedFile = cacheFile(uploadDir, displayName);
                                    // The output stream is closed before the path is recorded, so
                                    // the data is fully written by the time the lists hold the
                                    // path.
                                    try (FileOutputStream outputStream = new FileOutputStream(uploadedFile)) {
                                        IOUtils.copy(fileInputStream, outputStream);
                                    }
                                }
                                String path = uploadedFile.getPath();
                                // The label is compared with the six labels in turn; if none
                                // matches, the file stays in the cache but joins no list and no
                                // adapter is refreshed.
                                String selectedDocument = ((ApplyFormViewModel) fragment.getViewModel()).selectedDocument;
                                if (Objects.equals(selectedDocument, ((ApplyFormViewModel) fragment.getViewModel()).salaryCertificateLabel)) {
                                    ApplyFormViewModel viewModel = (ApplyFormViewModel) fragment.getViewModel();
                                    Objects.requireNonNull(viewModel);
                                    // The path is added first and the flag updated next, so the
                                    // adapter sees the new entry when notifyDataSetChanged runs.
                                    viewModel.getSalaryDocList().add(path);
                                    viewModel.updateDocumentFlag(viewModel.salaryCertificateLabel);
                                    fragment.salaryAdapter.notifyDataSetChanged();
                                } else if (Objects.equals(selectedDocument, ((ApplyFormViewModel) fragment.getViewModel()).authorizedSignatoryLabel)) {
                                    ApplyFormViewModel viewModel = (ApplyFormViewModel) fragment.getViewModel();
                                    Objects.requireNonNull(viewModel);
                                    viewModel.getSignatureList().add(path);
                                    viewModel.updateDocumentFlag(viewModel.authorizedSignatoryLabel);
                                    fragment.signatureAdapter.notifyDataSetChanged();
                                } else if (Objects.equals(selectedDocument, ((ApplyFormViewModel) fragment.getViewModel()).civilIdLabel)) {
                                    ApplyFormViewModel viewModel = (ApplyFormViewModel) fragment.getViewModel();
                                    Objects.requireNonNull(viewModel);
                                    viewModel.getCivilIdList().add(path);
                                    viewModel.updateDocumentFlag(viewModel.civilIdLabel);
                                    fragment.civilIdAdapter.notifyDataSetChanged();
                                } else if (Objects.equals(selectedDocument, ((ApplyFormViewModel) fragment.getViewModel()).passportCopyLabel)) {
                                    ApplyFormViewModel viewModel = (ApplyFormViewModel) fragment.getViewModel();
                                    Objects.requireNonNull(viewModel);
                                    viewModel.getPassportList().add(path);
                                    viewModel.updateDocumentFlag(viewModel.passportCopyLabel);
                                    fragment.passportAdapter.notifyDataSetChanged();
                                } else if (Objects.equals(selectedDocument, ((ApplyFormViewModel) fragment.getViewModel()).bankStatementLabel)) {
                                    ApplyFormViewModel viewModel = (ApplyFormViewModel) fragment.getViewModel();
                                    Objects.requireNonNull(viewModel);
                                    viewModel.getBankStatementList().add(path);
                                    viewModel.updateDocumentFlag(viewModel.bankStatementLabel);
                                    fragment.bankStatementAdapter.notifyDataSetChanged();
                                } else if (Objects.equals(selectedDocument, ((ApplyFormViewModel) fragment.getViewModel()).ciNetFormLabel)) {
                                    ApplyFormViewModel viewModel = (ApplyFormViewModel) fragment.getViewModel();
                                    Objects.requireNonNull(viewModel);
                                    viewModel.getNetList().add(path);
                                    viewModel.updateDocumentFlag(viewModel.ciNetFormLabel);
                                    fragment.netFormAdapter.notifyDataSetChanged();
                                }
                                // file name and size in MB for a debug log that is not printed
                                StringBuilder messageBuilder = new StringBuilder();
                                messageBuilder.append("vvFile ");
                                String namePath = uploadedFile.getPath();
                                // Splits the path on "/" as a zero-limit split does; a path
                                // without a separator becomes one piece, the whole path.
                                Pattern pattern = Pattern.compile("/");
                                StringsKt.requireNonNegativeLimit(0);
                                Matcher matcher = pattern.matcher(namePath);
                                List list;
                                if (!matcher.find()) {
                                    list = CollectionsKt.listOf(namePath.toString());
                                } else {
                                    ArrayList pieces = new ArrayList(10);
                                    int start = 0;
                                    do {
                                        pieces.add(namePath.subSequence(start, matcher.start()).toString());
                                        start = matcher.end();
                                    } while (matcher.find());
                                    pieces.add(namePath.subSequence(start, namePath.length()).toString());
                                    list = pieces;
                                }
                                // drop trailing empty pieces
                                Collection collection = EmptyList.INSTANCE;
                                if (!list.isEmpty()) {
                                    ListIterator listIterator = list.listIterator(list.size());
                                    while (listIterator.hasPrevious()) {
                                        if (((String) listIterator.previous()).length() != 0) {
                                            collection = CollectionsKt.take(list, listIterator.nextIndex() + 1);
                                            break;
                                        }
                                    }
                                }
                                String[] parts = (String[]) collection.toArray(new String[0]);
                                messageBuilder.append(parts[parts.length - 1]);
                                messageBuilder.append(" size: ");
                                String sizePath = uploadedFile.getPath();
                                long length = new File(sizePath).length();
                                long l = 1024;
                                // Integer division truncates twice: 3,500,000 bytes gives 3,417
                                // and then 3, and anything under 1,048,576 bytes shows 0.
                                messageBuilder.append(length / l / l);
                                String sizeMessage = messageBuilder.toString();
                                return;
                            }
                            return;
                        }
                        // The video message goes straight through the fragment's showSnackbar, not
                        // the view model's showSnackbarMessage used by the other branches.
                        String videoNotAllowed = fragment.getString(R.string.video_not_allowed);
                        fragment.showSnackbar(videoNotAllowed);
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw statement only satisfies the
            // compiler; the caller receives the original throwable, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // resolves a file name inside the given directory, keeping only its last path component
    private static File cacheFile(File dir, String name) throws IOException {
        // new File(name).getName() drops any directories, so "../../x.pdf" becomes "x.pdf"; a bare
        // ".." survives, its canonical parent is not dir, and the name is refused.
        File file = new File(dir, new File(name).getName());
        File parent = file.getCanonicalFile().getParentFile();
        if (parent == null || !parent.equals(dir.getCanonicalFile())) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is taken to be an unchecked type, so no throws clause is needed; the
        // cast is erased at runtime and the same object is thrown.
        throw (T) thrown;
    }
}
