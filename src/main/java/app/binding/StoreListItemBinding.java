/*
 * Binds a store row from a StoreListResponse and a UiHelper. The left image loads the store icon,
 * and the right image shows a selected or unselected radio drawable. The text shows a country name
 * derived from the store code. setStore sets 0x1 and setListItem sets 0x2. executeBindings uses
 * mask 0x5 (store or full refresh) for both images and 0x7 for the text, so a listItem change
 * alone only rewrites the text. The text needs both values: without a listItem it is cleared even
 * when a store is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.blink.imageloading.ProductBindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.util.UiHelper;
import com.app.blink.MyApp;
import com.app.blink.ui.storelisting.StoreListResponse;

import java.util.Locale;

public class StoreListItemBinding extends StoreListBinding {

        public StoreListItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
            // No includes and no id lookups are passed; the four slots come from tagged views,
            // with slot 0 as the root and slots 1 to 3 as the two images and the text.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
        }
        private StoreListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
            this.imageLeft.setTag(null);
            this.imageRight.setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            this.textView.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
            // Variable id 37 routes to setStore and id 58 to setListItem; any other id returns
            // false.
            if (37 == variableId) {
                setStore((StoreListResponse) variable);
            }
            else if (58 == variableId) {
                setListItem((UiHelper) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setStore(@androidx.annotation.Nullable StoreListResponse Store) {
            this.store = Store;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        @Override
        public void setListItem(@androidx.annotation.Nullable UiHelper ListItem) {
            this.listItem = ListItem;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(58);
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
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            StoreListResponse store = this.store;
            UiHelper listItem = this.listItem;
            java.lang.String storeIcon;
            Drawable storeSelectedDrawable;
            java.lang.String storeCode;

            if ((dirtyFlags & 0x7L) != 0) {
                // For a listItem-only change (0x2), this branch is skipped, so the icon and
                // drawable are set to null. They are not applied, because the image step below
                // also requires mask 0x5.
                if ((dirtyFlags & 0x5L) != 0) {
                    boolean storeSelected;
                    // A null store gives no icon and counts as unselected, so the right image
                    // shows the unselected radio.
                    if (store != null) {
                        storeIcon = store.getIcon();
                        storeSelected = store.isSelected();
                    }
                    else {
                        storeSelected = false;
                        storeIcon = null;
                    }
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (storeSelected) {
                                // The 0x10 and 0x8 bits only record the branch taken; nothing
                                // later reads them.
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    storeSelectedDrawable = AppCompatResources.getDrawable(this.imageRight.getContext(),
                            storeSelected ? com.app.blink.R.drawable.ic_selected_radio
                            : com.app.blink.R.drawable.ic_unselected_radio);
                }
                else {
                    storeSelectedDrawable = null;
                    storeIcon = null;
                }
                if (store != null) {
                    // The code is read whenever any bit in 0x7 is set, so the text can be rebuilt
                    // after a listItem change without the image branch.
                    storeCode = store.getCode();
                }
                else {
                    storeCode = null;
                }
                if (listItem != null) {
                    try {
                        // The language comes from the saved preference "selected_language",
                        // defaulting to "en". getDisplayCountry renders in the default display
                        // locale, so a code "FR" on an English-locale device gives "France". An
                        // unrecognized code comes back unchanged. A null code makes the Locale
                        // constructor throw NullPointerException, which is caught, leaving
                        // storeCode null.
                        java.lang.String language = MyApp.getInstance().getPrefs().getString("selected_language", "en");
                        storeCode = new Locale(language, storeCode).getDisplayCountry();
                    }
                    catch (Exception e) {
                        // the country code is shown as it is
                    }
                }
                else {
                    // Without a listItem the text is cleared even when a store with a code is set.
                    storeCode = null;
                }
            }
            else {
                storeCode = null;
                storeSelectedDrawable = null;
                storeIcon = null;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The icon may be null, for example when no store is set; that null is passed to
                // loadImage as is.
                ProductBindingAdapters.loadImage(this.imageLeft, storeIcon, null);
                this.imageRight.setImageDrawable(storeSelectedDrawable);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // The text is rewritten under the wider 0x7 mask, so either a store or a listItem
                // change refreshes it.
                TextViewBindingAdapter.setText(this.textView, storeCode);
            }
        }

        /**
         * Starts with every bit set, so a pass that runs before invalidateAll refreshes both
         * images and the text.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): store
            flag 1 (0x2L): listItem
            flag 2 (0x4L): null
        flag mapping end*/
    }
