package productdetail

import androidx.fragment.app.FragmentActivity
import app.binding.ProductDetailBinding
import app.binding.ToggleItemBinding
import app.blink.imageloading.BindingListAdapter
import com.app.blink.R
import com.app.blink.ui.productdetail.ProductDetailFragment
import com.app.blink.ui.productdetail.model.ProductMediaModel

/**
 * One indicator per media item under the pager: a dot for an image, a play icon for a video,
 * highlighted for the item on show. A tap shows that item in the pager.
 */
class ThumbnailAdapter(
    private val fragment: ProductDetailFragment,
    activity: FragmentActivity,
    list: ArrayList<ProductMediaModel>
) : BindingListAdapter<ProductMediaModel, ToggleItemBinding>(activity, list) {

    override fun onBindData(item: ProductMediaModel, viewPosition: Int, dataBinding: ToggleItemBinding) {
        dataBinding.setActive(!item.isVideo)
        dataBinding.setEnabled(item.isSelected)
        dataBinding.executePendingBindings()
    }

    override fun onItemClick(item: ProductMediaModel, viewPosition: Int) {
        (fragment.dataBinding as ProductDetailBinding).viewPagerMedia.currentItem = viewPosition
    }

    override fun getLayoutResId() = R.layout.item_media_indicator
}
