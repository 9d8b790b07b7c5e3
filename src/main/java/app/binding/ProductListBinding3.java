/*
 * Abstract binding for a product list screen with a swipe-to-refresh recycler, a shimmer loader, a
 * filter bar and an add button. The constructor receives more views than it keeps. It stores six
 * of them as public final fields and hands the binding component, the root and the observed-field
 * count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProductListBinding3 extends ViewDataBinding {
    /**
     * Public final views that callers read directly, without lookups by id.
     */
    public final FloatingActionButton addFab;
    public final LinearLayoutCompat filterBar;

    public final ConstraintLayout contentLayout;
    public final RecyclerView productRecycler;
    public final ShimmerFrameLayout shimmerLoader;
    public final SwipeRefreshLayout swipeRefresh;

    public ProductListBinding3(Object obj, View view, int i,
                                 AppCompatTextView title, ShapeableImageView avatar,
                                 ShapeableImageView xoAvatar, ShapeableImageView yoAvatar,
                                 AppCompatImageView icon, FloatingActionButton fab,
                                 LinearLayoutCompat bar, ConstraintLayout parent,
                                 ConstraintLayout content, RecyclerView list,
                                 ShimmerFrameLayout shimmer, SwipeRefreshLayout refreshLayout,
                                 AppCompatTextView label, AppCompatTextView icon2) {
        // Only the views assigned below are kept. The titles, avatars and icons passed in are not
        // stored.
        super(obj, view, i);
        this.addFab = fab;
        this.filterBar = bar;
        this.contentLayout = parent;
        this.productRecycler = list;
        this.shimmerLoader = shimmer;
        this.swipeRefresh = refreshLayout;
    }
}
