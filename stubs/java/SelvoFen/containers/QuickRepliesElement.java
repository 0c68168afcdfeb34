// Stand-in for the vendor messaging SDK's quick replies (not in the first commit), with the member
// that the quick replies' screen-reader text (structuredcontent.accessibility.UIUtils) reads: a
// "quickReplies" element's "replies", each a button (the form that chat.WelcomeMessage writes).
package SelvoFen.containers;

import SelvoFen.actions.ActionElement;
import SelvoFen.elements.ButtonElement;
import SelvoFen.elements.Element;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class QuickRepliesElement implements Element {
    public final List<ActionElement> elements = new ArrayList<>();

    public QuickRepliesElement(JSONObject json) throws JSONException {
        JSONArray replies = json.getJSONArray("replies");
        for (int i = 0; i < replies.length(); i++) {
            elements.add(new ButtonElement(replies.getJSONObject(i)));
        }
    }

    public List<ActionElement> getElements() {
        return elements;
    }
}
