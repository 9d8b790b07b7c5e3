/*
 * Ties the order detail fragment to Hilt: attaching wraps the host context in a component context,
 * then injects the fragment a single time through its component, cast to
 * FragmentOrderDetailInjector. The component manager is created lazily under a lock in
 * generatedComponent. getContext and onGetLayoutInflater return wrappers bound to this fragment so
 * lookups and inflated views use its component. Both onAttach overloads build the context first
 * and inject second.
 */
package app.order.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.blink.ui.order.ui.FragmentOrderDetail;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import app.base.BaseViewModel;

public abstract class HiltOrderDetailFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends
    BaseFragment<V, DataBinding> implements GeneratedComponentManager {

  public ContextWrapper componentContext;
  /**
   * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Once true it stays true, so this instance is injected at most once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Gives Hilt the superclass factory as the delegate for the view model factory it builds for
    // this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Created on first call and then reused; it wraps the context super.getContext() returns at
    // that moment.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before the injector call means that, of the two onAttach overloads that
      // both call inject, only the first injects.
      injected = true;
      ((FragmentOrderDetailInjector) generatedComponent()).injectFragment((FragmentOrderDetail) this);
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
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated for this fragment get a wrapped context too, so they resolve through its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The component context is never rebuilt, so a later attach to another activity fails here
    // rather than keeping a wrapper bound to the earlier one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
