/*
 * Injection target that HiltSearchFragmentBase casts its fragment component to when attaching.
 */
package productfilter;

import com.app.blink.ui.product.ui.SearchFragment;

public interface SearchFragmentInjector {
    void injectSearchFragment(SearchFragment searchFragment);
}
