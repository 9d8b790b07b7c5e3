/*
 * Drives paging on a RecyclerView. On each scroll it finds the last visible position, tracks the
 * adapter size and, when the user nears the end, calls the subclass's onLoadMore with the next
 * page number. loading stays true from a request until the item count grows, so each page is
 * requested once.
 */
package app.ui.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
   public int currentPage;
   public RecyclerView.LayoutManager layoutManager;
   public boolean loading = true;
   public int previousTotalItemCount;
   public int visibleThreshold = 5;

   public EndlessScrollListener(LinearLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
   }

   public abstract void onLoadMore(int page, int totalItemCount, RecyclerView view);

   @Override
   public void onScrolled(RecyclerView view, int dx, int dy) {
      Intrinsics.checkNotNullParameter(view, "view");
      int totalItemCount = this.layoutManager.getItemCount();
      RecyclerView.LayoutManager manager = this.layoutManager;
      int lastVisibleItemPosition;
      if (manager instanceof StaggeredGridLayoutManager) {
         StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
         // With staggered spans, the largest of the per-span last positions is taken.
         int[] positions = staggered.findLastVisibleItemPositions(null);

         Intrinsics.checkNotNullParameter(positions, "lastVisibleItemPositions");
         lastVisibleItemPosition = 0;
         int length = positions.length;

         for (int i = 0; i < length; ++i) {
            if (i == 0) {
               lastVisibleItemPosition = positions[i];
            } else if (positions[i] > lastVisibleItemPosition) {
               lastVisibleItemPosition = positions[i];
            }
         }
      } else if (manager instanceof GridLayoutManager) {
         lastVisibleItemPosition = ((GridLayoutManager) manager).findLastVisibleItemPosition();
      } else if (manager instanceof LinearLayoutManager) {
         lastVisibleItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
      } else {
         lastVisibleItemPosition = 0;
      }

      // A shrunken list, for example after a refresh, restarts paging at page 0; only an empty
      // list also sets loading, so paging waits for the first load.
      if (totalItemCount < this.previousTotalItemCount) {
         this.currentPage = 0;
         this.previousTotalItemCount = totalItemCount;
         if (totalItemCount == 0) {
            this.loading = true;
         }
      }

      if (this.loading && totalItemCount > this.previousTotalItemCount) {
         this.loading = false;
         this.previousTotalItemCount = totalItemCount;
      }

      // Example: with 20 items and last visible position 16, 16 + 5 = 21 > 20, so onLoadMore(1,
      // 20, view) runs and later scrolls wait until the count exceeds 20.
      if (!this.loading && lastVisibleItemPosition + this.visibleThreshold > totalItemCount) {
         this.onLoadMore(++this.currentPage, totalItemCount, view);
         this.loading = true;
      }
   }
}
