/*
 * Hosts a nested category list inside one home row. The holder owns a single list that is created
 * in the constructor and shared with its CategoryAdapter. updateItem replaces that list's contents
 * in place and notifies the adapter, so the adapter is never rebuilt.
 */
package app.home;

import app.binding.RecyclerListBinding;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import app.ui.adapter.CategoryAdapter;

import com.app.blink.model.Menu;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MenuListViewHolder extends RecyclerView.ViewHolder {

    public RecyclerListBinding binding;
    public CategoryAdapter adapter;
    public ArrayList<Menu> menus;
    public ItemClickListener onItemClick;

    public MenuListViewHolder(Context mContext, Fragment fragment, RecyclerListBinding binding, ItemClickListener onItemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.binding = binding;
        this.onItemClick = onItemClick;
        // This list instance is handed to the adapter, so it must be changed in place; assigning a
        // new list would leave the adapter showing the old one.
        this.menus = new ArrayList<>();
        this.adapter = new CategoryAdapter(mContext, fragment, this.menus, this.onItemClick);
        binding.recyclerView.setAdapter(this.adapter);
    }

    public void updateItem(List<Menu> items) {
        this.menus.clear();
        this.menus.addAll(items);
        // No per-item diff is computed, so notifyDataSetChanged redraws every item.
        this.adapter.notifyDataSetChanged();
    }
}
