/*
 * One-argument callback for the search screen that hides its content layout and returns Unit,
 * whatever Boolean value it receives.
 */
package productfilter;

import android.view.View;
import app.binding.SearchBinding;

import com.app.blink.ui.product.ui.SearchFragment;

public final class HideNoDataAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final SearchFragment fragment;

    public HideNoDataAction(SearchFragment fragment) {
        // Arity 1 is passed to the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        Boolean value = (Boolean) obj;
        ((SearchBinding) this.fragment.getDataBinding()).contentLayout.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
