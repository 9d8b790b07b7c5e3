package app.blink.imageloading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import c0.e_2;

import com.app.blink.R;
import com.app.blink.utils.FontsEnum;
import com.bumptech.glide.request.f_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import ji.n_2;

import ui.filter.FilterGroup;

import x5.g_2;

/**
 * Static helpers that bind image sources, order statuses, stock state, fonts and HTML into views.
 */
public final class ProductBindingAdapters {

    public static final class OrderBindingAdapters {

        @fg.b_2
        @SuppressLint({"CheckResult"})
        public static final void loadShimmerImage(AppCompatImageView imageView, String str, Drawable drawable) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            com.facebook.shimmer.a_2 shimmer = ((com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) new com.facebook.shimmer.a_2.a_3()
                    .g(1800L)).e(0.7F)).h(0.6F)).f(0)).d(true)).a();
            k7.b_2 shimmerDrawable = new k7.b_2();
            shimmerDrawable.c(shimmer);
            if (str != null && str.length() != 0) {
                f_2 dontAnimate = new f_2();
                dontAnimate.i(shimmerDrawable);
                dontAnimate.e(shimmerDrawable);
                dontAnimate.l(g_2.b, Boolean.TRUE);
                boolean isHttps = n_2.J(str, "https://", false, 2);
                // Three sources are handled. Strings passing the http(s) checks load as URLs,
                // those matching "R.drawable" resolve to one of this app's drawables by name, and
                // anything else is read as a file path.
                if (isHttps || n_2.J(str, "http://", false, 2)) {
                    com.bumptech.glide.g_2 requestManager = com.bumptech.glide.b_2.d(imageView.getContext());
                    // The options are set on the request manager for this context, under its lock,
                    // before the load starts.
                    synchronized (requestManager) {
                        requestManager.q(dontAnimate);
                    }
                    requestManager.l().y(str).x(imageView);
                } else if (n_2.J(str, "R.drawable", false, 2)) {
                    com.bumptech.glide.g_2 requestManager = com.bumptech.glide.b_2.d(imageView.getContext());
                    synchronized (requestManager) {
                        requestManager.q(dontAnimate);
                    }
                    requestManager
                            .n(imageView.getContext().getResources()
                                    .getIdentifier(ji.Intrinsics.D(str, "R.drawable.", "", false, 4), "drawable", imageView.getContext().getPackageName()))
                            .x(imageView);
                } else {
                    com.bumptech.glide.g_2 requestManager = com.bumptech.glide.b_2.d(imageView.getContext());
                    synchronized (requestManager) {
                        requestManager.q(dontAnimate);
                    }
                    requestManager.l().y(new File(str)).x(imageView);
                }
                // The fallback below applies only when there is no source.
                return;
            }
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageResource(R.drawable.ic_placeholder);
            }
        }

        @fg.b_2
        public static final void setOrderStatus(TextView view, String status) {
            Intrinsics.checkNotNullParameter(view, "view");
            if (status != null) {
                switch (status) {
                    case "Processing":
                    case "Processed":
                    case "InProcess":
                        view.setText(view.getContext().getString(R.string.preparing));
                        break;
                    case "Cancelled":
                        view.setText(view.getContext().getString(R.string.cancelled));
                        break;
                    case "ReadyForDelivery":
                    case "Ready":
                        view.setText(view.getContext().getString(R.string.ready_for_dispatch));
                        break;
                    case "Dispatched":
                        view.setText(view.getContext().getString(R.string.out_for_deliver));
                        break;
                    case "Delivered":
                        view.setText(view.getContext().getString(R.string.complete));
                        break;
                    case "Failed":
                        view.setText(view.getContext().getString(R.string.failed));
                        break;
                    default:
                        view.setText(status);
                        break;
                }
            } else {
                view.setText(status);
            }
            // Only the listed statuses change the background and text color. Null or unlisted
            // statuses leave the view's current colors as they are.
            if (status != null) {
                switch (status) {
                    case "Processing":
                    case "Ready":
                    case "Dispatched":
                    case "Processed":
                    case "InProcess": {
                        Context context = view.getContext();
                        Object lock = b0.a_2.a;
                        view.setBackground(b0.a_2.c_2.b(context, R.drawable.bg_light_yellow_corner_16dp));
                        view.setTextColor(b0.a_2.d_2.a(view.getContext(), R.color.order_yellow));
                        break;
                    }
                    case "Cancelled":
                    case "Failed": {
                        Context context = view.getContext();
                        Object lock = b0.a_2.a;
                        view.setBackground(b0.a_2.c_2.b(context, R.drawable.bg_light_orange_corner_16));
                        view.setTextColor(b0.a_2.d_2.a(view.getContext(), R.color.order_orange));
                        break;
                    }
                    case "Delivered": {
                        Context context = view.getContext();
                        Object lock = b0.a_2.a;
                        view.setBackground(b0.a_2.c_2.b(context, R.drawable.bg_light_green_corner_16dp));
                        view.setTextColor(b0.a_2.d_2.a(view.getContext(), R.color.order_green));
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    public static FilterGroup defaultOptions;

    @fg.b_2
    @SuppressLint({"CheckResult"})
    public static final void loadImage(AppCompatImageView appCompatImageView, String str, Drawable drawable) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        if (str == null || str.length() == 0) {
            appCompatImageView.setImageResource(R.drawable.ic_placeholder);
            return;
        }
        f_2 dontAnimate = new f_2();
        Object lock = b0.a_2.a;
        Drawable placeholder = b0.a_2.c_2.b(appCompatImageView.getContext(), R.drawable.ic_placeholder);
        Intrinsics.checkNotNull(placeholder);
        dontAnimate.i(placeholder);
        dontAnimate.e(placeholder);
        dontAnimate.l(g_2.b, Boolean.TRUE);
        boolean isHttps = n_2.J(str, "https://", false, 2);
        // These are the same three source branches as in loadShimmerImage.
        if (isHttps || n_2.J(str, "http://", false, 2)) {
            com.bumptech.glide.g_2 requestManager = com.bumptech.glide.b_2.d(appCompatImageView.getContext());
            synchronized (requestManager) {
                requestManager.q(dontAnimate);
            }
            requestManager.l().y(str).x(appCompatImageView);
        } else if (n_2.J(str, "R.drawable", false, 2)) {
            com.bumptech.glide.g_2 requestManager = com.bumptech.glide.b_2.d(appCompatImageView.getContext());
            synchronized (requestManager) {
                requestManager.q(dontAnimate);
            }
            requestManager
                    .n(appCompatImageView.getContext().getResources()
                            .getIdentifier(ji.Intrinsics.D(str, "R.drawable.", "", false, 4), "drawable", appCompatImageView.getContext().getPackageName()))
                    .x(appCompatImageView);
        } else {
            com.bumptech.glide.g_2 requestManager = com.bumptech.glide.b_2.d(appCompatImageView.getContext());
            synchronized (requestManager) {
                requestManager.q(dontAnimate);
            }
            requestManager.l().y(new File(str)).x(appCompatImageView);
        }
    }

    @fg.b_2
    public static final void setStockStyle(TextView textView, int quantity) {
        Intrinsics.checkNotNullParameter(textView, "view");
        if (quantity > 0) {
            textView.setTextAppearance(R.style.product_in_stock);
        } else {
            textView.setTextAppearance(R.style.product_out_of_stock);
        }
    }

    @fg.b_2
    public static final void setFont(TextView textView, FontsEnum fontsEnum) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(fontsEnum, "type");
        try {
            textView.setTypeface(e_2.a(textView.getContext(), fontsEnum.getFontRes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @fg.b_2
    public static final void setHtmlText(TextView textView, String str) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (!(str == null || str.length() == 0)) {
            textView.setText(Html.fromHtml(str, 0));
        }
    }
}
