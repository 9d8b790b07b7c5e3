package com.app.blink.ui.product.model

import androidx.annotation.StringRes

/**
 * A status message for the search screen and whether it is shown.
 */
class DataStatus(@StringRes val message: Int, val isVisible: Boolean)
