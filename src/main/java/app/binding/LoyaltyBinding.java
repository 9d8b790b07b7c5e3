/*
 * Binds a screen whose root holds a header area, a body area and a column of 24 included
 * row_loyalty_shimmer layouts, switching header and body visibility from one Boolean loading
 * variable. The constructor maps 34 slots from the root view, hands seven of them to
 * ShimmerListBinding, stores the header, body and row bindings and links each row to this binding.
 * setLoading records the value, sets a dirty bit and requests a rebind; executeBindings then reads
 * the bits to decide whether to touch visibility, and calls executeBindingsOn for all 24 rows on
 * every pass. invalidateAll, hasPendingBindings and setLifecycleOwner each repeat their work
 * across the rows.
 */
package app.binding;

import android.view.View;

public class LoyaltyBinding extends ShimmerListBinding {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	public static final android.util.SparseIntArray VIEW_ID_KEYS;
	static {
	    // 34 slots in total: 0 to 3 are found by binding tag (root, header, body and the row
	    // column), 4 to 27 are the 24 includes, and 28 to 33 are the six views with IDs.
	    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
	    // Slot 3, the LinearLayoutCompat column, holds every include; the three arrays are read in
	    // parallel, so entry k of each describes the same include, for example the first entry is
	    // row_loyalty_shimmer in slot 4.
	    INCLUDES.setIncludes(3, 
	            new String[] {"row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer",
	                    "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer",
	                    "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer",
	                    "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer",
	                    "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer",
	                    "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer", "row_loyalty_shimmer"},
	            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27},
	            new int[] {com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer,
	                    com.app.blink.R.layout.row_loyalty_shimmer, com.app.blink.R.layout.row_loyalty_shimmer});
	    // ID-keyed slots start right after the last include; adding a view here means raising the
	    // slot count of 34 used in the constructor.
	    VIEW_ID_KEYS = new android.util.SparseIntArray();
	    VIEW_ID_KEYS.put(com.app.blink.R.id.constrainHeader, 28);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.textPointsEarnedByYou, 29);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.constrainLayoutHeader, 30);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.textViewLearnMore, 31);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.recyclerViewLoyalty, 32);
	    VIEW_ID_KEYS.put(com.app.blink.R.id.shimmerViewContainer, 33);
	}
	// views
	public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
	public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
	/**
	 * Each loyaltyShimmerRowN holds the binding from slot N, so the declaration order here, which
	 * puts 5 after 22 and 18 before 17, has no effect.
	 */
	public final OrderItemBaseBinding loyaltyShimmerRow4;
	public final OrderItemBaseBinding loyaltyShimmerRow13;
	public final OrderItemBaseBinding loyaltyShimmerRow14;
	public final OrderItemBaseBinding loyaltyShimmerRow15;
	public final OrderItemBaseBinding loyaltyShimmerRow16;
	public final OrderItemBaseBinding loyaltyShimmerRow18;
	public final OrderItemBaseBinding loyaltyShimmerRow17;
	public final OrderItemBaseBinding loyaltyShimmerRow19;
	public final OrderItemBaseBinding loyaltyShimmerRow20;
	public final OrderItemBaseBinding loyaltyShimmerRow21;
	public final OrderItemBaseBinding loyaltyShimmerRow22;
	public final OrderItemBaseBinding loyaltyShimmerRow5;
	public final OrderItemBaseBinding loyaltyShimmerRow23;
	public final OrderItemBaseBinding loyaltyShimmerRow24;
	public final OrderItemBaseBinding loyaltyShimmerRow25;
	public final OrderItemBaseBinding loyaltyShimmerRow26;
	public final OrderItemBaseBinding loyaltyShimmerRow27;
	public final OrderItemBaseBinding loyaltyShimmerRow6;
	public final OrderItemBaseBinding loyaltyShimmerRow7;
	public final OrderItemBaseBinding loyaltyShimmerRow8;
	public final OrderItemBaseBinding loyaltyShimmerRow9;
	public final OrderItemBaseBinding loyaltyShimmerRow10;
	public final OrderItemBaseBinding loyaltyShimmerRow11;
	public final OrderItemBaseBinding loyaltyShimmerRow12;

    public LoyaltyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 must stay one more than the highest slot index, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_ID_KEYS));
    }
    private LoyaltyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle. The
        // seven slots given to the superclass are 28, 30, 0, 32, 33, 29 and 31; their position in
        // this list, not their slot number, decides which superclass field each fills.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        // Clears the binding tags on the tag-found views in slots 0 to 3 once they are stored.
        this.container.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.bodyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.bodyLayout.setTag(null);
        // The row column is only needed to clear its tag, so it stays a local rather than a field.
        androidx.appcompat.widget.LinearLayoutCompat _boundLayout3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
            _boundLayout3.setTag(null);
        this.loyaltyShimmerRow4 = (OrderItemBaseBinding) bindings[4];
        // setContainedBinding makes the row route its rebind requests through this binding; every
        // one of the 24 rows is registered the same way.
        setContainedBinding(this.loyaltyShimmerRow4);
        this.loyaltyShimmerRow13 = (OrderItemBaseBinding) bindings[13];
        setContainedBinding(this.loyaltyShimmerRow13);
        this.loyaltyShimmerRow14 = (OrderItemBaseBinding) bindings[14];
        setContainedBinding(this.loyaltyShimmerRow14);
        this.loyaltyShimmerRow15 = (OrderItemBaseBinding) bindings[15];
        setContainedBinding(this.loyaltyShimmerRow15);
        this.loyaltyShimmerRow16 = (OrderItemBaseBinding) bindings[16];
        setContainedBinding(this.loyaltyShimmerRow16);
        this.loyaltyShimmerRow18 = (OrderItemBaseBinding) bindings[18];
        setContainedBinding(this.loyaltyShimmerRow18);
        this.loyaltyShimmerRow17 = (OrderItemBaseBinding) bindings[17];
        setContainedBinding(this.loyaltyShimmerRow17);
        this.loyaltyShimmerRow19 = (OrderItemBaseBinding) bindings[19];
        setContainedBinding(this.loyaltyShimmerRow19);
        this.loyaltyShimmerRow20 = (OrderItemBaseBinding) bindings[20];
        setContainedBinding(this.loyaltyShimmerRow20);
        this.loyaltyShimmerRow21 = (OrderItemBaseBinding) bindings[21];
        setContainedBinding(this.loyaltyShimmerRow21);
        this.loyaltyShimmerRow22 = (OrderItemBaseBinding) bindings[22];
        setContainedBinding(this.loyaltyShimmerRow22);
        this.loyaltyShimmerRow5 = (OrderItemBaseBinding) bindings[5];
        setContainedBinding(this.loyaltyShimmerRow5);
        this.loyaltyShimmerRow23 = (OrderItemBaseBinding) bindings[23];
        setContainedBinding(this.loyaltyShimmerRow23);
        this.loyaltyShimmerRow24 = (OrderItemBaseBinding) bindings[24];
        setContainedBinding(this.loyaltyShimmerRow24);
        this.loyaltyShimmerRow25 = (OrderItemBaseBinding) bindings[25];
        setContainedBinding(this.loyaltyShimmerRow25);
        this.loyaltyShimmerRow26 = (OrderItemBaseBinding) bindings[26];
        setContainedBinding(this.loyaltyShimmerRow26);
        this.loyaltyShimmerRow27 = (OrderItemBaseBinding) bindings[27];
        setContainedBinding(this.loyaltyShimmerRow27);
        this.loyaltyShimmerRow6 = (OrderItemBaseBinding) bindings[6];
        setContainedBinding(this.loyaltyShimmerRow6);
        this.loyaltyShimmerRow7 = (OrderItemBaseBinding) bindings[7];
        setContainedBinding(this.loyaltyShimmerRow7);
        this.loyaltyShimmerRow8 = (OrderItemBaseBinding) bindings[8];
        setContainedBinding(this.loyaltyShimmerRow8);
        this.loyaltyShimmerRow9 = (OrderItemBaseBinding) bindings[9];
        setContainedBinding(this.loyaltyShimmerRow9);
        this.loyaltyShimmerRow10 = (OrderItemBaseBinding) bindings[10];
        setContainedBinding(this.loyaltyShimmerRow10);
        this.loyaltyShimmerRow11 = (OrderItemBaseBinding) bindings[11];
        setContainedBinding(this.loyaltyShimmerRow11);
        this.loyaltyShimmerRow12 = (OrderItemBaseBinding) bindings[12];
        setContainedBinding(this.loyaltyShimmerRow12);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with bit 0x2 and invalidates every
        // row, so the first pass applies visibility even if setLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a changed loading value;
            // executeBindings tests both together with mask 0x3.
            mDirtyFlags = 2L;
        }
        // Every row is invalidated, in slot order 4 to 27, before the single requestRebind, so the
        // scheduled pass finds all rows dirty.
        loyaltyShimmerRow4.invalidateAll();
        loyaltyShimmerRow5.invalidateAll();
        loyaltyShimmerRow6.invalidateAll();
        loyaltyShimmerRow7.invalidateAll();
        loyaltyShimmerRow8.invalidateAll();
        loyaltyShimmerRow9.invalidateAll();
        loyaltyShimmerRow10.invalidateAll();
        loyaltyShimmerRow11.invalidateAll();
        loyaltyShimmerRow12.invalidateAll();
        loyaltyShimmerRow13.invalidateAll();
        loyaltyShimmerRow14.invalidateAll();
        loyaltyShimmerRow15.invalidateAll();
        loyaltyShimmerRow16.invalidateAll();
        loyaltyShimmerRow17.invalidateAll();
        loyaltyShimmerRow18.invalidateAll();
        loyaltyShimmerRow19.invalidateAll();
        loyaltyShimmerRow20.invalidateAll();
        loyaltyShimmerRow21.invalidateAll();
        loyaltyShimmerRow22.invalidateAll();
        loyaltyShimmerRow23.invalidateAll();
        loyaltyShimmerRow24.invalidateAll();
        loyaltyShimmerRow25.invalidateAll();
        loyaltyShimmerRow26.invalidateAll();
        loyaltyShimmerRow27.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stops at the first source of pending work: this binding's own bits under the lock first,
        // then rows 4 to 27 in order; returns false only when all 25 are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loyaltyShimmerRow4.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow5.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow6.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow7.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow8.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow9.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow10.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow11.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow12.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow13.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow14.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow15.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow16.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow17.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow18.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow19.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow20.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow21.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow22.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow23.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow24.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow25.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow26.hasPendingBindings()) {
            return true;
        }
        if (loyaltyShimmerRow27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted and routed to setLoading; any other id returns false. A
        // value that is not a Boolean makes the cast throw ClassCastException, while null passes
        // the cast.
        if (50 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(Boolean Loading) {
        // Stored before the dirty bit is set and the rebind requested, so the pass that follows
        // reads the new value.
        this.loading = Loading;
        synchronized(this) {
            // ORing in bit 0x1 keeps any invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable maps to this setter, then schedules
        // a rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all 24 rows as well, so every included row uses the same
        // lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow4.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow5.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow6.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow7.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow8.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow9.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow10.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow11.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow12.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow13.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow14.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow15.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow16.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow17.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow18.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow19.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow20.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow21.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow22.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow23.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow24.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow25.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow26.setLifecycleOwner(lifecycleOwner);
        loyaltyShimmerRow27.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field change ever requests a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setLoading call that arrives
        // during this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both visibilities in this pass come from the same value.
        java.lang.Boolean loading = this.loading;
        // Both start at 0 but are only applied when the 0x3 test passes, and in that case both are
        // assigned first.
        int headerVisibility = 0;
        int bodyVisibility = 0;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch
        // runs with loading still null; safeUnbox turns null into false, giving header VISIBLE and
        // body GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // the body is shown while loading, the header otherwise
            bodyVisibility = isLoading ? View.VISIBLE : View.GONE;
            headerVisibility = isLoading ? View.GONE : View.VISIBLE;
        }
        // If neither bit is set, header and body keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
            this.bodyLayout.setVisibility(bodyVisibility);
        }
        // Rows are executed on every pass, whatever bits this binding had set.
        executeBindingsOn(loyaltyShimmerRow4);
        executeBindingsOn(loyaltyShimmerRow5);
        executeBindingsOn(loyaltyShimmerRow6);
        executeBindingsOn(loyaltyShimmerRow7);
        executeBindingsOn(loyaltyShimmerRow8);
        executeBindingsOn(loyaltyShimmerRow9);
        executeBindingsOn(loyaltyShimmerRow10);
        executeBindingsOn(loyaltyShimmerRow11);
        executeBindingsOn(loyaltyShimmerRow12);
        executeBindingsOn(loyaltyShimmerRow13);
        executeBindingsOn(loyaltyShimmerRow14);
        executeBindingsOn(loyaltyShimmerRow15);
        executeBindingsOn(loyaltyShimmerRow16);
        executeBindingsOn(loyaltyShimmerRow17);
        executeBindingsOn(loyaltyShimmerRow18);
        executeBindingsOn(loyaltyShimmerRow19);
        executeBindingsOn(loyaltyShimmerRow20);
        executeBindingsOn(loyaltyShimmerRow21);
        executeBindingsOn(loyaltyShimmerRow22);
        executeBindingsOn(loyaltyShimmerRow23);
        executeBindingsOn(loyaltyShimmerRow24);
        executeBindingsOn(loyaltyShimmerRow25);
        executeBindingsOn(loyaltyShimmerRow26);
        executeBindingsOn(loyaltyShimmerRow27);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
