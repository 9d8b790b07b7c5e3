/*
 * Binds the main activity layout: a drawer whose navigation view holds an included sidebar
 * binding, a toolbar bound by looking up its child views by id, a fragment host, a floating button
 * and a popup with an image, a message and a button. The public constructor has mapBindings fill
 * an 11-slot array using sIncludes and VIEWS_WITH_IDS, and the private constructor casts each slot
 * into the superclass fields. The only observed child is headerBinding, local field 0: its changes
 * set bit 0x1 of dirtyFlags, and invalidateAll sets 0x2. executeBindings clears the flags and only
 * forwards to the header binding, because this layout binds nothing of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.app.blink.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public class ActivityMainBinding extends MainDrawerBaseBinding {
	
	/**
	 * Describes the one include: the view in slot 2 (cast to NavigationView) contains a
	 * layout_sidebar include, and that include's binding goes into slot 4.
	 */
	public static final  IncludedLayouts sIncludes;
	
    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        // The 11 here must equal the array size passed to mapBindings, or the include slot and id
        // slots would fall outside the array.
        sIncludes =  new IncludedLayouts(11);
        sIncludes.setIncludes(2,
            new String[] {"layout_sidebar"},
             new int[] {4},
             new int[] {R.layout.layout_sidebar});
        // Views that carry only an id are placed by this map; for example R.id.fabChat goes to
        // slot 6, which the private constructor casts to FloatingActionButton.
        VIEWS_WITH_IDS =  new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layToolbar, 3);
        VIEWS_WITH_IDS.put(R.id.nav_host_fragment_activity_main, 5);
        VIEWS_WITH_IDS.put(R.id.fabChat, 6);
        VIEWS_WITH_IDS.put(R.id.clPopup, 7);
        VIEWS_WITH_IDS.put(R.id.imgClose, 8);
        VIEWS_WITH_IDS.put(R.id.txtMsg, 9);
        VIEWS_WITH_IDS.put(R.id.btnClick, 10);
    }

    // flag 0 (0x1L): headerBinding changed, flag 1 (0x2L): full rebind
    public long dirtyFlags =  -1L;
    
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills the 11 slots: slot 4 comes from the
        // include, slots 3 and 5 to 10 from VIEWS_WITH_IDS, and slots 0 to 2 from the tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, VIEWS_WITH_IDS));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: just the sidebar binding, which
        // onFieldChange receives as local field 0; slot 3 is turned into a ToolbarBinding by
        // bindToolbar rather than cast.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1]
            , (DrawerLayout) bindings[0], (FloatingActionButton) bindings[6], (AppCompatImageView) bindings[8]
            , (SidebarBinding) bindings[4], bindToolbar(bindings[3]), (FragmentContainerView) bindings[5]
            , (NavigationView) bindings[2], (AppCompatTextView) bindings[9]);
        // Clears the layout tags that mapBindings used to locate these three views.
        this.container.setTag(null);
        this.drawerLayout.setTag(null);
        // Registers the sidebar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.headerBinding);
        this.navView.setTag(null);
        // Tags the root with this binding so the instance can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings does a full pass.
        invalidateAll();
    }

    // Binds the included toolbar layout, failing when one of its required views is missing
    private static ToolbarBinding bindToolbar(Object binding) {
        // If no toolbar view was mapped into slot 3, this returns null instead of throwing.
        if (binding == null) {
            return null;
        }
        View toolbarRoot = (View) binding;
        AppBarLayout appBarLayout = (AppBarLayout) toolbarRoot;
        // id is set before each lookup, so when a lookup returns null it still names the missing
        // view; if imgLogo is absent, id holds R.id.imgLogo when the loop of checks falls through.
        int id = R.id.frame;
        ConstraintLayout frame = (ConstraintLayout) ViewBindings.findChildViewById(toolbarRoot, R.id.frame);
        if (frame != null) {
            id = R.id.imgEnd1;
            AppCompatImageView imgEnd1 = (AppCompatImageView) ViewBindings.findChildViewById(toolbarRoot, R.id.imgEnd1);
            if (imgEnd1 != null) {
                id = R.id.imgEnd2;
                AppCompatImageView imgEnd2 = (AppCompatImageView) ViewBindings.findChildViewById(toolbarRoot, R.id.imgEnd2);
                if (imgEnd2 != null) {
                    id = R.id.imgLogo;
                    AppCompatImageView imgLogo = (AppCompatImageView) ViewBindings.findChildViewById(toolbarRoot, R.id.imgLogo);
                    if (imgLogo != null) {
                        id = R.id.imgNavIcon;
                        AppCompatImageView imgNavIcon = (AppCompatImageView) ViewBindings.findChildViewById(toolbarRoot, R.id.imgNavIcon);
                        if (imgNavIcon != null) {
                            id = R.id.textViewImgEnd2Count;
                            AppCompatTextView textViewImgEnd2Count = (AppCompatTextView) ViewBindings.findChildViewById(toolbarRoot, R.id.textViewImgEnd2Count);
                            if (textViewImgEnd2Count != null) {
                                id = R.id.textViewReOrder;
                                TextView textViewReOrder = (TextView) ViewBindings.findChildViewById(toolbarRoot, R.id.textViewReOrder);
                                if (textViewReOrder != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(toolbarRoot, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.toolbarTitle;
                                        MaterialTextView toolbarTitle = (MaterialTextView) ViewBindings.findChildViewById(toolbarRoot, R.id.toolbarTitle);
                                        if (toolbarTitle != null) {
                                            // The app bar layout is passed as both of the first
                                            // two arguments.
                                            return new ToolbarBinding(appBarLayout, appBarLayout, frame, imgEnd1, imgEnd2, imgLogo,
                                                    imgNavIcon, textViewImgEnd2Count, textViewReOrder, toolbar, toolbarTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String resourceName = toolbarRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending 0x1 bit, because a full rebind covers the header
            // change as well.
            dirtyFlags = 2L;
        }
        // The sidebar is invalidated as well, so a full rebind of this layout also refreshes the
        // child.
        this.headerBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when its own flags
        // are 0.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables of its own
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the sidebar binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeaderBinding((SidebarBinding) object, fieldId);
    }

    private boolean onChangeHeaderBinding(SidebarBinding binding, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other field id of the sidebar is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the sidebar binding, so both bindings observe under
        // one owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since this layout has no views or
            // variables of its own to update.
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs whatever the sidebar binding has pending.
        executeBindingsOn(this.headerBinding);
    }
}
