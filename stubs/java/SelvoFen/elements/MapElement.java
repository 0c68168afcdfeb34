// Stand-in for the vendor messaging SDK's structured-content map (not in the first commit), as
// parser.ElementParser reads a "map" element: its mandatory latitude ("la") and longitude ("lo").
package SelvoFen.elements;

import SelvoFen.actions.TooltipElement;

import org.json.JSONException;
import org.json.JSONObject;

public class MapElement extends TooltipElement {
    public final double latitude;
    public final double longitude;

    public MapElement(JSONObject json) throws JSONException {
        super(json);
        latitude = json.getDouble("la");
        longitude = json.getDouble("lo");
    }

    @Override
    public String toString() {
        return "MapElement{la=" + latitude + ", lo=" + longitude + "}";
    }
}
