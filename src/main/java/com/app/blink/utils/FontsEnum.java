/*
 * Pairs each supported typeface with its font resource id, so callers can load a font by enum
 * constant through getFontRes.
 */
package com.app.blink.utils;

import com.app.blink.R;

public enum FontsEnum {
    POPPINS_REGULAR(R.font.poppins_regular),
    POPPINS_BOLD(R.font.poppins_bold),
    POPPINS_SEMI_BOLD(R.font.poppins_semi_bold);

    private final int fontRes;

    FontsEnum(int fontRes) {
        this.fontRes = fontRes;
    }

    public final int getFontRes() {
        return fontRes;
    }
}
