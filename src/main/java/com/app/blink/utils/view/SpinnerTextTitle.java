/*
 * Inflates a two-line title and subtitle layout into this view and fills both lines from XML
 * attributes. getText and setText act only on the title line, and getText returns it trimmed. The
 * subtitle is set once here and has no accessor. Every accessor reads through the public binding
 * field, so replacing it with setBinding redirects later reads and writes.
 */
package com.app.blink.utils.view;

import app.binding.TitleSubtitleBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.app.blink.R;

import kotlin.text.StringsKt;


public final class SpinnerTextTitle extends ConstraintLayout {
    public TitleSubtitleBinding binding;

    public SpinnerTextTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public SpinnerTextTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this at inflation makes the inflated views children of this layout, so the
        // binding is ready before the attribute values are written.
        TitleSubtitleBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_spinner_text_view, this, true, null);
        this.binding = inflate;

        if (attrs != null) {
            // Attributes come from the SpinnerTextView styleable, not from one named after this
            // class.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SpinnerTextView);

            // attribute indices within the SpinnerTextView styleable
            String subtitle = ta.getString(0);
            String title = ta.getString(1);
            ta.recycle();

            // getString returns null for an attribute that is absent from the XML.
            binding.subtitleText.setText(subtitle);
            binding.titleText.setText(title);
        }
    }

    public final String getText() {
        // Reads the title line only, with surrounding whitespace removed; the subtitle is never
        // read back.
        return StringsKt.trim(binding.titleText.getText().toString()).toString();
    }

    public final void setText(@NonNull String message) {
        binding.titleText.setText(message);
    }

    public final TitleSubtitleBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NonNull TitleSubtitleBinding binding) {
        this.binding = binding;
    }


}
