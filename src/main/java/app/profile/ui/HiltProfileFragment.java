package app.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import com.app.blink.ui.profile.ProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltProfileFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends BaseFragment<V,DataBinding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    // Context wrapper handed out in place of the fragment's own context.
    public ContextWrapper contextWrapper;
    // Component cache
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the first creation in generatedComponent. The volatile field lets the unlocked null
     * check see a fully built manager.
     */
    public final Object componentLock = new Object();
    // Makes sure the fragment is injected only once.
    public boolean injected = false;

    /**
     * Double-checked so that one FragmentComponentManager is created per fragment, even with
     * concurrent callers.
     */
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

    // Make sure we use Hilt's context whenever we leak this context outside the fragment.
    @Override
    public Context getContext() {
        // While not attached there is no context to wrap, so this returns null instead of building
        // a wrapper around null or handing out one bound to an earlier activity.
        if (super.getContext() == null) {
            return null;
        }
        // make sure not to initialize the context twice
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Keeps the wrapper built from the first context super returned.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, because both onAttach overloads can run for the same attach.
            injected = true;
            // The component must implement ProfileFragmentInjector and this must be a
            // ProfileFragment, or a cast throws ClassCastException.
            ProfileFragmentInjector fragmentInjector = ((ProfileFragmentInjector) generatedComponent());
            fragmentInjector.injectProfileFragment((ProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Inflates views with a context wrapper tied to this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater on every call, not contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Checks that the fragment is not attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before the wrapper is created. On a first attach the wrapper is null and the
        // condition holds; later attaches must match its activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

}
