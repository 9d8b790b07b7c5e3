/*
 * Data-binding helpers that turn raw strings and numbers into what product and order views show.
 * The image loaders route a non-empty source string to Glide by its prefix. Web URLs load as URLs,
 * names starting with R.drawable are resolved to drawable resources of the app's package, and
 * anything else is read as a file path. An empty source skips Glide altogether. The nested class
 * adds a shimmer-placeholder loader and an order-status badge, and the outer class also sets stock
 * styles, fonts and HTML text.
 */
package app.blink.imageloading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.app.blink.R;
import com.app.blink.utils.FontsEnum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.text.StringsKt;

import ui.filter.FilterGroup;

public final class ProductBindingAdapters {

    public static final class OrderBindingAdapters {
        /**
         * While a remote, resource or file image loads, and also if it fails, the view shows an
         * animated shimmer instead of a static placeholder; with no source string the fallback
         * drawable is shown, or ic_placeholder when that is null too.
         */
        @SuppressLint({"CheckResult"})
        public static final void loadShimmerImage(AppCompatImageView imageView, String str, Drawable drawable) {
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // A new shimmer is built on every call: an 1800 ms sweep with base alpha 0.7 and
            // highlight alpha 0.6, set to start by itself so the placeholder animates without an
            // explicit start call.
            Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                    .setDuration(1800L).setBaseAlpha(0.7F).setHighlightAlpha(0.6F).setDirection(0).setAutoStart(true).build();
            ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
            shimmerDrawable.setShimmer(shimmer);
            // Null and "" both skip Glide and take the fallback branch at the end.
            if (str != null && str.length() != 0) {
                RequestOptions dontAnimate = new RequestOptions();
                dontAnimate.placeholder(shimmerDrawable);
                // Using the same shimmer as the error image means a failed load keeps showing the
                // animated placeholder.
                dontAnimate.error(shimmerDrawable);
                // dontAnimate turns off Glide's transition, so the loaded image replaces the
                // placeholder at once.
                dontAnimate.dontAnimate();
                boolean isHttps = StringsKt.startsWith(str, "https://", false);
                if (isHttps || StringsKt.startsWith(str, "http://", false)) {
                    RequestManager requestManager = Glide.with(imageView.getContext());
                    // The options are set on the request manager for this context before the load starts.
                    requestManager.applyDefaultRequestOptions(dontAnimate);
                    requestManager.asDrawable().load(str).into(imageView);
                } else if (StringsKt.startsWith(str, "R.drawable", false)) {
                    RequestManager requestManager = Glide.with(imageView.getContext());
                    requestManager.applyDefaultRequestOptions(dontAnimate);
                    requestManager
                            .load(imageView.getContext().getResources()
                                    .getIdentifier(StringsKt.replace(str, "R.drawable.", "", false), "drawable", imageView.getContext().getPackageName()))
                            .into(imageView);
                } else {
                    // Any other string is taken as a local path and wrapped in a File, e.g.
                    // "/sdcard/img.jpg".
                    RequestManager requestManager = Glide.with(imageView.getContext());
                    requestManager.applyDefaultRequestOptions(dontAnimate);
                    requestManager.asDrawable().load(new File(str)).into(imageView);
                }
                // Returning here keeps the fallback branch below from overwriting the Glide
                // target.
                return;
            }
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageResource(R.drawable.ic_placeholder);
            }
        }
        /**
         * Sets the label and the badge style from the raw status in two independent switches;
         * several status values share one label, e.g. "Processing", "Processed" and "InProcess"
         * all read as preparing.
         */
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
                    // Unknown statuses are shown exactly as received, untranslated.
                    default:
                        view.setText(status);
                        break;
                }
            } else {
                // status is null here, so the text is cleared.
                view.setText(status);
            }
            // The second pass picks the colors; statuses it doesn't list, and null, leave the
            // view's current background and text color as they were.
            if (status != null) {
                switch (status) {
                    case "Processing":
                    // Ready and ReadyForDelivery share the yellow in-progress style with
                    // Processing even though their label differs.
                    case "Ready":
                    case "ReadyForDelivery":
                    case "Dispatched":
                    case "Processed":
                    case "InProcess": {
                        Context context = view.getContext();
                        view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_yellow_corner_16dp));
                        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.order_yellow));
                        break;
                    }
                    case "Cancelled":
                    case "Failed": {
                        Context context = view.getContext();
                        view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_orange_corner_16));
                        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.order_orange));
                        break;
                    }
                    case "Delivered": {
                        Context context = view.getContext();
                        view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_light_green_corner_16dp));
                        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.order_green));
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    public static FilterGroup defaultOptions;
    /**
     * Same source routing as loadShimmerImage, but with ic_placeholder as both placeholder and
     * error image, and with a null or empty source showing ic_placeholder directly.
     */
    @SuppressLint({"CheckResult"})
    public static final void loadImage(AppCompatImageView appCompatImageView, String str, Drawable drawable) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        if (str == null || str.length() == 0) {
            appCompatImageView.setImageResource(R.drawable.ic_placeholder);
            return;
        }
        RequestOptions dontAnimate = new RequestOptions();
        Drawable placeholder = ContextCompat.getDrawable(appCompatImageView.getContext(), R.drawable.ic_placeholder);
        // Fails with a null-check error if the placeholder resource can't be resolved, before any
        // request is built.
        Intrinsics.checkNotNull(placeholder);
        dontAnimate.placeholder(placeholder);
        dontAnimate.error(placeholder);
        dontAnimate.dontAnimate();
        boolean isHttps = StringsKt.startsWith(str, "https://", false);
        if (isHttps || StringsKt.startsWith(str, "http://", false)) {
            RequestManager requestManager = Glide.with(appCompatImageView.getContext());
            requestManager.applyDefaultRequestOptions(dontAnimate);
            requestManager.asDrawable().load(str).into(appCompatImageView);
        } else if (StringsKt.startsWith(str, "R.drawable", false)) {
            RequestManager requestManager = Glide.with(appCompatImageView.getContext());
            requestManager.applyDefaultRequestOptions(dontAnimate);
            requestManager
                    .load(appCompatImageView.getContext().getResources()
                            .getIdentifier(StringsKt.replace(str, "R.drawable.", "", false), "drawable", appCompatImageView.getContext().getPackageName()))
                    .into(appCompatImageView);
        } else {
            RequestManager requestManager = Glide.with(appCompatImageView.getContext());
            requestManager.applyDefaultRequestOptions(dontAnimate);
            requestManager.asDrawable().load(new File(str)).into(appCompatImageView);
        }
    }
    /**
     * Only positive quantities count as in stock; 0 and negative counts get the out-of-stock
     * style.
     */
    public static final void setStockStyle(TextView textView, int quantity) {
        Intrinsics.checkNotNullParameter(textView, "view");
        if (quantity > 0) {
            textView.setTextAppearance(R.style.product_in_stock);
        } else {
            textView.setTextAppearance(R.style.product_out_of_stock);
        }
    }
    /**
     * Font lookup errors, such as a missing font resource, are printed and swallowed, leaving the
     * current typeface in place.
     */
    public static final void setFont(TextView textView, FontsEnum fontsEnum) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(fontsEnum, "type");
        try {
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), fontsEnum.getFontRes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Null or empty input leaves any existing text untouched rather than clearing it; flag 0 is
     * Html.FROM_HTML_MODE_LEGACY.
     */
    public static final void setHtmlText(TextView textView, String str) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (!(str == null || str.length() == 0)) {
            textView.setText(Html.fromHtml(str, 0));
        }
    }
}
