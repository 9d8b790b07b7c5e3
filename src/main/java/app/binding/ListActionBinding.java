/*
 * Declares the views of a list screen with a recycler view, a summary text and primary and
 * secondary buttons, plus abstract setters for a heading and a subheading that a subclass
 * implements. The constructor passes the component, root and field count to ViewDataBinding. It
 * then stores the recycler view, both buttons and the summary text in public final fields for
 * direct access.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListActionBinding extends ViewDataBinding {
        @androidx.annotation.Nullable
        public java.lang.String mHeading;
        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        @androidx.annotation.NonNull
        public final com.google.android.material.button.MaterialButton primaryButton;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.AppCompatTextView summaryText;
        @androidx.annotation.NonNull
        public final com.google.android.material.button.MaterialButton secondaryButton;

        /**
         * Both buttons share a type, so a subclass must pass them in the declared order or the
         * primary and secondary fields are swapped without a compile error.
         */
        public ListActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout headerLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.google.android.material.button.MaterialButton primaryButton
            , androidx.appcompat.widget.AppCompatTextView summaryText
            , com.google.android.material.button.MaterialButton secondaryButton
            ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.recyclerView = recyclerView;
            this.primaryButton = primaryButton;
            this.summaryText = summaryText;
            this.secondaryButton = secondaryButton;
        }
        public abstract void setHeading(@androidx.annotation.Nullable java.lang.String Heading);
        public abstract void setSubheading(@androidx.annotation.Nullable java.lang.String Subheading);
    }
