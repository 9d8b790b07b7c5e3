package productfilter;

import app.binding.SearchBinding;

import com.app.blink.ui.product.ui.SearchFragment;

/**
 * Hides the content layout whatever Boolean it receives.
 */
public final class HideNoDataAction extends hg.Lambda implements gg.Function1 {
    public final SearchFragment fragment;

    public HideNoDataAction(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        ((SearchBinding) this.fragment.getDataBinding()).contentLayout.setVisibility(8);
        return uf.Unit.a;
    }
}
