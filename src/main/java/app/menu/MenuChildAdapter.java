/*
 * Binds a list of Menu entries to nested rows inflated from item_child, each with a label, an
 * arrow and its own inner RecyclerView. onCreateViewHolder inflates the row and gathers its views
 * into an ItemChildBinding held by ChildViewHolder. onBindViewHolder fills the label, and for an
 * entry with a non-empty menu list it builds another MenuChildAdapter over that list, so the tree
 * nests to any depth with one listener shared by every level. Inner lists are bound hidden, and
 * clicks on the label and arrow are handed to ActionClickListener and ButtonActionListener.
 */
package app.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.ActionClickListener;
import app.base.ButtonActionListener;
import app.binding.ItemChildBinding;

import com.app.blink.R;
import com.app.blink.model.Menu;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class MenuChildAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List<Menu> list;
   /**
    * May be null; it is passed unchanged into every nested adapter built in onBindViewHolder.
    */
   public final HomeNavigationListener listener;

   public MenuChildAdapter(Context context, List<Menu> list, HomeNavigationListener listener) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(list, "list");
      this.context = context;
      this.list = list;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.list.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      final MenuChildAdapter.ChildViewHolder holder = (MenuChildAdapter.ChildViewHolder) viewHolder;
      final Menu menu = this.list.get(position);
      // Label text falls back in order: the entry's title, then the string resource whose id is
      // getLocal_title, then an empty string. The empty case is set explicitly because a recycled
      // holder would otherwise keep the previous row's text.
      if (TextUtils.isEmpty(menu.getTitle())) {
         if (menu.getLocal_title() != null) {
            TextView label = (TextView) holder.binding.label;
            Context itemContext = this.context;
            Integer localTitle = menu.getLocal_title();
            Intrinsics.checkNotNull(localTitle);
            label.setText(itemContext.getString(localTitle));
         } else {
            ((TextView) holder.binding.label).setText("");
         }
      } else {
         ((TextView) holder.binding.label).setText(menu.getTitle());
      }

      Collection menuList = menu.getMenu_list();
      boolean noChildren;
      // A null menu list and an empty one are treated alike as a leaf, and both hide the arrow and
      // the inner list.
      if (menuList != null && !menuList.isEmpty()) {
         noChildren = false;
      } else {
         noChildren = true;
      }

      if (noChildren) {
         ((RecyclerView) holder.binding.childList).setVisibility(View.GONE);
         ((ImageView) holder.binding.arrow).setVisibility(View.GONE);
      } else {
         ((ImageView) holder.binding.arrow).setVisibility(View.VISIBLE);
         ((ImageView) holder.binding.arrow).setImageResource(R.drawable.ic_arrow_down);
         ((RecyclerView) holder.binding.childList).setLayoutManager(new LinearLayoutManager(this.context));
         // A fresh adapter and layout manager are made on every bind, so a recycled row never
         // keeps the children of the entry it showed before.
         Context itemContext = this.context;
         MenuChildAdapter childAdapter = new MenuChildAdapter(itemContext, menu.getMenu_list(), this.listener);
         ((RecyclerView) holder.binding.childList).setAdapter(childAdapter);
         // Nested entries start collapsed
         ((RecyclerView) holder.binding.childList).setVisibility(View.GONE);
      }

      ((TextView) holder.binding.label).setOnClickListener(new ActionClickListener(this, menu));
      ((ImageView) holder.binding.arrow).setOnClickListener(new ButtonActionListener(menu, holder, this));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row to the parent itself.
      final View view = LayoutInflater.from(this.context).inflate(R.layout.item_child, parent, false);
      // id always holds the view being looked up, so when a lookup returns null the exception
      // names that view. For example, with the arrow present but rv_child missing, id is rv_child
      // when the throw is reached.
      int id = R.id.iv_menu_Arrow;
      final ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_menu_Arrow);
      if (arrow != null) {
         id = R.id.rv_child;
         final RecyclerView childList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_child);
         if (childList != null) {
            id = R.id.tv_label;
            final TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.tv_label);
            if (label != null) {
               id = R.id.view;
               final View divider = ViewBindings.findChildViewById(view, R.id.view);
               if (divider != null) {
                  // The root is cast to ConstraintLayout, so item_child's root view must be one.
                  return new ChildViewHolder(new ItemChildBinding((ConstraintLayout) view, arrow, childList, label, divider));
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Holds the ItemChildBinding; its root is the row view given to RecyclerView.
    */
   public static final class ChildViewHolder extends RecyclerView.ViewHolder {
      public ItemChildBinding binding;

      public ChildViewHolder(ItemChildBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
