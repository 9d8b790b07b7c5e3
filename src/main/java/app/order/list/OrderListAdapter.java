/*
 * A paged RecyclerView adapter for a list of orders, with three row layouts chosen by how many
 * entries each order holds: one, two, or any other count. onCreateViewHolder inflates the matching
 * layout and finds each required child view, throwing with the missing view's resource name if one
 * is absent. onBindViewHolder fills the date, thumbnails, loyalty points, total and status, and
 * attaches OrderClickListener instances that send reorder taps and row taps to the
 * OrderActionListener given at construction. formatRelativeTime turns an order's date string into
 * a "time ago" text built from string resources.
 */
package app.order.list;

import app.binding.ItemGreaterTwoOrderBinding;
import app.binding.ItemOrderBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blink.imageloading.ProductBindingAdapters;

import app.ui.util.PriceFormatter;
import app.ui.util.UiHelper;

import com.app.blink.R;
import com.app.blink.ui.order.model.ItemDetail;
import com.app.blink.ui.order.model.Order;
import com.app.blink.ui.order.model.OrdersItem;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.Dispatchers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class OrderListAdapter extends PagingDataAdapter<Order, RecyclerView.ViewHolder> {
    /**
     * Used for inflating holders' context, for localized strings in formatRelativeTime, and handed
     * to each holder for getString calls during bind.
     */
    public final Context context;
    /**
     * OrderClickListener reads this field through its owner reference, so it must be set before
     * any row is clicked.
     */
    public final OrderActionListener listener;

    /**
     * Two orders are the same item when their getId values compare equal with ==. Their contents
     * are the same when Intrinsics.areEqual holds, meaning both are null or the old one's equals
     * accepts the new one.
     */
    public static final class OrderDiffCallback extends DiffUtil.ItemCallback {
        /**
         * A single shared instance is passed to the superclass constructor; the callback holds no
         * state.
         */
        public static final OrderDiffCallback INSTANCE = new OrderDiffCallback();

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            Order oldItem = (Order) oldObject;
            Order newItem = (Order) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            Order oldItem = (Order) oldObject;
            Order newItem = (Order) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // When this returns true for a matched item, the row keeps its current bound views and
            // is not rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * Callbacks that OrderClickListener invokes. onOrderClick fires on a tap anywhere on a row,
     * and onReorderClick fires on a tap on the reorder text of any of the three layouts.
     */
    public interface OrderActionListener {
        void onOrderClick(Order order);

        void onReorderClick(Order order);
    }

    public OrderListAdapter(Context context, OrderActionListener listener) {
        // Paging delivers updates on the main dispatcher and computes list diffs on the default
        // dispatcher.
        super(OrderDiffCallback.INSTANCE, Dispatchers.getMain(), Dispatchers.getDefault());
        this.context = context;
        this.listener = listener;
    }

    // View type follows the number of items in the order: 1, 2, or anything else (3)
    @Override
    public int getItemViewType(int position) {
        // getItem may return null for a position not yet loaded. In that case, and when the
        // order's list is null, the type falls through to 3. For example, an order with 0 entries
        // gets type 3, and so does one with 5.
        Order item = getItem(position);
        Integer size = null;
        List<OrdersItem> items = item == null ? null : item.getItems();
        if (items != null) {
            size = Integer.valueOf(items.size());
        }
        return (size != null && size.intValue() == 1) ? 1 : (size != null && size.intValue() == 2) ? 2 : 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        String resourceName = null;
        // For each layout, missingId is set to the id about to be looked up before each lookup.
        // When a lookup returns null, the nesting is left with missingId naming that view, and the
        // code falls to the throw below.
        if (viewType == 1) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_order, parent, false);
            int missingId = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView3);
            if (imageView3 != null) {
                missingId = R.id.iv_image;
                ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_image);
                if (ivImage != null) {
                    missingId = R.id.textViewOrderDate;
                    TextView textViewOrderDate = (TextView) ViewBindings.findChildViewById(root, R.id.textViewOrderDate);
                    if (textViewOrderDate != null) {
                        missingId = R.id.textViewReOrder;
                        TextView textViewReOrder = (TextView) ViewBindings.findChildViewById(root, R.id.textViewReOrder);
                        if (textViewReOrder != null) {
                            missingId = R.id.tv_loyalty_pts;
                            TextView tvLoyaltyPts = (TextView) ViewBindings.findChildViewById(root, R.id.tv_loyalty_pts);
                            if (tvLoyaltyPts != null) {
                                missingId = R.id.tv_name;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(root, R.id.tv_name);
                                if (tvName != null) {
                                    missingId = R.id.tv_price;
                                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, R.id.tv_price);
                                    if (tvPrice != null) {
                                        missingId = R.id.tv_status;
                                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(root, R.id.tv_status);
                                        if (tvStatus != null) {
                                            missingId = R.id.view4;
                                            View view4 = ViewBindings.findChildViewById(root, R.id.view4);
                                            if (view4 != null) {
                                                missingId = R.id.view5;
                                                View view5 = ViewBindings.findChildViewById(root, R.id.view5);
                                                if (view5 != null) {
                                                    // The one- and two-item layouts share
                                                    // ItemOrderBinding but pass their views in different
                                                    // orders. So the same field holds a different view
                                                    // per holder type: for example, onBindViewHolder
                                                    // casts statusOrSecondImage to a TextView for one
                                                    // entry and to a ShapeableImageView for two.
                                                    // Argument order here must match those casts.
                                                    ItemOrderBinding itemOrderBinding = new ItemOrderBinding((ConstraintLayout) root, imageView3, ivImage, textViewOrderDate, textViewReOrder, tvLoyaltyPts, tvName, tvPrice, tvStatus, view4, view5);
                                                    return new SingleItemHolder(this.context, itemOrderBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when some findChildViewById returned null. The resource name of the
            // last id tried goes into the NullPointerException message.
            resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 2) {
            // The two-item layout has two thumbnails and a total in place of the name and price
            // views of the one-item layout.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_two_order, parent, false);
            int missingId = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView3);
            if (imageView3 != null) {
                missingId = R.id.iv_image1;
                ShapeableImageView ivImage1 = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_image1);
                if (ivImage1 != null) {
                    missingId = R.id.iv_image2;
                    ShapeableImageView ivImage2 = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_image2);
                    if (ivImage2 != null) {
                        missingId = R.id.textViewOrderDate;
                        TextView textViewOrderDate = (TextView) ViewBindings.findChildViewById(root, R.id.textViewOrderDate);
                        if (textViewOrderDate != null) {
                            missingId = R.id.textViewReOrder;
                            TextView textViewReOrder = (TextView) ViewBindings.findChildViewById(root, R.id.textViewReOrder);
                            if (textViewReOrder != null) {
                                missingId = R.id.tv_pts;
                                TextView tvPts = (TextView) ViewBindings.findChildViewById(root, R.id.tv_pts);
                                if (tvPts != null) {
                                    missingId = R.id.tv_status;
                                    TextView tvStatus = (TextView) ViewBindings.findChildViewById(root, R.id.tv_status);
                                    if (tvStatus != null) {
                                        missingId = R.id.tv_total;
                                        TextView tvTotal = (TextView) ViewBindings.findChildViewById(root, R.id.tv_total);
                                        if (tvTotal != null) {
                                            missingId = R.id.view4;
                                            View view4 = ViewBindings.findChildViewById(root, R.id.view4);
                                            if (view4 != null) {
                                                missingId = R.id.view5;
                                                View view5 = ViewBindings.findChildViewById(root, R.id.view5);
                                                if (view5 != null) {
                                                    // Same binding class as the one-item case with a
                                                    // different view in each slot. TwoItemHolder's bind
                                                    // code relies on this exact order.
                                                    ItemOrderBinding itemOrderBinding = new ItemOrderBinding((ConstraintLayout) root, imageView3, ivImage1, ivImage2, textViewOrderDate, textViewReOrder, tvPts, tvStatus, tvTotal, view4, view5);
                                                    return new TwoItemHolder(this.context, itemOrderBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 3) {
            // Used for every order whose entry count is not exactly 1 or 2, including empty or
            // missing lists. This layout has its own binding with named fields and an extra count
            // view.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_greater_two_order, parent, false);
            int missingId = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView3);
            if (imageView3 != null) {
                missingId = R.id.imageView5;
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView5);
                if (imageView5 != null) {
                    missingId = R.id.iv_image1;
                    ShapeableImageView ivImage1 = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_image1);
                    if (ivImage1 != null) {
                        missingId = R.id.iv_image2;
                        ShapeableImageView ivImage2 = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_image2);
                        if (ivImage2 != null) {
                            missingId = R.id.textViewOrderDate;
                            TextView textViewOrderDate = (TextView) ViewBindings.findChildViewById(root, R.id.textViewOrderDate);
                            if (textViewOrderDate != null) {
                                missingId = R.id.textViewReOrder;
                                TextView textViewReOrder = (TextView) ViewBindings.findChildViewById(root, R.id.textViewReOrder);
                                if (textViewReOrder != null) {
                                    missingId = R.id.tv_num_items;
                                    TextView tvNumItems = (TextView) ViewBindings.findChildViewById(root, R.id.tv_num_items);
                                    if (tvNumItems != null) {
                                        missingId = R.id.tv_pts;
                                        TextView tvPts = (TextView) ViewBindings.findChildViewById(root, R.id.tv_pts);
                                        if (tvPts != null) {
                                            missingId = R.id.tv_status;
                                            TextView tvStatus = (TextView) ViewBindings.findChildViewById(root, R.id.tv_status);
                                            if (tvStatus != null) {
                                                missingId = R.id.tv_total;
                                                TextView tvTotal = (TextView) ViewBindings.findChildViewById(root, R.id.tv_total);
                                                if (tvTotal != null) {
                                                    missingId = R.id.view4;
                                                    View view4 = ViewBindings.findChildViewById(root, R.id.view4);
                                                    if (view4 != null) {
                                                        missingId = R.id.view5;
                                                        View view5 = ViewBindings.findChildViewById(root, R.id.view5);
                                                        if (view5 != null) {
                                                            // ItemGreaterTwoOrderBinding gives each view its own
                                                            // field, so the bind code for this type needs no
                                                            // casts.
                                                            ItemGreaterTwoOrderBinding itemGreaterTwoOrderBinding = new ItemGreaterTwoOrderBinding((ConstraintLayout) root, imageView3, imageView5, ivImage1, ivImage2, textViewOrderDate, textViewReOrder, tvNumItems, tvPts, tvStatus, tvTotal, view4, view5);
                                                            return new MultiItemHolder(this.context, itemGreaterTwoOrderBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // getItemViewType only returns 1, 2 or 3, so this branch is hit only if that method
            // changes without a matching layout here.
            throw new ClassCastException("Unknown ViewType " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrdersItem firstEntry;
        OrdersItem secondEntry;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Order item = getItem(position);
        // A position whose item has not loaded yet throws NullPointerException here, since
        // Intrinsics.checkNotNull rejects null.
        Intrinsics.checkNotNull(item);
        // Used only by the two-item branch: it stays 1 unless the order's status is null or empty,
        // where it drops to 0 and the status view is hidden.
        int showStatus = 1;
        if (holder instanceof SingleItemHolder) {
            SingleItemHolder singleItemHolder = (SingleItemHolder) holder;
            singleItemHolder.binding.textViewOrderDate.setText(formatRelativeTime(this.context, item));
            List<OrdersItem> orderItems = item.getItems();
            // Holders of this type are made only for orders whose list held one entry when
            // getItemViewType ran. The first entry's detail feeds both the title and the image,
            // and a null list, entry or detail leaves both null.
            ItemDetail firstItem = (orderItems == null || (firstEntry = orderItems.get(0)) == null) ? null : firstEntry.getItem();
            ((TextView) singleItemHolder.binding.tvNameOrStatus).setText(firstItem == null ? null : firstItem.getTitle());
            ShapeableImageView image = (ShapeableImageView) singleItemHolder.binding.ivImage;
            Intrinsics.checkNotNullExpressionValue(image, "binding.ivImage");
            // A null thumbnail is passed straight to loadShimmerImage.
            ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(image, firstItem == null ? null : firstItem.getThumbnail(), null);
            ((TextView) singleItemHolder.binding.tvPts).setText(singleItemHolder.context.getString(R.string.order_loyalty_pts, String.valueOf(item.getLoyalty_points())));
            ((TextView) singleItemHolder.binding.tvTotal).setText(PriceFormatter.formatPrice(item.getTotal()));
            String status = item.getStatus();
            // A null or empty status hides the status view with INVISIBLE, so its space in the
            // layout stays reserved. Any other value goes to setOrderStatus.
            if (!(status != null && status.length() > 0)) {
                ((TextView) singleItemHolder.binding.statusOrSecondImage).setVisibility(View.INVISIBLE);
            } else {
                TextView statusView = (TextView) singleItemHolder.binding.statusOrSecondImage;
                Intrinsics.checkNotNullExpressionValue(statusView, "binding.tvStatus");
                ProductBindingAdapters.OrderBindingAdapters.setOrderStatus(statusView, item.getStatus());
            }
            ((TextView) singleItemHolder.binding.textViewReOrder).setOnClickListener(new OrderClickListener(this, item, 0));
        } else if (holder instanceof TwoItemHolder) {
            TwoItemHolder twoItemHolder = (TwoItemHolder) holder;
            twoItemHolder.binding.textViewOrderDate.setText(formatRelativeTime(this.context, item));
            List<OrdersItem> orderItems = item.getItems();
            // This holder type means the list had two entries, so index 0 and index 1 are read
            // below; each falls back to null if its entry or detail is null.
            ItemDetail firstItem = (orderItems == null || (firstEntry = orderItems.get(0)) == null) ? null : firstEntry.getItem();
            List<OrdersItem> sameOrderItems = item.getItems();
            ItemDetail secondItem = (sameOrderItems == null || (secondEntry = sameOrderItems.get(1)) == null) ? null : secondEntry.getItem();
            ShapeableImageView firstImage = (ShapeableImageView) twoItemHolder.binding.ivImage;
            Intrinsics.checkNotNullExpressionValue(firstImage, "binding.ivImage1");
            ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(firstImage, firstItem == null ? null : firstItem.getThumbnail(), null);
            // In this holder statusOrSecondImage is the second thumbnail, while tvNameOrStatus
            // below is the status text.
            ShapeableImageView secondImage = (ShapeableImageView) twoItemHolder.binding.statusOrSecondImage;
            Intrinsics.checkNotNullExpressionValue(secondImage, "binding.ivImage2");
            ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(secondImage, secondItem == null ? null : secondItem.getThumbnail(), null);
            ((TextView) twoItemHolder.binding.tvPts).setText(twoItemHolder.context.getString(R.string.order_loyalty_pts, String.valueOf(item.getLoyalty_points())));
            ((TextView) twoItemHolder.binding.tvTotal).setText(PriceFormatter.formatPrice(item.getTotal()));
            String status = item.getStatus();
            if (!(status != null && status.length() > 0)) {
                showStatus = 0;
            }
            if (showStatus != 0) {
                TextView statusView = (TextView) twoItemHolder.binding.tvNameOrStatus;
                Intrinsics.checkNotNullExpressionValue(statusView, "binding.tvStatus");
                // Status text goes through the same setOrderStatus helper used by the other two
                // layouts.
                ProductBindingAdapters.OrderBindingAdapters.setOrderStatus(statusView, item.getStatus());
            } else {
                ((TextView) twoItemHolder.binding.tvNameOrStatus).setVisibility(View.INVISIBLE);
            }
            ((TextView) twoItemHolder.binding.textViewReOrder).setOnClickListener(new OrderClickListener(this, item, 1));
        } else if (holder instanceof MultiItemHolder) {
            MultiItemHolder multiItemHolder = (MultiItemHolder) holder;
            multiItemHolder.binding.textViewOrderDate.setText(formatRelativeTime(this.context, item));
            List<OrdersItem> orderItems = item.getItems();
            // Unlike the other branches, both lookups check the list's size, because type 3 also
            // covers empty and null lists. With an empty list both images receive a null
            // thumbnail.
            ItemDetail firstItem = (orderItems == null || orderItems.isEmpty() || (firstEntry = orderItems.get(0)) == null) ? null : firstEntry.getItem();
            List<OrdersItem> sameOrderItems = item.getItems();
            ItemDetail secondItem = (sameOrderItems == null || sameOrderItems.size() < 2 || (secondEntry = sameOrderItems.get(1)) == null) ? null : secondEntry.getItem();
            ShapeableImageView firstImage = multiItemHolder.binding.ivImage1;
            Intrinsics.checkNotNullExpressionValue(firstImage, "binding.ivImage1");
            ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(firstImage, firstItem == null ? null : firstItem.getThumbnail(), null);
            ShapeableImageView secondImage = multiItemHolder.binding.ivImage2;
            Intrinsics.checkNotNullExpressionValue(secondImage, "binding.ivImage2");
            ProductBindingAdapters.OrderBindingAdapters.loadShimmerImage(secondImage, secondItem == null ? null : secondItem.getThumbnail(), null);
            multiItemHolder.binding.tvPts.setText(multiItemHolder.context.getString(R.string.order_loyalty_pts, String.valueOf(item.getLoyalty_points())));
            // The total is passed to PriceFormatter.formatPrice; the loyalty points above are
            // turned into a string and put into the order_loyalty_pts resource.
            multiItemHolder.binding.tvTotal.setText(PriceFormatter.formatPrice(item.getTotal()));
            String status = item.getStatus();
            if (!(status != null && status.length() > 0)) {
                multiItemHolder.binding.tvStatus.setVisibility(View.INVISIBLE);
            } else {
                TextView statusView = multiItemHolder.binding.tvStatus;
                Intrinsics.checkNotNullExpressionValue(statusView, "binding.tvStatus");
                ProductBindingAdapters.OrderBindingAdapters.setOrderStatus(statusView, item.getStatus());
            }
            TextView numItemsView = multiItemHolder.binding.tvNumItems;
            Context context = multiItemHolder.context;
            Object[] formatArgs = new Object[1];
            List<OrdersItem> allItems = item.getItems();
            // A null list is counted as 0 entries.
            Integer itemCount = allItems == null ? Integer.valueOf(0) : Integer.valueOf(allItems.size());
            // The count cannot be null here, because a null list is counted as zero items.
            Intrinsics.checkNotNull(itemCount);
            // the first two items are shown as images, the rest are counted
            formatArgs[0] = Integer.valueOf(itemCount.intValue() - 2);
            // Example: an order with 5 entries passes 3 to order_num_items, since two are already
            // shown as thumbnails.
            numItemsView.setText(context.getString(R.string.order_num_items, formatArgs));
            // Type 2 makes OrderClickListener call onReorderClick.
            multiItemHolder.binding.textViewReOrder.setOnClickListener(new OrderClickListener(this, item, 2));
        }
        // Set for every holder type after the branch-specific reorder listener. Type 3 makes
        // OrderClickListener call onOrderClick, so a tap on the row opens the order while a tap on
        // the reorder text reorders.
        holder.itemView.setOnClickListener(new OrderClickListener(this, item, 3));
    }

    /**
     * Holds the one-item binding together with the context used for getString during bind.
     */
    public static final class SingleItemHolder extends RecyclerView.ViewHolder {
        public final ItemOrderBinding binding;
        public final Context context;

        public SingleItemHolder(Context context, ItemOrderBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.binding = binding;
        }
    }

    /**
     * Uses the same ItemOrderBinding class as SingleItemHolder, but the views sit in different
     * fields, as set up in onCreateViewHolder.
     */
    public static final class TwoItemHolder extends RecyclerView.ViewHolder {
        public final ItemOrderBinding binding;
        public final Context context;

        public TwoItemHolder(Context context, ItemOrderBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.binding = binding;
        }
    }

    /**
     * Holder for orders with any entry count other than 1 or 2.
     */
    public static final class MultiItemHolder extends RecyclerView.ViewHolder {
        public final ItemGreaterTwoOrderBinding binding;
        public final Context context;

        public MultiItemHolder(Context context, ItemGreaterTwoOrderBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.binding = binding;
        }
    }

    /**
     * Returns "" when the order has no date or the date cannot be parsed, and a_moment_ago when
     * the date is later than now. Otherwise it picks one unit (seconds, minutes, hours, days,
     * weeks, months or years) and passes the count and that unit's singular and plural string ids
     * to UiHelper.formatTimeAgo.
     */
    public final String formatRelativeTime(Context context, Order item) {
        Date date;
        Intrinsics.checkNotNullParameter(context, "context");
        String rawDate = item.getDate();
        String result = "";
        if (rawDate == null) {
            return "";
        }
        String dateStr = item.getDate();
        Intrinsics.checkNotNullParameter(dateStr, "stringDate");
        // The pattern has no time-zone part, so the text is read in the device's default time
        // zone. parse(String) stops once the pattern is matched, so extra trailing characters are
        // ignored, while a string that does not match throws and is caught below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }
        if (date == null) {
            return "";
        }
        UiHelper uiHelper = UiHelper.INSTANCE;
        // Elapsed milliseconds from the order date to now; a negative value means the date is in
        // the future.
        long time = new Date().getTime() - date.getTime();
        if (time < 0) {
            String moment = context.getString(R.string.a_moment_ago);
            Intrinsics.checkNotNullExpressionValue(moment, "context.getString(R.string.a_moment_ago)");
            return moment;
        }
        try {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // TimeUnit conversions truncate. Example: 90 seconds gives seconds 90 and minutes 1,
            // so the minutes branch reports 1.
            long seconds = timeUnit.toSeconds(time);
            long minutes = timeUnit.toMinutes(time);
            long hours = timeUnit.toHours(time);
            long days = timeUnit.toDays(time);
            if (seconds < 60) {
                result = uiHelper.formatTimeAgo(context, seconds, R.string.second, R.string.seconds);
            } else if (minutes < 60) {
                result = uiHelper.formatTimeAgo(context, minutes, R.string.minute, R.string.minutes);
            } else if (hours < 24) {
                result = uiHelper.formatTimeAgo(context, hours, R.string.hour, R.string.hours);
            } else if (days >= 7) {
                // Periods of 7 days or more use fixed lengths of 360, 30 and 7 days. Examples: 400
                // days gives 1 year, 360 days is not over 360 so it gives 12 months, 45 days gives
                // 1 month, and 20 days gives 2 weeks.
                result = days > 360 ? uiHelper.formatTimeAgo(context, days / 360, R.string.year, R.string.years) : days > 30 ? uiHelper.formatTimeAgo(context, days / 30, R.string.month, R.string.months) : uiHelper.formatTimeAgo(context, days / 7, R.string.week, R.string.weeks);
            } else if (days < 7) {
                // Reached for 1 to 6 days, since hours of 24 or more means at least one day and 7
                // or more days was handled above.
                result = uiHelper.formatTimeAgo(context, days, R.string.day, R.string.days);
            }
            return result;
        } catch (Exception ignored) {
            // Any exception from formatting returns result as it stood: "" unless a branch had
            // already assigned it.
            return result;
        }
    }
}
