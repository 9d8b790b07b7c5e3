/*
 * Handles a tap on a feedback reason. It flips that row's selected flag, redraws the list, then
 * recomputes two LiveData flags on ViewModelDeleteAccount from every row.
 */
package userprofile;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.userprofile.FragmentDeleteFeedback;
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.CancelReasonResponse;

public final class DeleteFeedbackToggleHandler extends Lambda implements Function1 {
    public final FragmentDeleteFeedback fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is a row index into the view model's items and must be in range for get.
        int i = ((Number) obj).intValue();
        boolean selected = ((ViewModelDeleteAccount) fragment.getViewModel()).items.get(i).selected;
        ((ViewModelDeleteAccount) fragment.getViewModel()).items.get(i).selected = !selected;
        RecyclerView.Adapter adapter = fragment.adapter;
        // notifyDataSetChanged rebinds every row, not just position i.
        adapter.notifyDataSetChanged();
        Iterable<CancelReasonResponse.DeleteReason> items = ((ViewModelDeleteAccount) fragment.getViewModel()).items;

        boolean zeroReasonSelected = false;
        boolean anySelected = false;

        // a selected reason with id 0 sets both flags, any other selected reason only the second
        for (CancelReasonResponse.DeleteReason item : items) {
            if (item.selected) {
                Integer itemId = item.id;
                // The null test must come first, because comparing a null Integer with 0 would
                // unbox it and throw; a null id counts as an ordinary reason.
                if (itemId == null || itemId != 0) {
                    anySelected = true;
                } else {
                    zeroReasonSelected = true;
                    anySelected = true;
                }
            }
        }
        // Selecting ids 3 and 0 sets isEnabled true and anyReasonSelected true. Selecting only 3 sets
        // false and true. Selecting none sets both false.
        ViewModelDeleteAccount viewModel = (ViewModelDeleteAccount) fragment.getViewModel();
        viewModel.isEnabled.setValue(zeroReasonSelected);
        viewModel.anyReasonSelected.setValue(anySelected);
        // Kotlin's Function1 must return an object, so Unit.INSTANCE is returned as the no-value
        // result.
        return Unit.INSTANCE;
    }

    public DeleteFeedbackToggleHandler(FragmentDeleteFeedback feedback) {
        super(1);
        this.fragment = feedback;
    }
}
