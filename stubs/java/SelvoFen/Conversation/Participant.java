// Stand-in for the vendor messaging SDK's internals: a participant of a conversation (the agent or
// the consumer) as the messaging service describes it: its id, nickname and avatar address.
package SelvoFen.Conversation;

public class Participant {
    public final String participantId;
    public final String nickname;
    public final String avatar;

    public Participant(String participantId, String nickname, String avatar) {
        this.participantId = participantId;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
