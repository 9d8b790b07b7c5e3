/*
 * Binds an order detail screen from an Order and a step count, and hosts an included step layout,
 * stepLayout. setOrder and setCount store their value, set dirty bit 0x4 or 0x2 and request a
 * rebind. invalidateAll sets 0x8, which both the count mask 0xa and the order mask 0xc contain.
 * executeBindings snapshots the flags, derives visibilities from the count and texts and prices
 * from the order, writes only the dirty groups and then flushes stepLayout. Changes reported by
 * stepLayout only set bit 0x1, and hasPendingBindings, invalidateAll and setLifecycleOwner also
 * reach into stepLayout.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.blink.imageloading.ProductBindingAdapters;

import com.app.blink.R;
import com.app.blink.model.DeliveryOption;
import com.app.blink.model.Voucher;
import com.app.blink.model.address.Address;
import com.app.blink.ui.order.model.Order;
import com.app.blink.ui.order.model.OrdersItem;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public class OrderDetailBinding2 extends OrderSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The view in slot 4 contains one include of row_order_status. Its binding lands in slot
        // 17 of the 36-slot bindings array and reaches the parent constructor as stepLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes
                (4, new String[]{"row_order_status"}, new int[]{17},
                        new int[]{R.layout.row_order_status});
        // Views located by id fill slots 18 to 35; mapBindings fills slots 0 to 17 without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 18);
        sViewsWithIds.put(R.id.guideline5, 19);
        sViewsWithIds.put(R.id.lblOrderNum, 20);
        sViewsWithIds.put(R.id.lblDate, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.view6, 23);
        sViewsWithIds.put(R.id.rv_item, 24);
        sViewsWithIds.put(R.id.textView10, 25);
        sViewsWithIds.put(R.id.lblSubTotal, 26);
        sViewsWithIds.put(R.id.lblDeliveryFee, 27);
        sViewsWithIds.put(R.id.lblPackingCharge, 28);
        sViewsWithIds.put(R.id.lblTotal, 29);
        sViewsWithIds.put(R.id.tvPacking_fee, 30);
        sViewsWithIds.put(R.id.view7, 31);
        sViewsWithIds.put(R.id.view8, 32);
        sViewsWithIds.put(R.id.lblDeliveryAddress, 33);
        sViewsWithIds.put(R.id.view10, 34);
        sViewsWithIds.put(R.id.lblDeliveryType, 35);
    }

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed here reserves one observed local field, id 0, which onFieldChange treats as
        // stepLayout.
        super(bindingComponent, view, 1
                , (Barrier) bindings[22]
                , (MaterialButton) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (Guideline) bindings[18]
                , (Guideline) bindings[19]
                , (CheckoutStepBinding) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[33]
                , (TextView) bindings[27]
                , (TextView) bindings[35]
                , (TextView) bindings[20]
                , (TextView) bindings[28]
                , (TextView) bindings[5]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[30]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (View) bindings[34]
                , (View) bindings[23]
                , (View) bindings[31]
                , (View) bindings[32]
        );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.stepLayout);
        this.subtitle.setTag(null);
        this.discountRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.quantity.setTag(null);
        this.total.setTag(null);
        this.discount.setTag(null);
        this.tax.setTag(null);
        this.shipping.setTag(null);
        this.grandTotal.setTag(null);
        this.status.setTag(null);
        this.date.setTag(null);
        this.address.setTag(null);
        this.payment.setTag(null);
        this.note.setTag(null);
        this.footer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers are notified now; the views change only when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setOrder or setCount that arrives mid-pass
        // sets its bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer count = this.count;
        Order order = this.order;

        // Visibility that depends on the step count
        long countDirtyFlags = dirtyFlags & 0xaL;
        int countValue;
        boolean countBelowThree;
        int statusVisibility;
        int rootLayoutVisibility;
        if (countDirtyFlags != 0L) {
            // safeUnbox turns a null count into 0, so an unset count behaves like step 0 rather
            // than like the -1 case.
            countValue = ViewDataBinding.safeUnbox(count);
            boolean noCount = countValue == -1;
            countBelowThree = countValue < 3;
            if (countDirtyFlags != 0L) {
                if (noCount) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (countBelowThree) {
                    // Bit 0x8000 records countBelowThree for the action button check further down.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // A count of -1 makes the status subtitle and status text VISIBLE and the step
            // container GONE; any other value does the reverse. For example, 2 shows the container
            // and hides both status views.
            statusVisibility = noCount ? View.VISIBLE : View.GONE;
            rootLayoutVisibility = noCount ? View.GONE : View.VISIBLE;
        } else {
            statusVisibility = 0;
            countBelowThree = false;
            countValue = 0;
            rootLayoutVisibility = 0;
        }

        // Texts that depend on the order
        long orderDirtyFlags = dirtyFlags & 0xcL;
        String voucherPrice;
        int discountVisibility;
        String number;
        String subTotalPrice;
        String deliveryTitle;
        String deliveryChargePrice;
        String totalPrice;
        String orderDate;
        String addressData;
        String loyaltyPointsText;
        String orderedItemsText;
        String deliveryTime;
        int deliveryTimeVisibility;
        int actionButtonVisibility;
        String status;
        if (orderDirtyFlags != 0L) {
            int loyaltyPoints;
            Voucher voucher;
            List<OrdersItem> items;
            DeliveryOption deliveryOption;
            double deliveryCharge;
            double orderTotal;
            Address deliveryAddress;
            double subTotal;
            String currencyCode;
            if (order != null) {
                status = order.getStatus();
                deliveryCharge = order.getDelivery_charge();
                loyaltyPoints = order.getLoyalty_points();
                number = order.getNumber();
                orderTotal = order.getTotal();
                deliveryAddress = order.getDelivery_address();
                subTotal = order.getSub_total();
                voucher = order.getVoucher();
                items = order.getItems();
                deliveryOption = order.getDelivery_option();
                deliveryTime = order.deliveryTime();
                orderDate = order.orderDate();
                currencyCode = order.getCurrencycode();
            } else {
                loyaltyPoints = 0;
                deliveryAddress = null;
                deliveryCharge = 0.0;
                number = null;
                status = null;
                voucher = null;
                items = null;
                deliveryOption = null;
                deliveryTime = null;
                orderDate = null;
                orderTotal = 0.0;
                subTotal = 0.0;
                currencyCode = null;
            }
            // The loyalty string resource is formatted with the point count as its single
            // argument.
            loyaltyPointsText = this.quantity.getResources()
                    .getString(
                            R.string.order_detail_loyalty_pts,
                            Integer.valueOf(loyaltyPoints)
                    );
            if (order != null) {
                // The address text and all prices come from the Order's own formatting with the
                // order's currency code.
                addressData = order.getAddressData(deliveryAddress);
                deliveryChargePrice = order.getFormattedPrice(deliveryCharge, currencyCode);
                subTotalPrice = order.getFormattedPrice(subTotal, currencyCode);
                totalPrice = order.getFormattedPrice(orderTotal, currencyCode);
            } else {
                addressData = null;
                deliveryChargePrice = null;
                totalPrice = null;
                subTotalPrice = null;
            }
            // A missing voucher gives a null amount, which safeUnbox turns into 0.0, so it counts
            // as no discount.
            Double voucherAmount = voucher != null ? voucher.getAmount() : null;
            int itemCount = items != null ? items.size() : 0;
            deliveryTitle = deliveryOption != null ? deliveryOption.getTitle() : null;
            int deliveryTimeLength = deliveryTime != null ? deliveryTime.length() : 0;
            double voucherValue = ViewDataBinding.safeUnbox(voucherAmount);
            Resources resources = this.total.getResources();
            // VISIBLE here is only a default; the count rule below can still switch the button to
            // GONE.
            actionButtonVisibility = View.VISIBLE;
            orderedItemsText = resources.getString(R.string.ordered_items, Integer.valueOf(itemCount));
            // A null or empty deliveryTime gives length 0, which hides the delivery time view
            // (grandTotal).
            boolean hasDeliveryTime = deliveryTimeLength > 0;
            if (orderDirtyFlags != 0L) {
                dirtyFlags |= hasDeliveryTime ? 0x2000L : 0x1000L;
            }
            voucherPrice = order != null ? order.getFormattedPrice(voucherValue, currencyCode) : null;
            // The discount row and the voucher price are shown only for a non-zero voucher amount;
            // 0.0 hides both.
            boolean noDiscount = voucherValue == 0.0;
            deliveryTimeVisibility = hasDeliveryTime ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= noDiscount ? 0x20L : 0x10L;
            }
            discountVisibility = noDiscount ? View.GONE : View.VISIBLE;
        } else {
            // In a count-only pass actionButtonVisibility stays 0, which equals View.VISIBLE, so
            // the count rule alone decides the button.
            actionButtonVisibility = 0;
            discountVisibility = 0;
            deliveryTimeVisibility = 0;
            deliveryTime = null;
            addressData = null;
            loyaltyPointsText = null;
            orderedItemsText = null;
            deliveryChargePrice = null;
            orderDate = null;
            number = null;
            deliveryTitle = null;
            totalPrice = null;
            voucherPrice = null;
            subTotalPrice = null;
            status = null;
        }

        // The action button is shown only for a count between 0 and 2
        boolean showActionButton = (dirtyFlags & 0x8000L) != 0L && countValue > -1;
        long actionDirtyFlags = dirtyFlags & 0xaL;
        if (actionDirtyFlags != 0L) {
            if (!countBelowThree) {
                showActionButton = false;
            }
            if (actionDirtyFlags != 0L) {
                if (showActionButton) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (!showActionButton) {
                actionButtonVisibility = View.GONE;
            }
        }
        // Count-driven views, including the count handed to stepLayout, are written only when bit
        // 0x2 or 0x8 is dirty.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.stepLayout.setCount(count);
            this.subtitle.setVisibility(statusVisibility);
            this.address.setVisibility(statusVisibility);
        }
        // The static subtitle label is written only on a full invalidation, since no variable
        // feeds it.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setText(
                    this.subtitle,
                    this.subtitle.getResources().getString(R.string.status) + ":"
            );
        }
        // Texts go to views as follows, whatever their names: quantity gets the loyalty text,
        // total the ordered-items text, discount the date, tax the address, shipping the delivery
        // charge, grandTotal the delivery time, status the delivery title, date the order number,
        // address the status, payment the subtotal, note the total and footer the voucher price.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.discountRow.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.quantity, loyaltyPointsText);
            TextViewBindingAdapter.setText(this.total, orderedItemsText);
            TextViewBindingAdapter.setText(this.discount, orderDate);
            TextViewBindingAdapter.setText(this.tax, addressData);
            TextViewBindingAdapter.setText(this.shipping, deliveryChargePrice);
            TextViewBindingAdapter.setText(this.grandTotal, deliveryTime);
            this.grandTotal.setVisibility(deliveryTimeVisibility);
            TextViewBindingAdapter.setText(this.status, deliveryTitle);
            TextViewBindingAdapter.setText(this.date, number);
            // The status view's text is set first, and then the same status string is passed to
            // setOrderStatus.
            TextViewBindingAdapter.setText(this.address, status);
            ProductBindingAdapters.OrderBindingAdapters.setOrderStatus(this.address, status);
            TextViewBindingAdapter.setText(this.payment, subTotalPrice);
            TextViewBindingAdapter.setText(this.note, totalPrice);
            TextViewBindingAdapter.setText(this.footer, voucherPrice);
            this.footer.setVisibility(discountVisibility);
        }
        // Runs on every pass, so pending work in stepLayout, such as the count set above, is
        // applied in the same pass.
        executeBindingsOn(this.stepLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting on this binding
        // also waits on stepLayout.
        if (stepLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in the count, order and static-text masks, so the next pass rewrites every
            // view. stepLayout keeps its own flags, so it is invalidated separately.
            mDirtyFlags = 0x8L;
        }
        stepLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This binding answers only to ids 41 and 43; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (41 == variableId) {
            setOrder((Order) variable);
        } else if (43 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is stepLayout, reserved by the count passed to the parent
                // constructor.
                return onChangestepLayout((CheckoutStepBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangestepLayout(CheckoutStepBinding StepLayout, int fieldId) {
        // Only field id 0 from stepLayout marks this binding dirty (bit 0x1). Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes the included layout observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        stepLayout.setLifecycleOwner(lifecycleOwner);
    }
}
