// Stand-in for the vendor messaging SDK's internals: the kinds of user whose profile
// request.GetUserProfileRequest fetches (the consumer, an agent).
package SelvoFen.model;

public class UserProfile extends SelvoFen.protocol.ParticipantRole {
}
