/*
 * Binds a location picker layout: a header, a back image, a title, a search-here text, a marker
 * image and a submit button, all located by id. There are no variables or observed fields, so
 * dirtyFlags only records whether the one pass has run: invalidateAll sets it to 1, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public class LocationPickerBinding extends LocationPickerBaseBinding {
	
    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS =  new SparseIntArray();
        // All six views carry only ids and go to slots 1 to 6; slot 0 is the root layout, found by
        // its tag.
        VIEWS_WITH_IDS.put(R.id.header, 1);
        VIEWS_WITH_IDS.put(R.id.imageViewBack, 2);
        VIEWS_WITH_IDS.put(R.id.textViewTitle, 3);
        VIEWS_WITH_IDS.put(R.id.textViewSearchHere, 4);
        VIEWS_WITH_IDS.put(R.id.imageViewMarker, 5);
        VIEWS_WITH_IDS.put(R.id.btnSubmit, 6);
    }
	
    public long dirtyFlags =  -1L;
    
    public LocationPickerBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private LocationPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6], (ConstraintLayout) bindings[1], (ImageView) bindings[2]
            , (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is all that makes hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0L;
        }
    }
}
