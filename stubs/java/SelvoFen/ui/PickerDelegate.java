// Stand-in for the vendor messaging SDK's internals: the chat list's pickers. A structured-content
// element's schedule-slot list asks the conversation screen for a date picker bounded by its first
// and last slot (the screen's onDatePickerRequested); reset forgets the open request.
package SelvoFen.ui;

import SelvoFen.conversation2.SlideOutListener;
import SelvoFen.datepicker.DateSelection;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class PickerDelegate {
    public final Context context;
    public final String brandId;
    public SlideOutListener listener;
    public JSONObject openRequest;

    public PickerDelegate(Context context, String brandId) {
        this.context = context;
        this.brandId = brandId;
    }

    public void setListener(SlideOutListener listener) {
        this.listener = listener;
    }

    public void reset() {
        openRequest = null;
    }

    public void showScheduleSlots(JSONObject content) {
        JSONArray slots = content.optJSONArray("slots");
        if (listener == null || slots == null || slots.length() == 0) {
            return;
        }
        openRequest = content;
        long first = slots.optJSONObject(0).optLong("start") * 1000;
        long last = slots.optJSONObject(slots.length() - 1).optLong("start") * 1000;
        listener.onDatePickerRequested(new DateSelection(content.optString("class"), content.optString("title"), first, last, ""));
    }
}
