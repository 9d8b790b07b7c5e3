/*
 * Shows a list of ImageModel items, passed in the intent extra "images", in a ViewPager2 and in a
 * thumbnail RecyclerView, with both adapters built over the same list. The pager opens on the
 * first item marked isSelected. Each page change tells the thumbnail adapter to mark that
 * position, and a thumbnail tap moves the pager through onImageSelected. A media click from the
 * pager adapter opens PlayVideoActivity with the clicked string as "videoPath".
 */
package com.app.blink.ui.previewimagevideo.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.previewimage.ImagePreviewAdapter
import app.previewimage.MediaPreviewAdapter
import com.app.blink.R
import com.app.blink.ui.previewimagevideo.model.ImageModel
import listeners.ClickHandler

/**
 * Full-screen preview of a product's media (extra "images"): a pager of zoomable images and video
 * thumbnails over a strip of thumbnails. A tapped video plays in PlayVideoActivity.
 */
class PreviewImageActivity : AppCompatActivity(), MediaPreviewAdapter.OnMediaClickListener,
    ImagePreviewAdapter.OnItemClickListener {
    lateinit var images: ArrayList<ImageModel>
    lateinit var pager: ViewPager2
    lateinit var thumbnailAdapter: ImagePreviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_image)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        images = intent.getSerializableExtra("images") as ArrayList<ImageModel>
        pager = findViewById(R.id.viewPagerPreview)
        pager.adapter = MediaPreviewAdapter(this, images, this)
        thumbnailAdapter = ImagePreviewAdapter(this, images, this)
        findViewById<RecyclerView>(R.id.rvPreviewThumbnails).adapter = thumbnailAdapter
        // indexOfFirst returns -1 when no item is marked selected, so coerceAtLeast(0) falls back
        // to the first page; passing false jumps there without the scroll animation.
        pager.setCurrentItem(images.indexOfFirst { it.isSelected }.coerceAtLeast(0), false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The thumbnail strip is told to move its selection and redraw only when the item
                // at the new page is not already marked selected.
                if (!images[position].isSelected) {
                    thumbnailAdapter.setSelectedPosition(position)
                    thumbnailAdapter.notifyDataSetChanged()
                }
            }
        })
        findViewById<View>(R.id.fabClosePreview).setOnClickListener(ClickHandler(this))
    }

    override fun onImageClick(str: String) {
        startActivity(Intent(this, PlayVideoActivity::class.java).putExtra("videoPath", str))
    }

    // The thumbnail strip marks its own selection; the pager follows after that.
    override fun onImageSelected(i: Int) {
        // Posting defers the page change until the current event has been handled.
        pager.post { pager.currentItem = i }
    }
}
