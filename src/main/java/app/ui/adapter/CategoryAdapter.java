/*
 * Shows Menu categories as rows with an icon and a title. onCreateViewHolder inflates row_category
 * and hands each holder the host fragment. onBindViewHolder fills the row through
 * CategoryViewHolder.bind, then installs an ActionClickListener built from this adapter and a box
 * holding the row's menu. A selected title is coloured only when the host is a
 * ProductListFragment.
 */
package app.ui.adapter;

import app.binding.ImageTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActionClickListener;
import app.blink.imageloading.ProductBindingAdapters;
import app.listener.ItemClickListener;

import com.app.blink.R;
import com.app.blink.model.Menu;
import com.app.blink.ui.product.ui.ProductListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Fragment fragment;
    /**
     * getItemCount and onBindViewHolder read this caller-supplied list directly, so its size and
     * order define the rows.
     */
    public final ArrayList<Menu> menuList;
    public final ItemClickListener listener;

    /**
     * Only onItemClick is checked here. A null fragment fails later, in CategoryViewHolder's
     * constructor, when the first row is created.
     */
    public CategoryAdapter(Context context, Fragment fragment, ArrayList<Menu> menus, ItemClickListener onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.context = context;
        this.fragment = fragment;
        this.menuList = menus;
        this.listener = onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.menuList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The menu is put in an ObjectRef box before it reaches the click listener, which receives
        // the box rather than the menu itself.
        Ref.ObjectRef<Menu> menuRef = new Ref.ObjectRef<>();
        Object obj = this.menuList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "itemsList[position]");
        menuRef.element = (Menu) obj;

        Context contexts = this.context;

        ((CategoryViewHolder) holder).bind(contexts, menuRef.element);

        ((CategoryViewHolder) holder).binding.getRoot().setOnClickListener(new ActionClickListener(this, menuRef));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself. parent is still
        // passed so the layout params are resolved against it.
        ImageTextBinding binding = (ImageTextBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.row_category, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new CategoryViewHolder(binding, this.fragment);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageTextBinding binding;

        public Fragment fragment;

        public CategoryViewHolder(ImageTextBinding binding, Fragment fragment) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.binding = binding;
            this.fragment = fragment;
        }

        public final void bind(Context mContext, Menu data) {
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            Intrinsics.checkNotNullParameter(data, "data");
            binding.label.setText(data.getTitle());

            // Both branches set a colour, so a recycled row never keeps the previous menu's
            // highlight. Under any other host fragment the colour is never touched and stays as
            // the layout defines it.
            if (fragment instanceof ProductListFragment) {
                if (data.isSelected()) {
                    binding.label.setTextColor( mContext.getColor(R.color.signup_blue));
                } else {
                    binding.label.setTextColor(mContext.getColor(R.color.black));
                }
            }

            AppCompatImageView appCompatImageView = binding.icon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageViewCategory");
            // Runs on every bind, so the icon always follows the current menu.
            ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(appCompatImageView, data.getIcon(), null);
        }
    }
}
