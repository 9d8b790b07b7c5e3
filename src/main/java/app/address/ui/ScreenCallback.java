package app.address.ui;

import com.app.blink.ui.address.fragment.AddressListFragment;
import com.app.blink.ui.address.fragment.MapFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import fe.f0_2;

/**
 * The constructor sets kind, and each kind pairs with one target type, so every cast in b matches
 * the real target.
 */
public final class ScreenCallback implements sb.g_2 {
    public final int kind;
    public final Object target;



    public ScreenCallback(AddressListFragment addressListFragment) {
        this.kind = 0;
        this.target = addressListFragment;
    }

    @Override
    public final void b(Object obj) {
        switch (kind) {
            case 0:
                ((AddressListFragment) target).onLocationEnabled();
                return;
            case 1:
                ((MapFragment) target).onLocationEnabled();
                return;
            default: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                f0_2 subscriber = (f0_2) obj;
                // g is read under the subscriber's monitor. g(0L) is called only when both checks
                // pass and that flag was false. The call itself runs after the monitor is
                // released.
                if (messaging.g.b() && subscriber.h.a() != null) {
                    boolean syncing;
                    synchronized (subscriber) {
                        syncing = subscriber.g;
                    }
                    if (!syncing) {
                        subscriber.g(0L);
                    }
                }
                return;
            }
        }
    }


    public ScreenCallback(MapFragment mapFragment) {
        this.kind = 1;
        this.target = mapFragment;
    }


    public ScreenCallback(FirebaseMessaging firebaseMessaging) {
        this.kind = 2;
        this.target = firebaseMessaging;
    }
}
