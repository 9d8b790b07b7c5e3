/*
 * Abstract data-binding class for a form layout built around an amount input, a submit button, six
 * lists and a set of value text views. A concrete subclass creates it through the constructor,
 * passing every view the layout binds. Only the button, the input, the lists and the value texts
 * are kept as public final fields; the containers, guidelines, label texts and separator views are
 * received but not kept. The view model is attached later through setViewModel, which subclasses
 * implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.installment.viewmodel.ApplyFormViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ApplyFormBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextInputEditText amountInput;
    public final RecyclerView historyList;
    public final RecyclerView tagList;
    public final RecyclerView planList;
    public final RecyclerView salaryList;
    public final RecyclerView detailList;
    public final RecyclerView statusList;
    public final TextView totalText;
    public final TextView feeText;
    public final TextView rateText;
    public final TextView periodText;
    public final TextView dueText;
    public final TextView balanceText;
    public final TextView creditText;
    public final TextView minText;
    public final TextView maxText;
    public final TextView noteText;
    public final TextView statusText;
    public final TextView dateText;
    /**
     * mViewModel is not final and stays null until assigned.
     */
    public ApplyFormViewModel mViewModel;

    /**
     * Arguments are matched only by position, and many share the TextView or RecyclerView type, so
     * a caller that swaps two of them still compiles but puts the wrong view into a field.
     */
    public ApplyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton, ConstraintLayout container, ConstraintLayout container2,
            ConstraintLayout container3, TextInputEditText amountInput,
            Guideline startGuideLine, Guideline endGuideLine,
            TextView infoText, TextView minTitleText, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView dueTitleText, TextView balanceTitleText, TextView creditTitleText,
            TextView textView10, TextView textView11, RecyclerView historyList,
            RecyclerView tagList, RecyclerView planList, RecyclerView salaryList,
            RecyclerView detailList, RecyclerView statusList,
            TextView totalText, TextView feeText, TextView rateText,
            TextView periodText, TextView dueText, TextView balanceText, TextView creditText,
            TextView minText, TextView maxText, TextView noteText,
            TextView statusText, TextView dateText, View separator1, View separator2,
            View separator3, View separator4, View separator5, View separator6,
            View separator7, View separator8, View separator9) {
        // The binding component, root and local field count go to ViewDataBinding, which uses the
        // count to size its tracking of observable fields; the view fields are assigned only after
        // this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.historyList = historyList;
        this.tagList = tagList;
        this.planList = planList;
        this.salaryList = salaryList;
        this.detailList = detailList;
        this.statusList = statusList;
        this.totalText = totalText;
        this.feeText = feeText;
        this.rateText = rateText;
        this.periodText = periodText;
        this.dueText = dueText;
        this.balanceText = balanceText;
        this.creditText = creditText;
        this.minText = minText;
        this.maxText = maxText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    /**
     * Declared abstract so each concrete binding decides how the view model is stored and pushed
     * to the views; no code in this class reads mViewModel.
     */
    public abstract void setViewModel(ApplyFormViewModel viewModel);
}
