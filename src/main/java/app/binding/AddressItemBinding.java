/*
 * Binds one address row from a nullable Boolean selection flag and an Address, redrawing only the
 * views whose inputs changed. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings takes a snapshot of the bits and clears them under the lock. Mask 0x5
 * (selected or full refresh) drives the image visibility, and mask 0x6 (address or full refresh)
 * drives the radio drawable and the subtitle text. invalidateAll sets only 0x4, which both masks
 * contain, so a full refresh updates every bound view.
 */
package app.binding;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressItemBinding extends AddressBinding2 {

        @Nullable
        private static final IncludedLayouts sIncludes = null;
        /**
         * Keys are layout view ids and values are slots in the array handed to the private
         * constructor; slots 0 to 2 (root, image, subtitle) are not in this map and are located by
         * their tags instead.
         */
        private static final android.util.SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.app.blink.R.id.linearLayoutAddressData, 3);
            sViewsWithIds.put(com.app.blink.R.id.textViewOtherData, 4);
            sViewsWithIds.put(com.app.blink.R.id.buttonEdit, 5);
            sViewsWithIds.put(com.app.blink.R.id.buttonDelete, 6);
        }

        public AddressItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
            // mapBindings fills a seven-slot array, so its size must cover the highest index the
            // private constructor reads, which is 6.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        /**
         * Each index must agree with sViewsWithIds and the tagged views; a mismatch shows up as a
         * ClassCastException when the row is inflated.
         */
        private AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
            );
            this.imageView.setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            this.subtitleText.setTag(null);
            setRootTag(root);
            // Called after all fields and tags are set, so the first binding pass sees fully wired
            // views.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns instead of ORing; the 0x4 bit alone is enough because both masks in
                    // executeBindings include it.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            boolean variableSet = true;
            // Variable id 49 routes to setSelected and id 1 to setAddress; any other id returns
            // false, so the caller learns the variable does not belong to this layout.
            if (49 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (1 == variableId) {
                setAddress((com.app.blink.model.address.Address) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setSelected(@androidx.annotation.Nullable java.lang.Boolean Selected) {
            // The field is written before the dirty bit is set, so a pass triggered by that bit
            // always reads the new value.
            this.selected = Selected;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
        }
        @Override
        public void setAddress(@androidx.annotation.Nullable com.app.blink.model.address.Address Address) {
            this.address = Address;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and zeroing in one synchronized block means a setter running during this
                // pass sets a fresh bit and causes another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.Boolean selected = this.selected;
            com.app.blink.model.address.Address address = this.address;
            boolean addressIsSelected = false;
            int imageViewVisibility;

            if ((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a null selection hides the
                    // image with GONE.
                    boolean selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x5L) != 0) {
                    if(selectedBoolean) {
                            // The 0x10 and 0x8 bits only record which branch was taken; nothing
                            // later in this method reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    imageViewVisibility = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // This value is never applied, because visibility is only set under mask 0x5.
                imageViewVisibility = 0;
            }
            java.lang.String addressTitle = null;
            Drawable addressIsSelectedDrawable = null;
            if ((dirtyFlags & 0x6L) != 0) {
                // A null address leaves the title null and addressIsSelected false, giving an
                // empty subtitle and the unselected radio drawable.
                if (address != null) {
                    addressTitle = address.getTitle();
                    addressIsSelected = address.isSelected();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(addressIsSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // The drawable follows the address's own isSelected and not the selected
                    // variable; for example, selected=true with an address whose isSelected is
                    // false shows a visible image with the unselected radio.
                    addressIsSelectedDrawable = AppCompatResources.getDrawable(this.imageView.getContext(),
                            addressIsSelected ? com.app.blink.R.drawable.ic_radio_checked : com.app.blink.R.drawable.ic_radio_unselect);
            }
            else {
                addressTitle = null;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                this.imageView.setImageDrawable(addressIsSelectedDrawable);
                TextViewBindingAdapter.setText(this.subtitleText, addressTitle);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                this.imageView.setVisibility(imageViewVisibility);
            }
        }

        /**
         * Starts with every bit set, so a pass that runs before invalidateAll still redraws
         * everything.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): selected
            flag 1 (0x2L): address
            flag 2 (0x4L): null
        flag mapping end*/
    }
