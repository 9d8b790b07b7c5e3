/*
 * Appends a string resource, resolved through the edit text's resources, and then the postfix to
 * the given builder. The edit text's own content is neither read nor changed.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputEditText;

public final class TextAppender {

    public static void appendText(
            @NonNull TextInputEditText editText,
            @StringRes int prefixResId,
            @NonNull StringBuilder textBuilder,
            @NonNull String postfix) {
        // Both parts go at the end of the builder, so any existing content stays in front.
        textBuilder.append(editText.getResources().getString(prefixResId));
        textBuilder.append(postfix);
    }
}
