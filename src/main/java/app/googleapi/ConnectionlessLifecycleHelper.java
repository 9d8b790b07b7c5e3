/*
 * Ties a ServiceClient's lifecycle to an api manager and registers with the client under its own
 * tag at construction. While apiKeys holds any key, start and resume pass the helper to the
 * manager's a. Stop clears started and, under the manager's J lock, clears C and D only if C still
 * refers to this helper. Errors and cancel requests are forwarded to the manager.
 */
package app.googleapi;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import collection.CompactSet;
import common.ApiAvailability;

public final class ConnectionlessLifecycleHelper extends LifecycleCallback {

    public final com.google.android.gms.common.api.internal.c_2 apiManager;
    public final CompactSet<ApiKey<?>> apiKeys = new CompactSet<>(0);

    public ConnectionlessLifecycleHelper(ServiceClient client, com.google.android.gms.common.api.internal.c_2 apiManager, ApiAvailability availability) {
        super(client, availability);
        this.apiManager = apiManager;
        client.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void onResume() {
        if (!this.apiKeys.isEmpty()) {
            this.apiManager.a(this);
        }
    }

    @Override
    public final void onStart() {
        this.started = true;
        if (!this.apiKeys.isEmpty()) {
            this.apiManager.a(this);
        }
    }

    @Override
    public final void onStop() {
        this.started = false;
        com.google.android.gms.common.api.internal.c_2 manager = this.apiManager;
        synchronized (com.google.android.gms.common.api.internal.c_2.J) {
            if (manager.C == this) {
                manager.C = null;
                manager.D.clear();
            }
        }
    }

    @Override
    public final void onError(ConnectionResult connectionResult, int id) {
        this.apiManager.h(connectionResult, id);
    }

    @Override
    public final void onCancelRequested() {
        Handler handler = this.apiManager.F;
        // The cancel is sent as message code 3 on the manager's handler, so it is handled on that
        // handler's thread.
        handler.sendMessage(handler.obtainMessage(3));
    }
}
