/*
 * Base for UI elements that carry a type string, a parent link and four interaction flags, all of
 * which start true; subclasses must define toString.
 */
package SelvoFen.actions;

import SelvoFen.elements.Element;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ActionElement implements Element {
    public ActionElement parent;
    public boolean visible = true;
    public boolean enabled = true;
    public boolean focusable = true;
    public boolean clickable = true;
    public String type;

    public ActionElement(String type) {
        this.type = type;
    }

    public ActionElement getParent() {
        return this.parent;
    }

    public String getType() {
        return this.type;
    }

    public void setFlags(boolean visible, boolean enabled, boolean focusable, boolean clickable) {
        this.visible = visible;
        this.enabled = enabled;
        this.focusable = focusable;
        this.clickable = clickable;
    }

    public void setParent(ActionElement parent) {
        this.parent = parent;
    }

    @Override
    public abstract String toString();

    /**
     * getString throws JSONException when "type" is missing; only the type is read, so the flags
     * stay true and parent stays null.
     */
    public ActionElement(JSONObject json) throws JSONException {
        this.type = json.getString("type");
    }
}
