/*
 * A RecyclerView adapter base that shows one data-binding layout per row and leaves the row
 * content to subclasses. onCreateViewHolder inflates getLayoutResId into a BindingViewHolder.
 * onBindViewHolder passes the row's item, position and binding to onBindData, and it routes row
 * clicks to onItemClick. addItems and addItemsRange replace the row list, and updateItem edits it
 * in place. Most reads use !!, so the list must be non-null before the adapter is counted or
 * bound.
 */
package app.blink.imageloading

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T, D>(
    private val context: Context,
    private var mArrayList: ArrayList<T>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun onBindData(item: T, viewPosition: Int, dataBinding: D)

    abstract fun onItemClick(item: T, viewPosition: Int)

    fun addItems(arrayList: ArrayList<T>) {
        val prevCount = mArrayList!!.size
        mArrayList = arrayList
        notifyDataSetChanged()
    }

    /**
     * Swaps in the new list, whose rows from startingItemPosition on are new, and inserts those
     * rows.
     */
    fun addItemsRange(arrayList: ArrayList<T>, startingItemPosition: Int) {
        mArrayList = arrayList
        // The inserted count is the tail after the start. For example, a new size of 25 from
        // position 20 inserts 5 rows at 20 to 24, and the rows before the start are treated as
        // unchanged.
        notifyItemRangeInserted(startingItemPosition, arrayList.size - startingItemPosition)
    }

    fun getContext(): Context {
        return context
    }

    fun getItem(position: Int): T {
        return mArrayList!![position]
    }

    override fun getItemCount(): Int {
        return mArrayList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mArrayList!![position]
        onBindData(item, holder.getAdapterPosition(), (holder as BindingListAdapter<T, D>.BindingViewHolder).binding)
        val binding: ViewDataBinding = holder.binding as ViewDataBinding
        // The listener is set on every bind, so a recycled view's old listener is replaced.
        binding.getRoot().setOnClickListener { onItemClick(mArrayList!![position], position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutResId(), parent, false
            )
        return BindingViewHolder(binding)
    }

    fun updateItem(item: T, viewPosition: Int) {
        // When the list is null the set is skipped, but the change notification still fires.
        mArrayList?.set(viewPosition, item)
        notifyItemChanged(viewPosition)
    }

    inner class BindingViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The cast is unchecked because of type erasure, so a D that does not match the layout's
         * binding fails only where a subclass uses it.
         */
        var binding: D = viewBinding as D

    }
}
