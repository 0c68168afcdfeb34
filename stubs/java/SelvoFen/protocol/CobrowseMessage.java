// Stand-in for the vendor messaging SDK's internals: an event of a conversation's co-browse channel,
// as the messaging service lists it in the conversation's change ({"channelType":"COBROWSE",
// "message":..}): the text that invites the consumer into the co-browse session.
package SelvoFen.protocol;

import SelvoFen.Model.ChannelTypes;

import org.json.JSONObject;

public class CobrowseMessage extends ChannelTypes {
    public final String message;

    public CobrowseMessage(JSONObject json) {
        super(ChannelType.COBROWSE);
        message = json.optString("message");
    }
}
