/*
 * Binds a swipeable banner row: a ViewPager2 of banners with a TabLayout strip under it. The
 * constructor builds a BannerPagerAdapter over a holder-owned list and links the tab strip to the
 * pager once. updateScrollable later refills that same list in place and moves the pager to the
 * requested page.
 */
package app.home;

import app.ui.adapter.BannerPagerAdapter;
import app.binding.HomeTabsBaseBinding;
import app.listener.ItemClickListener;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.blink.model.Banner;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ScrollableBannerViewHolder extends RecyclerView.ViewHolder {
   public Fragment fragment;

   public HomeTabsBaseBinding binding;
   public final ItemClickListener onItemClick;
   public ArrayList<Banner> banners;

   public BannerPagerAdapter bannerAdapter;

   public ScrollableBannerViewHolder(
           Context context,
           Fragment fragment,
           HomeTabsBaseBinding homeTabsBaseBinding,
           ItemClickListener itemClickListener) {
      super(homeTabsBaseBinding.getRoot());
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(itemClickListener, "onItemClick");

      this.fragment = fragment;
      binding = homeTabsBaseBinding;
      onItemClick = itemClickListener;
      // Shared by reference with bannerAdapter, so updates must mutate this list rather than
      // replace it.
      banners = new ArrayList<>();
      bannerAdapter = new BannerPagerAdapter(context, this.fragment, banners, itemClickListener);
      binding.viewPager.setAdapter(bannerAdapter);
      HomeTabsBaseBinding tabsBinding;
      TabLayout layout;
      ViewPager2 pager;
      // The mediator creates one tab per pager page and keeps selection in sync. The tab
      // configuration callback is empty, so the tabs get no text or icon.
      TabLayoutMediator mediator = new TabLayoutMediator(layout = (tabsBinding = binding).tabLayout, pager = tabsBinding.viewPager,
              new TabLayoutMediator.TabConfigurationStrategy() {
                 @Override
                 public void onConfigureTab(TabLayout.Tab tabItem, int i) {
                 }

              }
      );
      // attach the tab strip to the pager
      mediator.attach();
   }

   /**
    * Throws on a null list. After the refill and notify, the pager moves to the given page.
    */
   public void updateScrollable(ArrayList<Banner> itemList, int position) {
      Intrinsics.checkNotNullParameter(itemList, "itemList");
      banners.clear();
      banners.addAll(itemList);
      bannerAdapter.notifyDataSetChanged();
      // ViewPager2 clamps the index to the page range and ignores the call when there are no
      // pages. With 4 banners, position 7 lands on page 3.
      binding.viewPager.setCurrentItem(position);
   }

}
