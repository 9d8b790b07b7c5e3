/*
 * Handles clicks on a parent menu row's title and arrow, which MenuParentAdapter registers with
 * type 0 and 1. For an entry with children it toggles the row's nested list and swaps the arrow
 * icon. For a leaf it reports to the adapter's HomeNavigationListener, if one is set. Both type
 * values run the same steps, so the result does not depend on which view was clicked.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.model.Menu;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class MenuClickListener implements View.OnClickListener {
   public final MenuParentAdapter adapter;
   public final MenuParentAdapter.ParentViewHolder holder;
   public final Menu item;
   /**
    * Only tested by the switch: 0 takes the first case and every other value takes the default
    * case.
    */
   public final int type;

   public MenuClickListener(Menu item, MenuParentAdapter.ParentViewHolder holder, MenuParentAdapter adapter, int type) {
      this.type = type;
      this.item = item;
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            Menu item = this.item;
            MenuParentAdapter.ParentViewHolder holder = this.holder;
            MenuParentAdapter adapter = this.adapter;
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Collection menuList = item.getMenu_list();
            boolean noChildren;
            if (menuList != null && !menuList.isEmpty()) {
               noChildren = false;
            } else {
               noChildren = true;
            }

            // 8 is the value of View.GONE. A hidden list is shown with the up arrow, and a visible
            // one is hidden with the down arrow, so each click flips the state set up in
            // onBindViewHolder, where the list starts GONE.
            if (!noChildren) {
               // Toggle the nested list and flip the arrow
               if (((RecyclerView) holder.binding.childList).getVisibility() == 8) {
                  ((RecyclerView) holder.binding.childList).setVisibility(View.VISIBLE);
                  holder.binding.arrow.setImageResource(R.drawable.ic__arrow_up);
               } else {
                  ((RecyclerView) holder.binding.childList).setVisibility(View.GONE);
                  holder.binding.arrow.setImageResource(R.drawable.ic_arrow_down);
               }
            } else {
               // Nothing happens on a leaf click when the adapter was built with a null listener.
               HomeNavigationListener listener = adapter.listener;
               if (listener != null) {
                  // An entry with a non-empty link is passed whole to onMenuSelected. Otherwise
                  // only the title text shown in the row goes to onMenuClick, and that text is an
                  // empty string when the entry had neither a title nor a local title.
                  if (item.getLink() != null && !item.getLink().isEmpty()) listener.onMenuSelected(item); else
                  listener.onMenuClick(((TextView) holder.binding.title).getText().toString());
               }
            }
            return;
         }
         default: {
            Menu item = this.item;
            MenuParentAdapter.ParentViewHolder holder = this.holder;
            MenuParentAdapter adapter = this.adapter;
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Collection menuList = item.getMenu_list();
            boolean noChildren;
            if (menuList != null && !menuList.isEmpty()) {
               noChildren = false;
            } else {
               noChildren = true;
            }

            if (!noChildren) {
               if (((RecyclerView) holder.binding.childList).getVisibility() == 8) {
                  ((RecyclerView) holder.binding.childList).setVisibility(View.VISIBLE);
                  holder.binding.arrow.setImageResource(R.drawable.ic__arrow_up);
               } else {
                  ((RecyclerView) holder.binding.childList).setVisibility(View.GONE);
                  holder.binding.arrow.setImageResource(R.drawable.ic_arrow_down);
               }
            } else {
               HomeNavigationListener listener = adapter.listener;
               if (listener != null) {
                  if (item.getLink() != null && !item.getLink().isEmpty()) listener.onMenuSelected(item); else
                  listener.onMenuClick(((TextView) holder.binding.title).getText().toString());
               }
            }
            return;
         }
      }
   }
}
