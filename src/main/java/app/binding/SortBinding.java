/*
 * Abstract base for a sort option row. The constructor keeps the image view, text view and
 * constraint layout as fields and drops the barrier and extra view it is given. Subclasses must
 * implement setModel(), and sortModel is the field available for storing the SortModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.product.model.SortModel;

public abstract class SortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    public SortModel sortModel;

    public SortBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
    }

    public abstract void setModel(@Nullable SortModel sortModel);

}
