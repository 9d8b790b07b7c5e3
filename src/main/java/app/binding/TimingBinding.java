/*
 * Binds a DeliveryTimeViewModel item to two collapsible sections, each with an image, a text and a
 * list. A dirty-flag bitmask records what changed: setItem, the two observed LiveData<Boolean>
 * fields and invalidateAll each set one bit. executeBindings then clears the mask under a lock and
 * refreshes only the views that the set bits reach. When a section's open value is true, its list
 * is VISIBLE and its image shows the up arrow; otherwise the list is GONE and the image shows the
 * down arrow. Clicks go through ClickListener instances back into _internalCallbackOnClick, which
 * forwards them to the item.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.google.android.material.button.MaterialButton;

import callback.ClickListener;
import delivery.DeliveryTimeViewModel;

public class TimingBinding extends HomeContentBinding implements ClickListener.ClickHandler {

    /**
     * Gives slots 7, 8 and 9 of the mapBindings array to the card, the inner layout and the
     * confirm button; the constructor reads the other views from slots 0 to 6.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cardView, 7);
        sViewIds.put(R.id.const_timing, 8);
        sViewIds.put(R.id.buttonConfirm, 9);
    }

    // callbacks
    public final View.OnClickListener mCallback4;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
     * titleText, 2 for avatarImage, 3 for descText and 4 for bannerImage, as attached in
     * executeBindings.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;


    public TimingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10 views from the root, which the private constructor then
        // casts by index, so those indices must match sViewIds and the superclass argument order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private TimingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the ids 0 and 1 used with
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[9]
                , (CardView) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        avatarImage.setTag(null);
        bannerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        listView.setTag(null);
        secondListView.setTag(null);
        titleText.setTag(null);
        descText.setTag(null);
        // set root
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryTimeViewModel itemModelView = this.item;
        Drawable secondArrowDrawable = null;
        int secondListVisibility = 0;
        boolean secondIsOpen = false;
        boolean modelViewIsOpen = false;
        Drawable firstArrowDrawable = null;
        int firstListVisibility = 0;

        // 0xf covers all four flag bits, 0xd is secondOpen, item and full rebind, and 0xe is
        // firstOpen, item and full rebind. Example: a firstOpen change alone leaves 0x2, so 0x2 &
        // 0xd is 0 and only the first section is recomputed and written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelViewSecondOpen = null;
                if (itemModelView != null) {
                    modelViewSecondOpen = itemModelView.secondOpen;
                }
                // Registering under local id 0 routes later secondOpen changes to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, modelViewSecondOpen);
                // safeUnbox turns a null value into false, so a missing item or an unset LiveData
                // shows the section as closed.
                secondIsOpen = ViewDataBinding.safeUnbox(modelViewSecondOpen != null ? modelViewSecondOpen.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (secondIsOpen) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                Context context = bannerImage.getContext();
                secondArrowDrawable = secondIsOpen ? AppCompatResources.getDrawable(context, R.drawable.ic__arrow_up)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
                secondListVisibility = secondIsOpen ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelViewFirstOpen = null;
                if (itemModelView != null) {
                    modelViewFirstOpen = itemModelView.firstOpen;
                }
                // Local id 1 pairs this registration with case 1 of onFieldChange and flag bit
                // 0x2.
                updateLiveDataRegistration(1, modelViewFirstOpen);
                modelViewIsOpen = ViewDataBinding.safeUnbox(modelViewFirstOpen != null ? modelViewFirstOpen.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelViewIsOpen) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                firstListVisibility = modelViewIsOpen ? View.VISIBLE : View.GONE;
                Context context = avatarImage.getContext();
                firstArrowDrawable = modelViewIsOpen ? AppCompatResources.getDrawable(context, R.drawable.ic__arrow_up)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
            }
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only when bit 0x8 is present, which only invalidateAll sets. Each
            // callback reads item at click time, so a new item still reaches them without
            // rewiring.
            this.avatarImage.setOnClickListener(this.mCallback2);
            this.bannerImage.setOnClickListener(this.mCallback4);
            this.titleText.setOnClickListener(this.mCallback1);
            this.descText.setOnClickListener(this.mCallback3);
        }
        // These writes reuse the masks from the computation above, so a view is touched only when
        // its section was recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.avatarImage.setImageDrawable(firstArrowDrawable);
            this.listView.setVisibility(firstListVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.bannerImage.setImageDrawable(secondArrowDrawable);
            this.secondListView.setVisibility(secondListVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including the -1 start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with 0x8, which lies in every mask that
            // executeBindings tests, so all views and listeners are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for secondOpen, 1 for
        // firstOpen; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeModelViewSecondOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            }
            case 1: {
                return onChangeModelViewFirstOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelViewSecondOpen(LiveData<Boolean> modelViewSecondOpen, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty. Returning true lets the caller schedule a
            // rebind; false leaves the views as they are.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelViewFirstOpen(LiveData<Boolean> modelViewFirstOpen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the item can be set only through setItem.
        return false;
    }

    @Override
    public void setItem(DeliveryTimeViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new item recomputes both sections and
            // re-registers both LiveData fields, but it does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        // Both clickable views of a section lead to the same handler: ids 1 and 2 call
        // onFirstHeaderClick, ids 3 and 4 call onSecondHeaderClick. In every case a null item
        // makes the click do nothing.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                DeliveryTimeViewModel itemModelView = item;
                boolean modelViewJavaLangObjectNull = false;

                modelViewJavaLangObjectNull = (itemModelView) != (null);
                if (modelViewJavaLangObjectNull) {
                    itemModelView.onSecondHeaderClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DeliveryTimeViewModel itemModelView = item;
                boolean modelViewJavaLangObjectNull = false;

                modelViewJavaLangObjectNull = (itemModelView) != (null);
                if (modelViewJavaLangObjectNull) {
                    itemModelView.onFirstHeaderClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DeliveryTimeViewModel itemModelView = item;
                boolean modelViewJavaLangObjectNull = false;

                modelViewJavaLangObjectNull = (itemModelView) != (null);
                if (modelViewJavaLangObjectNull) {
                    itemModelView.onSecondHeaderClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                DeliveryTimeViewModel itemModelView = item;
                boolean modelViewJavaLangObjectNull = false;

                modelViewJavaLangObjectNull = (itemModelView) != (null);
                if (modelViewJavaLangObjectNull) {
                    itemModelView.onFirstHeaderClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.secondOpen
        flag 1 (0x2L): item.firstOpen
        flag 2 (0x4L): item
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
