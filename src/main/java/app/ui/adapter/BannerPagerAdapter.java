package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.blink.model.Banner;

import app.listener.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BannerPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Banner> banners;
    public final ItemClickListener onItemClick;

    public BannerPagerAdapter(Context mContext, Fragment fragment, ArrayList<Banner> banners, ItemClickListener onItemClick) {
        // Java requires super first, so a null fragment reaches FragmentStateAdapter before this
        // check runs.
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.banners = banners;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // The page count follows banners, which is public and may be replaced.
        return this.banners.size();
    }
}
