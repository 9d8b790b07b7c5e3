package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for a selectable text label.
 */
public abstract class LabelBinding extends ViewDataBinding {

    /**
     * Bound values; subclasses set them through setLabel and setLoading.
     */
    public String mLabel;
    public Boolean mLoading;

    public final ConstraintLayout minusButton;
    public final TextView tvLabel;
    /**
     * Subclasses pass the container first, then the label text view.
     */
    public LabelBinding(Object component, View root, int minFields,
                                    ConstraintLayout minusButton,
                                    TextView tvLabel) {
        super(component, root, minFields);
        this.minusButton = minusButton;
        this.tvLabel = tvLabel;
    }

    public abstract void setLoading(Boolean v);
    public abstract void setLabel(String v);

}
