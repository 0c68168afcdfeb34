/*
 * Adds a tooltip to ActionElement; from JSON, optString leaves it empty rather than null when
 * "tooltip" is absent.
 */
package SelvoFen.actions;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TooltipElement extends ActionElement {
    public String tooltip;

    public TooltipElement(String type) {
        super(type);
    }

    public String getTooltip() {
        return this.tooltip;
    }

    public TooltipElement(JSONObject json) throws JSONException {
        super(json);
        this.tooltip = json.optString("tooltip");
    }
}
