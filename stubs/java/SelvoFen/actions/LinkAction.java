// Stand-in for the vendor messaging SDK's internals: the action that opens a link, its "uri"
// (parser.ActionParser).
package SelvoFen.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkAction extends Action {

    public final String uri;

    public LinkAction(JSONObject json) throws JSONException {
        super(json);
        this.uri = json.getString("uri");
    }
}
