package app.productdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.blink.ui.productdetail.ProductDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import app.base.BaseViewModel;

/**
 * Base for the product detail fragment's Hilt injection. Both onAttach overloads end in the same
 * steps, and those steps run only once, so calling both is harmless.
 */
public abstract class HiltViewBindingFragment<V extends BaseViewModel, DataBinding extends ViewDataBinding>
        extends BaseFragment<V, DataBinding> implements GeneratedComponentManager {
    // ViewComponentManager.FragmentContextWrapper context
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked creation. The volatile field lets later calls skip the lock, and the second
     * null test under the lock stops two threads from each creating a manager.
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

    /**
     * Inject the component, this is called into {@link #onAttach(Context)}
     */
    public void inject() {
        // The flag turns the second onAttach call into a no-op. The cast means every concrete
        // subclass must be a ProductDetailFragment.
        if (!injected) {
            injected = true;
            ProductDetailComponent component = (ProductDetailComponent) this.generatedComponent();
            component.injectProductDetailFragment((ProductDetailFragment) this);
        }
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

    /**
     * The wrapper is built once and kept for the fragment's lifetime. Later calls reuse it even if
     * super.getContext() changes.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Wraps the inflater so views inflated for this fragment get a FragmentContextWrapper tied to
     * this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Get the base inflater
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Create an inflater in the fragment context
        LayoutInflater baseInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));

        return baseInflater;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Ensure that any requested context is the one that we are already holding onto
        // For cases where onAttach(Activity) is called multiple times.
        boolean isCreationContext = this.componentContext == null
                || FragmentComponentManager.findActivity(this.componentContext) == activity;
        // Fails when a wrapper already exists for a different activity, which happens if this
        // fragment instance is reused across activities.
        Preconditions.checkState(isCreationContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
