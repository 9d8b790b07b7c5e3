/*
 * Base for data binding fragments that Hilt injects. Attaching builds a context wrapper bound to
 * this fragment and then injects its fields. getContext and the layout inflater hand out that
 * wrapper, so lookups made through them reach the fragment's component. The component manager is
 * created on the first generatedComponent call and reused by every later call. Both onAttach
 * overloads may run for one attach, and the injected flag keeps injection to one time.
 */
package app.nav.offers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.blink.ui.home.offers.OffersFragment;
import com.app.blink.ui.home.offers.OffersFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import app.base.BaseViewModel;

public abstract class HiltDataBindingFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends BaseFragment<V, DataBinding> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;

    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the manager fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Second null check under the lock: two threads that both saw null still create only
            // one manager.
            synchronized (componentLock) {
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
        // Wraps the default factory in Hilt's, which receives it as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }


    public final void initializeComponentContext() {
        // Built only once, so a later attach keeps the wrapper bound to the first context;
        // onAttach(Activity) checks for that.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    /**
     * The cast requires the concrete fragment to be an OffersFragment.
     */
    public void inject() {
        // Set before injecting, so a second onAttach call during the same attach skips injection.
        if (!injected) {
            injected = true;
            ((OffersFragment_GeneratedInjector) this.generatedComponent()).injectOffersFragment((OffersFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component context instead of the plain one.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means the first attach; otherwise the wrapper must wrap this same
        // activity, or the check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
