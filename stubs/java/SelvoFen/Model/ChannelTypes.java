// Stand-in for the vendor messaging SDK's internals: the channels a dialog runs on (messaging, or
// a co-browse call), parsed from the stored name; an unknown name is messaging. An event that a
// conversation's change lists is one of these, on its channel (a co-browse one is a
// protocol.CobrowseMessage).
package SelvoFen.Model;

import SelvoFen.protocol.CobrowseMessage;

import org.json.JSONObject;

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

    public final ChannelType channelType;

    public ChannelTypes(ChannelType channelType) {
        this.channelType = channelType;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    /** A change's event ({"channelType":..}), on its channel. */
    public static ChannelTypes parse(JSONObject json) {
        ChannelType type = ChannelType.parse(json.optString("channelType"));
        return type == ChannelType.COBROWSE ? new CobrowseMessage(json) : new ChannelTypes(type);
    }
}
