/*
 * Abstract data-binding base for the map picker screen. It keeps the header, back icon, title,
 * search text, pin marker and confirm button as final fields that concrete subclasses and callers
 * share. The views are passed in ready-made, and nothing here looks them up or changes them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of fragment_add_address_map: the header with back and title, the search field,
 * the pin over the map and the confirm button.
 */
public abstract class LocationPickerBaseBinding extends ViewDataBinding {
    public final MaterialButton btnSubmit;
    public final ConstraintLayout header;
    public final ImageView imageViewBack;
    public final ImageView imageViewMarker;
    public final TextView textViewSearchHere;
    public final TextView textViewTitle;

    public LocationPickerBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnSubmit,
            ConstraintLayout header, ImageView imageViewBack, ImageView imageViewMarker, TextView textViewSearchHere,
            TextView textViewTitle) {
        // The superclass must be built first, with the binding component, the root view and
        // localFieldCount. Only then are the view fields stored, and they are never reassigned
        // afterwards.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.header = header;
        this.imageViewBack = imageViewBack;
        this.imageViewMarker = imageViewMarker;
        this.textViewSearchHere = textViewSearchHere;
        this.textViewTitle = textViewTitle;
    }
}
