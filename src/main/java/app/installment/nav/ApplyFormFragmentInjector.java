package app.installment.nav;

import com.app.blink.ui.installment.ui.ApplyFormFragment;

/**
 * A fragment injector to inject dependencies into ApplyFormFragment.
 */
public interface ApplyFormFragmentInjector {
    /**
     * Implemented by the component; HiltApplyFormFragment.inject casts to this type.
     */
    void injectApplyFormFragment(ApplyFormFragment applyFormFragment);
}
