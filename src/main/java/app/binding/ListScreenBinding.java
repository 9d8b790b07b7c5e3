/*
 * Declares the base binding for a list screen with a search field, an image, a RecyclerView and a
 * text view, and keeps four of the views it is given.
 */
package app.binding;

import android.view.View;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.EditText editTextText2;
    public final android.widget.ImageView imageView10;
    public final androidx.recyclerview.widget.RecyclerView recyclerView3;
    public final android.widget.TextView textView21;
    /**
     * RootContainer is taken for the argument order but not stored.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editTextText2, androidx.constraintlayout.widget.ConstraintLayout RootContainer, android.widget.ImageView imageView10, androidx.recyclerview.widget.RecyclerView recyclerView3, android.widget.TextView textView21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextText2 = editTextText2;
        this.imageView10 = imageView10;
        this.recyclerView3 = recyclerView3;
        this.textView21 = textView21;
    }
}
