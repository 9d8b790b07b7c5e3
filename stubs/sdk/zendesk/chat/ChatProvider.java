// Stand-in for Zendesk Chat SDK v2's ChatProvider: messages sent are kept in memory.
package zendesk.chat;

import java.util.ArrayList;
import java.util.List;

public final class ChatProvider {
    public final List<String> sentMessages = new ArrayList<>();

    public void sendMessage(String message) {
        sentMessages.add(message);
    }
}
