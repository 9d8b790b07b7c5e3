package util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Pair;

/**
 * A link inside a text: a tap runs the pair's listener, and the text is drawn in the given colour.
 */
public final class ClickableTextSpan extends ClickableSpan {
    public final int color;
    public final Pair<String, View.OnClickListener> link;

    public ClickableTextSpan(int color, Pair<String, View.OnClickListener> link) {
        this.color = color;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        link.getSecond().onClick(view);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
