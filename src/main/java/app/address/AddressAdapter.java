/*
 * Shows a list of Address objects in a RecyclerView, one row_address binding per row, and turns
 * clicks into either a local selection change or a callback to the ItemClickListener.
 * onCreateViewHolder inflates the binding and pairs it with the PreferenceHelper. onBindViewHolder
 * fills the row from items[position] and attaches three AddressClickListener objects carrying that
 * position. The list passed in is stored by reference, so selection flags set here are visible to
 * its owner, and any change to that list needs a notify call before it reaches the screen.
 */
package app.address;

import app.binding.AddressBinding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.ui.util.PreferenceHelper;

import com.app.blink.R;
import com.app.blink.model.address.Address;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends RecyclerView.Adapter {
    public final ItemClickListener listener;
    /**
     * Handed to every view holder, which reads the selected_language entry from it to choose the
     * title alignment.
     */
    public PreferenceHelper pref;
    public final ArrayList<Address> items;
    /**
     * Applied identically to every row through binding.setSelected; this is separate from the
     * per-address selected flag that onSelectClick changes.
     */
    public boolean selectable;
    public final Context context;


    /**
     * Every argument except selectable is null-checked here, so a null one throws at construction
     * rather than later during binding.
     */
    public AddressAdapter(Context mContext, PreferenceHelper mPref, ArrayList<Address> itemsList, ItemClickListener onItemClick, boolean selectable) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mPref, "mPref");
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");

        this.context = mContext;
        this.pref = mPref;
        this.items = itemsList;
        this.listener = onItemClick;
        this.selectable = selectable;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressAdapter.AddressViewHolder viewHolder = (AddressAdapter.AddressViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Context context = this.context;
        // Throws if position is outside items, so the list must not shrink without the adapter
        // being notified.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "itemsList[position]");
        Address data = (Address)item;
        boolean selectable = this.selectable;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        viewHolder.binding.setAddress(data);
        viewHolder.binding.setSelected(selectable);
        // A stored value of "en", or no stored value since "en" is the default, gets the first
        // gravity; every other language gets the second.
        if (Intrinsics.areEqual(viewHolder.pref.getString("selected_language", "en"), "en")) {
            viewHolder.binding.titleText.setGravity(8388611);
        } else {
            viewHolder.binding.titleText.setGravity(8388613);
        }

        TextView textView = viewHolder.binding.titleText;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "address");

        // Area falls back to an empty string, while each labelled part falls back to "--"; for
        // example, a null block renders as the list_block label, a space and "--".
        String area = data.getArea_name() != null ? data.getArea_name() : "";
        String block = context.getString(R.string.list_block) + ' ' + (data.getBlock() != null ? data.getBlock() : "--");
        String street = context.getString(R.string.list_street) + ' ' + (data.getStreet() != null ? data.getStreet() : "--");
        String avenue = context.getString(R.string.list_avenue) + ' ' + (data.getAvenue() != null ? data.getAvenue() : "--");
        String buildingno = context.getString(R.string.list_building) + ' ' + (data.getBuilding_no() != null ? data.getBuilding_no() : "--");
        String floor = context.getString(R.string.list_floor) + ' ' + (data.getFloor() != null ? data.getFloor() : "--");
        String flat = context.getString(R.string.list_office) + ' ' + (data.getFlat() != null ? data.getFlat() : "--");
        String landmark = context.getString(R.string.list_landmark) + ' ' + (data.getLand_mark() != null ? data.getLand_mark() : "--");
        // Builds four lines: area; block, street and avenue; building, floor, flat and landmark;
        // then mobile number and country code. The last two have no fallback, so a null one is
        // concatenated as the text "null".
        textView.setText(area + '\n' + block + ", " + street + ", " + avenue + '\n' + buildingno + ", " + floor + ", " + flat + ", " + landmark + '\n' + data.getMobile_number() + ", " + data.getCountry_code());

        // Each listener keeps the position seen at bind time: kind 0 on the whole row selects,
        // kind 1 on cancelButton reports "buttonEdit", and kind 2 on confirmButton reports
        // "buttonDelete".
        viewHolder.binding.getRoot().setOnClickListener(new AddressClickListener(this, position, 0));
        viewHolder.binding.cancelButton.setOnClickListener(new AddressClickListener(this, position, 1));
        viewHolder.binding.confirmButton.setOnClickListener(new AddressClickListener(this, position, 2));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PreferenceHelper preferences = this.pref;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        AddressBinding2 b = DataBindingUtil.inflate(inflater, R.layout.row_address, parent, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new AddressAdapter.AddressViewHolder(preferences, b);
    }

    /**
     * Clears the selected flag on every address and then sets it on the clicked one, so exactly
     * one address is selected afterwards. notifyDataSetChanged rebinds all rows because any of
     * them may have lost its flag.
     */
    public static final void onSelectClick(AddressAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        Iterator<Address> iterator = adapter.items.iterator();

        while(iterator.hasNext()) {
            Address address = iterator.next();
            address.setSelected(false);
        }

        adapter.items.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the list untouched and passes the position with the tag "buttonEdit" to the listener.
     */
    public static final void onEditClick(AddressAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onItemAction(position, "buttonEdit");
    }

    /**
     * Passes the position with the tag "buttonDelete"; removing the item and notifying the adapter
     * is up to the listener.
     */
    public static final void onDeleteClick(AddressAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onItemAction(position, "buttonDelete");
    }


        /**
         * Carries the row binding and the PreferenceHelper so that onBindViewHolder can reach both
         * from the holder.
         */
        public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        public AddressBinding2 binding;
        public PreferenceHelper pref;

        public AddressViewHolder(PreferenceHelper mPref, AddressBinding2 b) {
            super(b.getRoot());
            Intrinsics.checkNotNullParameter(mPref, "mPref");
            this.pref = mPref;
            this.binding = b;
        }
    }
}
