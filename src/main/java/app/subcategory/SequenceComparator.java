/*
 * Orders HomeAdapterData items by their sequence value, and Kotlin's compareValues puts a null
 * sequence before any non-null one.
 */
package app.subcategory;

import com.app.blink.model.HomeAdapterData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SequenceComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((HomeAdapterData) first).getSequence(), ((HomeAdapterData) second).getSequence());
   }
}
