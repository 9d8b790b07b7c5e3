/*
 * Binds the profile screen. Static tables place the header include in slot 2, four profile-row
 * includes in slots 3 to 6 and the plain views in slots 7 to 11, and the constructor casts those
 * slots into the base fields and registers the includes as contained bindings. Five local fields
 * each map to one include, and a change on any of them sets its own dirty bit. Only the
 * full-invalidate bit 0x20 makes executeBindings give each row its ProfileEnum and the header its
 * title string. Every pass then runs the includes' pending bindings, and invalidation, pending
 * checks and the lifecycle owner are forwarded to all five includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.blink.BR;
import com.app.blink.R;
import com.app.blink.ui.profile.ProfileEnum;

public class ProfileBindingImpl extends ProfileBinding2  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Twelve slots, the same count passed to mapBindings.
        includes = new IncludedLayouts(12);
        // The header include sits directly under the root (slot 0) and takes slot 2; the four rows
        // sit inside the LinearLayoutCompat at slot 1.
        includes.setIncludes(0, 
            new String[] {"layout_sub_title"},
            new int[] {2},
            new int[] {R.layout.layout_sub_title});
        includes.setIncludes(1, 
            new String[] {"layout_profile", "layout_profile", "layout_profile", "layout_profile"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_profile, R.layout.layout_profile, R.layout.layout_profile, R.layout.layout_profile});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintProfile, 7);
        viewIds.put(R.id.imageViewBack, 8);
        viewIds.put(R.id.textViewName, 9);
        viewIds.put(R.id.textViewEmail, 10);
        viewIds.put(R.id.textViewPhone, 11);
    }
    public long mDirtyFlags = -1;

    public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Five local fields, indexed 0 to 4 as in onFieldChange. The row slots are orders 3,
        // address 4, loyalty 5 and password 6.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (app.binding.ProfileBinding) bindings[4]
            , (app.binding.ProfileBinding) bindings[6]
            , (app.binding.ProfileBinding) bindings[5]
            , (app.binding.ProfileBinding) bindings[3]
            , (app.binding.StringValueBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Ties each include to this parent binding.
        setContainedBinding(this.profileRowAddress);
        setContainedBinding(this.profileRowPassword);
        setContainedBinding(this.profileRowLoyalty);
        setContainedBinding(this.profileRowOrders);
        setContainedBinding(this.headerTitle);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last because it calls into all five include fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that sets the row kinds and title; the include bits 0x1 to
                // 0x10 never reach that branch.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, so its own values are rebound in the same cycle.
        headerTitle.invalidateAll();
        profileRowOrders.invalidateAll();
        profileRowAddress.invalidateAll();
        profileRowLoyalty.invalidateAll();
        profileRowPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flag, the includes are checked in a fixed order, and the first
        // with pending work returns true.
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        if (profileRowOrders.hasPendingBindings()) {
            return true;
        }
        if (profileRowAddress.hasPendingBindings()) {
            return true;
        }
        if (profileRowLoyalty.hasPendingBindings()) {
            return true;
        }
        if (profileRowPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerTitle.setLifecycleOwner(lifecycleOwner);
        profileRowOrders.setLifecycleOwner(lifecycleOwner);
        profileRowAddress.setLifecycleOwner(lifecycleOwner);
        profileRowLoyalty.setLifecycleOwner(lifecycleOwner);
        profileRowPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index to include: 0 address, 1 header, 2 orders, 3 loyalty, 4 password. The handlers set
        // bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that same order.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileRowAddress((app.binding.ProfileBinding) object, fieldId);
            case 1 :
                return onChangeHeaderTitle((app.binding.StringValueBinding) object, fieldId);
            case 2 :
                return onChangeProfileRowOrders((app.binding.ProfileBinding) object, fieldId);
            case 3 :
                return onChangeProfileRowLoyalty((app.binding.ProfileBinding) object, fieldId);
            case 4 :
                return onChangeProfileRowPassword((app.binding.ProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileRowAddress(app.binding.ProfileBinding ProfileRowAddress, int fieldId) {
        // Only a BR._all change marks the address bit; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitle(app.binding.StringValueBinding HeaderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileRowOrders(app.binding.ProfileBinding ProfileRowOrders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileRowLoyalty(app.binding.ProfileBinding ProfileRowLoyalty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileRowPassword(app.binding.ProfileBinding ProfileRowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, if only the loyalty row reports a change, the flags are 0x8 and 0x8 & 0x20
        // is 0, so no setProfile call runs and only the includes' own bindings execute.
        if ((dirtyFlags & 0x20L) != 0) {
                this.profileRowAddress.setProfile(ProfileEnum.ADDRESS);
                this.profileRowPassword.setProfile(ProfileEnum.CHANGE_PASSWORD);
                this.profileRowLoyalty.setProfile(ProfileEnum.LOYALITY);
                this.profileRowOrders.setProfile(ProfileEnum.ORDER);
                // The title is looked up through the root view's resources on each full pass.
                this.headerTitle.setText(getRoot().getResources().getString(R.string.account_settings));
        }
        // These run on every pass, whatever bits were set, so include updates are applied even
        // when this binding has nothing of its own to change.
        executeBindingsOn(headerTitle);
        executeBindingsOn(profileRowOrders);
        executeBindingsOn(profileRowAddress);
        executeBindingsOn(profileRowLoyalty);
        executeBindingsOn(profileRowPassword);
    }
}
