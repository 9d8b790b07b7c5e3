/*
 * Gives a ViewPager2 one ScrollableBannerFragment per entry in banners, so the page count follows
 * the list size. Each fragment gets its banner and position through its argument bundle, and the
 * adapter's listener through a direct setter call.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.blink.model.Banner;

import app.listener.ItemClickListener;
import ui2.ScrollableBannerFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BannerPagerAdapter extends FragmentStateAdapter {
    /**
     * Not final; getItemCount and createFragment read it on every call, so whatever list it holds
     * decides the pages.
     */
    public ArrayList<Banner> banners;
    public final ItemClickListener onItemClick;

    public BannerPagerAdapter(Context mContext, Fragment fragment, ArrayList<Banner> banners, ItemClickListener onItemClick) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.banners = banners;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page shows one banner; its tap reports to the same listener as the other home rows.
        ScrollableBannerFragment fragment = new ScrollableBannerFragment();
        Bundle bundle = new Bundle();
        // putSerializable requires Banner to be Serializable. The key strings are used exactly as
        // spelled, and whoever reads the bundle must use the same spelling.
        bundle.putSerializable("bundle_scrollanle_banner", this.banners.get(position));
        bundle.putInt("bundle_scrollanle_banner_position", position);
        fragment.setArguments(bundle);
        // The listener goes to this fragment instance directly; the bundle carries only the banner
        // and its position.
        fragment.setScrollState(this.onItemClick);
        return fragment;
    }
}
