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
     * Bound values; subclasses set them through setVisibleFlag and setCheckedFlag.
     */
    public Boolean visibleFlag;
    public Boolean checkedFlag;

    public final SwitchCompat switchWidget;
    public final NestedScrollView nestedScrollConsumer;
    public final RecyclerView settingsList;
    public final AppCompatTextView settingTitle;
    public final AppCompatTextView settingSubtitle;
    public final CartChargesBinding bindingDeliveryCharges;
    public final ActionItemBinding bindingToolbar;
    public final SummarySectionBinding bindingDeliveryAddress;
    public final NotifyMeButtonListBinding bindingFoot;
    public final CartChargesBinding bindingEmptyCart;
    public final CartChargesBinding bindingEmpty;
    public final CartChargesBinding bindingEmptyList;

    public final CartChargesBinding filterBinding;
    public final View settingDivider;

    /**
     * Arguments are stored by position, not by name: inclList goes to filterBinding, footerInc to
     * bindingEmptyCart, emptyCart to bindingEmpty and scrollView to nestedScrollConsumer. Five of
     * them share the CartChargesBinding type, so a subclass that swaps two still compiles but
     * binds the wrong section.
     */
    public SettingsBinding(Object component, View root, int minFields,
                                    NotifyMeButtonListBinding foot,
                                    CartChargesBinding delCharges,
                                    CartChargesBinding inclList,
                                    ActionItemBinding toolbar,
                                    SummarySectionBinding delAddr,
                                    CartChargesBinding footerInc,
                                    CartChargesBinding emptyCart,
                                    CartChargesBinding emptyList,
                                    NestedScrollView scrollView,
                                    RecyclerView settingsList,
                                    AppCompatTextView rewardsFooter,
                                    AppCompatTextView settingTitle,
                                    AppCompatTextView settingSubtitle,
                                    SwitchCompat switchWidget,
                                    View settingDivider) {
        super(component, root, minFields);
        this.bindingFoot = foot;
        this.bindingDeliveryCharges = delCharges;
        this.filterBinding = inclList;
        this.bindingToolbar = toolbar;
        this.bindingDeliveryAddress = delAddr;
        this.bindingEmptyCart = footerInc;
        this.bindingEmpty = emptyCart;
        this.bindingEmptyList = emptyList;
        this.nestedScrollConsumer = scrollView;
        this.settingsList = settingsList;
        this.settingTitle = settingTitle;
        this.settingSubtitle = settingSubtitle;
        this.switchWidget = switchWidget;
        this.settingDivider = settingDivider;
    }

    /**
     * Each subclass implements these.
     */
    public abstract void setVisibleFlag(Boolean checked);
    public abstract void setCheckedFlag(Boolean v);

}
