/*
 * Navigation directions from the login screen to forgot-password that carry one required string,
 * stored under "email". The action id, the argument Bundle and the equality checks all read that
 * single entry.
 */
package app.login;

import android.os.Bundle;


import com.app.blink.R;

import java.util.HashMap;

public class LoginToForgotArgs implements androidx.navigation.NavDirections {
    /**
     * Holds only the "email" key, which the constructor always fills.
     */
    public final HashMap arguments;
    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    @Override
    public int getActionId() {
        return R.id.action_login_to_forgot;
    }

    public LoginToForgotArgs(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The map is assigned before this check; a null email throws, so no instance exists
        // without an email.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("email", str);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Always true for instances built by the constructor, so the Bundle holds exactly one
        // string.
        if (this.arguments.containsKey("email")) {
            bundle.putString("email", (String) this.arguments.get("email"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LoginToForgotArgs.class != obj.getClass()) {
            return false;
        }
        LoginToForgotArgs loginToForgotArgs = (LoginToForgotArgs) obj;
        if (this.arguments.containsKey("email") != loginToForgotArgs.arguments.containsKey("email")) {
            return false;
        }
        return getEmail() == null ? loginToForgotArgs.getEmail() == null : getEmail().equals(loginToForgotArgs.getEmail());
    }

    @Override
    public int hashCode() {
        // For email "a" (hash 97) the result is (97 + 31) * 31 = 3968 plus the action id. A null
        // email would give 961 plus the action id.
        return ((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31 + R.id.action_login_to_forgot;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionLoginToForgot(actionId=").append(R.id.action_login_to_forgot).append("){email=");
        builder.append(getEmail());
        builder.append("}");
        return builder.toString();
    }
}
