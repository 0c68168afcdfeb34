/*
 * Turns a JSON array of action objects into Action instances by switching on each object's type
 * string. The result is all or nothing: a null array, any unknown type, or any malformed entry
 * gives null rather than a partial list. The optional elements array is handed only to the
 * publish-text action.
 */
package SelvoFen.parser;

import SelvoFen.actions.Action;
import SelvoFen.actions.LinkAction;
import SelvoFen.actions.NavigateAction;
import SelvoFen.actions.PublishTextAction;
import SelvoFen.actions.ScheduleAction;
import SelvoFen.logging3.StructuredLogger;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionParser {

    public static final String ACTION_PARSER_TAG = "ActionParser";

    /**
     * An empty array gives an empty list, not null. For example, types ["navigate","datePicker"]
     * give [NavigateAction, ScheduleAction].
     */
    public static List<Action> parseActions(final JSONArray jsonArray, @Nullable final JSONArray elements) {
        if (jsonArray == null) {
            StructuredLogger.Companion.logWarning
                    (ACTION_PARSER_TAG, "parse: empty json");
            return null;
        }

        try {
            final List<Action> actions = new ArrayList<Action>();
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final Action action;
                // getJSONObject throws JSONException on a non-object entry, and getString throws
                // it when the type key is missing; both cases go to the catch below and discard
                // the list built so far.
                final String type = jsonObject.getString(ElementKeys.TYPE);

                switch (type) {
                    case ElementKeys.PUBLISH_TEXT:
                        action = new PublishTextAction(jsonObject, elements);
                        break;
                    case ElementKeys.NAVIGATE:
                        action = new NavigateAction(jsonObject);
                        break;
                    case ElementKeys.LINK:
                        action = new LinkAction(jsonObject);
                        break;
                    // The date picker and schedule slot list types both build the same
                    // ScheduleAction; the type stays inside jsonObject.
                    case ElementKeys.DATE_PICKER:
                    case ElementKeys.SCHEDULE_SLOT_LIST:
                        action = new ScheduleAction(jsonObject);
                        break;
                    default:
                        // An unknown action type invalidates the whole list.
                        return null;
                }
                actions.add(action);
            }

            return actions;
        } catch (JSONException e) {
            StructuredLogger.Companion.logWarning
                    (ACTION_PARSER_TAG, "parse: error parsing action. Return null " + e);
            return null;
        }
    }
}
