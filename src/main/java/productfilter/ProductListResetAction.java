/*
 * A one-argument Kotlin function that ignores its argument and empties the product list. It
 * scrolls to the top, replaces products with a new empty list, hands that list to the adapter and
 * hides topLayout. It returns Unit.INSTANCE, as Function1 callers expect.
 */
package productfilter;

import android.view.View;
import com.app.blink.model.Product;
import com.app.blink.ui.product.ui.ProductListFragment;
import com.app.blink.ui.product.viewmodel.ProductListViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductListResetAction extends Lambda<Unit>
 implements Function1<Object, Unit>
{
    public final ProductListFragment fragment;

    public ProductListResetAction(ProductListFragment fragment)
    {
        // super(1) declares an arity of one to Kotlin's Lambda base class.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj)
    {
        fragment.getDataBinding().recyclerMain.scrollToPosition(0);
        ProductListViewModel viewModel = fragment.getViewModel();
        ArrayList<Product> list = new ArrayList<>();
        viewModel.products = list;
        // The adapter gets the new empty list instance, the same one the view model now holds.
        fragment.getProductAdapter().addItems(fragment.getViewModel().products);
        fragment.getDataBinding().topLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
