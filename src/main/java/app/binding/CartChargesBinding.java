/*
 * Abstract binding for a charge row that holds a nullable title string and a nullable value
 * string; subclasses implement the two setters, which are the declared way to supply both values.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CartChargesBinding extends ViewDataBinding {
        @androidx.annotation.Nullable
        public java.lang.String mTitle;
        @androidx.annotation.Nullable
        public java.lang.String mValue;

        public CartChargesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
        }
        public abstract void setTitle(@androidx.annotation.Nullable java.lang.String Title);
        public abstract void setValue(@androidx.annotation.Nullable java.lang.String Value);
    }
