/*
 * Drives a four-step status tracker from one Integer status. setCount or setVariable stores the
 * value and marks it dirty, requestRebind schedules executeBindings, and executeBindings turns the
 * value into tints, text colors, fonts and indicator backgrounds for the four steps. The step
 * views are fields inherited from CheckoutStepBinding and are filled from the array that
 * mapBindings builds for the root view. A long of dirty bits, guarded by synchronizing on the
 * binding, is the state shared between the setter and the rebinding pass: bit 0x1 marks a new
 * status and bit 0x2 a full invalidation.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import app.blink.imageloading.ProductBindingAdapters;
import com.app.blink.R;
import com.app.blink.utils.FontsEnum;

public class OrderStatusBinding extends CheckoutStepBinding {

/**
 * Supplies slots 13 to 17 of the bindings array for views found by id. Slots 0 to 12 are read in
 * the constructor, so mapBindings is given a size of 18.
 */
@Nullable public static final SparseIntArray viewIdMap;
static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.linStatus, 13);
    viewIdMap.put(R.id.constraintPreparing, 14);
    viewIdMap.put(R.id.constraintReadyForDispatch, 15);
    viewIdMap.put(R.id.constraintDelivered, 16);
    viewIdMap.put(R.id.constraintCompleted, 17);
}

/**
 * Pending-update bits: 0x1 is set by setCount and 0x2 by invalidateAll. executeBindings adds its
 * branch bits only to its own local copy.
 */
public long dirtyFlags;

public OrderStatusBinding(@NonNull DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, viewIdMap));
}

/**
 * Slot 0 is the root ConstraintLayout. The argument order fixes which slot becomes which inherited
 * field, so moving a view to another index means changing both viewIdMap and this list.
 */
private OrderStatusBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(
            component,
            view,
            0,
            (ConstraintLayout) bindings[17],
            (ConstraintLayout) bindings[16],
            (ConstraintLayout) bindings[14],
            (ConstraintLayout) bindings[15],
            (AppCompatImageView) bindings[11],
            (AppCompatImageView) bindings[8],
            (AppCompatImageView) bindings[2],
            (AppCompatImageView) bindings[5],
            (LinearLayoutCompat) bindings[13],
            (TextView) bindings[12],
            (TextView) bindings[9],
            (TextView) bindings[3],
            (TextView) bindings[6],
            (View) bindings[10],
            (View) bindings[7],
            (View) bindings[1],
            (View) bindings[4]);
    // The -1 is replaced by 0x2 a few lines down, when invalidateAll runs.
    this.dirtyFlags = -1;
    this.stepFourIcon.setTag(null);
    this.stepThreeIcon.setTag(null);
    this.stepOneIcon.setTag(null);
    this.stepTwoIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.stepFourText.setTag(null);
    this.stepThreeText.setTag(null);
    this.stepOneText.setTag(null);
    this.stepTwoText.setTag(null);
    this.stepFourIndicator.setTag(null);
    this.stepThreeIndicator.setTag(null);
    this.stepOneIndicator.setTag(null);
    this.stepTwoIndicator.setTag(null);
    // Registering the binding under R.id.dataBinding lets the library find this binding again from
    // the root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
}

/**
 * Stores the status in the inherited mStatus before setting bit 0x1, so the rebind that
 * requestRebind schedules reads the new value. A null status later unboxes to 0 and shows step one
 * as current.
 */
@Override
public void setCount(@Nullable Integer status) {
    this.mStatus = status;
    synchronized (this) {
        dirtyFlags |= 0x1L;
    }
    // Observers of property id 42 are told of the change; setVariable routes the same id here.
    notifyPropertyChanged(42);
    super.requestRebind();
}

@Override
public void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the flags under the lock, so a setCount that arrives while this runs sets
    // fresh bits instead of being wiped.
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Integer status = this.mStatus;
    // Nonzero when either the status changed or everything was invalidated; both cases recompute
    // all four steps.
    long statusDirty = dirtyFlags & 0x3L;
    boolean pastStepTwo = true;
    boolean atStepThree;
    boolean atStepTwo;
    int statusValue;
    int stepThreeTint;
    int stepThreeTextColor;
    FontsEnum stepThreeFont;
    int stepOneTint;
    FontsEnum stepOneFont;
    int stepOneTextColor;
    int stepFourTextColor;
    int stepFourTint;
    int stepTwoTint;
    FontsEnum stepTwoFont;
    int stepTwoTextColor;
    FontsEnum stepFourFont;
    Drawable stepOneBackground;
    Drawable stepFourBackground;
    if (statusDirty != 0L) {
        // safeUnbox turns a null status into 0.
        statusValue = ViewDataBinding.safeUnbox(status);
        atStepThree = statusValue == 3;
        // Statuses 0 and 1 both count as step one, so the first step is current for anything below
        // 2. A status above 4 makes no step current; for example, 5 shows steps one to three
        // completed and step four pending.
        boolean atStepOne = statusValue < 2;
        boolean atStepFour = statusValue == 4;
        atStepTwo = statusValue == 2;
        // Each status check marks the flag bits of the branch it takes.
        if (statusDirty != 0L) {
            // Of these bits, only 0x100 (not at step three) and 0x4000 (not at step two) are read
            // again below. They decide whether the completed-or-pending background for that step
            // is built.
            if (atStepThree) {
                dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 0x200000L;
            } else {
                dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x100000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (atStepOne) {
                dirtyFlags = dirtyFlags | 0x8L | 0x20000L | 0x20000000L | 0x200000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x4L | 0x10000L | 0x10000000L | 0x100000000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (atStepFour) {
                dirtyFlags = dirtyFlags | 0x20L | 0x2000L | 0x2000000L | 0x80000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x10L | 0x1000L | 0x1000000L | 0x40000000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (atStepTwo) {
                dirtyFlags = dirtyFlags | 0x8000L | 0x800000L | 0x800000000L | 0x2000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x4000L | 0x400000L | 0x400000000L | 0x1000000000L;
            }
        }
        // A current step gets a black tint, black text and semi-bold type; any other status gives
        // menu_icon_color, gray and regular weight. For example, status 2 makes only the step two
        // icon and label black.
        int blackColor = R.color.black;
        stepThreeTint = ViewDataBinding.getColorFromResource(stepThreeIcon,
                atStepThree ? R.color.black : R.color.menu_icon_color);
        stepThreeTextColor = ViewDataBinding.getColorFromResource(stepThreeText,
                atStepThree ? R.color.black : R.color.gray);
        stepThreeFont = atStepThree ? FontsEnum.POPPINS_SEMI_BOLD : FontsEnum.POPPINS_REGULAR;
        stepOneTint = ViewDataBinding.getColorFromResource(stepOneIcon,
                atStepOne ? R.color.black : R.color.menu_icon_color);
        // Step one is never pending: below 2 it shows the current drawable, otherwise the
        // completed one. Step four, below, is current only at exactly 4 and pending otherwise.
        Context context = stepOneIndicator.getContext();
        stepOneBackground = AppCompatResources.getDrawable(
                context, atStepOne ? R.drawable.ic_order_status_current : R.drawable.ic_order_status_completed);
        stepOneFont = atStepOne ? FontsEnum.POPPINS_SEMI_BOLD : FontsEnum.POPPINS_REGULAR;
        stepOneTextColor = ViewDataBinding.getColorFromResource(stepOneText,
                atStepOne ? R.color.black : R.color.gray);
        stepFourTextColor = ViewDataBinding.getColorFromResource(stepFourText, atStepFour ? R.color.black : R.color.gray);
        stepFourTint = ViewDataBinding.getColorFromResource(stepFourIcon, atStepFour ? R.color.black : R.color.menu_icon_color);
        stepFourFont = atStepFour ? FontsEnum.POPPINS_SEMI_BOLD : FontsEnum.POPPINS_REGULAR;
        stepFourBackground = AppCompatResources.getDrawable(stepFourIndicator.getContext(), atStepFour
                        ? R.drawable.ic_order_status_current
                        : R.drawable.ic_order_status_pending);
        stepTwoTint = ViewDataBinding.getColorFromResource(stepTwoIcon, atStepTwo ? blackColor : R.color.menu_icon_color);
        stepTwoFont = atStepTwo ? FontsEnum.POPPINS_SEMI_BOLD : FontsEnum.POPPINS_REGULAR;
        stepTwoTextColor = ViewDataBinding.getColorFromResource(stepTwoText, atStepTwo ? R.color.black : R.color.gray);
    } else {
        // With no status bits set, the last block applies nothing, so these defaults never reach
        // the views.
        stepFourFont = null;
        stepOneBackground = null;
        stepTwoFont = null;
        stepThreeFont = null;
        stepFourBackground = null;
        stepOneFont = null;
        statusValue = 0;
        stepTwoTextColor = 0;
        stepOneTint = 0;
        stepThreeTint = 0;
        stepTwoTint = 0;
        stepThreeTextColor = 0;
        stepOneTextColor = 0;
        stepFourTextColor = 0;
        stepFourTint = 0;
        atStepThree = false;
        atStepTwo = false;
    }

    // Built only when the status is not 3; at 3 the current drawable replaces it further down.
    // Example: status 4 gives the completed drawable and status 1 the pending one.
    long stepThreeBackgroundDirty = dirtyFlags & 0x100L;
    Drawable stepThreeBackground;
    if (stepThreeBackgroundDirty != 0L) {
        boolean pastStepThree = statusValue > 3;
        if (stepThreeBackgroundDirty != 0L) {
            dirtyFlags |= pastStepThree ? 0x80000L : 0x40000L;
        }
        if (pastStepThree) {
            stepThreeBackground = AppCompatResources.getDrawable(
                    stepThreeIndicator.getContext(), R.drawable.ic_order_status_completed);
        } else {
            stepThreeBackground = AppCompatResources.getDrawable(
                    stepThreeIndicator.getContext(), R.drawable.ic_order_status_pending);
        }
    } else {
        stepThreeBackground = null;
    }

    // pastStepTwo starts true and is cleared for statuses up to 2, so status 1 shows pending and
    // status 3 or 4 shows completed. At exactly 2 this block is skipped and the current drawable
    // is used instead.
    long stepTwoBackgroundDirty = dirtyFlags & 0x4000L;
    Drawable finishedStepTwoBackground;
    if (stepTwoBackgroundDirty != 0L) {
        if (statusValue <= 2) {
            pastStepTwo = false;
        }
        if (stepTwoBackgroundDirty != 0L) {
            dirtyFlags |= pastStepTwo ? 0x8000000L : 0x4000000L;
        }
        finishedStepTwoBackground = AppCompatResources.getDrawable(stepTwoIndicator.getContext(),
                pastStepTwo ? R.drawable.ic_order_status_completed : R.drawable.ic_order_status_pending);
    } else {
        finishedStepTwoBackground = null;
    }

    long statusApplied = dirtyFlags & 0x3L;
    Drawable stepTwoBackground;
    // Overrides the step two and step three backgrounds with the current drawable for the step the
    // status names. Trace for status 3: step one completed, step two completed, step three
    // current, step four pending.
    if (statusApplied != 0L) {
        if (atStepThree) {
            stepThreeBackground = AppCompatResources.getDrawable(
                    stepThreeIndicator.getContext(), R.drawable.ic_order_status_current);
        }
        if (atStepTwo) {
            stepTwoBackground = AppCompatResources.getDrawable(
                    stepTwoIndicator.getContext(), R.drawable.ic_order_status_current);
        } else {
            stepTwoBackground = finishedStepTwoBackground;
        }
    } else {
        stepThreeBackground = null;
        stepTwoBackground = null;
    }

    if (statusApplied != 0L) {
        // setImageTintList exists only from API 21, so older builds keep the icons' own colors
        // while text, fonts and backgrounds still update.
        if (getBuildSdkInt() >= 21) {
            stepFourIcon.setImageTintList(ColorStateList.valueOf(stepFourTint));
            stepThreeIcon.setImageTintList(ColorStateList.valueOf(stepThreeTint));
            stepOneIcon.setImageTintList(ColorStateList.valueOf(stepOneTint));
            stepTwoIcon.setImageTintList(ColorStateList.valueOf(stepTwoTint));
        }
        stepFourText.setTextColor(stepFourTextColor);
        ProductBindingAdapters.setFont(stepFourText, stepFourFont);
        stepThreeText.setTextColor(stepThreeTextColor);
        ProductBindingAdapters.setFont(stepThreeText, stepThreeFont);
        stepOneText.setTextColor(stepOneTextColor);
        ProductBindingAdapters.setFont(stepOneText, stepOneFont);
        stepTwoText.setTextColor(stepTwoTextColor);
        ProductBindingAdapters.setFont(stepTwoText, stepTwoFont);
        stepFourIndicator.setBackground(stepFourBackground);
        stepThreeIndicator.setBackground(stepThreeBackground);
        stepOneIndicator.setBackground(stepOneBackground);
        stepTwoIndicator.setBackground(stepTwoBackground);
    }
}

@Override
public boolean hasPendingBindings() {
    synchronized (this) {
        // Any remaining bit, including the 0x2 set at construction, means a rebind is still due.
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
}

@Override
public void invalidateAll() {
    synchronized (this) {
        // Assignment rather than OR: any earlier 0x1 is dropped, since 0x2 alone already makes
        // executeBindings recompute everything.
        dirtyFlags = 0x2L;
    }
    super.requestRebind();
}

@Override
public boolean setVariable(int variableId, Object variable) {
    // Only id 42 is handled, and a non-Integer value fails the cast with ClassCastException. Any
    // other id returns false, so the caller knows nothing was set.
    if (42 == variableId) {
        setCount((Integer) variable);
        return true;
    }
    return false;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed up is 0, so there is
    // never a field change to react to.
    return false;
}

}
