/*
 * Shows a bottom-anchored, single-select list of SortModel options with headings and two buttons,
 * and reports the outcome to an optional SubFilterListener. onCreateDialog sets up the window,
 * onCreateView inflates the binding, fills the headings, attaches SubFilterAdapter and wires the
 * primary button to apply, and onActivityCreated wires the secondary button to cancel. The adapter
 * flips checked flags on filterList in place, so applying hands the listener that same list with
 * the user's choice. Cancelling by button or by the dialog being cancelled both notify
 * onCancelled.
 */
package productfilter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.address.ui.DialogKeyHandler;
import app.binding.ListActionBinding;
import app.ui.util.AnalyticsTracker;

import com.app.blink.R;
import com.app.blink.ui.product.model.SortModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SubFilterDialog extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreateView; getBinding throws UninitializedPropertyAccessException if read
     * before then.
     */
    public ListActionBinding binding;
    /**
     * Lists with more options than this get the full screen height; shorter ones wrap their
     * content.
     */
    public final int collapseThreshold = 8;
    /**
     * Shared with the adapter and with the caller, whose SortModel checked flags are changed in
     * place while the dialog is open.
     */
    public final ArrayList<SortModel> filterList;
    /**
     * May be null; every callback site checks before calling it.
     */
    public final SubFilterListener listener;
    public final String subtitle;
    public final String title;

    public interface SubFilterListener {
        void onApplied(ArrayList<SortModel> filterList);

        void onCancelled();
    }

    public SubFilterDialog(String title, ArrayList<SortModel> filterList, String subtitle, SubFilterListener subFilterListener) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        this.title = title;
        this.filterList = filterList;
        this.subtitle = subtitle;
        this.listener = subFilterListener;
    }

    public final ListActionBinding getBinding() {
        ListActionBinding listActionBinding = this.binding;
        if (listActionBinding != null) {
            return listActionBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Reached through DialogClickListener action 0. dismiss does not route through onCancel, so a
     * button cancel reports onCancelled once.
     */
    public static final void onCancelClicked(SubFilterDialog subFilterDialog, View view) {
        Intrinsics.checkNotNullParameter(subFilterDialog, "this$0");
        SubFilterListener subFilterListener = subFilterDialog.listener;
        if (subFilterListener != null) {
            subFilterListener.onCancelled();
        }
        subFilterDialog.dismiss();
    }

    /**
     * Reached through DialogClickListener with a nonzero action. Logs the apply with the dialog
     * title, then passes the list with its current checked flags.
     */
    public static final void onApplyClicked(SubFilterDialog subFilterDialog, View view) {
        Intrinsics.checkNotNullParameter(subFilterDialog, "this$0");
        AnalyticsTracker.trackScreenView("Filter Apply", subFilterDialog.title, "", "", "");
        SubFilterListener subFilterListener = subFilterDialog.listener;
        if (subFilterListener != null) {
            subFilterListener.onApplied(subFilterDialog.filterList);
        }
        subFilterDialog.dismiss();
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after onCreateView, so getBinding is already assigned here.
        getBinding().secondaryButton.setOnClickListener(new DialogClickListener(this, 0));
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        SubFilterListener subFilterListener = this.listener;
        if (subFilterListener != null) {
            subFilterListener.onCancelled();
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container, because DialogFragment places the returned
        // view itself.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_subfilter_options, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(\n            inf…ontainer, false\n        )");
        this.binding = (ListActionBinding) inflatedBinding;
        AnalyticsTracker.trackScreenView("Select Filter View", "", "", "", "");
        // The title fills the subheading and the subtitle fills the heading.
        getBinding().setSubheading(this.title);
        getBinding().setHeading(this.subtitle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The adapter receives the same list object, so its checkbox changes show up in
        // filterList.
        SubFilterAdapter subFilterAdapter = new SubFilterAdapter(this, requireActivity, this.filterList);
        getBinding().recyclerView.setAdapter(subFilterAdapter);
        getBinding().primaryButton.setOnClickListener(new DialogClickListener(this, 1));
        return getBinding().getRoot();
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        int height;
        // A full-size placeholder content view; DialogFragment later sets the view returned by
        // onCreateView as the dialog content.
        RelativeLayout relativeLayout = new RelativeLayout(requireActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Dialog dialog = new Dialog(requireActivity(), R.style.DialogSlideAnim);
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(relativeLayout);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Transparent window background, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Long lists take the full screen height, short ones wrap their content
        if (this.filterList.size() > this.collapseThreshold) {
            height = requireActivity().getResources().getDisplayMetrics().heightPixels;
        } else {
            height = -2;
        }
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(-1, height);
        Window window3 = dialog.getWindow();
        Intrinsics.checkNotNull(window3);
        // 32 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard appears.
        window3.setSoftInputMode(32);
        Window window4 = dialog.getWindow();
        Intrinsics.checkNotNull(window4);
        // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge.
        window4.setGravity(80);
        dialog.setOnKeyListener(new DialogKeyHandler(this));
        return dialog;
    }
}
