/*
 * Wraps a view's touch handling. When a touch ends on the view, it logs a codeless event binding
 * through CodelessEventLogger, then passes the event on to the listener that was held before. The
 * constructor records the binding, keeps weak references to the host and root views, and captures
 * the prior listener. onTouch reads all of these on each event, and its result is whatever that
 * prior listener returns, or false when there is none.
 */
package app.analytics;

import android.annotation.SuppressLint;

import com.facebook.appevents.codeless.internal.EventBinding;

import hg.j_2;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public final class CodelessListeners {
    @SuppressLint({"ClickableViewAccessibility"})
    public static final class CodelessTouchListener implements android.view.View.OnTouchListener {
        public final WeakReference<android.view.View> hostViewRef;
        public final WeakReference<android.view.View> rootViewRef;
        public final  EventBinding binding;
        public final android.view.View.OnTouchListener existingListener;
        public boolean active;

        public boolean onTouch(@NotNull android.view.View view, @NotNull android.view.MotionEvent motionEvent) {
            j_2.f(view, "view");
            j_2.f(motionEvent, "motionEvent");
            // Either view may have been reclaimed since the weak references were taken. Logging is
            // then skipped, but the event is still passed on.
            android.view.View rootView = rootViewRef.get();
            android.view.View  hostView = hostViewRef.get();
            // Action 1 is ACTION_UP.
            if (rootView != null && hostView != null && motionEvent.getAction() == 1) {
                CodelessEventLogger.logEvent(binding, rootView, hostView);
            }

            android.view.View.OnTouchListener listener = existingListener;
            return listener != null && listener.onTouch(view, motionEvent);
        }

        public CodelessTouchListener( EventBinding binding,  android.view.View rootView,  android.view.View hostView) {
            this.binding = binding;
            hostViewRef = new WeakReference(hostView);
            rootViewRef = new WeakReference(rootView);
            this.existingListener = m6.d_2.g(hostView);
            active = true;
        }
    }
}
