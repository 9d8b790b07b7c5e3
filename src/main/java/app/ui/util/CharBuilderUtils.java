/*
 * Returns a new StringBuilder holding only the given character, ready for further appends.
 */
package app.ui.util;

public final class CharBuilderUtils {
   public static StringBuilder charToBuilder(char value) {
      return new StringBuilder().append(value);
   }
}
