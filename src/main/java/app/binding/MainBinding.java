/*
 * Declares the base binding for a screen built from four included layouts, a header, a center part
 * and two side parts, and keeps only those nested bindings.
 */
package app.binding;

import android.view.View;

public abstract class MainBinding extends androidx.databinding.ViewDataBinding {
    public final NotifyMeButtonListBinding centerInclude;
    /**
     * The left and right parts share the CartChargesBinding type, so each side is a separate
     * instance of the same included layout.
     */
    public final CartChargesBinding leftInclude;
    public final ImageCardItemBinding headerInclude;
    public final CartChargesBinding rightInclude;
    /**
     * Of the fourteen view arguments, only the four included bindings are stored; the rest serve
     * the argument order and are not kept.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout7, androidx.constraintlayout.widget.Guideline guideline4, androidx.constraintlayout.widget.Guideline guideline5, NotifyMeButtonListBinding centerInclude, CartChargesBinding leftInclude, ImageCardItemBinding headerInclude, CartChargesBinding rightInclude, android.widget.ImageView btnAdd, androidx.recyclerview.widget.RecyclerView recyclerView3, android.widget.TextView textView12, androidx.appcompat.widget.AppCompatTextView textView19, androidx.appcompat.widget.AppCompatTextView textView20, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerInclude = centerInclude;
        this.leftInclude = leftInclude;
        this.headerInclude = headerInclude;
        this.rightInclude = rightInclude;
    }
}
