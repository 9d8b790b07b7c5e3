/*
 * Abstract binding base that exposes a TabLayout and a ViewPager2 as public final fields; the
 * constructor assigns them once, after passing the component, root and local field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeTabsBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_TAB = 0;

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public HomeTabsBaseBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            TabLayout tabLayout,
            ViewPager2 viewPager
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
