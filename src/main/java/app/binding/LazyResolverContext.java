/*
 * Holds five Object references that are filled by one of two constructors: either resolver
 * components, a parameter resolver and a lazy value, or five views. The getters cast those
 * references back to resolver types, so they work only on instances built with the first
 * constructor; on a view-built instance the casts throw ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LazyResolverContext {

    /**
     * Typed as Object so that both constructors can fill the same fields.
     */
    public final Object components;
    public final Object typeParameterResolver;
    public final Object delegateForDefaultTypeQualifiers;
    public final Object lazyQualifiers;
    public final Object scopeProvider;

    public LazyResolverContext(resolve.ResolverComponents components, resolve.ParameterResolver typeParameterResolver, values.LazyValue delegateForDefaultTypeQualifiers) {
        super();
        checks.NullChecks.checkParameter(components, "components");
        checks.NullChecks.checkParameter(typeParameterResolver, "typeParameterResolver");
        checks.NullChecks.checkParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
        // lazyQualifiers refers to the same object as delegateForDefaultTypeQualifiers.
        // getDefaultQualifiers reads through it.
        this.lazyQualifiers = delegateForDefaultTypeQualifiers;
        // Created last, after every other field is assigned, because it receives this.
        this.scopeProvider = new types.LazyTypeResolver(this, typeParameterResolver);
    }

    public qualifiers.DefaultQualifiers getDefaultQualifiers() {
        // Returns whatever the lazy value holds, cast to DefaultQualifiers. The getValue call
        // happens on each call to this getter.
        return (qualifiers.DefaultQualifiers) ((values.LazyValue) this.lazyQualifiers).getValue();
    }

    public modules.ModuleInfo getModule() {
        // Reads the module field from the components passed to the first constructor.
        return ((resolve.ResolverComponents) this.components).module;
    }

    public kotlin.reflect.jvm.internal.impl.storage.k_2 getStorageManager() {
        return ((resolve.ResolverComponents) this.components).storage;
    }

    // The same fields also hold the views of a layout when built this way.
    public LazyResolverContext(ConstraintLayout layout, ImageView imageView, RecyclerView recyclerView, TextView textView, View view) {
        this.components = layout;
        this.typeParameterResolver = imageView;
        this.delegateForDefaultTypeQualifiers = recyclerView;
        this.lazyQualifiers = textView;
        this.scopeProvider = view;
    }
}
