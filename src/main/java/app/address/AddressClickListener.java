/*
 * Routes a click on an address row to one of AddressAdapter's static handlers, using the kind and
 * row position fixed when onBindViewHolder created the listener.
 */
package app.address;

import android.view.View;

public final class AddressClickListener implements View.OnClickListener {
    public final int kind;
    public final AddressAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Kind 0 selects and kind 1 reports edit; any other value, not only 2, reports delete.
        switch (this.kind) {
            case 0:
                AddressAdapter.onSelectClick(this.adapter, this.position, view);
                return;
            case 1:
                AddressAdapter.onEditClick(this.adapter, this.position, view);
                return;
            default:
                AddressAdapter.onDeleteClick(this.adapter, this.position, view);
        }
    }

    public AddressClickListener(AddressAdapter addressAdapter, int adapterPosition, int i) {
        this.kind = i;
        this.adapter = addressAdapter;
        this.position = adapterPosition;
    }
}
