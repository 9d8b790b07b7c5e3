/*
 * Binds the cart checkout screen. It maps the inflated view tree into typed fields, fills seven
 * included sub-bindings (a checkout step, five charge rows and a progress button) with fixed
 * labels, and toggles a summary section and a discount section from a single loading flag. Setters
 * and child change callbacks record work as bits in dirtyFlags under the instance lock, then
 * request a rebind. executeBindings later takes and clears those bits, applies only the parts they
 * cover, and then rebinds each child. invalidateAll must run once, as the constructor does, so
 * that the static labels are written on the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.google.android.material.button.MaterialButton;

public class CartCheckoutBinding extends ProductDetailBaseBinding  {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIds;
	static {
		// Sized for 19 binding slots, the same count the public constructor passes to mapBindings.
		// The includes below belong to the view in slot 2 and fill slots 4 to 10 in list order, so
		// slot 4 gets the first name and slot 10 the last.
		includedLayouts = new ViewDataBinding.IncludedLayouts(19);
		includedLayouts.setIncludes(
				2, new String[]{"view_checkout_step", "view_cart_charges", "view_cart_charges", "view_cart_charges", "view_cart_charges", "view_cart_charges", "progress_button"},
				new int[]{4, 5, 6, 7, 8, 9, 10},
				new int[]{R.layout.view_checkout_step, R.layout.view_cart_charges,
						R.layout.view_cart_charges, R.layout.view_cart_charges,
						R.layout.view_cart_charges, R.layout.view_cart_charges,
						R.layout.progress_button});
		// Plain views looked up by id land in slots 11 to 18. The private constructor reads each
		// slot back by these numbers, so changing one here means changing the matching cast there.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.textViewDiscountAmount, 11);
		viewIds.put(R.id.textViewTotalAmount, 12);
		viewIds.put(R.id.textViewAddressTitleJustTitle, 13);
		viewIds.put(R.id.textViewAddressTitle, 14);
		viewIds.put(R.id.recyclerViewCart, 15);
		viewIds.put(R.id.imageViewCartIcon, 16);
		viewIds.put(R.id.textviewEmpty, 17);
		viewIds.put(R.id.btnStartExploring, 18);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
	//
	public long dirtyFlags = -1L;

	/**
	 * Inflates nothing itself: mapBindings walks the given root and fills a 19-slot array using
	 * the include and id tables, which the private constructor then unpacks.
	 */
	public CartCheckoutBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// No variable id is accepted here, so values set by id through the generic API are
		// reported as unhandled; loading is set through setLoading.
		return false;
	}

	@Override
	public void setLoading(@Nullable Boolean loading) {
		this.loading = loading;
		synchronized (this) {
			// Bit 0x80 marks loading as changed. executeBindings tests it with mask 0x280, so a
			// change here recomputes both section visibilities on the next pass.
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	private CartCheckoutBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
		// The 7 is the number of observed local fields, one per included binding, matching cases 0
		// to 6 in onFieldChange. The arguments follow the superclass constructor's parameter
		// order, so the slot numbers here are not sequential.
		super(bindingComponent, root, 7
				, (MaterialButton) bindings[18]
				, (AppCompatImageView) bindings[16]
				, (NotifyMeButtonListBinding) bindings[10]
				, (CartChargesBinding) bindings[7]
				, (CartChargesBinding) bindings[8]
				, (ImageCardItemBinding) bindings[4]
				, (CartChargesBinding) bindings[5]
				, (CartChargesBinding) bindings[6]
				, (CartChargesBinding) bindings[9]
				, (NestedScrollView) bindings[1]
				, (RecyclerView) bindings[15]
				, (AppCompatTextView) bindings[14]
				, (AppCompatTextView) bindings[13]
				, (AppCompatTextView) bindings[11]
				, (AppCompatTextView) bindings[12]
				, (AppCompatTextView) bindings[17]
		);
		// Registering each included binding ties it to this parent binding, so its rebinds are
		// driven from here.
		setContainedBinding(this.progressButton);
		setContainedBinding(this.deliveryCharges);
		setContainedBinding(this.giftWrapCharges);
		setContainedBinding(this.checkoutStep);
		setContainedBinding(this.subtotalCharges);
		setContainedBinding(this.vatCharges);
		setContainedBinding(this.voucherCharges);
		((ConstraintLayout) bindings[0]).setTag(null);
		((LinearLayoutCompat) bindings[2]).setTag(null);
		this.summaryLayout = (ConstraintLayout) bindings[3];
		this.summaryLayout.setTag(null);
		this.discountLayout.setTag(null);
		// Storing this binding on the root under R.id.dataBinding lets later lookups from the view
		// return this instance instead of binding again.
		root.setTag(R.id.dataBinding, this);
		// Replaces the initial -1 with 0x200 and schedules the first pass, which writes the static
		// labels.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the bits in one locked step means a setter that runs during the pass
		// sets fresh bits and triggers another rebind, rather than having its change lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.Boolean loading = this.loading;
		int androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
		int androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = 0;
		boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

		// 0x280 joins the loading bit 0x80 and the full-refresh bit 0x200. The first pass after
		// invalidateAll therefore also computes visibilities, even if setLoading was never called.
		if ((dirtyFlags & 0x280L) != 0) {

			// safeUnbox turns a null loading into false, so an unset flag behaves like not
			// loading.
			if ((dirtyFlags & 0x280L) != 0) {
				// read androidx.databinding.ViewDataBinding.safeUnbox(loading)
				androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
			}
			if ((dirtyFlags & 0x280L) != 0) {
				if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
					dirtyFlags |= 0x800L | 0x2000L;
				}
				else {
					dirtyFlags |= 0x400L | 0x1000L;
				}
			}


			// Example: loading true gives summaryLayout VISIBLE and discountLayout GONE. False or
			// null gives the reverse, so exactly one of the two sections is shown.
			if ((dirtyFlags & 0x280L) != 0) {
				// read loading ? View.VISIBLE : View.GONE
				androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read loading ? View.GONE : View.VISIBLE
				androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			}
		}
		// The labels come from fixed resources, so they are written only on a full refresh
		// (0x200), not on every loading change.
		if ((dirtyFlags & 0x200L) != 0) {
			this.progressButton.setVisibleFlag(Boolean.FALSE);
			this.progressButton.setLabel(this.getRoot().getResources().getString(R.string.continue_));
			ViewTextUtils.setTextFromResource(this.getRoot(), R.string.delivery_charges, deliveryCharges);
			ViewTextUtils.setTextFromResource(this.getRoot(), R.string.giftwrap, giftWrapCharges);
			ViewTextUtils.setTextFromResource(this.getRoot(), R.string.subtotal, subtotalCharges);
			ViewTextUtils.setTextFromResource(this.getRoot(), R.string.vat, vatCharges);
			ViewTextUtils.setTextFromResource(this.getRoot(), R.string.voucher, voucherCharges);
		}
		if ((dirtyFlags & 0x280L) != 0) {
			this.summaryLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewVISIBLEViewGONE);
			this.discountLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewGONEViewVISIBLE);
		}
		// Children are rebound on every pass, whichever bits were set.
		executeBindingsOn(checkoutStep);
		executeBindingsOn(subtotalCharges);
		executeBindingsOn(vatCharges);
		executeBindingsOn(deliveryCharges);
		executeBindingsOn(giftWrapCharges);
		executeBindingsOn(voucherCharges);
		executeBindingsOn(progressButton);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment, not OR: any pending child or loading bits are dropped. 0x200 alone still
			// makes executeBindings reread loading and rebind every child.
			dirtyFlags = 0x200L;
		}
		// Children keep their own dirty state, so each is invalidated separately.
		checkoutStep.invalidateAll();
		subtotalCharges.invalidateAll();
		vatCharges.invalidateAll();
		deliveryCharges.invalidateAll();
		giftWrapCharges.invalidateAll();
		voucherCharges.invalidateAll();
		progressButton.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reports true if this binding or any of the seven children still has work. The own bits
		// are checked first under the lock, and the first true ends the scan.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (checkoutStep.hasPendingBindings()) {
			return true;
		}
		if (subtotalCharges.hasPendingBindings()) {
			return true;
		}
		if (vatCharges.hasPendingBindings()) {
			return true;
		}
		if (deliveryCharges.hasPendingBindings()) {
			return true;
		}
		if (giftWrapCharges.hasPendingBindings()) {
			return true;
		}
		if (voucherCharges.hasPendingBindings()) {
			return true;
		}
		if (progressButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids 0 to 6 each stand for one included binding; an id outside that range is
		// ignored and returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeDeliveryCharges((CartChargesBinding) object, fieldId);
			case 1 :
				return onChangeGiftWrapCharges((CartChargesBinding) object, fieldId);
			case 2 :
				return onChangeProgressButton((NotifyMeButtonListBinding) object, fieldId);
			case 3 :
				return onChangeSubtotalCharges((CartChargesBinding) object, fieldId);
			case 4 :
				return onChangeVatCharges((CartChargesBinding) object, fieldId);
			case 5 :
				return onChangeCheckoutStep((ImageCardItemBinding) object, fieldId);
			case 6 :
				return onChangeVoucherCharges((CartChargesBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDeliveryCharges(CartChargesBinding DeliveryCharges, int fieldId) {
		// Only field id 0 counts as a change. It sets that child's own bit (0x1 delivery, 0x2 gift
		// wrap, 0x4 progress button, 0x8 subtotal, 0x10 VAT, 0x20 checkout step, 0x40 voucher), so
		// hasPendingBindings reports true until the next pass clears it.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeGiftWrapCharges(CartChargesBinding GiftWrapCharges, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeProgressButton(NotifyMeButtonListBinding ProgressButton, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSubtotalCharges(CartChargesBinding SubtotalCharges, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCheckoutStep(ImageCardItemBinding CheckoutStep, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVatCharges(CartChargesBinding VatCharges, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVoucherCharges(CartChargesBinding VoucherCharges, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The owner is passed to each included binding too, so their lifecycle-aware observations
		// follow the same owner as this one.
		super.setLifecycleOwner(lifecycleOwner);
		checkoutStep.setLifecycleOwner(lifecycleOwner);
		subtotalCharges.setLifecycleOwner(lifecycleOwner);
		vatCharges.setLifecycleOwner(lifecycleOwner);
		deliveryCharges.setLifecycleOwner(lifecycleOwner);
		giftWrapCharges.setLifecycleOwner(lifecycleOwner);
		voucherCharges.setLifecycleOwner(lifecycleOwner);
		progressButton.setLifecycleOwner(lifecycleOwner);
	}
}
