/*
 * Builds price strings in the store's currency and picks button colours for quantity steppers.
 * Both price methods read the currency code and language from StoreSettings. When the language is
 * not "en" they swap KWD and AED for fixed local labels, and they print the amount with up to
 * three decimals, rounded down.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.ColorStateList;

import com.app.blink.R;
import com.app.blink.model.ProductPlusMinus;

import api.StoreSettings;
import kotlin.jvm.internal.Intrinsics;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.NoWhenBranchMatchedException;

public final class PriceFormatter {
   public static final String formatPrice(double amount) {
      StoreSettings settings = StoreSettings.INSTANCE;
      String currency = settings.getCurrencyCode();
      // Currency codes other than KWD and AED are shown as given.
      if (Intrinsics.areEqual(currency, "KWD")) {
         if (!settings.getLanguage().equals("en")) {
            currency = "\u062f.\u0643";
         } else {
            currency = "KWD";
         }
      } else if (Intrinsics.areEqual(currency, "AED")) {
         if (!settings.getLanguage().equals("en")) {
            currency = "\u062f\u0631\u0647\u0645";
         } else {
            currency = "AED";
         }
      }

      DecimalFormat format = new DecimalFormat("#.###");
      // FLOOR rounds toward negative infinity: 12.34567 prints as 12.345, 5.0 as 5, and -1.2345 as
      // -1.235.
      format.setRoundingMode(RoundingMode.FLOOR);
      // The result starts with a space, for example " 12.345 KWD".
      return " " + format.format(amount) + " " + currency;
   }

   public static final String formatNullablePrice(Double amount) {
      if (amount != null) {
         StoreSettings settings = StoreSettings.INSTANCE;
         String currency = settings.getCurrencyCode();
         if (Intrinsics.areEqual(currency, "KWD")) {
            if (!settings.getLanguage().equals("en")) {
               currency = "\u062f.\u0643";
            } else {
               currency = "KWD";
            }
         } else if (Intrinsics.areEqual(currency, "AED")) {
            if (!settings.getLanguage().equals("en")) {
               currency = "\u062f\u0631\u0647\u0645";
            } else {
               currency = "AED";
            }
         }

         DecimalFormat format = new DecimalFormat("#.###");
         format.setRoundingMode(RoundingMode.FLOOR);
         return " " + format.format(amount.doubleValue()) + " " + currency;
      }
      // A null amount returns "0.0" with no currency and no leading space, unlike a formatted
      // zero, which gives " 0 " followed by the currency.
      return "0.0";
   }

   public static final ColorStateList getQuantityColor(Context context, ProductPlusMinus typePlusMinus, int quantity, int maxQuantity) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intrinsics.checkNotNullParameter(typePlusMinus, "typePlusMinus");
      ColorStateList colors;
      switch (typePlusMinus) {
         case MINUS:
            // Minus is black only while quantity is above 1; at 1 or below it uses the divider
            // colour.
            if (quantity > 1) {
               colors = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.black));
               Intrinsics.checkNotNullExpressionValue(colors, "valueOf(ContextCompat.ge\u2026lor(this, R.color.black))");
               return colors;
            }

            colors = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.divider));
            Intrinsics.checkNotNullExpressionValue(colors, "valueOf(ContextCompat.ge\u2026r(this, R.color.divider))");
            return colors;
         case PLUS:
            // Plus is black while one more fits: quantity 4 with maxQuantity 5 gives black, and
            // quantity 5 gives the divider colour.
            if (quantity + 1 <= maxQuantity) {
               colors = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.black));
               Intrinsics.checkNotNullExpressionValue(colors, "valueOf(ContextCompat.ge\u2026lor(this, R.color.black))");
               return colors;
            }

            colors = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.divider));
            Intrinsics.checkNotNullExpressionValue(colors, "valueOf(ContextCompat.ge\u2026r(this, R.color.divider))");
            return colors;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
