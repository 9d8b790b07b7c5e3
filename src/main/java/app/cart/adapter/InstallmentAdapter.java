/*
 * Shows monthly installment charges in a RecyclerView, one card per charge. onCreateViewHolder
 * inflates the item layout and builds its binding by hand, failing fast if a required child view
 * is absent. onBindViewHolder fills the card with the formatted monthly amount, a readable
 * duration label and selected or unselected styling. Each bound row gets a ViewClickListener built
 * from this adapter and the row's position, and the list given to the constructor is read on every
 * count and bind.
 */
package app.cart.adapter;

import app.binding.ItemMonthlyChargesBinding;
import app.ui.util.PriceFormatter;
import app.blink.imageloading.ViewClickListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse;

import java.util.ArrayList;

public final class InstallmentAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed in, not copied, so getItemCount and onBindViewHolder always see the caller's
     * current list contents.
     */
    public final ArrayList<MonthlyInstallmentResponse.MonthlyCharge> items;
    public final Context context;
    public final OnInstallmentClickListener listener;

    /**
     * Callback taking the adapter position of an installment row.
     */
    public interface OnInstallmentClickListener {
        void onItemClick(int position);
    }

    /**
     * Keeps the binding so binding a row reaches the card's child views without further lookups;
     * its item view is the binding root.
     */
    public static final class InstallmentViewHolder extends RecyclerView.ViewHolder {

        public final ItemMonthlyChargesBinding binding;

        public InstallmentViewHolder(ItemMonthlyChargesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only the list is null-checked here, throwing NullPointerException if missing. Context is
     * used on every create and bind, so it must be non-null too.
     */
    public InstallmentAdapter(Context context, ArrayList<MonthlyInstallmentResponse.MonthlyCharge> list, OnInstallmentClickListener listener) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Fills one card in this order: amount text, duration text, selection styling, then the click
     * listener.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstallmentViewHolder holderInstallment = (InstallmentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holderInstallment, "holder");
        // get throws IndexOutOfBoundsException for a position outside the list, and a null element
        // is rejected by the check that follows.
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        MonthlyInstallmentResponse.MonthlyCharge charge = (MonthlyInstallmentResponse.MonthlyCharge) obj;

        StringBuilder sb = new StringBuilder();
        String monthlyAmount = charge.getMonthlyAmount();
        // A non-null amount is parsed as a double, so a non-numeric string throws
        // NumberFormatException, while null reaches the formatter as null. The month_slash string
        // is appended after the formatted price; for example, "250.5" becomes 250.5, is formatted,
        // then suffixed.
        sb.append(PriceFormatter.formatNullablePrice(monthlyAmount != null ? Double.valueOf(Double.parseDouble(monthlyAmount)) : null));
        Context context2 = this.context;
        String string = context2.getString(R.string.month_slash);
        sb.append(string);
        holderInstallment.binding.tvAmountValue.setText(sb.toString());

        TextView textView = holderInstallment.binding.tvMonthValue;
        Context context3 = this.context;
        String release = charge.getMonths();
        Intrinsics.checkNotNullParameter(context3, "<this>");
        String str = "";
        // A null or empty months value leaves the label empty.
        if (!(release == null || Intrinsics.areEqual(release, ""))) {
            // Durations without a label are shown as they are.
            str = release;
            // The switch matches String hash codes, and the equals call inside each case confirms
            // the text, since different strings can share a hash. For example, "12".hashCode() is
            // 49 * 31 + 50 = 1569 and "2".hashCode() is 50.
            switch (release.hashCode()) {
                case 1569:
                    if (release.equals("12")) {
                        StringBuilder sb2 = new StringBuilder();
                        // "12" gives "1 " plus the singular year string, and "24" to "60" give 2
                        // to 5 with the plural. "2", "3", "4" and "6" keep their count with the
                        // months string, and any other value such as "18" stays as the raw number.
                        sb2.append("1 ");
                        Context context4 = context3;
                        String stringBuilder = ResourceStrings.appendResourceString(context4, R.string.year, sb2);
                        str = stringBuilder;
                    }
                    break;
                case 1602:
                    if (release.equals("24")) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("2 ");
                        Context context5 = context3;
                        String stringBuilder2 = ResourceStrings.appendResourceString(context5, R.string.years, sb3);
                        str = stringBuilder2;
                    }
                    break;
                case 1635:
                    if (release.equals("36")) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("3 ");
                        Context context6 = context3;
                        String stringBuilder3 = ResourceStrings.appendResourceString(context6, R.string.years, sb4);
                        str = stringBuilder3;
                    }
                    break;
                case 1668:
                    if (release.equals("48")) {
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("4 ");
                        Context context7 = context3;
                        String stringBuilder4 = ResourceStrings.appendResourceString(context7, R.string.years, sb5);
                        str = stringBuilder4;
                    }
                    break;
                case 1722:
                    if (release.equals("60")) {
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append("5 ");
                        Context context8 = context3;
                        String str2 = ResourceStrings.appendResourceString(context8, R.string.years, sb6);
                        str = str2;
                    }
                    break;
                case 50:
                    if (release.equals("2")) {
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append("2 ");
                        Context context9 = context3;
                        String stringBuilder5 = ResourceStrings.appendResourceString(context9, R.string.months, sb7);
                        str = stringBuilder5;
                    }
                    break;
                case 51:
                    if (release.equals("3")) {
                        StringBuilder sb8 = new StringBuilder();
                        sb8.append("3 ");
                        Context context10 = context3;
                        String str3 = ResourceStrings.appendResourceString(context10, R.string.months, sb8);
                        str = str3;
                    }
                    break;
                case 52:
                    if (release.equals("4")) {
                        StringBuilder sb9 = new StringBuilder();
                        sb9.append("4 ");
                        Context context11 = context3;
                        String stringBuilder6 = ResourceStrings.appendResourceString(context11, R.string.months, sb9);
                        str = stringBuilder6;
                    }
                    break;
                case 54:
                    if (release.equals("6")) {
                        StringBuilder sb10 = new StringBuilder();
                        sb10.append("6 ");
                        Context context12 = context3;
                        String stringBuilder7 = ResourceStrings.appendResourceString(context12, R.string.months, sb10);
                        str = stringBuilder7;
                    }
                    break;
            }
        }
        textView.setText(str);

        // Every styled view is set in both branches because holders are reused; skipping one would
        // keep the look of whichever charge that holder showed before.
        if (charge.isSelected()) {
            ViewGroup constraintLayout = holderInstallment.binding.cvMonthlyCharges;
            constraintLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_gray_corner_border_enable));
            holderInstallment.binding.div.setBackgroundColor(ContextCompat.getColor(this.context, R.color.horizontal_view_clr));
            holderInstallment.binding.tvAmount.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            holderInstallment.binding.tvAmountValue.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            holderInstallment.binding.tvMonthValue.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            ViewGroup constraintLayout2 = holderInstallment.binding.cvMonthlyCharges;
            constraintLayout2.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_gray_corner_border_disable));
            holderInstallment.binding.div.setBackgroundColor(ContextCompat.getColor(this.context, R.color.gray_charge_disable));
            holderInstallment.binding.tvAmount.setTextColor(ContextCompat.getColor(this.context, R.color.div));
            holderInstallment.binding.tvAmountValue.setTextColor(ContextCompat.getColor(this.context, R.color.div));
            holderInstallment.binding.tvMonthValue.setTextColor(ContextCompat.getColor(this.context, R.color.div));
        }
        // A new listener is attached on each bind, so it carries the position this row was bound
        // at.
        holderInstallment.itemView.setOnClickListener(new ViewClickListener(this, position));
    }

    /**
     * Looks up each child in turn, and i always holds the id being looked up. When a lookup
     * returns null the exception names that id; for example, a layout without tv_amount fails with
     * the resource name of R.id.tv_amount.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewB = LayoutInflater.from(this.context).inflate(R.layout.item_monthly_charges, parent, false);
        int i = R.id.cvMonthlyCharges;
        ConstraintLayout cLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewB, R.id.cvMonthlyCharges);
        if (cLayout != null) {
            i = R.id.div;
            View view2 = ViewBindings.findChildViewById(viewB, R.id.div);
            if (view2 != null) {
                i = R.id.tv_amount;
                AppCompatTextView viewText = (AppCompatTextView) ViewBindings.findChildViewById(viewB, R.id.tv_amount);
                if (viewText != null) {
                    i = R.id.tv_amount_value;
                    AppCompatTextView tv_amount_value = (AppCompatTextView) ViewBindings.findChildViewById(viewB, R.id.tv_amount_value);
                    if (tv_amount_value != null) {
                        i = R.id.tv_month_value;
                        AppCompatTextView tv_month_value = (AppCompatTextView) ViewBindings.findChildViewById(viewB, R.id.tv_month_value);
                        if (tv_month_value != null) {
                            // The inflated root fills two argument slots and must be a
                            // ConstraintLayout, or the cast throws ClassCastException.
                            ItemMonthlyChargesBinding binding = new ItemMonthlyChargesBinding((ConstraintLayout) viewB, (ConstraintLayout) viewB, cLayout, view2, viewText, tv_amount_value, tv_month_value);
                            return new InstallmentViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewB.getResources().getResourceName(i)));
    }
}
