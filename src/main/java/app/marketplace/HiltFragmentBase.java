/*
 * Base fragment that adds Hilt injection to BaseFragment. Either onAttach overload builds a
 * component context wrapper once and then injects the fragment through the generated component.
 * generatedComponent creates the component manager lazily under componentLock. componentContext is
 * made once and then returned by getContext and checked in onAttach(Activity). The injected flag
 * limits injection to one run per instance. That run casts the component to
 * MarketPlaceFragmentInjector and this to MarketPlaceFragment, so only a MarketPlaceFragment
 * subclass can complete it.
 */
package app.marketplace;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.blink.ui.marketplace.MarketPlaceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends BaseFragment<V, DataBinding> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully
   * constructed.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The wrapper is kept once made, so a second attach to a different activity would leave it
    // bound to the old one. This check fails before that can happen.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  // Creates the component manager lazily under double-checked locking.
  @NonNull
  @Override
  public final Object generatedComponent() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public ContextWrapper componentContext;

  public void inject(){
    if (!injected) {
      injected = true;
      ((MarketPlaceFragmentInjector) generatedComponent())
              .inject((MarketPlaceFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped again so that views inflated for this fragment get a context tied to
    // the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
