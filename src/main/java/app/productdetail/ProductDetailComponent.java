package app.productdetail;

import com.app.blink.ui.productdetail.ProductDetailFragment;

/**
 * The fragment component seen by ProductDetailFragment's Hilt base, which injects it through this.
 */
public interface ProductDetailComponent {
    void injectProductDetailFragment(ProductDetailFragment fragment);
}
