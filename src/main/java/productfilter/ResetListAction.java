/*
 * One-argument callback that resets the search results. It scrolls the list to the top, empties
 * the view model's products, hands that empty list to the adapter and hides the content layout.
 */
package productfilter;

import android.view.View;
import app.binding.SearchBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.product.ui.SearchFragment;
import com.app.blink.ui.product.viewmodel.SearchViewModel;

import java.util.ArrayList;

public final class ResetListAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final SearchFragment fragment;

    public ResetListAction(SearchFragment fragment) {
        // Arity 1 is passed to the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        Boolean value = (Boolean) obj;
        SearchFragment searchFragment = this.fragment;
        ((SearchBinding) searchFragment.getDataBinding()).recyclerView.scrollToPosition(0);
        // The layout manager is scrolled as well, and only when one is set, since getLayoutManager
        // can return null.
        RecyclerView.LayoutManager layoutManager = ((SearchBinding) searchFragment.getDataBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
        ((SearchViewModel) searchFragment.getViewModel()).setProducts(new ArrayList<>());
        // The adapter gets the same new empty list the view model now holds, so both agree on zero
        // products.
        searchFragment.getAdapter().addItems(((SearchViewModel) searchFragment.getViewModel()).products);
        ((SearchBinding) searchFragment.getDataBinding()).contentLayout.setVisibility(View.GONE);

        return kotlin.Unit.INSTANCE;
    }
}
