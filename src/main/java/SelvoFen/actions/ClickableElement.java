/*
 * Adds click handling to tooltip elements. The JSON constructor first passes the object up the
 * chain for type and tooltip, then parseClick reads the "click" object, stores its metadata and
 * hands its "actions" array and that metadata to ActionParser. The parsed list is reordered with
 * actionOrder, and getActionType sorts it into "link", "button" or empty.
 */
package SelvoFen.actions;

import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.uicomponents.input.Action2;
import SelvoFen.actionmodels.PublishTextAction;
import SelvoFen.parser.ActionParser;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ClickableElement extends TooltipElement {
    public List<Action2> actions;
    public JSONArray metadata;
    public static Comparator<Action2> actionOrder = (first, second) -> compareActions(first, second);

    public ClickableElement(String type) {
        super(type);
    }

    // Publish-text actions are sorted to the front.
    public static int compareActions(Action2 first, Action2 second) {
        // Comparing second before first puts true ahead of false: a publish-text first against a
        // plain second gives compare(false, true) = -1, so first sorts earlier.
        return Boolean.compare(second instanceof PublishTextAction, first instanceof PublishTextAction);
    }

    public final void parseActions(JSONObject click) {
        JSONArray array = click.optJSONArray("actions");
        if (array != null) {
            List<Action2> parsed = ActionParser.parseActions(array, this.metadata);
            this.actions = parsed;
            if (parsed == null || parsed.size() <= 1) {
                return;
            }
            // Collections.sort is stable, so actions keep their parsed order within each group.
            Collections.sort(this.actions, actionOrder);
        }
    }

    public final void parseClick(JSONObject json) {
        JSONObject click = json.optJSONObject("click");
        if (click == null) {
            // Without a "click" object, actions and metadata stay null.
            return;
        }
        // Metadata must be set before parseActions, which passes this.metadata to the parser.
        this.metadata = click.optJSONArray("metadata");
        parseActions(click);
    }

    public final boolean hasAction(String actionType) {
        for (int i = 0; i < this.actions.size(); i++) {
            if (this.actions.get(i).getType().equals(actionType)) {
                return true;
            }
        }
        return false;
    }

    public String getActionType() {
        List<Action2> list = this.actions;
        return (list == null || list.size() <= 0) ? "" : (hasAction("link") || hasAction("navigate")) ? "link" : hasAction("publishText") ? "button" : "";
    }

    public List<Action2> getActions() {
        return this.actions;
    }

    @Nullable
    public JSONArray getMetadata() {
        return this.metadata;
    }

    public ClickableElement(JSONObject json) throws JSONException {
        super(json);
        parseClick(json);
    }
}
