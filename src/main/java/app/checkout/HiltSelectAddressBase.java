/*
 * Base fragment for the address selection screen that attaches a Hilt component and injects the
 * subclass once. The component manager is made on first request under double-checked locking. The
 * fragment's context, its layout inflater and its view model factory are all wrapped through that
 * manager. Each onAttach overload first builds the context wrapper, then passes this fragment as a
 * SelectAddressFragment to the component viewed as SelectAddressListener.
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
import com.app.blink.ui.checkout.ui.SelectAddressFragment;

public abstract class HiltSelectAddressBase<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends BaseFragment<V, DataBinding> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the lock-free read in generatedComponent never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltSelectAddressBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once a manager exists; the inner one keeps a second
        // thread from replacing it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // While not attached there is no context to wrap, so this returns null instead of building
        // a wrapper around null or handing out one bound to an earlier activity.
        if (super.getContext() == null) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained from this fragment are created by Hilt's factory wrapped around the
        // inherited default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once from the context in place at first use and reused from then on.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        // Flag set before the callback, so injection happens at most once. The component must
        // implement SelectAddressListener, and the concrete class must be a SelectAddressFragment,
        // or the casts throw.
        if (!injected) {
            injected = true;
            ((SelectAddressListener) generatedComponent()).onAddressSelectorReady((SelectAddressFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach comes first, so super.getContext is available to the wrapper.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater wraps the inherited one, making layout inflation use the component
        // context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is attached to an activity other than the
        // one its wrapper was built on.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
