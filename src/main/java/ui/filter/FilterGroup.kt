/*
 * Shows one filter's options with data binding. Each row's position goes into the container's tag.
 * A FilterClickListener, told whether the filter is multi-select, handles the tap. The options can
 * be replaced through items.
 */
package ui.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterItemBinding
import com.app.blink.R
import com.app.blink.ui.product.model.FilterModel
import filter.FilterChangeListener

/**
 * The options of the chosen filter. Options toggle when the filter is multi-select ("true") and
 * are exclusive otherwise; each change is reported to changeListener.
 */
class FilterGroup(
    subMenus: ArrayList<FilterModel.SubMenus>,
    val changeListener: FilterChangeListener?,
    val multiselect: String?
) : RecyclerView.Adapter<FilterGroup.OptionViewHolder>() {
    /**
     * Exposed to Java as a field. Replacing it changes what subMenus returns and what is bound,
     * once the adapter is notified.
     */
    @JvmField
    var items = subMenus
    val subMenus get() = items

    class OptionViewHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_item_filter_sub_category, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.binding.setSubMenus(items[position])
        // toBoolean is true only for "true" in any letter case. A null value or any other text
        // counts as single-select. setChecked gets this flag, which is the same for every row.
        holder.binding.setChecked(multiselect.toBoolean())
        holder.binding.container.tag = position
        // The click listener reads the tapped row's position back from the container's tag.
        holder.binding.container.setOnClickListener(FilterClickListener(multiselect.toBoolean(), this))
        holder.binding.executePendingBindings()
    }
}
