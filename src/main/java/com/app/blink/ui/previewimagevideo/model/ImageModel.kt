package com.app.blink.ui.previewimagevideo.model

import java.io.Serializable

/**
 * One media item of the preview: an image URL, or a video URL when isImage is false.
 */
class ImageModel(val image: String, val isImage: Boolean, var isSelected: Boolean) : Serializable
