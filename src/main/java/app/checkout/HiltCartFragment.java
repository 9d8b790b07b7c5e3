/*
 * Base class that connects CartFragment to Hilt dependency injection. On attach it wraps the host
 * context with the fragment's component, then injects the fragment once through that component
 * cast to CartFragmentComponent. getContext and the layout inflater hand out component-aware
 * contexts, and the default ViewModel factory is routed through Hilt's fragment factory. The
 * concrete subclass must be CartFragment, because inject casts this to it.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.app.blink.ui.checkout.ui.CartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltCartFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends BaseFragment<V, DataBinding> implements GeneratedComponentManager {

    /**
     * volatile so a thread that reads a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injecting so that the two attach callbacks, which can both run during one attach,
     * inject only once.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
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
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built on first attach and kept afterwards; later attaches reuse it, which is why
     * onAttach(Activity) checks that the activity is unchanged.
     */
    public ContextWrapper contextWrapper;
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CartFragmentComponent) generatedComponent()).injectCartFragment((CartFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive a context backed by its component, wrapped
        // around the inflater the superclass supplies.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast when the fragment is attached to a different activity, since the stored
        // wrapper would still point at the earlier one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
