/*
 * Key listener shared by the map fragment's dialog and SubFilterDialog that reacts to the back key
 * when it is released. Each constructor fixes kind, and kind decides which cast onKey applies to
 * target.
 */
package app.address.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.app.blink.ui.address.fragment.MapFragment;

import productfilter.SubFilterDialog;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0: {
                MapFragment mapFragment = (MapFragment) target;
                // Testing for ACTION_UP makes one back press act once instead of on both the down
                // and the up event.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    mapFragment.onDialogBackPressed();
                }
                // Returning false leaves the event unconsumed, so the dialog's default key
                // handling still runs.
                return false;
            }
            default: {
                SubFilterDialog dialog = (SubFilterDialog) target;
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // The dialog is dismissed before the listener is told, so onCancelled runs
                    // with the dialog already closing.
                    dialog.dismiss();
                    SubFilterDialog.SubFilterListener listener = dialog.listener;
                    // The listener is optional. When it is null, only dismiss runs.
                    if (listener != null) {
                        listener.onCancelled();
                    }
                }
                return false;
            }
        }
    }

    public DialogKeyHandler(MapFragment mapFragment) {
        this.kind = 0;
        this.target = mapFragment;
    }

    public DialogKeyHandler(SubFilterDialog subFilterDialog) {
        this.kind = 1;
        this.target = subFilterDialog;
    }
}
