/*
 * Wraps a titled text-entry layout as a custom view. The constructor inflates the layout into
 * itself, then applies title text, a length cap and an input type read from XML attributes.
 * Callers read the entered text trimmed through getText, write it untrimmed through setText, or
 * reach the inner edit field directly. Every accessor reads through the public, replaceable
 * binding field, so swapping that field redirects all later calls.
 */
package com.app.blink.utils.view;

import app.binding.TextInputBaseBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.app.blink.R;

import kotlin.text.StringsKt;


public final class EditTextTitle extends ConstraintLayout {

    public TextInputBaseBinding binding;

    public EditTextTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing defStyleAttr 0 looks up no theme default style, so only XML attributes and the
        // defaults below apply.
        this(context, attrs, 0);
    }

    public EditTextTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this at inflation makes the views children right away, so titleText and
        // editTextView exist before the attributes are applied.
        TextInputBaseBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_edit_title, this, true, null);
        binding = inflate;

        // Without XML attributes, no filter or input type is set and the title keeps the layout's
        // own text.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextTitle);

            // attribute indices within the EditTextTitle styleable
            String text = ta.getString(3);
            // Without the attribute, input is capped at 1000 characters; with a cap of 5, pasting
            // "abcdefgh" keeps "abcde".
            int maxLength = ta.getInteger(2, 1000);
            int type = ta.getInteger(1, InputType.TYPE_CLASS_TEXT);
            ta.recycle();

            binding.titleText.setText(text);

            InputFilter[] FilterArray = {new InputFilter.LengthFilter(maxLength)};
            // setFilters replaces any filters declared in the layout rather than adding to them.
            binding.editTextView.setFilters(FilterArray);
            binding.editTextView.setInputType(type);
        }
    }

    public final String getText() {
        // Kotlin trim strips leading and trailing whitespace, so "  hi \n" returns "hi"; setText
        // does not trim, so a round trip can differ.
        return StringsKt.trim(binding.editTextView.getText().toString()).toString();
    }

    public final void setText(@NonNull String message) {
        binding.editTextView.setText(message);
    }

    public final TextInputBaseBinding getBinding() {
        return binding;
    }

    public final void setBinding(@NonNull TextInputBaseBinding binding) {
        this.binding = binding;
    }

    public final EditText getEditText() {
        EditText editText = binding.editTextView;
        return editText;
    }

}
