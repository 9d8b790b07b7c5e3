package app.address.ui;

import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.app.blink.ui.address.fragment.AddressListFragment;
import com.google.android.gms.common.api.ResolvableApiException;

/**
 * One object handles both paths: a failure arrives in c, and the launched activity's result
 * arrives in a.
 */
public final class GpsResultHandler implements androidx.activity.result.a_2, sb.f_2 {
    public final AddressListFragment fragment;



    @Override
    public void c(Exception exc) {
        // Any exception that is not a ResolvableApiException is dropped with no effect.
        if (exc instanceof ResolvableApiException) {
            // Let the user resolve the location settings problem
            IntentSender intentSender = ((ResolvableApiException) exc).s.v.getIntentSender();
            IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
            fragment.locationSettingsLauncher.b(request, null);
        }
    }

    public GpsResultHandler(AddressListFragment addressListFragment, int i) {
        this.fragment = addressListFragment;
    }

    @Override
    public void a(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Only a result value of -1 calls onLocationEnabled. Any other value leaves the fragment
        // unchanged.
        if (result.s == -1) {
            fragment.onLocationEnabled();
        }
    }

}
