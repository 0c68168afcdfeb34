// Stand-in for the vendor messaging SDK's internals: the roles in which the messaging service lists a
// conversation's participants (the consumer, the agent assigned to it, other agents, a controller
// bot, a reader who only watches); model.UserProfile's kinds of user are these.
package SelvoFen.protocol;

public class ParticipantRole {

    public enum ParticipantCallback {
        CONSUMER,
        AGENT,
        ASSIGNED_AGENT,
        CONTROLLER,
        READER;

        /** The role of the given name; null for a role this client doesn't know. */
        public static ParticipantCallback parse(String name) {
            for (ParticipantCallback role : values()) {
                if (role.name().equals(name)) {
                    return role;
                }
            }
            return null;
        }
    }
}
