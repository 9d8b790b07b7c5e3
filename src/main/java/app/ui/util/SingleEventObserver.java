/*
 * Wraps a callback so that a value reaches it only while the owner's valueSet flag is true.
 */
package app.ui.util;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver implements Observer {
   public final Function1 observer;
   public final TrackedLiveData owner;

   public SingleEventObserver(TrackedLiveData owner, Function1 observer) {
      this.owner = owner;
      this.observer = observer;
   }

   @Override
   public final void onChanged(Object value) {
      TrackedLiveData owner = this.owner;
      Function1 observer = this.observer;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(observer, "$observer");
      // deliver only once per pending value
      if (owner.valueSet.compareAndSet(true, false)) {
         observer.invoke(value);
      }
   }
}
