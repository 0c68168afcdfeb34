// TEMPORARY (conv-utils), until conv-model's protocol.ParticipantRole lands: the roles of a
// conversation's participants. model.UserProfile extends it, so UserProfile.ParticipantCallback is this enum.
package SelvoFen.protocol;

public class ParticipantRole {

    public enum ParticipantCallback {
        CONSUMER,
        AGENT,
        CONTROLLER
    }
}
