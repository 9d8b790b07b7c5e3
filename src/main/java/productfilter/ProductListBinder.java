/*
 * Contract with one method that takes a ProductListFragment to work on.
 */
package productfilter;

import com.app.blink.ui.product.ui.ProductListFragment;

public interface ProductListBinder {
    void injectProductListFragment(ProductListFragment fragment);
}
