/*
 * Callbacks for connection events: connected with extras, suspended with a cause and flag, or
 * failed.
 */
package app.googleapi;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause, boolean flag);

    void onConnectionFailed(ConnectionResult connectionResult);
}
