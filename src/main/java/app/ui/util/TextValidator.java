/*
 * Two string checks for UI values: email syntax, and whether a value holds real content.
 */
package app.ui.util;

import android.text.TextUtils;
import android.util.Patterns;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextValidator {

    public static final boolean isValidEmail(String email) {
        // A null email throws here, so the isEmpty test below only rejects "".
        Intrinsics.checkNotNullParameter(email, "email");
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The comparisons ignore case, so "NULL" or "n/a" count as empty, while " " counts as content.
     */
    public static final boolean hasContent(String str) {
        return (str == null || StringsKt.equals(str, "", true) || StringsKt.equals(str, "N/A", true) || StringsKt.equals(str, "[]", true) || StringsKt.equals(str, "null", true) || StringsKt.equals(str, "{}", true)) ? false : true;
    }
}
