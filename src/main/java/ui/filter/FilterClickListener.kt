/*
 * Handles a tap on a filter option whose view tag is its index. Multi-select toggles that option,
 * and single-select makes it the only checked one. Either way the group refreshes and its listener
 * is told.
 */
package ui.filter

import android.view.View

class FilterClickListener(private val multiSelect: Boolean, private val group: FilterGroup) : View.OnClickListener {
    override fun onClick(view: View) {
        if (multiSelect) {
            group.subMenus[view.tag as Int].checked = !group.subMenus[view.tag as Int].checked
            group.notifyDataSetChanged()
            group.changeListener?.onFilterChanged()
        } else {
            // Clearing every option first leaves exactly one checked after the next line.
            for (i in group.subMenus.indices) {
                group.subMenus[i].checked = false
            }

            group.subMenus[view.tag as Int].checked = true
            group.notifyDataSetChanged()
            group.changeListener?.onFilterChanged()
        }
    }
}
