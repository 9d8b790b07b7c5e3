/*
 * Binds the store-listing screen, whose layout has no includes. A refreshing flag and a view model
 * drive the visibility of the title, subtitle, detail and divider views, the filter text and two
 * radio drawables. Three click listeners pass taps back to the view model through
 * _internalCallbackOnClick with ids 1 to 3, which reads the current view model when each tap
 * arrives. Bit 0x2 marks the refreshing flag, 0x4 the view model and 0x8 a full refresh;
 * executeBindings tests 0xa, 0xc and 0x8, so invalidateAll touches every view. Unlike the other
 * two bindings, setVariable here accepts variables by id.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.ui.storelisting.viewmodel.StoreListingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StoreListingBinding2 extends StoreListingBinding implements ClickListener.ClickHandler {

    /**
     * Pending-change bitmask, read and written only under synchronized(this); the constructor's
     * invalidateAll replaces the -1 start value with 0x8.
     */
    public long mDirtyFlags = -1L;
    
    /**
     * Created once in the constructor and attached only on a full refresh; each carries the id
     * that _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener mChangeLangCallback;
    public final View.OnClickListener mEnglishCallback;
    public final View.OnClickListener mArabicCallback;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is the only view found by id, in slot 7; the other seven slots come
        // from binding tags.
        sViewsWithIds.put(com.app.blink.R.id.rvStore, 7);
    }

    // Constructor
    public StoreListingBinding2(DataBindingComponent bindingComponent, View root) {
        // The null include table matches a layout with no includes; mapBindings fills 8 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StoreListingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0,
                (MaterialButton)bindings[6],
                (ConstraintLayout)bindings[0],
                (MaterialTextView)bindings[5],
                (MaterialTextView)bindings[3],
                (RecyclerView)bindings[7],
                (AppCompatTextView)bindings[2],
                (AppCompatTextView)bindings[1],
                (View)bindings[4]);
        
        this.actionButton.setTag((Object)null);
        this.parent.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.detailView.setTag((Object)null);
        this.filterView.setTag((Object)null);
        this.divider.setTag((Object)null);
        
        // Lets this binding be found again from its root view.
        root.setTag(com.app.blink.R.id.dataBinding, (Object)this);
        
        // Initialize ClickListeners
        this.mChangeLangCallback = new ClickListener(this, 3);
        // The ids 1, 2 and 3 must match the cases in _internalCallbackOnClick.
        this.mEnglishCallback = new ClickListener(this, 1);
        this.mArabicCallback = new ClickListener(this, 2);
        
        // The listeners exist before this full refresh, whose pass attaches them under bit 0x8.
        this.invalidateAll();
    }

    // Binders for properties used by XML
    @Override
    public void setRefreshing(Boolean refreshingFlag) {
        this.refreshingFlag = refreshingFlag;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public void setViewModel(StoreListingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 24 and 61 are the same ids the setters notify; a value of the wrong type makes the
        // cast throw ClassCastException, and any other id returns false with nothing changed.
        boolean variableSet = true;
        if (24 == variableId) {
            setRefreshing((Boolean) variable);
        } else if (61 == variableId) {
            setViewModel((StoreListingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ClickHandler Implementation (for XML bindings)
    @Override
    public final void _internalCallbackOnClick(int flag, View view) {
        // The view model is read at tap time, so a model set later is used without attaching the
        // listeners again; a null model or an unknown flag does nothing.
        switch(flag) {
            case 1:
                StoreListingViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.onLanguageSelected("en");
                }
                break;
            case 2:
                StoreListingViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onLanguageSelected("ar");
                }
                break;
            case 3:
                StoreListingViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.changeLangClick();
                }
                break;
        }
    }

    // Binding execution
    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock keeps a setter that runs during the pass
        // from being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean refreshingFlag = this.refreshingFlag;
        StoreListingViewModel storeListingViewModel = this.viewModel;

        int visibilityTrue = 0;
        boolean isRefreshing = false;
        String marketplaceText = null;
        
        // Refreshing true gives 8 (GONE) to the title, subtitle, detail and divider views and the
        // select_your_country_store_list text to filterView; false or null shows them and uses the
        // marketplace text.
        if ((flags & 0xaL) != 0L) {
            isRefreshing = safeUnbox(refreshingFlag);
            if ((flags & 0xaL) != 0L) {
                flags |= isRefreshing ? 512L : 256L;
                flags |= isRefreshing ? 2048L : 1024L;
            }
            marketplaceText = this.filterView.getResources().getString(isRefreshing ? com.app.blink.R.string.select_your_country_store_list : com.app.blink.R.string.marketplace);
            visibilityTrue = isRefreshing ? 8 : 0;
        }

        String selectedLang = null;
        boolean isEnglish = false;
        boolean isArabic = false;
        Drawable englishDrawable = null;
        Drawable arabicDrawable = null;

        if ((flags & 0xcL) != 0L) {
            // "en".equals and "ar".equals are false for null, so a null model or language leaves
            // both radios unselected. This is read again only when bit 0x4 or 0x8 is set, so a
            // language change held inside the view model shows only after setViewModel or
            // invalidateAll.
            selectedLang = storeListingViewModel != null ? storeListingViewModel.getSelectedLanguage() : null;
            isEnglish = "en".equals(selectedLang);
            isArabic = "ar".equals(selectedLang);
            if ((flags & 0xcL) != 0L) {
                flags |= isEnglish ? 32L : 16L;
            }
            if ((flags & 0xcL) != 0L) {
                flags |= isArabic ? 128L : 64L;
            }
            englishDrawable = isEnglish ?
                    AppCompatResources.getDrawable(this.subtitleView.getContext(),
                            com.app.blink.R.drawable.ic_selected_radio) :
                    AppCompatResources.getDrawable(this.subtitleView.getContext(),
                            com.app.blink.R.drawable.ic_unselected_radio);
            arabicDrawable = isArabic ?
                    AppCompatResources.getDrawable(this.titleView.getContext(),
                            com.app.blink.R.drawable.ic_selected_radio) :
                    AppCompatResources.getDrawable(this.titleView.getContext(),
                            com.app.blink.R.drawable.ic_unselected_radio);
        }
        
        // Wiring: the action button gets id 3 (change language), titleView id 2 (Arabic) and
        // subtitleView id 1 (English).
        if ((flags & 8L) != 0L) {
            this.actionButton.setOnClickListener(this.mChangeLangCallback);
            this.titleView.setOnClickListener(this.mArabicCallback);
            this.subtitleView.setOnClickListener(this.mEnglishCallback);
        }
        if ((flags & 0xcL) != 0L) {
            // The Arabic radio goes on the right of titleView and the English radio on the left of
            // subtitleView, matching the click wiring above.
            TextViewBindingAdapter.setDrawableRight(this.titleView, arabicDrawable);
            TextViewBindingAdapter.setDrawableLeft(this.subtitleView, englishDrawable);
        }
        if ((flags & 0xaL) != 0L) {
            this.titleView.setVisibility(visibilityTrue);
            this.subtitleView.setVisibility(visibilityTrue);
            this.detailView.setVisibility(visibilityTrue);
            TextViewBindingAdapter.setText(this.filterView, marketplaceText);
            this.divider.setVisibility(visibilityTrue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because every mask tested in executeBindings contains it.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never a change to route, so this returns false.
        return false;
    }
}
