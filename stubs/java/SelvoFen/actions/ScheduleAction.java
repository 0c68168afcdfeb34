// Stand-in for the vendor messaging SDK's internals: the action that picks a date or a time slot
// (datePicker, scheduleSlotList), with its optional earliest and latest dates and date format
// (parser.ActionParser).
package SelvoFen.actions;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleAction extends Action {

    public final String minDate;
    public final String maxDate;
    public final String dateFormat;

    public ScheduleAction(JSONObject json) throws JSONException {
        super(json);
        this.minDate = json.optString("minDate", null);
        this.maxDate = json.optString("maxDate", null);
        this.dateFormat = json.optString("dateFormat", null);
    }
}
