/*
 * Abstract base binding for a four-row navigation layout that keeps an icon, a label and a divider
 * for each row. The constructor also receives the row containers. It passes the binding component,
 * the root view and the observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationItemBinding extends ViewDataBinding {
    /**
     * Fields are grouped by row, and each row has the same three views.
     */
    public final AppCompatImageView firstIcon;
    public final View firstDivider;
    public final TextView firstLabel;

    public final AppCompatImageView fourthIcon;
    public final View fourthDivider;
    public final TextView fourthLabel;

    public final AppCompatImageView secondIcon;
    public final View secondDivider;
    public final TextView secondLabel;

    public final AppCompatImageView thirdIcon;
    public final View thirdDivider;
    public final TextView thirdLabel;

    public NavigationItemBinding(Object obj, View view, int i,
                                    ConstraintLayout container, ConstraintLayout first, ConstraintLayout second,
                                    ConstraintLayout third, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
                                    AppCompatImageView iconThird, AppCompatImageView iconFourth,
                                    LinearLayoutCompat fourth, TextView txtFirst, TextView txtSecond,
                                    TextView txtThird, TextView txtFourth, View dividerFirst,
                                    View dividerSecond, View dividerThird, View dividerFourth) {
        // Arguments are matched to fields by name, not by position: icons first, then labels, then
        // dividers.
        super(obj, view, i);
        this.firstIcon = iconFirst;
        this.secondIcon = iconSecond;
        this.thirdIcon = iconThird;
        this.fourthIcon = iconFourth;
        this.firstLabel = txtFirst;
        this.secondLabel = txtSecond;
        this.thirdLabel = txtThird;
        this.fourthLabel = txtFourth;
        this.firstDivider = dividerFirst;
        this.secondDivider = dividerSecond;
        this.thirdDivider = dividerThird;
        this.fourthDivider = dividerFourth;
    }
}
