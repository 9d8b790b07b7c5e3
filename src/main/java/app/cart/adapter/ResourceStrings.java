/*
 * Appends a string resource's text to the given builder, mutating it, and returns the builder's
 * whole contents.
 */
package app.cart.adapter;

import android.content.Context;

public final class ResourceStrings {
    public static String appendResourceString(Context context, int resId, StringBuilder stringBuilder) {
        stringBuilder.append(context.getString(resId));
        return stringBuilder.toString();
    }
}
