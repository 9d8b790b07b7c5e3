// Stand-in for Zendesk Messaging's MessagingActivity (the chat screen of Zendesk Chat SDK v2),
// which is not served here: show() starts this empty activity.
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.chat.ChatEngine;

public class MessagingActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder withEngines(ChatEngine... engines) {
            return this;
        }

        public void show(Context context) {
            context.startActivity(new Intent(context, MessagingActivity.class));
        }
    }
}
