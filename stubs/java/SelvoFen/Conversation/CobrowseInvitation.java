// Stand-in for the vendor messaging SDK's internals: an agent's co-browse (or call) invitation in a
// dialog: its link, kind, and where its session stands (invited, accepted, joined, declined, closed).
package SelvoFen.Conversation;

public class CobrowseInvitation {
    public String dialogId;
    public String url;
    public String mode;
    public String sessionState;
    public String notificationKey;

    public boolean isCall() {
        return "VIDEO_CALL".equals(mode) || "VOICE_CALL".equals(mode);
    }

    public boolean isInvite() {
        return "INVITED".equals(sessionState);
    }

    public boolean isAccepted() {
        return "ACCEPTED".equals(sessionState);
    }

    public boolean isJoined() {
        return "JOINED".equals(sessionState);
    }

    public boolean isDeclined() {
        return "DECLINED".equals(sessionState);
    }

    public boolean isClosed() {
        return "CLOSED".equals(sessionState);
    }

    public boolean isJoinable() {
        return isInvite() || isAccepted();
    }

    public boolean isPresentable() {
        return sessionState != null;
    }
}
