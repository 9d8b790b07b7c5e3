package app.binding;

import com.google.android.material.textfield.TextInputEditText;

public final class StringResourceUtil {

    /**
     * Appends a resource string to the existing StringBuilder and returns the whole string.
     */
    public static String appendResourceString(TextInputEditText view,
                                              int resId, StringBuilder sb) {
        // The caller's builder keeps the appended text, so two calls with the same builder append
        // the string twice. An unknown resId throws Resources.NotFoundException.
        sb.append(view.getResources().getString(resId));
        return sb.toString();
    }

}
