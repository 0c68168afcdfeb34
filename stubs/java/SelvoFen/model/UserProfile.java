// Stand-in for the vendor messaging SDK's internals: the kinds of user whose profile
// request.GetUserProfileRequest fetches (the consumer, an agent): the participants' roles
// (protocol.ParticipantRole.ParticipantCallback).
package SelvoFen.model;

import SelvoFen.protocol.ParticipantRole;

public class UserProfile extends ParticipantRole {
}
