// Stand-in for the vendor messaging SDK's internals: a participant of a conversation (the agent or
// the consumer) as the messaging service describes it: its id, nickname and avatar address, and, for
// one whose profile it gave (protocol.GetUserProfile), its kind and brand.
package SelvoFen.Conversation;

import SelvoFen.model.UserProfile;
import SelvoFen.protocol.GetUserProfile;

public class Participant {
    public final String participantId;
    public final String nickname;
    public final String avatar;
    public UserProfile.ParticipantCallback userType;
    public String brandId;

    public Participant(String participantId, String nickname, String avatar) {
        this.participantId = participantId;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public Participant(GetUserProfile.Body profile) {
        this(profile.userId, profile.nickname, profile.avatarUrl);
        this.userType = profile.userType;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
