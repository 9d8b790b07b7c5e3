/*
 * Rows are plain MaterialCheckBox views built in code, labelled by each reason's name and ticked
 * from its selected flag. The adapter never writes selected back, so the list holds the state and
 * a rebind shows what it says.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import model.CancelReasonResponse.DeleteReason

/** The reasons for deleting the account as ticks; a tap hands the row's position to [onToggle]. */
class DeleteReasonAdapter(
    private val context: Context,
    private val reasons: ArrayList<DeleteReason>,
    private val onToggle: (Int) -> Any?
) : RecyclerView.Adapter<DeleteReasonAdapter.ReasonHolder>() {

    class ReasonHolder(val checkBox: MaterialCheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonHolder {
        val checkBox = MaterialCheckBox(context)
        /**
         * Set here because the view has no parent yet: full width, height of its text.
         */
        checkBox.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ReasonHolder(checkBox)
    }

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(holder: ReasonHolder, position: Int) {
        holder.checkBox.text = reasons[position].name
        holder.checkBox.isChecked = reasons[position].selected
        // Read at click time, so it follows moves made after binding.
        holder.checkBox.setOnClickListener { onToggle(holder.adapterPosition) }
    }
}
