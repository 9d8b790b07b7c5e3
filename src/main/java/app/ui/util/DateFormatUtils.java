/*
 * Reparses a date string from one SimpleDateFormat pattern into another using the default locale;
 * null, empty or unparsable input gives an empty string.
 */
package app.ui.util;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatUtils {
   public static final String formatDate(String date, String inputPattern, String outputPattern) {
      if (date == null || date.length() == 0) {
         return "";
      }
      // An invalid pattern throws here, outside the try, so the exception reaches the caller.
      SimpleDateFormat input = new SimpleDateFormat(inputPattern);
      SimpleDateFormat output = new SimpleDateFormat(outputPattern);

      try {
         String formatted = output.format(input.parse(date));
         Intrinsics.checkNotNullExpressionValue(formatted, "output.format(getAbbreviate)");
         return formatted;
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }
}
