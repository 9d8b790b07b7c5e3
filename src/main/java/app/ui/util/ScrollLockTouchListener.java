package app.ui.util;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * While enabled is false, every touch is intercepted and then dropped in onTouchEvent. The
 * RecyclerView then neither scrolls nor passes touches to its children.
 */
public final class ScrollLockTouchListener implements RecyclerView.OnItemTouchListener {
   public boolean enabled = true;

   public ScrollLockTouchListener(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
      return !this.enabled;
   }

   @Override
   public void onTouchEvent(RecyclerView view, MotionEvent e) {
      Intrinsics.checkNotNullParameter(e, "e");
   }

   @Override
   public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
   }
}
