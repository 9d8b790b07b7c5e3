/*
 * Feeds connection events into a shared ConnectionStateHolder for one of two roles, chosen by
 * mode. Every handler takes the holder's lock and releases it in finally, so the results, the
 * merged bundle and inProgress only change under that lock. Connect and failure events store a
 * ConnectionResult in the slot for the mode, then call checkState to re-evaluate the combined
 * state. Suspension hands off once to primaryConnector (mode 0) or secondaryConnector (other
 * modes) and marks inProgress. Otherwise it notifies the holder's listener and clears both
 * results.
 */
package app.googleapi;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbackAdapter implements ConnectionListener {

    public final ConnectionStateHolder state;
    // 0 updates the connect result, any other value the sign-in result
    public final int mode;

    /**
     * Both branches store the same holder; mode only steers the event handlers.
     */
    public ConnectionCallbackAdapter(ConnectionStateHolder state, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.state = state;
                break;
            case 1:
                this.state = state;
                break;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        switch (this.mode) {
            case 0:
                this.state.lock.lock();
                try {
                    // Extras are merged: the first non-null bundle is kept as the holder's own
                    // reference, later ones are copied into it with putAll, and a null bundle
                    // leaves it unchanged.
                    Bundle bundle2 = this.state.bundle;
                    if (bundle2 == null) {
                        this.state.bundle = bundle;
                    } else if (bundle != null) {
                        bundle2.putAll(bundle);
                    }
                    this.state.connectResult = ConnectionResult.w;
                    ConnectionStateHolder.checkState(this.state);
                    return;
                } finally {
                    this.state.lock.unlock();
                }
            default:
                this.state.lock.lock();
                try {
                    this.state.signInResult = ConnectionResult.w;
                    ConnectionStateHolder.checkState(this.state);
                    return;
                } finally {
                    this.state.lock.unlock();
                }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean flag) {
        switch (this.mode) {
            case 0:
                this.state.lock.lock();
                try {
                    ConnectionStateHolder holder = this.state;
                    // Hand off only when no suspension is in progress, a sign-in result exists and
                    // its Z0() holds; otherwise the attempt ends.
                    if (!holder.inProgress && holder.signInResult != null && holder.signInResult.Z0()) {
                            this.state.inProgress = true;
                            this.state.primaryConnector.handleSuspension(cause);
                            return;
                        }
                    // The flag is reset and both results are dropped, so checkState sees nothing
                    // stale and the next suspension starts a fresh cycle.
                    this.state.inProgress = false;
                    this.state.listener.onConnectionSuspended(cause, flag);
                    this.state.signInResult = null;
                    this.state.connectResult = null;
                    return;
                } finally {
                    this.state.lock.unlock();
                }
            default:
                this.state.lock.lock();
                try {
                    ConnectionStateHolder holder = this.state;
                    // Suspensions alternate: the first hands off to secondaryConnector and sets
                    // inProgress, and the next clears it and reports to the listener.
                    if (holder.inProgress) {
                        holder.inProgress = false;
                        holder.listener.onConnectionSuspended(cause, flag);
                        holder.signInResult = null;
                        holder.connectResult = null;
                    } else {
                        holder.inProgress = true;
                        holder.secondaryConnector.handleSuspension(cause);
                    }
                } finally {
                    this.state.lock.unlock();
                }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        switch (this.mode) {
            case 0:
                this.state.lock.lock();
                try {
                    this.state.connectResult = connectionResult;
                    ConnectionStateHolder.checkState(this.state);
                    return;
                } finally {
                    this.state.lock.unlock();
                }
            default:
                this.state.lock.lock();
                try {
                    this.state.signInResult = connectionResult;
                    ConnectionStateHolder.checkState(this.state);
                    return;
                } finally {
                    this.state.lock.unlock();
                }
        }
    }
}
