package productdetail

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.binding.ProductMediaBinding
import app.blink.imageloading.BindingListAdapter
import com.app.blink.R
import com.app.blink.ui.previewimagevideo.ui.PreviewImageActivity
import com.app.blink.ui.productdetail.ProductDetailFragment
import com.app.blink.ui.productdetail.model.ProductMediaModel

/**
 * The product's images and videos in the detail screen's pager; a tap opens them all in
 * PreviewImageActivity at the tapped one.
 */
class MediaPagerAdapter(
    private val fragment: ProductDetailFragment,
    private val activity: FragmentActivity,
    list: ArrayList<ProductMediaModel>
) : BindingListAdapter<ProductMediaModel, ProductMediaBinding>(activity, list) {

    /**
     * Binds each media item into the slider layout through data binding. A tap starts the preview
     * with the images that ProductDetailFragment builds for the tapped position.
     */
    override fun onBindData(item: ProductMediaModel, viewPosition: Int, dataBinding: ProductMediaBinding) {
        dataBinding.setMedia(item)
        // Binding at once keeps a recycled page from briefly showing the previous item's media.
        dataBinding.executePendingBindings()
    }

    /**
     * The tapped viewPosition is passed on, so the preview list is built for that item.
     */
    override fun onItemClick(item: ProductMediaModel, viewPosition: Int) {
        activity.startActivity(
            Intent(activity, PreviewImageActivity::class.java)
                .putExtra("images", ProductDetailFragment.getPreviewImages(fragment, viewPosition))
        )
    }

    override fun getLayoutResId() = R.layout.item_image_video_slider
}
