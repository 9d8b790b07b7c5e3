/*
 * Base fragment that gives its subclass a Hilt component and injects it once. The component
 * manager is created lazily under a lock on first request. The context returned by getContext, and
 * the one used for layout inflation, are wrapped by the component manager so they are tied to this
 * fragment's component. On attach, the wrapper is built and inject casts the component to
 * InstallmentOptionsListener and passes this fragment, which must be a FragmentInstallmentOptions.
 * Both onAttach overloads run the same steps, and the injected flag keeps injection to a single
 * run.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import com.app.blink.ui.checkout.ui.FragmentInstallmentOptions;

public abstract class HiltInstallmentOptionsBase<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends BaseFragment<V, DataBinding> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that sees a non-null manager from the unlocked check also sees it
     * fully built.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // While not attached there is no context to wrap, so this returns null instead of building
        // a wrapper around null or handing out one bound to an earlier activity.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment come from the
        // Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once, around the context present at the first call, and is reused
        // afterwards.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            ContextWrapper wrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextWrapper = wrapper;
        }
    }

    public void inject() {
        // The flag is set before the call, so a second attach never injects again.
        if (!this.injected) {
            this.injected = true;
            InstallmentOptionsListener listener = (InstallmentOptionsListener) generatedComponent();
            // The cast throws ClassCastException unless the concrete fragment is a
            // FragmentInstallmentOptions.
            FragmentInstallmentOptions fragment = (FragmentInstallmentOptions) this;
            listener.onInstallmentOptionsReady(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first so that super.getContext is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself so layouts inflated for this fragment use the component's
        // context.
        ContextWrapper wrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
        return LayoutInflater.from(wrapper);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment attached again to a different activity fails this check with
        // IllegalStateException, because its wrapper still points at the first activity.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
