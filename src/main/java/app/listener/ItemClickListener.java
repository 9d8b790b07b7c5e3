/*
 * Callback contract held by the adapters below for tap and selection events. DefaultImpls adds
 * static helpers: one fills default arguments from a bit mask before calling onEvent, and one only
 * checks its arguments.
 */
package app.listener;

import com.app.blink.model.SkuProducts;

import kotlin.jvm.internal.Intrinsics;

public interface ItemClickListener {

    void onEvent(String tapEvent, int index, Object data, int otherData, String categoryName);

    void onProductSelected(SkuProducts product);

    void onItemAction(int position, String tapEvent);

    final class DefaultImpls {

        /**
         * Bit 8 of i resets otherData to 0 and bit 16 resets categoryName to "". For example, i =
         * 24 resets both and i = 0 keeps the caller's values. obj is not read.
         */
        public static void onEvent(ItemClickListener this_, String tapEvent, int index, Object data, int otherData, String categoryName, int i, Object obj) {
            if ((i & 8) != 0) {
                otherData = 0;
            }
            if ((i & 16) != 0) {
                categoryName = "";
            }
            this_.onEvent(tapEvent, index, data, otherData, categoryName);
        }

        /**
         * Throws if any argument is null; otherwise it does nothing.
         */
        public static void onTapEvent(String tapEvent, Object data, String categoryName) {
            Intrinsics.checkNotNullParameter(tapEvent, "tapEvent");
            Intrinsics.checkNotNullParameter(data, "T");
            Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        }

    }
}
