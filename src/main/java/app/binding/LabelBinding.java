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
     * Bound values; subclasses set them through setText and setSelected.
     */
    public String text;
    public Boolean selected;

    public final ConstraintLayout layout;
    public final TextView tvLabel;
    /**
     * Subclasses pass the container first, then the label text view.
     */
    public LabelBinding(Object component, View root, int minFields,
                                    ConstraintLayout layout,
                                    TextView tvLabel) {
        super(component, root, minFields);
        this.layout = layout;
        this.tvLabel = tvLabel;
    }

    public abstract void setSelected(Boolean v);
    public abstract void setText(String v);

}
