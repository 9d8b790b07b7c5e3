// Stand-in for Zendesk Chat SDK v2 (zendesk.chat.Chat), which is not served here: its providers
// keep the messages sent in memory.
package zendesk.chat;

import android.content.Context;

public final class Chat {
    public static final Chat INSTANCE = new Chat();
    private final Providers providers = new Providers();

    private Chat() {}

    public void init(Context context, String accountKey) {
    }

    public Providers providers() {
        return providers;
    }
}
