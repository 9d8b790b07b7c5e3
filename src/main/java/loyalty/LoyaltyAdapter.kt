/*
 * Binds each loyalty history entry into a three-text row. BindingListAdapter supplies the layout
 * from getLayoutResId and calls onBindData for each row.
 */
package loyalty

import android.content.Context
import app.binding.TextViewsBinding
import app.blink.imageloading.BindingListAdapter
import com.app.blink.R
import com.app.blink.model.Loyalty

/** Rows of the loyalty points history: the transaction's number and date, and its points. */
class LoyaltyAdapter(context: Context, list: ArrayList<Loyalty>) : BindingListAdapter<Loyalty, TextViewsBinding>(context, list) {
    override fun getLayoutResId() = R.layout.row_loyalty

    override fun onBindData(item: Loyalty, viewPosition: Int, dataBinding: TextViewsBinding) {
        dataBinding.firstTextView.text = item.transactionDate
        dataBinding.secondTextView.text = item.transactionNo
        dataBinding.thirdTextView.text = item.loyaltyPoints.toInt().toString()
    }

    /**
     * The rows are display only: the click hook is empty, so tapping a row does nothing.
     */
    override fun onItemClick(item: Loyalty, viewPosition: Int) {}
}
