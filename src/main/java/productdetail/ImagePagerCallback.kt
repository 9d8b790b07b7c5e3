/*
 * Follows pager swipes: it marks the shown media item as selected, redraws the indicators and
 * scrolls the strip so that item stays visible.
 */
package productdetail

import androidx.viewpager2.widget.ViewPager2
import app.binding.ProductDetailBinding
import com.app.blink.ui.productdetail.ProductDetailFragment

/** Keeps the indicator strip on the media item the pager shows. */
class ImagePagerCallback(
    private val fragment: ProductDetailFragment,
    private val thumbnailAdapter: ThumbnailAdapter
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Only the item at the new position is marked. A null mediaList skips the marking.
        fragment.mediaList?.forEachIndexed { index, media -> media.isSelected = index == position }
        thumbnailAdapter.notifyDataSetChanged()
        (fragment.dataBinding as ProductDetailBinding).recyclerThumbnails.scrollToPosition(position)
    }
}
