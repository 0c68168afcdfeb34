// Stand-in for the vendor messaging SDK's internals: who sent a conversation's event, as the
// messaging service names them: their role (CONSUMER, ASSIGNED_AGENT...).
package SelvoFen.model;

import org.json.JSONObject;

public class OriginatorMetadata {
    public final String role;

    public OriginatorMetadata(String role) {
        this.role = role;
    }

    /** The sender named in the event's metadata, or null without it. */
    public static OriginatorMetadata fromJson(JSONObject json) {
        return json == null ? null : new OriginatorMetadata(json.optString("role", null));
    }
}
