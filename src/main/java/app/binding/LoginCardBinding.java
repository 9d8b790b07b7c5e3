/*
 * Binds a card layout with a logged-out block (a text and a button) and a logged-in block (an
 * image, a name and points), but sets no data on them. It only exposes the mapped views through
 * its base class and tracks whether a pass is pending: invalidateAll() sets 1 and
 * executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.blink.R;

public class LoginCardBinding extends ButtonGroupBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.const_without_login, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.const_with_login, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_points, 7);
    }

    public LoginCardBinding(DataBindingComponent bindingComponent, View itemView) {
        // Eight slots: 0 is the root card, and 1 to 7 are the views listed in sViewsWithIds.
        this(bindingComponent, itemView, ViewDataBinding.mapBindings(bindingComponent, itemView, 8, null, sViewsWithIds));
    }

    private LoginCardBinding(DataBindingComponent bindingComponent, View itemView, Object[] objects) {
        // Zero observed fields. The views are handed to the base class in its parameter order, not
        // in slot order.
        super(
                bindingComponent, itemView, 0,
                (AppCompatButton) objects[3], (ConstraintLayout) objects[4],
                (ConstraintLayout) objects[1], (ConstraintLayout) objects[0],
                (ImageView) objects[5], (TextView) objects[2],
                (TextView) objects[6], (TextView) objects[7]
        );
        // Overwritten by invalidateAll() below.
        this.mDirtyFlags = -1;
        this.cardThree.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so it can be looked up
        // from the view.
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Nothing to bind. Clearing the flags only stops hasPendingBindings() reporting pending.
     */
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int position, Object view, int flag) {
        // With no observed fields there is nothing to handle.
        return false;
    }

    // This layout declares no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
