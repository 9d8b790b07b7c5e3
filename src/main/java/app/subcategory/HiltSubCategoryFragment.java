/*
 * Base fragment that connects a subclass to Hilt dependency injection. It lazily creates one
 * FragmentComponentManager and wraps the host context so that views and view models can reach the
 * component. It injects the fragment on attach: both onAttach overloads first create the wrapped
 * context and then call inject, and the injected flag stops the second call from injecting again.
 */
package app.subcategory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.blink.ui.home.subcategories.SubCategoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import app.base.BaseFragment;
import app.base.BaseViewModel;

public abstract class HiltSubCategoryFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends BaseFragment<V, DataBinding> implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   /**
    * volatile so that the double-checked creation in generatedComponent hands other threads a
    * fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // The second null check inside the lock stops two threads that both saw null from each
         // creating a manager.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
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
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt wraps the default factory so that view models created through it can receive injected
      // dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initializeComponentContext() {
      // The wrapper is created once and kept, so later attaches reuse the first one.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   public void inject() {
      // The flag makes injection run once even though both onAttach overloads call this method.
      // The casts below require the component to implement SubCategoryFragmentInjector and this
      // fragment to be a SubCategoryFragment.
      if (!this.injected) {
         this.injected = true;
         ((SubCategoryFragmentInjector) this.generatedComponent()).inject((SubCategoryFragment) this);
      }

   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @CallSuper
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      // Wrapping the inflater's context lets views inflated by this fragment reach the same
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
   }

   @CallSuper
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Once a wrapper exists, a later attach must be to the activity it was built on, or
      // checkState throws.
      Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
