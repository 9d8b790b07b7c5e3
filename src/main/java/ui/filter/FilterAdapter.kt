/*
 * Lists the filter categories with data binding. Each row's position is stored in its view tag, so
 * ActionClickListener can tell which row was tapped.
 */
package ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.ActionClickListener
import app.binding.FilterBinding3
import com.app.blink.R
import com.app.blink.ui.product.model.FilterModel
import filter.FilterChangeListener

/**
 * The filters of the sheet, one row each with its count of checked options. The row at the first
 * filter's selectedPosition is the open one.
 */
class FilterAdapter(
    val filterList: ArrayList<FilterModel>,
    val listener: FilterChangeListener?
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    class FilterViewHolder(val binding: FilterBinding3) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_item_filter_main_category, parent, false)
    )

    /**
     * The row count follows filterList directly, so changes to the list need a notify call before
     * they show.
     */
    override fun getItemCount() = filterList.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.binding.setFilter(filterList[position])
        // Only filterList[0].selectedPosition decides which row is enabled. With it at 2, only the
        // third row is enabled. This method runs only when the list has rows, so filterList[0]
        // exists.
        holder.binding.setEnabled(filterList[0].selectedPosition == position)
        holder.binding.filterItem.tag = position
        // A new listener is attached on every bind, given this adapter and the holder.
        holder.binding.filterItem.setOnClickListener(ActionClickListener(this, holder))
        holder.binding.executePendingBindings()
    }
}
