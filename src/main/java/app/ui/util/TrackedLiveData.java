/*
 * A MutableLiveData that records whether setValue has ever run. observe adapts each Observer into
 * a Function1, and observeInternal registers it through a SingleEventObserver built from this
 * instance.
 */
package app.ui.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TrackedLiveData<T> extends MutableLiveData<T> {
    /**
     * Set to true on the first setValue and never reset in this class.
     */
    public final AtomicBoolean valueSet = new AtomicBoolean(false);

    public final void observeInternal(LifecycleOwner owner, Function1<? super T, Unit> onChanged) {
        super.observe(owner, new SingleEventObserver(this, onChanged));
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        observeInternal(owner, new ObserverWrapper(observer));
    }

    @Override
    public void setValue(T value) {
        this.valueSet.set(true);
        super.setValue(value);
    }

    // Function reference to Observer.onChanged
    public static final class ObserverWrapper extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object obj) {
            ((Observer) this.receiver).onChanged(obj);
            return Unit.INSTANCE;
        }

        public ObserverWrapper(Object observer) {
            // The arity 1 and the onChanged name and JVM signature describe the referenced method.
            // invoke calls the observer directly.
            super(1, observer, Observer.class, "onChanged", "onChanged(Ljava/lang/Object;)V", 0);
        }
    }
}
