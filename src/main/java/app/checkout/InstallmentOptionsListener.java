/*
 * Declares one callback through which an implementer receives a FragmentInstallmentOptions
 * instance.
 */
package app.checkout;

import com.app.blink.ui.checkout.ui.FragmentInstallmentOptions;

import org.jetbrains.annotations.NotNull;

public interface InstallmentOptionsListener {
    void onInstallmentOptionsReady(@NotNull FragmentInstallmentOptions fragmentInstallmentOptions);
}
