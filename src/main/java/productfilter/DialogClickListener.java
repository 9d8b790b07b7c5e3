/*
 * Forwards a button click to its SubFilterDialog: action 0 runs onCancelClicked and any other
 * action runs onApplyClicked, each of which notifies the dialog's listener and then dismisses the
 * dialog.
 */
package productfilter;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final SubFilterDialog owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SubFilterDialog.onCancelClicked(this.owner, view);
                return;
            default:
                SubFilterDialog.onApplyClicked(this.owner, view);
                return;
        }
    }

    public DialogClickListener(SubFilterDialog subFilterDialog, int i) {
        this.action = i;
        this.owner = subFilterDialog;
    }
}
