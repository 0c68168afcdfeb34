// Stand-in for the vendor messaging SDK's internals: the action that navigates to a place, its
// latitude ("la") and longitude ("lo") (parser.ActionParser).
package SelvoFen.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigateAction extends Action {

    public final double latitude;
    public final double longitude;

    public NavigateAction(JSONObject json) throws JSONException {
        super(json);
        this.latitude = json.getDouble("la");
        this.longitude = json.getDouble("lo");
    }
}
