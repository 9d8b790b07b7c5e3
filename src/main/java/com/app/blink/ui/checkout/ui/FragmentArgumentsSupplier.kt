/*
 * Returns the fragment's arguments Bundle on each call and throws IllegalStateException when the
 * fragment has none, for lazy navigation-argument readers.
 */
package com.app.blink.ui.checkout.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsSupplier(private val fragment: Fragment) : (() -> Bundle) {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return if (result != null) {
            result
        } else {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
