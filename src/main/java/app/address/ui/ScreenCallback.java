package app.address.ui;

import com.app.blink.ui.address.fragment.AddressListFragment;
import com.app.blink.ui.address.fragment.MapFragment;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The constructor sets kind, and each kind pairs with one target type, so every cast in onSuccess matches
 * the real target.
 */
public final class ScreenCallback implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;



    public ScreenCallback(AddressListFragment addressListFragment) {
        this.kind = 0;
        this.target = addressListFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                ((AddressListFragment) target).onLocationEnabled();
                return;
            default:
                ((MapFragment) target).onLocationEnabled();
                return;
        }
    }


    public ScreenCallback(MapFragment mapFragment) {
        this.kind = 1;
        this.target = mapFragment;
    }

}
