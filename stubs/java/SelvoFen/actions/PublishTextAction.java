// Stand-in for the vendor messaging SDK's internals: the action that publishes its text into the
// conversation, with the element's metadata (parser.ActionParser).
package SelvoFen.actions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishTextAction extends Action {

    public final String text;
    public final JSONArray metadata;

    public PublishTextAction(JSONObject json, JSONArray metadata) throws JSONException {
        super(json);
        this.text = json.getString("text");
        this.metadata = metadata;
    }
}
