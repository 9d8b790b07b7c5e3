package app.installment.nav;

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

import com.app.blink.ui.installment.ui.ApplyFormFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


/**
 * A base class to be extended by ApplyFormFragment. It injects the fragment's dependencies
 * through {@link ApplyFormFragmentInjector}.
 */
public abstract class HiltApplyFormFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding> extends BaseFragment<V,DataBinding> implements GeneratedComponentManager {
    // Context wrapper handed out in place of the fragment's own context.
    public ContextWrapper contextWrapper;
    // Component cache
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the first creation in generatedComponent. componentManager is volatile, so the
     * unlocked null check sees a fully built manager.
     */
    public final Object componentLock = new Object();
    // Makes sure the fragment is injected only once.
    public boolean injected = false;

    /**
     * Double-checked so that only one FragmentComponentManager is created per fragment, even with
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wraps whichever context super returns at the first call; later calls keep that wrapper.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so that both onAttach overloads, which can both run for one
            // attach, inject only once.
            injected = true;
            // The component must implement ApplyFormFragmentInjector and this must be an
            // ApplyFormFragment, or a cast throws ClassCastException.
            ApplyFormFragmentInjector fragmentInjector = ((ApplyFormFragmentInjector) generatedComponent());
            fragmentInjector.injectApplyFormFragment((ApplyFormFragment) this);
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
        // Builds a new wrapper around the inflater on every call instead of reusing
        // contextWrapper.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Checks that the fragment is not attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before initializeComponentContext. On a first attach the wrapper is still null and
        // the condition holds; a later attach is compared with the activity of the existing
        // wrapper.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
