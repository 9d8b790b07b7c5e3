/*
 * Binds the address screen layout. Static tables map view ids and ten included shimmer rows to
 * slots in the array that mapBindings fills, and the constructor casts those slots into the
 * base-class views and the row fields. The binding declares no observed fields and sets no values
 * of its own. Its binding cycle therefore only clears its own dirty flag and forwards
 * invalidation, pending checks, the lifecycle owner and execution to each included row.
 * invalidateAll must run after the rows are assigned, because it calls into them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.blink.R;
import com.app.blink.ui.address.viewModel.AddressViewModel;

public class AddressBindingImpl extends AddressBinding  {

    @Nullable
    public static final IncludedLayouts includeLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The layout has 19 binding slots, and this count must match the one passed to mapBindings
        // in the constructor.
        includeLayouts = new IncludedLayouts(19);
        // The ten includes live inside slot 1, the LinearLayoutCompat, and take slots 2 through 11
        // in the same order as the two int arrays.
        includeLayouts.setIncludes(1, 
            new String[] {"row_address_shimmer", "row_address_shimmer", "row_address_shimmer", "row_address_shimmer", "row_address_shimmer", "row_address_shimmer", "row_address_shimmer", "row_address_shimmer", "row_address_shimmer", "row_address_shimmer"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.row_address_shimmer, R.layout.row_address_shimmer, R.layout.row_address_shimmer, R.layout.row_address_shimmer, R.layout.row_address_shimmer, R.layout.row_address_shimmer, R.layout.row_address_shimmer, R.layout.row_address_shimmer, R.layout.row_address_shimmer, R.layout.row_address_shimmer});
        // Plain views with no binding expression go to slots 12 to 18. The private constructor
        // casts these to the header, back button, title, add button, shimmer container, list and
        // submit button.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header, 12);
        viewIds.put(R.id.imageViewBack, 13);
        viewIds.put(R.id.textViewTitle, 14);
        viewIds.put(R.id.buttonAddAddress, 15);
        viewIds.put(R.id.shimmerView, 16);
        viewIds.put(R.id.recyclerViewAddress, 17);
        viewIds.put(R.id.buttonSubmit, 18);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty until the first
     * executeBindings clears it; 0x2 is the only bit invalidateAll sets.
     */
    public long mDirtyFlags = -1;
    // included shimmer rows
    @NonNull
    public final app.binding.CartFooterBinding rowShimmerFirst;
    /**
     * rowShimmer10 comes from slot 11, the last include. The fields are declared in a different
     * order from the slots, and the constructor follows the slot numbers.
     */
    @NonNull
    public final app.binding.CartFooterBinding rowShimmer10;
    @NonNull
    public final app.binding.CartFooterBinding rowShimmer2;
    @NonNull
    public final app.binding.CartFooterBinding rowShimmer3;
    @NonNull
    public final app.binding.CartFooterBinding rowShimmer4;
    @NonNull
    public final app.binding.CartFooterBinding rowShimmer5;
    @NonNull
    public final app.binding.CartFooterBinding rowShimmer6;
    @NonNull
    public final app.binding.CartFooterBinding rowShimmer7;
    @NonNull
    public final app.binding.CartFooterBinding rowShimmer8;
    @NonNull
    public final app.binding.CartFooterBinding rowShimmer9;

    public AddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 19-slot array, and the private
        // constructor then reads each slot by index, so those indexes must match the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includeLayouts, viewIds));
    }
    private AddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, so onFieldChange never receives
        // an index to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        // Each row is taken from its slot and registered with setContainedBinding so it is tied to
        // this parent binding; rowShimmerFirst is slot 2 and rowShimmer9 is slot 10.
        this.rowShimmerFirst = (app.binding.CartFooterBinding) bindings[2];
        setContainedBinding(this.rowShimmerFirst);
        this.rowShimmer10 = (app.binding.CartFooterBinding) bindings[11];
        setContainedBinding(this.rowShimmer10);
        this.rowShimmer2 = (app.binding.CartFooterBinding) bindings[3];
        setContainedBinding(this.rowShimmer2);
        this.rowShimmer3 = (app.binding.CartFooterBinding) bindings[4];
        setContainedBinding(this.rowShimmer3);
        this.rowShimmer4 = (app.binding.CartFooterBinding) bindings[5];
        setContainedBinding(this.rowShimmer4);
        this.rowShimmer5 = (app.binding.CartFooterBinding) bindings[6];
        setContainedBinding(this.rowShimmer5);
        this.rowShimmer6 = (app.binding.CartFooterBinding) bindings[7];
        setContainedBinding(this.rowShimmer6);
        this.rowShimmer7 = (app.binding.CartFooterBinding) bindings[8];
        setContainedBinding(this.rowShimmer7);
        this.rowShimmer8 = (app.binding.CartFooterBinding) bindings[9];
        setContainedBinding(this.rowShimmer8);
        this.rowShimmer9 = (app.binding.CartFooterBinding) bindings[10];
        setContainedBinding(this.rowShimmer9);
        // setRootTag links the root view to this binding. invalidateAll comes last because it
        // calls into every row field, which must already be assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is synchronized because executeBindings clears the same field under the same
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each included row is invalidated too, so one requestRebind refreshes the whole screen.
        rowShimmerFirst.invalidateAll();
        rowShimmer2.invalidateAll();
        rowShimmer3.invalidateAll();
        rowShimmer4.invalidateAll();
        rowShimmer5.invalidateAll();
        rowShimmer6.invalidateAll();
        rowShimmer7.invalidateAll();
        rowShimmer8.invalidateAll();
        rowShimmer9.invalidateAll();
        rowShimmer10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flag first, then each row in turn; the first row with pending
        // work ends the scan with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowShimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (rowShimmer2.hasPendingBindings()) {
            return true;
        }
        if (rowShimmer3.hasPendingBindings()) {
            return true;
        }
        if (rowShimmer4.hasPendingBindings()) {
            return true;
        }
        if (rowShimmer5.hasPendingBindings()) {
            return true;
        }
        if (rowShimmer6.hasPendingBindings()) {
            return true;
        }
        if (rowShimmer7.hasPendingBindings()) {
            return true;
        }
        if (rowShimmer8.hasPendingBindings()) {
            return true;
        }
        if (rowShimmer9.hasPendingBindings()) {
            return true;
        }
        if (rowShimmer10.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are not read, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel viewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call stores the owner for this binding, and each row then gets the same owner
        // so any LiveData the rows observe follows that lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rowShimmerFirst.setLifecycleOwner(lifecycleOwner);
        rowShimmer2.setLifecycleOwner(lifecycleOwner);
        rowShimmer3.setLifecycleOwner(lifecycleOwner);
        rowShimmer4.setLifecycleOwner(lifecycleOwner);
        rowShimmer5.setLifecycleOwner(lifecycleOwner);
        rowShimmer6.setLifecycleOwner(lifecycleOwner);
        rowShimmer7.setLifecycleOwner(lifecycleOwner);
        rowShimmer8.setLifecycleOwner(lifecycleOwner);
        rowShimmer9.setLifecycleOwner(lifecycleOwner);
        rowShimmer10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared because this layout has no expressions of its own.
        // executeBindingsOn then runs each row's pending bindings right away.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rowShimmerFirst);
        executeBindingsOn(rowShimmer2);
        executeBindingsOn(rowShimmer3);
        executeBindingsOn(rowShimmer4);
        executeBindingsOn(rowShimmer5);
        executeBindingsOn(rowShimmer6);
        executeBindingsOn(rowShimmer7);
        executeBindingsOn(rowShimmer8);
        executeBindingsOn(rowShimmer9);
        executeBindingsOn(rowShimmer10);
    }
}
