/*
 * Tracks one API client for a manager, keyed by apiKey, and handles the connection failures
 * reported to it. onConnectionFailed does not act inline: it wraps the result in a
 * SignInResultRunnable and posts it to the manager's handler F, so the work runs on that handler's
 * thread. reportSignInFailed looks up the manager's entry for the key right away, passes a
 * description to the client's i method, then hands the result to the entry's t.
 */
package app.googleapi;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import client.BaseClient;

public final class ApiClientRecord implements BaseClient.ConnectionReportCallbacks, ClientCallbacks {
        public final com.google.android.gms.common.api.internal.c_2 manager;
        public final com.google.android.gms.common.api.a_2.f_2 client;
        public final ApiKey<?> apiKey;
        /**
         * Both start null; SignInResultRunnable passes scopes to the client only when
         * accountAccessor has been set.
         */
        public com.google.android.gms.common.internal.b_2 accountAccessor;
        public Set<Scope> scopes;
        /**
         * Set to true by SignInResultRunnable when Z0() holds for the reported result.
         */
        public boolean connected;

        public ApiClientRecord(com.google.android.gms.common.api.internal.c_2 manager, com.google.android.gms.common.api.a_2.f_2 client, ApiKey apiKey) {
            this.manager = manager;
            this.accountAccessor = null;
            this.scopes = null;
            this.connected = false;
            this.client = client;
            this.apiKey = apiKey;
        }

        @Override
        public final void onConnectionFailed(ConnectionResult connectionResult) {
            this.manager.F.post(new SignInResultRunnable(this, connectionResult));
        }

        public final void reportSignInFailed(ConnectionResult connectionResult) {
            com.google.android.gms.common.api.internal.i_2 apiInstance = this.manager.B.get(this.apiKey);
            // If the manager has no entry for this key, nothing is reported.
            if (apiInstance != null) {
                com.google.android.gms.common.internal.c_2.d(apiInstance.m.F);
                com.google.android.gms.common.api.a_2.f_2 signInClient = apiInstance.b;
                String simpleName = signInClient.getClass().getName();
                String valueOf = String.valueOf(connectionResult);
                // The capacity covers the fixed text: "onSignInFailed for " is 19 characters and "
                // with " is 6, which gives 25.
                StringBuilder sb = new StringBuilder(simpleName.length() + 25 + valueOf.length());
                sb.append("onSignInFailed for ");
                sb.append(simpleName);
                sb.append(" with ");
                sb.append(valueOf);
                signInClient.i(sb.toString());
                apiInstance.t(connectionResult, null);
            }
        }
    }
