/*
 * Shows one banner image in a fragment: onCreateView inflates the layout and reads the banner and
 * its position from the arguments, then onViewCreated loads the image with Glide and attaches a
 * ClickHandler built from this fragment.
 */
package ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ItemImageBinding
import app.listener.ItemClickListener
import com.app.blink.model.Banner
import com.bumptech.glide.Glide
import listeners.ClickHandler

class ScrollableBannerFragment :  Fragment(){

    companion object {
        const val defaultPosition = 0
    }

    lateinit var binding: ItemImageBinding
    var banner: Banner? = null
    var scrollState: ItemClickListener? = null
    var position: Int = defaultPosition

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemImageBinding.inflate(inflater, container, false)

        // Both values are read from the arguments bundle under these exact keys, so whoever
        // creates the fragment must store them under the same spellings.
        banner = arguments?.getSerializable("bundle_scrollanle_banner") as Banner
        position = arguments?.getInt("bundle_scrollanle_banner_position") as Int

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide is called only for a non-null, non-blank image string; otherwise the view keeps
        // its layout default.
        banner?.image?.let {
            if (it.isNotBlank()){
                Glide.with(requireActivity())
                    .load(banner?.image)
                    .into(binding.imageIcon)
            }
        }

        binding.imageIcon.setOnClickListener(
            ClickHandler(this)
        )
    }
}
