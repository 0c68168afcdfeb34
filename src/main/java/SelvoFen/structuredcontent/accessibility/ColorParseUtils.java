/*
 * Turns a colour string into an Android colour int, either by parsing a "#"-prefixed hex string
 * directly or by lowercasing a name and looking it up in a table of named colours whose hex values
 * are then parsed the same way. The table is filled once by the static initializer when the class
 * loads, and parseColor reads whatever the map holds at call time. Empty input, an unknown name
 * and a string Color.parseColor rejects all end in a null result. Only the rejected string is
 * logged.
 */
package SelvoFen.structuredcontent.accessibility;

import androidx.annotation.ColorInt;
import SelvoFen.logging3.StructuredLogger;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.HashMap;

public class ColorParseUtils {

    // Logging
    public static final String TAG = "LpColorParseUtils";

    /**
     * Keys are all lowercase and values are "#rrggbb" strings, which is why parseColor lowercases
     * its input before looking it up. Different keys may share a value, so a value doesn't
     * identify one name.
     */
    public static final HashMap<String, String> NAMED_COLORS = new HashMap<>();
    static {

        NAMED_COLORS.put("aliceblue", "#f0f8ff");
        NAMED_COLORS.put("antiquewhite", "#faebd7");
        NAMED_COLORS.put("aqua", "#00ffff");
        NAMED_COLORS.put("aquamarine", "#7fffd4");
        NAMED_COLORS.put("azure", "#f0ffff");
        NAMED_COLORS.put("beige", "#f5f5dc");
        NAMED_COLORS.put("bisque", "#ffe4c4");
        NAMED_COLORS.put("black", "#000000");
        NAMED_COLORS.put("blanchedalmond", "#ffebcd");
        NAMED_COLORS.put("blue", "#0000ff");
        NAMED_COLORS.put("blueviolet", "#8a2be2");
        NAMED_COLORS.put("brown", "#a52a2a");
        NAMED_COLORS.put("burlywood", "#deb887");
        NAMED_COLORS.put("cadetblue", "#5f9ea0");
        NAMED_COLORS.put("chartreuse", "#7fff00");
        NAMED_COLORS.put("chocolate", "#d2691e");
        NAMED_COLORS.put("coral", "#ff7f50");
        NAMED_COLORS.put("cornflowerblue", "#6495ed");
        NAMED_COLORS.put("cornsilk", "#fff8dc");
        NAMED_COLORS.put("crimson", "#dc143c");
        // "cyan" maps to the same value as "aqua". Both keys are kept so either name resolves.
        NAMED_COLORS.put("cyan", "#00ffff");
        NAMED_COLORS.put("darkblue", "#00008b");
        NAMED_COLORS.put("darkcyan", "#008b8b");
        NAMED_COLORS.put("darkgoldenrod", "#b8860b");
        // Both the "gray" and "grey" spellings are stored as separate keys with equal values. This
        // pattern repeats for every grey shade in the table.
        NAMED_COLORS.put("darkgray", "#a9a9a9");
        NAMED_COLORS.put("darkgrey", "#a9a9a9");
        NAMED_COLORS.put("darkgreen", "#006400");
        NAMED_COLORS.put("darkkhaki", "#bdb76b");
        NAMED_COLORS.put("darkmagenta", "#8b008b");
        NAMED_COLORS.put("darkolivegreen", "#556b2f");
        NAMED_COLORS.put("darkorange", "#ff8c00");
        NAMED_COLORS.put("darkorchid", "#9932cc");
        NAMED_COLORS.put("darkred", "#8b0000");
        NAMED_COLORS.put("darksalmon", "#e9967a");
        NAMED_COLORS.put("darkseagreen", "#8fbc8f");
        NAMED_COLORS.put("darkslateblue", "#483d8b");
        NAMED_COLORS.put("darkslategray", "#2f4f4f");
        NAMED_COLORS.put("darkslategrey", "#2f4f4f");
        NAMED_COLORS.put("darkturquoise", "#00ced1");
        NAMED_COLORS.put("darkviolet", "#9400d3");
        NAMED_COLORS.put("deeppink", "#ff1493");
        NAMED_COLORS.put("deepskyblue", "#00bfff");
        NAMED_COLORS.put("dimgray", "#696969");
        NAMED_COLORS.put("dimgrey", "#696969");
        NAMED_COLORS.put("dodgerblue", "#1e90ff");
        NAMED_COLORS.put("firebrick", "#b22222");
        NAMED_COLORS.put("floralwhite", "#fffaf0");
        NAMED_COLORS.put("forestgreen", "#228b22");
        // "fuchsia" and "magenta" are two keys for one value, like the aqua and cyan pair.
        NAMED_COLORS.put("fuchsia", "#ff00ff");
        NAMED_COLORS.put("gainsboro", "#dcdcdc");
        NAMED_COLORS.put("ghostwhite", "#f8f8ff");
        NAMED_COLORS.put("gold", "#ffd700");
        NAMED_COLORS.put("goldenrod", "#daa520");
        NAMED_COLORS.put("gray", "#808080");
        NAMED_COLORS.put("grey", "#808080");
        NAMED_COLORS.put("green", "#008000");
        NAMED_COLORS.put("greenyellow", "#adff2f");
        NAMED_COLORS.put("honeydew", "#f0fff0");
        NAMED_COLORS.put("hotpink", "#ff69b4");
        NAMED_COLORS.put("indianred", "#cd5c5c");
        NAMED_COLORS.put("indigo", "#4b0082");
        NAMED_COLORS.put("ivory", "#fffff0");
        NAMED_COLORS.put("khaki", "#f0e68c");
        NAMED_COLORS.put("lavender", "#e6e6fa");
        NAMED_COLORS.put("lavenderblush", "#fff0f5");
        NAMED_COLORS.put("lawngreen", "#7cfc00");
        NAMED_COLORS.put("lemonchiffon", "#fffacd");
        NAMED_COLORS.put("lightblue", "#add8e6");
        NAMED_COLORS.put("lightcoral", "#f08080");
        NAMED_COLORS.put("lightcyan", "#e0ffff");
        NAMED_COLORS.put("lightgoldenrodyellow", "#fafad2");
        NAMED_COLORS.put("lightgray", "#d3d3d3");
        NAMED_COLORS.put("lightgrey", "#d3d3d3");
        NAMED_COLORS.put("lightgreen", "#90ee90");
        NAMED_COLORS.put("lightpink", "#ffb6c1");
        NAMED_COLORS.put("lightsalmon", "#ffa07a");
        NAMED_COLORS.put("lightseagreen", "#20b2aa");
        NAMED_COLORS.put("lightskyblue", "#87cefa");
        NAMED_COLORS.put("lightslategray", "#778899");
        NAMED_COLORS.put("lightslategrey", "#778899");
        NAMED_COLORS.put("lightsteelblue", "#b0c4de");
        NAMED_COLORS.put("lightyellow", "#ffffe0");
        NAMED_COLORS.put("lime", "#00ff00");
        NAMED_COLORS.put("limegreen", "#32cd32");
        NAMED_COLORS.put("linen", "#faf0e6");
        NAMED_COLORS.put("magenta", "#ff00ff");
        NAMED_COLORS.put("maroon", "#800000");
        NAMED_COLORS.put("mediumaquamarine", "#66cdaa");
        NAMED_COLORS.put("mediumblue", "#0000cd");
        NAMED_COLORS.put("mediumorchid", "#ba55d3");
        NAMED_COLORS.put("mediumpurple", "#9370d8");
        NAMED_COLORS.put("mediumseagreen", "#3cb371");
        NAMED_COLORS.put("mediumslateblue", "#7b68ee");
        NAMED_COLORS.put("mediumspringgreen", "#00fa9a");
        NAMED_COLORS.put("mediumturquoise", "#48d1cc");
        NAMED_COLORS.put("mediumvioletred", "#c71585");
        NAMED_COLORS.put("midnightblue", "#191970");
        NAMED_COLORS.put("mintcream", "#f5fffa");
        NAMED_COLORS.put("mistyrose", "#ffe4e1");
        NAMED_COLORS.put("moccasin", "#ffe4b5");
        NAMED_COLORS.put("navajowhite", "#ffdead");
        NAMED_COLORS.put("navy", "#000080");
        NAMED_COLORS.put("oldlace", "#fdf5e6");
        NAMED_COLORS.put("olive", "#808000");
        NAMED_COLORS.put("olivedrab", "#6b8e23");
        NAMED_COLORS.put("orange", "#ffa500");
        NAMED_COLORS.put("orangered", "#ff4500");
        NAMED_COLORS.put("orchid", "#da70d6");
        NAMED_COLORS.put("palegoldenrod", "#eee8aa");
        NAMED_COLORS.put("palegreen", "#98fb98");
        NAMED_COLORS.put("paleturquoise", "#afeeee");
        NAMED_COLORS.put("palevioletred", "#d87093");
        NAMED_COLORS.put("papayawhip", "#ffefd5");
        NAMED_COLORS.put("peachpuff", "#ffdab9");
        NAMED_COLORS.put("peru", "#cd853f");
        NAMED_COLORS.put("pink", "#ffc0cb");
        NAMED_COLORS.put("plum", "#dda0dd");
        NAMED_COLORS.put("powderblue", "#b0e0e6");
        NAMED_COLORS.put("purple", "#800080");
        NAMED_COLORS.put("red", "#ff0000");
        NAMED_COLORS.put("rebeccapurple", "#663399");
        NAMED_COLORS.put("rosybrown", "#bc8f8f");
        NAMED_COLORS.put("royalblue", "#4169e1");
        NAMED_COLORS.put("saddlebrown", "#8b4513");
        NAMED_COLORS.put("salmon", "#fa8072");
        NAMED_COLORS.put("sandybrown", "#f4a460");
        NAMED_COLORS.put("seagreen", "#2e8b57");
        NAMED_COLORS.put("seashell", "#fff5ee");
        NAMED_COLORS.put("sienna", "#a0522d");
        NAMED_COLORS.put("silver", "#c0c0c0");
        NAMED_COLORS.put("skyblue", "#87ceeb");
        NAMED_COLORS.put("slateblue", "#6a5acd");
        NAMED_COLORS.put("slategray", "#708090");
        NAMED_COLORS.put("slategrey", "#708090");
        NAMED_COLORS.put("snow", "#fffafa");
        NAMED_COLORS.put("springgreen", "#00ff7f");
        NAMED_COLORS.put("steelblue", "#4682b4");
        NAMED_COLORS.put("tan", "#d2b48c");
        NAMED_COLORS.put("teal", "#008080");
        NAMED_COLORS.put("thistle", "#d8bfd8");
        NAMED_COLORS.put("tomato", "#ff6347");
        NAMED_COLORS.put("turquoise", "#40e0d0");
        NAMED_COLORS.put("violet", "#ee82ee");
        NAMED_COLORS.put("wheat", "#f5deb3");
        NAMED_COLORS.put("white", "#ffffff");
        NAMED_COLORS.put("whitesmoke", "#f5f5f5");
        NAMED_COLORS.put("yellow", "#ffff00");
        NAMED_COLORS.put("yellowgreen", "#9acd32");
    }


    /**
     * Returns a boxed Integer so that "no colour" can be reported as null instead of a default
     * colour, so callers must check for null before unboxing. For example, "Navy" becomes "navy",
     * is found as "#000080" and is parsed to an int, while "#12" throws inside Color.parseColor,
     * gets logged and yields null.
     */
    @ColorInt
    public static Integer parseColor(String colorString) {

        // Stays null on every path that doesn't assign it, which is how failure reaches the
        // caller.
        Integer color = null;

        // TextUtils.isEmpty is true for both null and "", so charAt(0) below always has a
        // character to read.
        if (TextUtils.isEmpty(colorString)) {
            return color;
        }

        try {

            // Check for valid hex color
            if (colorString.charAt(0) == '#') {
                // Color.parseColor accepts "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException for other forms, such as the short "#fff".
                color = Color.parseColor(colorString);
            }

            // Check for a named color
            else {
                // Lowercasing lets "Red", "RED" and "red" all match the key "red".
                String lowerCaseColor = colorString.toLowerCase();
                // An unknown name such as "reddish" leaves color null without any log entry,
                // unlike a malformed hex string.
                if (NAMED_COLORS.containsKey(lowerCaseColor)) {
                    // Table values go through the same Color.parseColor call, so a malformed table
                    // entry would also land in the catch below and return null.
                    color = Color.parseColor(NAMED_COLORS.get(lowerCaseColor));
                }
            }

        } catch (IllegalArgumentException exception) {
            // Only IllegalArgumentException is caught, and the message carries the raw input
            // string so the rejected value can be seen in the log.
            StructuredLogger.instance.logError(TAG, "IllegalArgumentException when parsing color: " + colorString + " .Error: " + exception);
        }

        // Holds either the parsed colour or the initial null.
        return color;
    }
}
