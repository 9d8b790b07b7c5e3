package com.app.blink.utils.control

import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Material's bottom-sheet behavior that leaves touches on touchViews (the sheet's lists) to those
 * views, so they scroll instead of dragging the sheet. Setting callback adds a state listener.
 */
open class BottomSheetBehavior<V : View> : com.google.android.material.bottomsheet.BottomSheetBehavior<V>() {
    @JvmField
    var touchViews: List<View> = ArrayList()

    var callback: BottomSheetCallback? = null
        set(value) {
            field = value
            value?.let { addBottomSheetCallback(it) }
        }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (touchViews.any { parent.isPointInChildBounds(it, event.x.toInt(), event.y.toInt()) }) {
            return false
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
