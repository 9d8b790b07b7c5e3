/*
 * Handles the location-settings flow for the address list. A failed settings check that the user
 * can resolve launches the resolution through the fragment's settingsLauncher. A successful result
 * from that launch then tells the fragment that location is on.
 */
package app.address.ui;

import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import com.app.blink.ui.address.fragment.AddressListFragment;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * One object handles both paths: a failure arrives in onFailure, and the launched activity's
 * result arrives in onActivityResult.
 */
public final class GpsResultHandler implements ActivityResultCallback<ActivityResult>, OnFailureListener {
    public final AddressListFragment fragment;



    @Override
    public void onFailure(Exception exc) {
        // Other exception types are ignored, so failures that cannot be resolved change nothing.
        if (exc instanceof ResolvableApiException) {
            // Let the user resolve the location settings problem
            IntentSender intentSender = ((ResolvableApiException) exc).getResolution().getIntentSender();
            // Built with no fill-in intent and no flag changes.
            IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
            fragment.settingsLauncher.launch(request);
        }
    }

    public GpsResultHandler(AddressListFragment addressListFragment, int i) {
        this.fragment = addressListFragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK. A cancelled or any other result leaves the fragment untouched.
        if (result.getResultCode() == -1) {
            fragment.onLocationEnabled();
        }
    }

}
