/*
 * Declares the base binding for a store list row with two images and a text view, holding a store
 * and a list item as variables. The abstract setters are left to a subclass, and the getters read
 * the protected fields that it fills.
 */
package app.binding;

import android.view.View;

public abstract class StoreListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected so the subclass setters can assign them directly; both start out null.
     */
    protected com.app.blink.ui.storelisting.StoreListResponse store;
    protected app.ui.util.UiHelper listItem;
    public final androidx.appcompat.widget.AppCompatImageView imageLeft;
    public final androidx.appcompat.widget.AppCompatImageView imageRight;
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public StoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewLeft, androidx.appcompat.widget.AppCompatImageView imageViewRight, androidx.appcompat.widget.AppCompatTextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageViewLeft;
        this.imageRight = imageViewRight;
        this.textView = textView3;
    }
    /**
     * Returns whatever setStore last stored, or null before any call.
     */
    public com.app.blink.ui.storelisting.StoreListResponse getStore() {
        return store;
    }

    /**
     * Returns whatever setListItem last stored, or null before any call.
     */
    public app.ui.util.UiHelper getListItem() {
        return listItem;
    }

    public abstract void setStore(com.app.blink.ui.storelisting.StoreListResponse Store);
    public abstract void setListItem(app.ui.util.UiHelper ListItem);
}
