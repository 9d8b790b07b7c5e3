/*
 * Text view that trims long text and appends a tappable label toggling between the trimmed and
 * full text. setText stores the raw text, and refreshText rebuilds what is shown through
 * getDisplayableText, which chooses buildCollapsedText or buildExpandedText from the mode and the
 * expanded flag. In line mode the constructor registers a layout listener, and no trimming happens
 * until maxWidth is above zero. The ToggleSpan on the label flips the flag and refreshes.
 */
package com.app.blink.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.app.blink.R;

import app.ui.util.ReadMoreLayoutListener;


/** @noinspection ALL*/
public class ReadMoreTextView extends AppCompatTextView {

    /**
     * Mode 0 trims by rendered line count. Mode 1, used as a literal below, trims by character
     * count.
     */
    public static final int TRIM_MODE_LINES = 0;


    public int trimLength;
    public CharSequence trimExpandedText;
    public CharSequence trimCollapsedText;
    public int colorClickableText;
    public CharSequence text;
    public BufferType bufferType;
    /**
     * Starts true, and true selects the trimmed form in getDisplayableText, so text is first shown
     * shortened.
     */
    public boolean expanded = true;
    public int trimLines;
    public boolean expandable;
    public int trimMode = 0;
    public ToggleSpan clickSpan;
    /**
     * Read as a character count in buildCollapsedText. While it stays 0, line mode leaves the text
     * untrimmed.
     */
    public int maxWidth;


    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attribute indices into the ReadMoreTextView styleable array
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        // Defaults: 240 characters, two lines, the read-more and read-less strings, blue labels,
        // expandable, and line mode.
        trimLength = a.getInt(4, 240);

        int trimCollapsedTextId = a.getResourceId(2, R.string.read_more);
        int trimExpandedTextId = a.getResourceId(3, R.string.read_less);

        trimCollapsedText = getResources().getString(trimCollapsedTextId);
        trimExpandedText = getResources().getString(trimExpandedTextId);
        trimLines = a.getInt(5, 2);
        colorClickableText = a.getColor(0, ContextCompat.getColor(context, R.color.blue));
        expandable = a.getBoolean(1, true);
        trimMode = a.getInt(6, TRIM_MODE_LINES);
        a.recycle();

        clickSpan = new ToggleSpan();
        if(trimMode == TRIM_MODE_LINES)
        getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(this));
        refreshText();
    }


    /**
     * Null or empty text is returned as is. In character mode, text of at most trimLength
     * characters is never trimmed. In line mode the current layout's line count decides, so a
     * layout from an earlier pass is needed.
     */
    private CharSequence getDisplayableText() {
        if(text == null || text.length() <= 0){
            return text;
        }
        CharSequence trimText = text;
        CharSequence newText = text;

        if (trimMode == 1) {
            if (text != null && text.length() > trimLength) {
                boolean expanded1 = expanded;
                newText = expanded1 ? buildCollapsedText() : buildExpandedText();
            }
        } else if (trimMode == TRIM_MODE_LINES) {
            if (text != null && maxWidth > 0) {
                if (expanded) {
                    if (getLayout().getLineCount() > trimLines) {
                        trimText =  buildCollapsedText();
                    }
                } else {
                    trimText =  buildExpandedText();
                }
                newText = trimText;
            }
        }
        return newText;
    }

    /**
     * Covers the last trimText.length() characters, which are the appended label, with the shared
     * click span. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow at its edges. A
     * null or empty builder is returned untouched.
     */
    public final CharSequence appendClickSpan(SpannableStringBuilder ssb,CharSequence trimText) {
        if (ssb != null && ssb.length() > 0) {
            ToggleSpan span = clickSpan;
            int end = ssb.length();
            int trimTextLength = trimText.length();
            ssb.setSpan(span, end - trimTextLength, ssb.length(), 33);
        }
        return ssb;
    }


    public final void refreshText() {
        super.setText(getDisplayableText(), bufferType);
        // LinkMovementMethod delivers taps to the ClickableSpan, and the transparent highlight
        // hides the flash on tap.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public final CharSequence buildCollapsedText() {
        CharSequence charSequence = null;

        // This reserves room for the ellipsis, the label and one spare character. With a
        // 9-character label it is 4 + 9 + 1 = 14, so a maxWidth of 100 keeps 86 characters.
        int readMore = "... ".length() + trimCollapsedText.length() + 1;
        int actualLengthOfText = text.length();
        int lengthBetween = maxWidth - readMore;
        int end;
        if (trimMode == TRIM_MODE_LINES) {
            // If the label does not fit in maxWidth, fall back to trimLength + 1. Either way the cut
            // is capped at the text length, since maxWidth may come from an earlier, longer text.
            end = Math.min(lengthBetween < 0 ? (trimLength + 1) : lengthBetween, actualLengthOfText);
        } else {
            // Character mode keeps trimLength + 1 characters, for example 241 with the default of
            // 240.
            end = trimMode == 1 ? (trimLength + 1) : actualLengthOfText;
        }

        // end never exceeds the text length here (line mode caps it, and character mode only runs
        // for text longer than trimLength). Should the builder still throw, null is returned.
        try {
            charSequence = (new SpannableStringBuilder(text, 0, end)).append("... ").append(trimCollapsedText);
        } catch (Exception e) {
             e.printStackTrace();
        }
        charSequence = appendClickSpan((SpannableStringBuilder) charSequence, trimCollapsedText);
        return (CharSequence) charSequence;
    }

    public final CharSequence buildExpandedText() {
        // Without expandable, the full text is returned plain with no label, so it cannot be
        // collapsed again.
        if (expandable) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text, 0, text.length());
            appendClickSpan(spannableStringBuilder.append(trimExpandedText), trimExpandedText);
            return spannableStringBuilder;
        }else{
            return text;
        }
    }

    public CharSequence getTrimCollapsedText() {
        return trimCollapsedText;
    }

    public CharSequence getTrimExpandedText() {
        return trimExpandedText;
    }

    public void setColorClickableText(int clickColor) {
        this.colorClickableText = clickColor;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        this.text = text;
        this.bufferType = type;
        refreshText();
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        refreshText();
    }
    /**
     * Unlike setTrimLength, this method and setTrimMode do not refresh, so the new value shows
     * only on the next refresh.
     */
    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }

    public void setTrimMode(int trimMode) {
        this.trimMode = trimMode;
    }

    public class ToggleSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            expanded = !expanded;
            refreshText();
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(colorClickableText);
        }
    }
}
