// Stand-in for the vendor messaging SDK's internals: the channels a dialog runs on (messaging, or
// a co-browse call), parsed from the stored name; an unknown name is messaging.
package SelvoFen.Model;

public class ChannelTypes {

    public enum ChannelType {
        MESSAGING, COBROWSE;

        public static ChannelType parse(String name) {
            for (ChannelType type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return MESSAGING;
        }
    }
}
