// Stand-in for the vendor messaging SDK's internals: one row of the conversation as the chat list
// shows it: the message, its file (if it carries one) and the agent who wrote it.
package SelvoFen.Conversation;

public class FileMessageInfo {
    public final ChatMessage message;
    public MessageItem file;
    public String agentName;
    public String agentAvatar;

    public FileMessageInfo(ChatMessage message) {
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public MessageItem getFile() {
        return file;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentAvatar() {
        return agentAvatar;
    }
}
