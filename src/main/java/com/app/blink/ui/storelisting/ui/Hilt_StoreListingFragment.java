/*
 * Hilt base layer for StoreListingFragment. It wraps the fragment's context and layout inflater in
 * Hilt context wrappers, lazily builds a FragmentComponentManager and, on attach, injects the
 * fragment once through StoreListingFragment_GeneratedInjector. Both onAttach overloads run the
 * same two steps in order, wrapper context first and then injection, so dependencies are in place
 * once attach returns. It also routes default ViewModel creation through Hilt's fragment factory.
 */
package com.app.blink.ui.storelisting.ui;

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

/**
 * Hilt base class of StoreListingFragment that sets up its component and performs injection.
 */
public abstract class Hilt_StoreListingFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding>
        extends BaseFragment<V, DataBinding> implements GeneratedComponentManager<Object> {
  /**
   * Built once per fragment instance from the first attached context and reused afterwards.
   * onAttach(Activity) checks that any later attach belongs to the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in fragmentComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run its body at most once per instance, although both onAttach overloads call it.
   */
  private boolean injected = false;

  public GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Within this class it is called only from fragmentComponentManager, under its lock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager( this );
  }

  private void initializeComponentContext() {
    if ( componentContext == null ) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While not attached there is no context to wrap, so this returns null instead of building
    // a wrapper around null or handing out one bound to an earlier activity.
    if ( super.getContext() == null ) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so Hilt-annotated view models are built by Hilt while others fall
    // back to the original factory.
    return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
  }

  public void inject() {
    if ( !injected ) {
      // The flag is set before the call, so a later call skips injection even if this one throws.
      // generatedComponent() must implement StoreListingFragment_GeneratedInjector, or the cast
      // fails.
      injected = true;
      ( (StoreListingFragment_GeneratedInjector) generatedComponent() ).injectStoreListingFragment(
              (StoreListingFragment) this );
    }
  }

  @Override
  public void onAttach( Context context ) {
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach( context );
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState ) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater( savedInstanceState );
    // Each call builds a new wrapper around the base inflater, so views inflated by this fragment
    // see the Hilt context.
    return LayoutInflater
            .from( FragmentComponentManager.createContextWrapper(layoutInflater, this) );
  }

  /**
   * Lazily creates the component manager of this fragment.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if ( componentManager == null ) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized( componentManagerLock ) {
        if ( componentManager == null ) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  @SuppressWarnings( "deprecation" )
  public void onAttach( Activity activity ) {
    super.onAttach( activity );

    // Read before initializeComponentContext so the check sees the wrapper from an earlier attach.
    // On the first attach it is null and the check passes. Reattaching to a different activity
    // throws IllegalStateException.
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState( contextWrapper == null
                    || FragmentComponentManager.findActivity( contextWrapper ) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
    initializeComponentContext();
    inject();
  }
}
