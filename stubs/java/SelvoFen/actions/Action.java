// Stand-in for the vendor messaging SDK's internals: an action of a structured-content element's
// click, as parser.ActionParser reads it from the element's JSON: its type (publishText, navigate,
// link, datePicker, scheduleSlotList). A mandatory key that is missing throws JSONException.
package SelvoFen.actions;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Action {

    public final String type;

    protected Action(JSONObject json) throws JSONException {
        this.type = json.getString("type");
    }

    public String getType() {
        return type;
    }
}
