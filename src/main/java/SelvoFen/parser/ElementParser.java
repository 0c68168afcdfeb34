/*
 * Maps one JSON layout object to an Element subclass chosen by its type string. It also reports
 * whether an object is a container with no children. Both operations sit on the single Companion
 * instance, which is the static entry point. JSON errors are logged and turned into null or false
 * rather than thrown, so callers only ever check the return value.
 */
package SelvoFen.parser;

import SelvoFen.containers.CarouselElement;
import SelvoFen.containers.ContainerElement;
import SelvoFen.containers.QuickRepliesElement;
import SelvoFen.elements.ButtonElement;
import SelvoFen.elements.ImageElement;
import SelvoFen.elements.LabelElement;
import SelvoFen.elements.MapElement;
import SelvoFen.logging3.StructuredLogger;
import SelvoFen.elements.Element;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class ElementParser {

    public static final String ELEMENT_PARSER_TAG = "ElementParser";
    /**
     * Callers go through ElementParser.Companion; passing null picks the marker constructor, which
     * only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {}

        @Nullable
        public final Element parseElement(@Nullable final JSONObject object) {
            try {
                // A null object gives a null type and so a null result without logging; a missing
                // type key throws instead.
                final String type = object != null ? object.getString(ElementKeys.TYPE) : null;
                if (type != null) {
                    switch (type) {
                        case ElementKeys.IMAGE:
                            return new ImageElement(object);
                        case ElementKeys.TEXT:
                            return new LabelElement(object);
                        case ElementKeys.BUTTON:
                            return new ButtonElement(object);
                        // Vertical and horizontal both become ContainerElement, which reads the
                        // orientation from the same object.
                        case ElementKeys.VERTICAL:
                        case ElementKeys.HORIZONTAL:
                            return new ContainerElement(object);
                        case ElementKeys.MAP:
                            return new MapElement(object);
                        case ElementKeys.QUICK_REPLIES:
                            return new QuickRepliesElement(object);
                        case ElementKeys.CAROUSEL:
                            return new CarouselElement(object);
                        // An unknown type returns null silently, unlike malformed JSON, which is
                        // logged.
                        default:
                            return null;
                    }
                } else {
                    return null;
                }
            } catch (final JSONException e) {
                StructuredLogger.Companion.logWarning
                        (ELEMENT_PARSER_TAG,"parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: " + e);
                return null;
            }
        }

        /**
         * For example, {"type":"vertical","elements":[]} gives true, and one child gives false.
         * {"type":"text"} gives false without reading elements, because && stops early. A vertical
         * object with no elements key throws, which is logged and gives false.
         */
        public final boolean isEmptyLayout(@Nullable final JSONObject object) {
            try {
                if (object != null) {
                    final String type = object.getString(ElementKeys.TYPE);
                    return ((type.equals(ElementKeys.VERTICAL) || type.equals(ElementKeys.HORIZONTAL))
                            && (object.getJSONArray(ElementKeys.ELEMENTS_KEY).length() == 0)) ? true : false;
                }
                return false;
            } catch (final JSONException e) {
                StructuredLogger.Companion.logWarning
                        (ELEMENT_PARSER_TAG,"parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: " + e);
                return false;
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
