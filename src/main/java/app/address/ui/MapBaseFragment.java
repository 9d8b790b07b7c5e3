/*
 * Supplies Hilt injection to MapFragment on top of BaseFragment. The component manager is created
 * lazily once and shared. Attaching wraps the host context once and injects once. getContext, the
 * layout inflater and the view-model factory all draw on that wrapper or component, so the
 * fragment must be attached before they give useful results.
 */
package app.address.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.blink.ui.address.fragment.MapFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import app.base.BaseViewModel;

public abstract class MapBaseFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends BaseFragment<V, DataBinding> implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Lets the two attach overloads share one injection: whichever runs first sets it.
     */
    public boolean injected = false;
    /**
     * Created from the first attached context and kept afterwards, which is why a reattach to a
     * different activity fails the check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (componentManager == null) {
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
        // Hilt's factory wraps the base factory and falls back to it for view models Hilt does not
        // supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }



    public final void initializeComponentContext() {
        // Wraps only the first context. Later calls return early and keep that wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a second attach call skips injection. The casts
            // assume the concrete class is MapFragment and the component implements
            // MapFragmentInjector.
            injected = true;
            ((MapFragmentInjector) generatedComponent()).injectMapFragment((MapFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both attach overloads end here, and the guards make the second pass do nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, letting them reach its
        // component.
        return LayoutInflater
                .from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contentWrapper = contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet. Otherwise it holds
        // only when the existing wrapper belongs to this same activity.
        Preconditions.checkState(
                contentWrapper == null
                        || FragmentComponentManager.findActivity(contentWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
