// Stand-in for the vendor messaging SDK's structured-content text element (not in the first
// commit), as parser.ElementParser reads a "text" element: its mandatory "text".
package SelvoFen.elements;

import SelvoFen.actions.TooltipElement;

import org.json.JSONException;
import org.json.JSONObject;

public class LabelElement extends TooltipElement {
    public final String text;

    public LabelElement(JSONObject json) throws JSONException {
        super(json);
        text = json.getString("text");
    }

    @Override
    public String toString() {
        return "LabelElement{text=" + text + "}";
    }
}
