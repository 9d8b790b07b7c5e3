/*
 * Shows a home screen as one RecyclerView list of mixed rows, where each entry is a
 * HomeAdapterData that carries a view type and a payload. getItemViewType reports each entry's
 * type. onCreateViewHolder inflates the matching data-bound layout and builds the holder for that
 * type. onBindViewHolder casts the payload to the type that row expects and passes it to that
 * holder's update method. The adapter holds the caller's list itself, not a copy, so the caller
 * must follow any change to that list with a notify call.
 */
package app.home;

import app.binding.DealOfTheDayBinding3;
import app.binding.HomeTabsBaseBinding;
import app.binding.ListHeaderBinding;
import app.binding.RecyclerListBinding;
import app.binding.ShapeImageBinding3;
import app.cart.CartRepository;
import app.listener.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.model.Banner;
import com.app.blink.model.DealOfTheDayProduct;
import com.app.blink.model.HomeAdapterData;
import com.app.blink.model.SkuProducts;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The view-type constants from HomeAdapterData decide both the holder built in onCreateViewHolder
 * and the cast done in onBindViewHolder. A payload that does not match its declared type fails
 * with ClassCastException when it is bound.
 */
public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final Fragment fragment;
    /**
     * This value is read only when a deal-of-the-day holder is created. It must be assigned before
     * that row is first laid out, and reassigning it later does not reach holders that already
     * exist.
     */
    public CartRepository dealOfDayListener;
    public final ArrayList<HomeAdapterData<Object>> items;
    public final ItemClickListener onItemClick;
    /**
     * Starts at -1, meaning no deal row has been bound yet, and afterwards holds the adapter
     * position of the last deal row bound.
     */
    public int selectedPosition;
    /**
     * Page index handed to the scrollable banner holder on every bind, so the pager jumps back to
     * it each time that row is rebound.
     */
    public int scrollPosition;

    /**
     * Only assigned inside onCreateViewHolder. Reading it through getInflater before any holder
     * has been created throws.
     */
    public LayoutInflater inflater;

    public HomeAdapter(
            Context context,
            Fragment fragment,
            ArrayList<HomeAdapterData<Object>> itemsList,
            ItemClickListener onItemClick) {
        super();
        // Throws at once on a null list instead of failing later in getItemCount.
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        this.context = context;
        this.fragment = fragment;
        this.items = itemsList;
        this.onItemClick = onItemClick;
        selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Rebuilt from the adapter's own context on each call and cached, so getInflater in the
        // branches below always returns a value in this method.
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(mContext)");
        this.inflater = from;
        if (viewType == HomeAdapterData.Companion.getVIEW_TYPE_CATEGORY()) {
            Context context = this.context;
            Fragment fragment = this.fragment;
            LayoutInflater inflater = getInflater();
            int i = RecyclerListBinding.DEFAULT_VALUE;
            DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
            // The category row receives the fragment as well as the context, unlike the deal,
            // banner and product rows.
            return new MenuListViewHolder(
                    context,
                    fragment,
                    (RecyclerListBinding) DataBindingUtil.inflate(
                            inflater, R.layout.row_home_category, viewGroup, false, null),
                    onItemClick);
        } else if (viewType == HomeAdapterData.Companion.getVIEW_TYPE_SCROLLABLE_BANNER()) {
            Context context2 = this.context;
            Fragment fragment2 = this.fragment;
            LayoutInflater inflater2 = getInflater();
            int i2 = HomeTabsBaseBinding.DEFAULT_TAB;
            DataBindingComponent dataBindingComponent2 = DataBindingUtil.getDefaultComponent();
            return new ScrollableBannerViewHolder(
                    context2,
                    fragment2,
                    (HomeTabsBaseBinding) DataBindingUtil.inflate(
                            inflater2, R.layout.row_home_scrollable_banner, viewGroup, false, null),
                    onItemClick);
        } else if (viewType == HomeAdapterData.Companion.getVIEW_TYPE_DEAL_OF_DAY()) {
            Context context3 = this.context;
            LayoutInflater inflater3 = getInflater();
            int i3 = DealOfTheDayBinding3.DEFAULT_VALUE;
            DataBindingComponent dataBindingComponent3 = DataBindingUtil.getDefaultComponent();
            // Passes the current dealOfDayListener, which may still be null if it was never set.
            return new DealOfTheDayViewHolder(
                    context3,
                    (DealOfTheDayBinding3)
                            DataBindingUtil.inflate(
                                    inflater3, R.layout.row_home_deal_of_day, viewGroup, false, null),
                    onItemClick,
                    dealOfDayListener);
        } else if (viewType == HomeAdapterData.Companion.getVIEW_TYPE_BANNER()) {
            Context context4 = this.context;
            LayoutInflater inflater4 = getInflater();
            int i4 = ShapeImageBinding3.DEFAULT_INDEX;
            DataBindingComponent dataBindingComponent4 = DataBindingUtil.getDefaultComponent();
            return new HomeItemViewHolder(
                    context4,
                    (ShapeImageBinding3)
                            DataBindingUtil.inflate(
                                    inflater4, R.layout.row_home_banner, viewGroup, false, null),
                    onItemClick);
        } else if (viewType == HomeAdapterData.Companion.getVIEW_TYPE_PRODUCT_LIST()) {
            Context context5 = this.context;
            LayoutInflater inflater5 = getInflater();
            int i5 = ListHeaderBinding.DEFAULT_VALUE;
            DataBindingComponent dataBindingComponent5 = DataBindingUtil.getDefaultComponent();
            // Each product row gets its own nested ProductAdapter, created in the holder's
            // constructor.
            return new ProductListViewHolder(
                    context5,
                    (ListHeaderBinding)
                            DataBindingUtil.inflate(
                                    inflater5,
                                    R.layout.row_home_product_list,
                                    viewGroup,
                                    false,
                                    null),
                    onItemClick);
        } else {
            // Any view type not matched above is given a banner holder. onBindViewHolder has no
            // branch for such a type, so that row is left showing whatever was inflated.
            Context context6 = this.context;
            LayoutInflater inflater6 = getInflater();
            int i6 = ShapeImageBinding3.DEFAULT_INDEX;
            DataBindingComponent dataBindingComponent6 = DataBindingUtil.getDefaultComponent();
            return new HomeItemViewHolder(
                    context6,
                    (ShapeImageBinding3)
                            DataBindingUtil.inflate(
                                    inflater6, R.layout.row_home_banner, viewGroup, false, null),
                    onItemClick);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // List.get throws IndexOutOfBoundsException if the position is out of range, which happens
        // when the list changed without a matching notify call.
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "itemsList[position]");
        HomeAdapterData homeAdapterData = (HomeAdapterData) obj;
        if (homeAdapterData.getViewType() == HomeAdapterData.Companion.getVIEW_TYPE_CATEGORY()) {
            ((MenuListViewHolder) viewHolder).updateItem((List) homeAdapterData.getData());
        } else if (homeAdapterData.getViewType() == HomeAdapterData.Companion.getVIEW_TYPE_SCROLLABLE_BANNER()) {
            ((ScrollableBannerViewHolder) viewHolder).updateScrollable((ArrayList<Banner>) homeAdapterData.getData(), scrollPosition);
        } else if (homeAdapterData.getViewType() == HomeAdapterData.Companion.getVIEW_TYPE_DEAL_OF_DAY()) {
            // Recorded at bind time, so with one deal row at index 2, selectedPosition becomes 2
            // once that row is first bound and stays -1 until then.
            selectedPosition = position;
            ((DealOfTheDayViewHolder) viewHolder).updateDeal(
                    (ArrayList<DealOfTheDayProduct>) homeAdapterData.getData());
        } else if (homeAdapterData.getViewType() == HomeAdapterData.Companion.getVIEW_TYPE_BANNER()) {
            ((HomeItemViewHolder) viewHolder).updateBannerItem((Banner) homeAdapterData.getData());
        } else if (homeAdapterData.getViewType() == HomeAdapterData.Companion.getVIEW_TYPE_PRODUCT_LIST()) {
            ((ProductListViewHolder) viewHolder)
                    .updateProductListItem((SkuProducts) homeAdapterData.getData());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same cast onBindViewHolder makes: each element must be a HomeAdapterData.
        return ((HomeAdapterData) this.items.get(position)).getViewType();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Returns the inflater cached by onCreateViewHolder. Before the first call to
     * onCreateViewHolder it throws an uninitialized-property exception.
     */
    public final LayoutInflater getInflater() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            return layoutInflater;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inflater");
        throw null;
    }
}
