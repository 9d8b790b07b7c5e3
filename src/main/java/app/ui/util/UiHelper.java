/*
 * Stateless UI helpers: a progress dialog that can't be cancelled, an "N units ago" label, mapping
 * a string to a NavigationEnum screen, and hiding a visible view with a slide-down animation.
 * INSTANCE holds the non-static helpers.
 */
package app.ui.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.app.blink.R;
import com.app.blink.utils.NavigationEnum;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UiHelper {

    public static final UiHelper INSTANCE = new UiHelper();

    @SuppressLint({"InflateParams"})
    public static final Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.layout_progress, null));
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    public final String formatTimeAgo(Context context, long timeValue, int singularRes, int pluralRes) {
        String agoText = context.getString(R.string.ago);
        Intrinsics.checkNotNullExpressionValue(agoText, "context.getString(R.string.ago)");
        String singularText = context.getString(singularRes);
        Intrinsics.checkNotNullExpressionValue(singularText, "context.getString(singleValue)");
        String pluralText = context.getString(pluralRes);
        Intrinsics.checkNotNullExpressionValue(pluralText, "context.getString(multipleValue)");
        // Only exactly 1 takes the singular text. 0, 2 or a negative value take the plural, so 3
        // with plural "days" gives "3 days" followed by the ago text.
        if (timeValue == 1) {
            return timeValue + " " + singularText + " " + agoText;
        }
        return timeValue + " " + pluralText + " " + agoText;
    }

    /**
     * The checks run in a fixed order and the first match wins, so a string that matches several
     * screens resolves to the earliest one. CATEGORY, OFFER and PRODUCTDETAIL must be prefixes,
     * while the other three may appear anywhere. All checks are case-sensitive, and anything else
     * goes to WEBVIEW.
     */
    public final NavigationEnum resolveNavigation(String str) {
        NavigationEnum categoryNavigation = NavigationEnum.CATEGORY;
        if (StringsKt.startsWith(str, categoryNavigation.getScreen(), false)) {
            return categoryNavigation;
        }
        NavigationEnum offerNavigation = NavigationEnum.OFFER;
        if (StringsKt.startsWith(str, offerNavigation.getScreen(), false)) {
            return offerNavigation;
        }
        NavigationEnum productNavigation = NavigationEnum.PRODUCTDETAIL;
        if (StringsKt.startsWith(str, productNavigation.getScreen(), false)) {
            return productNavigation;
        }
        NavigationEnum promotionsNavigation = NavigationEnum.PROMOTIONS;
        if (StringsKt.contains(str, promotionsNavigation.getScreen(), false)) {
            return promotionsNavigation;
        }
        NavigationEnum navigationEnum = NavigationEnum.MARKETPLACE;
        if (StringsKt.contains(str, navigationEnum.getScreen(), false)) {
            return navigationEnum;
        }
        NavigationEnum productList = NavigationEnum.PRODUCTLIST;
        if (StringsKt.contains(str, productList.getScreen(), false)) {
            return productList;
        }
        return NavigationEnum.WEBVIEW;
    }

    public final void hideWithAnimation(View view) {
        // Nothing happens unless the view is VISIBLE (0), so a view that is INVISIBLE or already
        // GONE is not animated.
        if (view.getVisibility() == 0) {
            Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.popup_slide_down);
            // The animation starts first, so the parent keeps drawing the view while it slides
            // out. 8 is GONE, so the view also gives up its layout space.
            view.startAnimation(loadAnimation);
            view.setVisibility(View.GONE);
        }
    }
}
