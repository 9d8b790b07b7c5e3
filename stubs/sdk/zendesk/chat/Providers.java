// Stand-in for Zendesk Chat SDK v2's Providers.
package zendesk.chat;

public final class Providers {
    private final ChatProvider chatProvider = new ChatProvider();

    public ChatProvider chatProvider() {
        return chatProvider;
    }
}
