/*
 * Describes one navigation action, the move from the forgot-password screen to registration, with
 * its single boolean argument. The constructor stores the flag in a map. getArguments copies it
 * into a Bundle for the navigation library, and equals, hashCode and toString all read it back
 * through getIsFromForgot.
 */
package app.login;

import android.os.Bundle;

import com.app.blink.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionForgotToRegister implements NavDirections {
    /**
     * Keyed by argument name; the constructor always fills the isFromForgot entry.
     */
    public final HashMap arguments;

    public ActionForgotToRegister(boolean isFromForgot) {
        this.arguments = new HashMap();
        this.arguments.put("isFromForgot", Boolean.valueOf(isFromForgot));
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are copied, so if the entry is removed from this public
        // map, the Bundle comes out empty.
        if (this.arguments.containsKey("isFromForgot")) {
            bundle.putBoolean("isFromForgot", ((Boolean) this.arguments.get("isFromForgot")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_forgot_to_register;
    }

    public boolean getIsFromForgot() {
        return ((Boolean) this.arguments.get("isFromForgot")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Example: true gives (1 + 31) * 31 = 992 and false gives 31 * 31 = 961, each plus a fixed
        // constant.
        return ((getIsFromForgot() ? 1 : 0) + 31) * 31 + 2131361894;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append("ActionForgotToRegister(actionId=").append(R.id.action_forgot_to_register).append("){isFromForgot=");
        sb.append(getIsFromForgot());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ActionForgotToRegister.class != o.getClass()) {
            return false;
        }
        ActionForgotToRegister that = (ActionForgotToRegister) o;
        return this.arguments.containsKey("isFromForgot") == that.arguments.containsKey("isFromForgot") && getIsFromForgot() == that.getIsFromForgot();
    }
}
