/*
 * Sets up the Hilt component for a notifications fragment and injects it once on attach.
 * generatedComponent creates the fragment's component manager lazily. getContext and
 * onGetLayoutInflater hand out context wrappers tied to that component. Both onAttach overloads
 * build the context wrapper first and then inject. The injected flag and the null-checked wrapper
 * make repeated attach calls do no extra work, while the activity check stops the fragment from
 * being attached again to a different activity.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import com.app.blink.ui.notifications.NotificationsFragment;
import com.app.blink.ui.notifications.NotificationsFragment_GeneratedInjector;

/**
 * Hilt base class of NotificationsFragment that sets up its component and performs injection.
 */
public abstract class BaseNotificationsFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding>
        extends BaseFragment<V, DataBinding> implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach and kept afterwards, so it stays tied to the first activity the
   * fragment was attached to.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so that the double-checked creation in generatedComponent hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so when both onAttach overloads run for the same attach,
    // only the first one injects.
    if (!injected) {
      injected = true;
      ((NotificationsFragment_GeneratedInjector) generatedComponent()).injectNotificationsFragment((NotificationsFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only a later attach can fail this check. On the first attach componentContext is null; after
    // that, the wrapper's activity must be the one passed now.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views it inflates resolve their dependencies through
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
