// Stand-in for the vendor messaging SDK's structured-content button (not in the first commit), with
// the members that the quick replies' screen-reader text (structuredcontent.accessibility.UIUtils)
// reads: a "button" element's "title", and its "tooltip" (the first commit's TooltipElement) as the
// label that a screen reader says.
package SelvoFen.elements;

import SelvoFen.actions.TooltipElement;

import org.json.JSONException;
import org.json.JSONObject;

public class ButtonElement extends TooltipElement {
    public final String title;

    public ButtonElement(JSONObject json) throws JSONException {
        super(json);
        title = json.optString("title");
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return getTooltip();
    }

    @Override
    public String toString() {
        return "ButtonElement{title=" + title + ", tooltip=" + tooltip + "}";
    }
}
