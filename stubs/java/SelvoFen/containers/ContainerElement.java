// Stand-in for the vendor messaging SDK's structured-content layout (not in the first commit), as
// parser.ElementParser reads a "vertical" or "horizontal" element: its mandatory "elements", each
// parsed in turn; an element that can't be parsed is left out.
package SelvoFen.containers;

import SelvoFen.elements.Element;
import SelvoFen.parser.ElementParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ContainerElement implements Element {
    public final String type;
    public final List<Element> elements = new ArrayList<>();

    public ContainerElement(JSONObject json) throws JSONException {
        type = json.getString("type");
        JSONArray children = json.getJSONArray("elements");
        for (int i = 0; i < children.length(); i++) {
            Element child = ElementParser.Companion.parseElement(children.getJSONObject(i));
            if (child != null) {
                elements.add(child);
            }
        }
    }
}
