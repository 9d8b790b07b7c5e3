/*
 * Concrete data binding for a four-step order progress tracker. Each step has an icon, a label and
 * a divider, and their tint, text color, font and background are all chosen from one status
 * number. executeBindings reads and clears the dirty flags under the object lock and derives four
 * tests on the status: equal to 2, equal to 3, equal to 4, and below 2. It then picks a style for
 * each step from those tests and writes everything to the views in a single pass. invalidateAll,
 * which the constructor calls, sets bit 0x2 and schedules that pass.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;
import com.app.blink.utils.FontsEnum;

import app.blink.imageloading.ProductBindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public class OrderStatusBinding2 extends NavigationItemBinding {

    /**
     * Maps five layout ids to binding slots 13 to 17: the LinearLayoutCompat status row and the
     * four ConstraintLayout step containers passed to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.linStatus, 13);
        VIEW_IDS.put(R.id.constraintPreparing, 14);
        VIEW_IDS.put(R.id.constraintReadyForDispatch, 15);
        VIEW_IDS.put(R.id.constraintDelivered, 16);
        VIEW_IDS.put(R.id.constraintCompleted, 17);
    }

    /**
     * invalidateAll sets bit 0x2, and 0x3 is the mask that triggers a full recompute. The higher
     * bits only record which side of each status test was taken during a pass, and two of them
     * gate the divider fallbacks.
     */
    public long dirtyFlags = -1L;

    public OrderStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private OrderStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 hold the icons, labels and dividers that are rewritten on every pass. The
        // setTag(null) calls below clear the tags that mapBindings used to find them. Tagging the
        // root with R.id.dataBinding lets the binding be looked up from that view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[15], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[13], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[6], (View) bindings[10], (View) bindings[7], (View) bindings[1], (View) bindings[4]);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        this.fourthDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Each style below is computed only when bit 0x1 or 0x2 is set; otherwise every value
        // stays null or 0 and nothing is written to the views.
        long l1 = dirtyFlags & 0x3L;
        // Starts true and is cleared only when the fourth-divider fallback finds the status is at
        // most 2.
        boolean isPastStatusTwo = true;
        int status;
        boolean isStatusThree;
        boolean isStatusTwo;
        int firstIconTint;
        int secondIconTint;
        int thirdIconTint;
        int fourthIconTint;
        int firstLabelColor;
        int secondLabelColor;
        int thirdLabelColor;
        int fourthLabelColor;
        FontsEnum firstLabelFont;
        FontsEnum secondLabelFont;
        FontsEnum thirdLabelFont;
        FontsEnum fourthLabelFont;
        Drawable firstDividerBackground;
        Drawable thirdDividerBackground;
        if (l1 != 0) {
            // the status is never bound, so it unboxes to 0
            status = ViewDataBinding.safeUnbox((Integer) null);
            isStatusThree = status == 3;
            boolean isStatusBelowTwo = status < 2;
            boolean isStatusFour = status == 4;
            isStatusTwo = status == 2;

            if (l1 != 0) {
                // Each of these four blocks records the chosen branch as bits on the local copy.
                // The else branch here sets 0x10000000, which is the bit that later enables the
                // second-divider fallback.
                if (isStatusThree) {
                    dirtyFlags |= 0x200L | 0x800L | 0x200000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L | 0x100000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isStatusBelowTwo) {
                    dirtyFlags |= 0x8L | 0x8000000L | 0x80000000L | 0x200000000L;
                } else {
                    dirtyFlags |= 0x4L | 0x4000000L | 0x40000000L | 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isStatusFour) {
                    dirtyFlags |= 0x20L | 0x80L | 0x2000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x1000L | 0x400000L;
                }
            }
            // The else branch sets 0x4000, which enables the fourth-divider fallback; when
            // isStatusTwo is true that fallback is skipped because the fourth divider uses the
            // current drawable instead.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isStatusTwo) {
                    dirtyFlags |= 0x8000L | 0x20000L | 0x800000000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x400000000L | 0x1000000000L;
                }
            }

            // Styling rule: the step whose test is true gets a white icon, a black label and a
            // semi-bold font. The other steps get a black icon (menu_icon_color for the first
            // step), a gray label and a regular font. With status 0 only isStatusBelowTwo is true,
            // so only the third step is highlighted.
            secondIconTint = isStatusThree ? ViewDataBinding.getColorFromResource(this.secondIcon, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.secondIcon, R.color.black);
            secondLabelColor = isStatusThree ? ViewDataBinding.getColorFromResource(this.secondLabel, R.color.black)
                    : ViewDataBinding.getColorFromResource(this.secondLabel, R.color.gray);
            secondLabelFont = isStatusThree ? FontsEnum.POPPINS_SEMI_BOLD : FontsEnum.POPPINS_REGULAR;
            Context context = this.thirdDivider.getContext();
            // The third divider shows the current drawable when the status is below 2 and the
            // completed drawable otherwise, so it never shows the pending drawable.
            thirdDividerBackground = isStatusBelowTwo ? AppCompatResources.getDrawable(context, R.drawable.ic_order_status_current_new)
                    : AppCompatResources.getDrawable(context, R.drawable.ic_order_status_completed);
            thirdLabelFont = isStatusBelowTwo ? FontsEnum.POPPINS_SEMI_BOLD : FontsEnum.POPPINS_REGULAR;
            thirdLabelColor = isStatusBelowTwo ? ViewDataBinding.getColorFromResource(this.thirdLabel, R.color.black)
                    : ViewDataBinding.getColorFromResource(this.thirdLabel, R.color.gray);
            thirdIconTint = isStatusBelowTwo ? ViewDataBinding.getColorFromResource(this.thirdIcon, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.thirdIcon, R.color.black);
            firstLabelColor = isStatusFour ? ViewDataBinding.getColorFromResource(this.firstLabel, R.color.black)
                    : ViewDataBinding.getColorFromResource(this.firstLabel, R.color.gray);
            firstIconTint = isStatusFour ? ViewDataBinding.getColorFromResource(this.firstIcon, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.firstIcon, R.color.menu_icon_color);
            firstDividerBackground = isStatusFour ? AppCompatResources.getDrawable(this.firstDivider.getContext(), R.drawable.ic_order_status_current_new)
                    : AppCompatResources.getDrawable(this.firstDivider.getContext(), R.drawable.ic_order_status_pending);
            if (isStatusFour) {
                firstLabelFont = FontsEnum.POPPINS_SEMI_BOLD;
            } else {
                firstLabelFont = FontsEnum.POPPINS_REGULAR;
            }
            fourthIconTint = isStatusTwo ? ViewDataBinding.getColorFromResource(this.fourthIcon, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.fourthIcon, R.color.black);
            fourthLabelFont = isStatusTwo ? FontsEnum.POPPINS_SEMI_BOLD : FontsEnum.POPPINS_REGULAR;
            fourthLabelColor = ViewDataBinding.getColorFromResource(this.fourthLabel, isStatusTwo ? R.color.black : R.color.gray);
        } else {
            firstLabelFont = null;
            fourthLabelFont = null;
            thirdLabelFont = null;
            firstDividerBackground = null;
            secondLabelFont = null;
            thirdDividerBackground = null;
            fourthIconTint = 0;
            fourthLabelColor = 0;
            secondIconTint = 0;
            secondLabelColor = 0;
            thirdLabelColor = 0;
            thirdIconTint = 0;
            status = 0;
            firstLabelColor = 0;
            firstIconTint = 0;
            isStatusThree = false;
            isStatusTwo = false;
        }

        long l2 = dirtyFlags & 0x10000000L;
        Drawable secondDividerFallback;
        // Runs only when 0x10000000 was set, meaning isStatusThree was false. It picks the
        // completed drawable for a status above 3 and the pending drawable otherwise; for example,
        // status 0 gives 0 > 3 false, so the second divider falls back to pending.
        if (l2 != 0) {
            boolean isPastStatusThree = status > 3;
            if (l2 != 0) {
                // The branch bits set here are not tested again later in this pass.
                dirtyFlags |= isPastStatusThree ? 0x80000L : 0x40000L;
            }
            if (isPastStatusThree) {
                secondDividerFallback = AppCompatResources.getDrawable(this.secondDivider.getContext(), R.drawable.ic_order_status_completed);
            } else {
                secondDividerFallback = AppCompatResources.getDrawable(this.secondDivider.getContext(), R.drawable.ic_order_status_pending);
            }
        } else {
            secondDividerFallback = null;
        }

        long l3 = dirtyFlags & 0x4000L;
        Drawable fourthDividerFallback;
        // Runs only when 0x4000 was set, meaning isStatusTwo was false. For example, status 0 is
        // at most 2, so isPastStatusTwo becomes false and the pending drawable is chosen.
        if (l3 != 0) {
            if (status <= 2) {
                isPastStatusTwo = false;
            }
            if (l3 != 0) {
                dirtyFlags |= isPastStatusTwo ? 0x2000000L : 0x1000000L;
            }
            fourthDividerFallback = AppCompatResources.getDrawable(this.fourthDivider.getContext(),
                    isPastStatusTwo ? R.drawable.ic_order_status_completed
                    : R.drawable.ic_order_status_pending);
        } else {
            fourthDividerFallback = null;
        }

        long l4 = dirtyFlags & 0x3L;
        Drawable secondDividerBackground;
        Drawable fourthDividerBackground;
        if (l4 != 0) {
            // A true step test replaces the fallback with the current drawable. Otherwise the
            // fallback is used; it was computed above because the false branch of the same test
            // set its gate bit in this pass.
            fourthDividerBackground = isStatusTwo ? AppCompatResources.getDrawable(this.fourthDivider.getContext(), R.drawable.ic_order_status_current_new)
                    : fourthDividerFallback;
            secondDividerBackground = isStatusThree ? AppCompatResources.getDrawable(this.secondDivider.getContext(), R.drawable.ic_order_status_current_new)
                    : secondDividerFallback;
        } else {
            fourthDividerBackground = null;
            secondDividerBackground = null;
        }

        if (l4 != 0) {
            // ImageView.setImageTintList exists from API 21, so on older builds the icon tints are
            // skipped while label colors, fonts and divider backgrounds are still applied.
            if (getBuildSdkInt() >= 21) {
                this.firstIcon.setImageTintList(ColorStateList.valueOf(firstIconTint));
                this.secondIcon.setImageTintList(ColorStateList.valueOf(secondIconTint));
                this.thirdIcon.setImageTintList(ColorStateList.valueOf(thirdIconTint));
                this.fourthIcon.setImageTintList(ColorStateList.valueOf(fourthIconTint));
            }
            this.firstLabel.setTextColor(firstLabelColor);
            ProductBindingAdapters.setFont(this.firstLabel, firstLabelFont);
            this.secondLabel.setTextColor(secondLabelColor);
            ProductBindingAdapters.setFont(this.secondLabel, secondLabelFont);
            this.thirdLabel.setTextColor(thirdLabelColor);
            ProductBindingAdapters.setFont(this.thirdLabel, thirdLabelFont);
            this.fourthLabel.setTextColor(fourthLabelColor);
            ProductBindingAdapters.setFont(this.fourthLabel, fourthLabelFont);
            this.firstDivider.setBackground(firstDividerBackground);
            this.secondDivider.setBackground(secondDividerBackground);
            this.thirdDivider.setBackground(thirdDividerBackground);
            this.fourthDivider.setBackground(fourthDividerBackground);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Branch bits are set only on the local copy in executeBindings and never on this
            // field, so after a pass resets it to 0 they cannot keep this returning true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing into them, which drops any bits still pending;
            // 0x2 alone already forces every style to be recomputed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Because the superclass got a localFieldCount of 0, no fields are observed, so this
        // always reports no change.
        return false;
    }
}
