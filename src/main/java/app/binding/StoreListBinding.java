package app.binding;

import android.view.View;

/**
 * Item binding with two images and a text view. setStore and setListItem are left to subclasses to
 * implement.
 */
public abstract class StoreListBinding extends androidx.databinding.ViewDataBinding {
    public com.app.blink.ui.storelisting.StoreListResponse mStore;
    public app.ui.util.UiHelper mListItem;
    public final androidx.appcompat.widget.AppCompatImageView imageViewLeft;
    public final androidx.appcompat.widget.AppCompatImageView imageViewRight;
    public final androidx.appcompat.widget.AppCompatTextView textView3;

    public StoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewLeft, androidx.appcompat.widget.AppCompatImageView imageViewRight, androidx.appcompat.widget.AppCompatTextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.textView3 = textView3;
    }
    public abstract void setStore(com.app.blink.ui.storelisting.StoreListResponse Store);
    public abstract void setListItem(app.ui.util.UiHelper ListItem);
}
