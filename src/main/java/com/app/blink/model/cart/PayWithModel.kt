/*
 * Pairs a payment option's title with a mutable selected flag.
 */
package com.app.blink.model.cart

data class PayWithModel(var isSelected: Boolean, val title: String) {


}
