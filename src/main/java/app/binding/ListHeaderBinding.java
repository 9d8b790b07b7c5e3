/*
 * Declares an abstract data binding for a titled list section that keeps its title, count and
 * nested list views as final fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base data binding for a titled list section.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatTextView txtCount;
    public final RecyclerView rvNested;
    public final AppCompatTextView txtTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive as list, title, count; the two text views share a type, so swapping them
     * compiles but puts title and count in each other's place.
     */
    public ListHeaderBinding(Object component, View root, int minFields,
                                    RecyclerView rvNested,
                                    AppCompatTextView txtTitle,
                                    AppCompatTextView txtCount) {
        super(component, root, minFields);
        this.txtCount = txtCount;
        this.rvNested = rvNested;
        this.txtTitle = txtTitle;
    }

}
