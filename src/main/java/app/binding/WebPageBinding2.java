/*
 * Binds a page layout with a header, a back image, a title and a WebView, but sets no data on them
 * and accepts no variables. It only tracks whether a pass is pending: invalidateAll() sets a
 * nonzero flag and requests a rebind, and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;

public class WebPageBinding2 extends WebPageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imageViewBack, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public WebPageBinding2(DataBindingComponent bindingComponent, View itemView) {
        // Five slots: 0 is the root, and 1 to 4 are the views listed in sViewsWithIds.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 5, null, sViewsWithIds));
    }

    private WebPageBinding2(DataBindingComponent bindingComponent, View itemView, Object[] objects) {
        // Zero observed fields, so onFieldChange() never has anything to handle.
        super(
                bindingComponent, itemView, 0,
                (ConstraintLayout) objects[1], (ImageView) objects[2],
                (TextView) objects[3], (WebView) objects[4]
        );
        // Replaced by invalidateAll() below.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so it can be looked up
        // from the view.
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 works like 1 elsewhere. executeBindings() only clears the flags and hasPendingBindings() only tests for
            // nonzero.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int value) {
        return false;
    }
}
