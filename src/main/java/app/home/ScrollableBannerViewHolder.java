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

import kotlin.Intrinsics;

import java.util.ArrayList;

/**
 * The tab strip is attached to the pager once, in the constructor, not on each bind.
 */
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
      super(homeTabsBaseBinding.w);
      Intrinsics.f(context, "context");
      Intrinsics.f(fragment, "fragment");
      Intrinsics.f(itemClickListener, "onItemClick");

      this.fragment = fragment;
      binding = homeTabsBaseBinding;
      onItemClick = itemClickListener;
      banners = new ArrayList<>();
      bannerAdapter = new BannerPagerAdapter(context, this.fragment, banners, itemClickListener);
      // The adapter must be on the pager before the attach below, which reads it back and throws
      // if it is missing.
      binding.vp.setAdapter(bannerAdapter);
      HomeTabsBaseBinding tabsBinding;
      TabLayout layout;
      ViewPager2 pager;
      TabLayoutMediator mediator = new TabLayoutMediator(layout = (tabsBinding = binding).tabs, pager = tabsBinding.vp,
              new TabLayoutMediator.TabConfigurationStrategy() {
                 // Tabs are left without text or icon.
                 @Override
                 public void onConfigureTab(TabLayout.Tab tabItem, int i) {
                 }

              }
      );
      // attach the tab strip to the pager
      if (mediator.e) {
         throw new IllegalStateException("TabLayoutMediator is already attached");
      }
      if ((mediator.d = pager.getAdapter()) == null) {
         throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
      }
      // Set only after both checks pass, so running this attach a second time throws.
      mediator.e = true;
      TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback =
              new TabLayoutMediator.TabLayoutOnPageChangeCallback(layout);
      pager.u.a.add(pageChangeCallback);
      TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener =
              new TabLayoutMediator.ViewPagerOnTabSelectedListener(pager, true);
      mediator.f = tabSelectedListener;
      // This guard keeps the same listener from being added twice.
      if (!layout.c0.contains(tabSelectedListener)) {
         layout.c0.add(tabSelectedListener);
      }
      // The observer rebuilds the tabs when adapter data changes, so notifyDataSetChanged in
      // updateScrollable also refreshes the strip.
      TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
      mediator.d.registerAdapterDataObserver(adapterObserver);
      mediator.a();
      // Aligns the strip with the pager's current page at zero offset.
      layout.setScrollPosition(pager.getCurrentItem(), 0.0F, true, true);
   }

   public void updateScrollable(ArrayList<Banner> itemList, int position) {
      Intrinsics.f(itemList, "itemList");
      // Same list instance that was given to the pager adapter, refilled in place.
      banners.clear();
      banners.addAll(itemList);
      bannerAdapter.notifyDataSetChanged();
      // Called after the data change so the target page exists. ViewPager2 clamps an out-of-range
      // position and ignores the call when the list is empty.
      binding.vp.setCurrentItem(position);
   }

}
