package com.app.blink.ui.product.model

/**
 * One sort option: the key sent as sort, its label and icon, and whether it is the chosen one.
 */
class SortModel(val key: String, label: String, iconRes: Int, isSelected: Boolean) {
    val title = label
    val image = iconRes
    var isChecked = isSelected
}
