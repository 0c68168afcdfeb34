/*
 * Holds the JSON key names and type values that the layout parsers read. ActionParser and
 * ElementParser switch on values read under TYPE and compare them with these constants. Because
 * they are used as case labels, they must stay compile-time string constants. Values within one
 * switch must also stay distinct. Each value must match the incoming JSON exactly, including case
 * and hyphens.
 */
package SelvoFen.parser;

public class ElementKeys {
    public static final String TOOLTIP = "tooltip";
    public static final String RTL = "rtl";
    public static final String MAP = "map";
    public static final String CAROUSEL = "carousel";
    public static final String ANDROID = "android";
    public static final String WEBVIEW = "webview";
    public static final String METADATA = "metadata";
    public static final String PADDING = "padding";
    public static final String QUICK_REPLIES = "quickReplies";
    public static final String ITEMS_PER_ROW = "itemsPerRow";
    public static final String REPLIES = "replies";

    /**
     * These style keys use hyphenated names, unlike the camelCase keys around them, so a lookup
     * must use the hyphenated form.
     */
    public static final String BACKGROUND_COLOR = "background-color";
    public static final String BORDER_COLOR = "border-color";
    public static final String BORDER_RADIUS = "border-radius";
    public static final String BORDER = "border";
    public static final String BORDER_LESS = "borderLess";
    public static final String DROP_SHADOW = "dropShadow";
    public static final String BORDER_LINE = "borderLine";
    public static final String PERCENTAGES = "percentages";
    public static final String CLASS = "class";
    /**
     * DATE_PICKER and SCHEDULE_SLOT_LIST are action type values that ActionParser maps to the same
     * action class.
     */
    public static final String DATE_PICKER = "datePicker";
    public static final String SCHEDULE_SLOT_LIST = "scheduleSlotList";
    public static final String MIN_DATE = "minDate";
    public static final String MAX_DATE = "maxDate";
    public static final String DATE_FORMAT = "dateFormat";
    public static final String ID_KEY = "id";
    public static final String VERTICAL = "vertical";
    public static final String HORIZONTAL = "horizontal";
    /**
     * ELEMENTS_KEY names the child array of a vertical or horizontal container; isEmptyLayout
     * reads its length.
     */
    public static final String ELEMENTS_KEY = "elements";
    public static final String LAYOUT_KEY = "layout";
    /**
     * TEXT is also the type value that ElementParser maps to a label element.
     */
    public static final String TEXT = "text";
    public static final String TITLE = "title";
    public static final String STYLE = "style";
    public static final String BOLD = "bold";
    public static final String ITALIC = "italic";

    public static final String COLOR = "color";
    public static final String SIZE = "size";

    public static final String NAME = "name";

    public static final String ACTIONS = "actions";

    public static final String CLICK = "click";
    public static final String URI = "uri";
    public static final String URL = "url";
    /**
     * The JSON carries coordinates under these short keys, so a lookup must use "lo" and "la", not
     * the full words.
     */
    public static final String LONGITUDE = "lo";
    public static final String LATITUDE = "la";

    /**
     * TYPE is the key whose value picks the parser branch in both parsers.
     */
    public static final String TYPE = "type";

    public static final String BUTTON = "button";
    /**
     * LINK, NAVIGATE and PUBLISH_TEXT are action types, while BUTTON and IMAGE are element types.
     */
    public static final String LINK = "link";
    public static final String IMAGE = "image";
    public static final String NAVIGATE = "navigate";
    public static final String PUBLISH_TEXT = "publishText";

    public static final String CAPTION = "caption";
}
