/*
 * Resolves a string resource through the view's resources and passes it to the binding's
 * setValue().
 */
package app.binding;

import android.view.View;

public final class ViewTextUtils {
    public static void setTextFromResource(
            View view, int resId, CartChargesBinding binding) {
        binding.setValue(view.getResources().getString(resId));
    }
}
