/*
 * Turns the result of a finished token refresh into a new AccessToken and makes it current. Each
 * value from the RefreshResult is preferred, and the fields of the captured token the refresh
 * began from are the fallback. The refresher's refreshInProgress flag is cleared when onCompleted
 * ends.
 */
package app.auth.token;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import java.util.Date;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import hg.Intrinsics;

public final class TokenRefreshCallback implements Response2.ResponseCallback {

    public final TokenRefresher.RefreshResult refreshResult;
    public final AccessToken accessToken;
    public final AccessToken.a_2 callback;
    /**
     * This is read inside onCompleted, not in the constructor. When it is false, the captured
     * token's t, u and v sets are kept instead of the three sets below.
     */
    public final AtomicBoolean permissionsCallSucceeded;
    public final Set permissions;
    public final Set declinedPermissions;
    public final Set expiredPermissions;
    public final TokenRefresher refresher;

    public TokenRefreshCallback(TokenRefresher.RefreshResult refreshResult, AccessToken accessToken, AccessToken.a_2 callback, AtomicBoolean permissionsCallSucceeded, Set permissions, Set declinedPermissions, Set expiredPermissions, TokenRefresher refresher) {
        this.refreshResult = refreshResult;
        this.accessToken = accessToken;
        this.callback = callback;
        this.permissionsCallSucceeded = permissionsCallSucceeded;
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.refresher = refresher;
    }

    @Override
    public final void onCompleted(Response2 response) {
        Intrinsics.checkNotNullParameter(refreshResult, "$refreshResult");
        Intrinsics.checkNotNullParameter(permissionsCallSucceeded, "$permissionsCallSucceeded");
        Intrinsics.checkNotNullParameter(permissions, "$permissions");
        Intrinsics.checkNotNullParameter(declinedPermissions, "$declinedPermissions");
        Intrinsics.checkNotNullParameter(expiredPermissions, "$expiredPermissions");
        Intrinsics.checkNotNullParameter(refresher, "this$0");
        String newToken = refreshResult.accessToken;
        int expiresAt = refreshResult.expiresAt;
        Long dataAccessExpirationTime = refreshResult.dataAccessExpirationTime;
        String graphDomain = refreshResult.graphDomain;
        AccessToken refreshedToken = null;
        try {
            TokenRefresher.Companion companion = TokenRefresher.Companion;
            AccessToken current = companion.getInstance().currentAccessToken;
            // Only refresh when the current token still belongs to the same user
            if (current == null || !Objects.equals(current.A, accessToken.A)) {
                if (callback != null) {
                    callback.a(new FacebookException("No current access token to refresh"));
                }
                return;
            }
            // The refresh fails only when the permissions request failed and the result has
            // neither a new token string nor an expiresAt value. Any one of these is enough to
            // build a token.
            if (!permissionsCallSucceeded.get() && newToken == null && expiresAt == 0) {
                if (callback != null) {
                    callback.a(new FacebookException("Failed to refresh access token"));
                }
                return;
            }
            // The expiry is chosen in order: an absolute expiresAt in seconds, else expiresIn
            // seconds added to now, else the old expiry. For example, expiresAt 0 with expiresIn
            // 3600 gives now plus 3,600,000 ms.
            Date expires = accessToken.s;
            if (refreshResult.expiresAt != 0) {
                expires = new Date(refreshResult.expiresAt * 1000L);
            } else if (refreshResult.expiresIn != 0) {
                long now = new Date().getTime();
                expires = new Date(refreshResult.expiresIn * 1000L + now);
            }
            // Each refresh value that is missing falls back to the captured token's field, and the
            // last-refresh date is now. dataAccessExpirationTime is in seconds too, hence the
            // 1000L.
            refreshedToken = new AccessToken(newToken == null ? accessToken.w : newToken, accessToken.z, accessToken.A,
                    !permissionsCallSucceeded.get() ? accessToken.t : permissions,
                    !permissionsCallSucceeded.get() ? accessToken.u : declinedPermissions,
                    !permissionsCallSucceeded.get() ? accessToken.v : expiredPermissions,
                    accessToken.x, expires, new Date(),
                    dataAccessExpirationTime != null ? new Date(dataAccessExpirationTime.longValue() * 1000L) : accessToken.B,
                    graphDomain == null ? accessToken.C : graphDomain);
            companion.getInstance().setCurrentAccessToken(refreshedToken, true);
        } finally {
            // This runs on every path, including the early returns, so a later refresh is not
            // blocked. b is called only after a refreshed token was built.
            refresher.refreshInProgress.set(false);
            if (callback != null && refreshedToken != null) {
                callback.b(refreshedToken);
            }
        }
    }
}
