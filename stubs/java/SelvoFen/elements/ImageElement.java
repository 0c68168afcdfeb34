// Stand-in for the vendor messaging SDK's structured-content image (not in the first commit), as
// parser.ElementParser reads an "image" element: its mandatory "url" and optional "caption".
package SelvoFen.elements;

import SelvoFen.actions.TooltipElement;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageElement extends TooltipElement {
    public final String url;
    public final String caption;

    public ImageElement(JSONObject json) throws JSONException {
        super(json);
        url = json.getString("url");
        caption = json.optString("caption");
    }

    @Override
    public String toString() {
        return "ImageElement{url=" + url + ", caption=" + caption + "}";
    }
}
