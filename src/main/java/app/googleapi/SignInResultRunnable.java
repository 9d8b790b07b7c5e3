/*
 * Handles one reported connection result on the manager's handler for an ApiClientRecord, and does
 * nothing if the manager has no entry for the record's key. When Z0() holds, the record is marked
 * connected. If client.t() also holds, h is called with the stored accessor and scopes, but only
 * when an accessor is set; otherwise h is called with no accessor and client.g(). Any other result
 * goes straight to the entry's t.
 */
package app.googleapi;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class SignInResultRunnable implements Runnable {
    public final ApiClientRecord holder;
    public final ConnectionResult result;

    public SignInResultRunnable(ApiClientRecord record, ConnectionResult result) {
        this.holder = record;
        this.result = result;
    }

    @Override
    public final void run() {
        ApiClientRecord record = this.holder;
        com.google.android.gms.common.api.internal.i_2 apiInstance = record.manager.B.get(record.apiKey);
        if (apiInstance == null) return;
        if (result.Z0()) {
            ApiClientRecord record2 = this.holder;
            record2.connected = true;
            if (record2.client.t()) {
                ApiClientRecord record3 = this.holder;
                if (record3.connected) {
                    com.google.android.gms.common.internal.b_2 accessor = record3.accountAccessor;
                    if (accessor != null) record3.client.h(accessor, record3.scopes);
                    return;
                }
                return;
            }
            try {
                com.google.android.gms.common.api.a_2.f_2 client = this.holder.client;
                client.h(null, client.g());
            } catch (SecurityException e10) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e10);
                this.holder.client.i("Failed to get service from broker.");
                apiInstance.t(new ConnectionResult(10), null);
            }
        } else {
            apiInstance.t(this.result, null);
        }
    }
}
