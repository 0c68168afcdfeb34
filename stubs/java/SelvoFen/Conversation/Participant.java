// Stand-in for the vendor messaging SDK's internals: a participant of a conversation (the agent or
// the consumer) as the messaging service describes it: its id, nickname and avatar address, and, for
// one whose profile it gave (protocol.GetUserProfile), its kind and brand.
package SelvoFen.Conversation;

import SelvoFen.model.UserProfile;
import SelvoFen.protocol.GetUserProfile;

public class Participant {
    public String participantId;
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

    // ConversationUtils2's members (conv-utils): a participant that joined before the messaging
    // service gave their profile is kept as a placeholder (empty names, their role) until it does.
    public Participant(String nickname, String avatar, UserProfile.ParticipantCallback role) {
        this(null, nickname, avatar);
        this.userType = role;
    }

    public void setId(String participantId) {
        this.participantId = participantId;
    }

    /** A placeholder, with no profile from the service yet, is brought again. */
    public boolean shouldUpdate() {
        return android.text.TextUtils.isEmpty(nickname);
    }
}
