// Stand-in for the vendor messaging SDK's structured-content carousel (not in the first commit), as
// parser.ElementParser reads a "carousel" element: its cards, the mandatory "elements", each parsed
// as a layout is, and the optional "padding" between them.
package SelvoFen.containers;

import org.json.JSONException;
import org.json.JSONObject;

public class CarouselElement extends ContainerElement {
    public final int padding;

    public CarouselElement(JSONObject json) throws JSONException {
        super(json);
        padding = json.optInt("padding");
    }
}
