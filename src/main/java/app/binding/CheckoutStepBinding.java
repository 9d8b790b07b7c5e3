/*
 * Abstract data-binding base that keeps twelve step views (four icons, four texts and four
 * indicators) as fields, and leaves the variable to subclasses through setCount. The constructor
 * also takes the four ConstraintLayout sections and linStatus but does not store them, so those
 * are reachable only through the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of row_order_status: four order steps, each with an indicator, an icon and a label.
 * Its one variable is the order's current step.
 */
public abstract class CheckoutStepBinding extends ViewDataBinding {
    public final AppCompatImageView stepOneIcon;
    public final AppCompatImageView stepTwoIcon;
    public final AppCompatImageView stepThreeIcon;
    public final AppCompatImageView stepFourIcon;
    public final TextView stepOneText;
    public final TextView stepTwoText;
    public final TextView stepThreeText;
    public final TextView stepFourText;
    public final View stepOneIndicator;
    public final View stepTwoIndicator;
    public final View stepThreeIndicator;
    public final View stepFourIndicator;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public Integer mStatus;

    /**
     * Icons, texts and indicators arrive in the order four, three, one, two, unlike the fields;
     * each is assigned by name, so callers must keep this order or the steps swap.
     */
    public CheckoutStepBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintCompleted, ConstraintLayout constraintDelivered,
            ConstraintLayout constraintPreparing, ConstraintLayout constraintReadyForDispatch,
            AppCompatImageView stepFourIcon, AppCompatImageView stepThreeIcon, AppCompatImageView stepOneIcon,
            AppCompatImageView stepTwoIcon, LinearLayoutCompat linStatus, TextView stepFourText,
            TextView stepThreeText, TextView stepOneText, TextView stepTwoText, View stepFourIndicator,
            View stepThreeIndicator, View stepOneIndicator, View stepTwoIndicator) {
        // localFieldCount tells ViewDataBinding how many observed fields to track.
        super(bindingComponent, root, localFieldCount);
        this.stepOneIcon = stepOneIcon;
        this.stepTwoIcon = stepTwoIcon;
        this.stepThreeIcon = stepThreeIcon;
        this.stepFourIcon = stepFourIcon;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepFourText = stepFourText;
        this.stepOneIndicator = stepOneIndicator;
        this.stepTwoIndicator = stepTwoIndicator;
        this.stepThreeIndicator = stepThreeIndicator;
        this.stepFourIndicator = stepFourIndicator;
    }

    /**
     * The layout's one variable is set here; a subclass decides how it reaches the step views.
     */
    public abstract void setCount(Integer count);
}
