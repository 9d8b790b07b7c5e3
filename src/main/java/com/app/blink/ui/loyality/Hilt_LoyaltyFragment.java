/*
 * Connects LoyaltyFragment to Hilt. The fragment component is created on first request; the
 * context and inflater are wrapped so lookups resolve through that component; injection runs once,
 * from whichever onAttach overload comes first. View models come from Hilt's fragment factory
 * wrapped around the default one. The wrapper, component manager and injected flag last for the
 * whole instance, so it can attach to only one activity, and onAttach(Activity) checks this.
 */
package com.app.blink.ui.loyality;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for LoyaltyFragment: wraps the context, builds the fragment component lazily, injects
 * once on attach and supplies view models through the injection-aware factory.
 */
public abstract class Hilt_LoyaltyFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding>
        extends BaseFragment<V, DataBinding> implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets later calls skip the lock, and
        // the second check inside the lock stops two threads from each creating a manager.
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
        return componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper is built once, around the first attached context, and reused from then on.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fails when the kept wrapper belongs to another activity, as with a retained
        // fragment reattached after its activity was recreated.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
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
        // Wrapping the inflater's context lets views inflated for this fragment reach the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // In androidx, onAttach(Context) also calls onAttach(Activity), so inject is reached twice
        // on each attach. The flag limits injection to the first call.
        if (!injected) {
            injected = true;
            ((LoyaltyFragment_GeneratedInjector) generatedComponent()).injectLoyaltyFragment((LoyaltyFragment) this);
        }
    }
}
