/*
 * Declares the injection entry point that fills a DealListFragment's dependencies.
 */
package app.deallist.ui;

import com.app.blink.ui.deallist.DealListFragment;

public interface DealListComponent {
    void inject(DealListFragment dealListFragment);
}
