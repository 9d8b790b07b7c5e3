/*
 * Declares the call through which the Hilt component injects a SubCategoryFragment.
 */
package app.subcategory;

import com.app.blink.ui.home.subcategories.SubCategoryFragment;

public interface SubCategoryFragmentInjector {
   void inject(SubCategoryFragment fragment);
}
