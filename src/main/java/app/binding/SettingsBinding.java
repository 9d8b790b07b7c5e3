/*
 * Declares an abstract data binding for a screen built from included sections: it keeps a scroll
 * view, a list, text views, a switch and a plain View alongside eight nested bindings of included
 * layouts, and leaves two Boolean setters to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base data binding for a settings screen with included section bindings.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * Boxed flags that start null and are not written by this class; what assigns them depends on
     * the subclass.
     */
    public Boolean loadingFlag;
    public Boolean checkedFlag;

    public final SwitchCompat toggleSwitch;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerCart;
    public final AppCompatTextView titleView;
    public final AppCompatTextView txtTotal;
    /**
     * Nested bindings are held by reference, so their views are reached through each nested
     * binding rather than through this class.
     */
    public final CartChargesBinding listBinding;
    public final ActionItemBinding toolbarBinding;
    public final ImageCardItemBinding sectionBinding;
    public final NotifyMeButtonListBinding headerBinding;
    public final CartChargesBinding subtotalBinding;
    public final CartChargesBinding bannerBinding;
    public final CartChargesBinding emptyBinding;

    public final CartChargesBinding filterBinding;
    public final View viewDisableTouch;

    /**
     * Arguments are stored by position, not by name: inclList goes to filterBinding, footerInc to
     * subtotalBinding and emptyCart to bannerBinding. Five of
     * them share the CartChargesBinding type, so a subclass that swaps two still compiles but
     * binds the wrong section.
     */
    public SettingsBinding(Object component, View root, int minFields,
                                    NotifyMeButtonListBinding foot,
                                    CartChargesBinding delCharges,
                                    CartChargesBinding inclList,
                                    ActionItemBinding toolbar,
                                    ImageCardItemBinding delAddr,
                                    CartChargesBinding footerInc,
                                    CartChargesBinding emptyCart,
                                    CartChargesBinding emptyList,
                                    NestedScrollView scrollView,
                                    RecyclerView recyclerCart,
                                    AppCompatTextView rewardsFooter,
                                    AppCompatTextView titleView,
                                    AppCompatTextView txtTotal,
                                    SwitchCompat toggleSwitch,
                                    View viewDisableTouch) {
        // super must run first; after it each of the fourteen final fields is assigned exactly
        // once.
        super(component, root, minFields);
        // Beyond the cases the comment above lists, foot becomes headerBinding, delCharges
        // listBinding, delAddr sectionBinding and emptyList emptyBinding.
        this.headerBinding = foot;
        this.listBinding = delCharges;
        this.filterBinding = inclList;
        this.toolbarBinding = toolbar;
        this.sectionBinding = delAddr;
        this.subtotalBinding = footerInc;
        this.bannerBinding = emptyCart;
        this.emptyBinding = emptyList;
        this.scrollView = scrollView;
        this.recyclerCart = recyclerCart;
        this.titleView = titleView;
        this.txtTotal = txtTotal;
        this.toggleSwitch = toggleSwitch;
        this.viewDisableTouch = viewDisableTouch;
    }

    /**
     * Both setters are abstract, so whether either writes loadingFlag or checkedFlag, and how the
     * views react, is left to the implementing subclass.
     */
    public abstract void setVisibleFlag(Boolean checked);
    public abstract void setCheckedFlag(Boolean v);

}
