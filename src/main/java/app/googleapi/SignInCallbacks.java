/*
 * Sign-in callbacks that also receive a connection result, its api and whether it came from
 * sign-in.
 */
package app.googleapi;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public interface SignInCallbacks extends GoogleApiClient.b_2 {
    void onResultReceived(ConnectionResult connectResult, com.google.android.gms.common.api.a_2<?> api, boolean isSignIn);
}
