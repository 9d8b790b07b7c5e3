/*
 * Binds the top level of a Menu tree to rows from item_parent, each with an icon, a title, an
 * arrow and an inner RecyclerView. onCreateViewHolder collects these views into an
 * ItemParentBinding held by ParentViewHolder. onBindViewHolder fills the title and icon, and for
 * an entry with children attaches a MenuChildAdapter over them, hidden until toggled. Title and
 * arrow clicks go to MenuClickListener, which reads this holder's views and this adapter's
 * listener field.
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

import app.binding.ItemParentBinding;

import com.app.blink.R;
import com.app.blink.model.Menu;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class MenuParentAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Read by MenuClickListener on leaf clicks and handed to each MenuChildAdapter. It may be null,
    * which makes leaf clicks do nothing.
    */
   public final HomeNavigationListener listener;
   public final List<Menu> menuList;

   public MenuParentAdapter(Context context, List<Menu> menuList, HomeNavigationListener listener) {
      this.context = context;
      this.menuList = menuList;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.menuList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      final MenuParentAdapter.ParentViewHolder holder = (MenuParentAdapter.ParentViewHolder) viewHolder;
      // Title text falls back from the entry's title to the string resource that getLocal_title
      // names, then to an empty string. The empty string also clears text left behind by a
      // recycled holder.
      final Menu menu = this.menuList.get(position);
      if (TextUtils.isEmpty(menu.getTitle())) {
         if (menu.getLocal_title() != null) {
            TextView title = (TextView) holder.binding.title;
            Context itemContext = this.context;
            Integer localTitle = menu.getLocal_title();
            Intrinsics.checkNotNull(localTitle);
            title.setText(itemContext.getString(localTitle));
         } else {
            ((TextView) holder.binding.title).setText("");
         }
      } else {
         ((TextView) holder.binding.title).setText(menu.getTitle());
      }

      // INVISIBLE rather than GONE keeps the icon's layout space. Both branches set visibility so
      // that a recycled row which showed an icon does not keep it.
      if (menu.getLocal_icon() != null) {
         ImageView icon = (ImageView) holder.binding.icon;
         Integer localIcon = menu.getLocal_icon();
         Intrinsics.checkNotNull(localIcon);
         icon.setImageResource(localIcon);
         icon.setVisibility(View.VISIBLE);
      } else {
         ((ImageView) holder.binding.icon).setVisibility(View.INVISIBLE);
      }

      // Null and empty child lists both count as a leaf.
      Collection children = menu.getMenu_list();
      boolean noChildren;
      if (children != null && !children.isEmpty()) {
         noChildren = false;
      } else {
         noChildren = true;
      }

      // Leaf rows hide the arrow and the inner list. Rows with children get a new MenuChildAdapter
      // and layout manager on each bind and start collapsed with the down arrow, which is the
      // state MenuClickListener expects when it toggles.
      if (noChildren) {
         ((RecyclerView) holder.binding.childList).setVisibility(View.GONE);
         holder.binding.arrow.setVisibility(View.GONE);
      } else {
         ((RecyclerView) holder.binding.childList).setLayoutManager(new LinearLayoutManager(this.context));
         Context itemContext = this.context;
         MenuChildAdapter childAdapter = new MenuChildAdapter(itemContext, menu.getMenu_list(), this.listener);
         ((RecyclerView) holder.binding.childList).setAdapter(childAdapter);
         // Nested entries start collapsed
         ((RecyclerView) holder.binding.childList).setVisibility(View.GONE);
         holder.binding.arrow.setVisibility(View.VISIBLE);
         holder.binding.arrow.setImageResource(R.drawable.ic_arrow_down);
      }

      ((TextView) holder.binding.title).setOnClickListener(new MenuClickListener(menu, holder, this, 0));
      // Type 1 marks the arrow listener and 0 the title listener; MenuClickListener handles both
      // alike.
      holder.binding.arrow.setOnClickListener(new MenuClickListener(menu, holder, this, 1));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      final View view = LayoutInflater.from(this.context).inflate(R.layout.item_parent, parent, false);
      // id tracks the current lookup so the exception names the first missing view. With arrow and
      // icon found but rv_child absent, the message names rv_child.
      int id = R.id.iv_menu_Arrow;
      final ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_menu_Arrow);
      if (arrow != null) {
         id = R.id.iv_menu_icon;
         final ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_menu_icon);
         if (icon != null) {
            id = R.id.rv_child;
            final RecyclerView childList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_child);
            if (childList != null) {
               id = R.id.tv_title;
               final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
               if (title != null) {
                  id = R.id.view2;
                  final View divider = ViewBindings.findChildViewById(view, R.id.view2);
                  if (divider != null) {
                     // The root must be a ConstraintLayout for this cast to succeed.
                     return new MenuParentAdapter.ParentViewHolder(new ItemParentBinding((ConstraintLayout) view, arrow, icon, childList, title, divider));
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Holds the ItemParentBinding; its root is the row view given to RecyclerView.
    */
   public static final class ParentViewHolder extends RecyclerView.ViewHolder {
      public ItemParentBinding binding;

      public ParentViewHolder(ItemParentBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
