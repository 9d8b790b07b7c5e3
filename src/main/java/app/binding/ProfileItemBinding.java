/*
 * Binds a profile row by showing the image and title resource ids of a ProfileEnum value. It also
 * maps a view found by id that it never updates. setVariable() accepts only variable id 47 and
 * forwards it to setProfile(). setProfile() stores the value, marks bit 0x1 and requests a rebind.
 * executeBindings() reads the stored profile's ids and applies them to the image and title views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.app.blink.R;
import com.app.blink.ui.profile.ProfileEnum;

public class ProfileItemBinding extends ProfileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageNext is found by id, at slot 3. Slots 0 to 2 hold the item layout, image and
        // title, which makes 4 slots in all.
        sViewsWithIds.put(R.id.imageNext, 3);
    }
    // views
    @NonNull
    public final TextView textTitle;

    public long dirtyFlags = -1;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[1]);
        this.itemLayout.setTag(null);
        this.image.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.textTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 marks a new profile. executeBindings() tests 0x3, so either
                // bit rebinds.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 47 is the same id that setProfile() passes to notifyPropertyChanged. Any other id
        // returns false.
        if (47 == variableId) {
            // A value that is not a ProfileEnum fails this cast with a ClassCastException.
            setProfile((ProfileEnum) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setProfile(@Nullable ProfileEnum Profile) {
        this.profile = Profile;
        synchronized(this) {
                // Bit 0x1 falls inside the 0x3 mask, so the next executeBindings() reapplies the image and
                // title.
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int profileStateImage = 0;
        int profileStateTitle = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock so that a setProfile() call during the
            // pass leaves its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProfileEnum profileState = this.profile;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null profile, both resource ids stay 0; the image is cleared with 0 and the
                // title is cleared below.
                if (profileState != null) {
                    // read profile.image
                    profileStateImage = profileState.getImage();
                    // read profile.title
                    profileStateTitle = profileState.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setImageResource(profileStateImage);
            // The 0 test picks the CharSequence overload for a missing title, because setText(int)
            // needs a real string resource id.
            if (profileStateTitle != 0) {
                this.textTitle.setText(profileStateTitle);
            } else {
                this.textTitle.setText((CharSequence) null);
            }
        }
    }
}
