// Stand-in, for now, for the structured-content quick replies (SelvoFen.containers.QuickRepliesElement), which chat-views writes (claims): this copy goes when that lands; the list adapter reads its elements.
package SelvoFen.containers;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class QuickRepliesElement {
    public final List<Object> elements = new ArrayList<>();

    public QuickRepliesElement(JSONObject json) {
    }

    public List<Object> getElements() {
        return elements;
    }
}
