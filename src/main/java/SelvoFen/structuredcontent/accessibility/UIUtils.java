package SelvoFen.structuredcontent.accessibility;

import SelvoFen.actions.ActionElement;
import SelvoFen.elements.ButtonElement;
import SelvoFen.logging3.StructuredLogger;
import SelvoFen.containers.QuickRepliesElement;
import SelvoFen.resources.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Various utility methods that are related to generating a UI.
 */
public class UIUtils {

    // Logging
    public static final String TAG = "UIUtils";

    /**
     * Divider used to separate items in a string
     */
    public static final String SEPARATOR = " ";

    /**
     * Applies the font named at fontIndex in attrs to view. A name containing "." is loaded as an
     * asset path, for example "fonts/x.ttf"; otherwise it is a family name created with the view's
     * current style. Nothing happens in edit mode or for an empty name.
     */
    public static void setTypefaceFromAttributes(TextView view, Context context, AttributeSet attrs, int[] attributeArr, int fontIndex) {

        String typefaceName;
        // fontIndex is a position within attributeArr, not an attribute id.
        TypedArray typedArray = obtainStyledAttributes2(context, attrs, attributeArr);
        try {
            typefaceName = typedArray.getString(fontIndex);
        } finally {
            // The value must be read before recycle, since the TypedArray must not be used
            // afterwards.
            typedArray.recycle(); // return the attr object to the pool
        }

        if (!view.isInEditMode()) {

            // Set the custom font for the given view
            if (!TextUtils.isEmpty(typefaceName)) {
                // Any failure to create or apply the font leaves the view's typeface unchanged.
                try {
                    // Check if the font is a file location.
                    // Right now, the logic is that if the font has a "." in it, then it is a file.
                    Typeface tf = typefaceName.toLowerCase().contains(".") ? Typeface.createFromAsset(context.getAssets(), typefaceName) : Typeface.create(typefaceName, view.getTypeface().getStyle());
                    view.setTypeface(tf, view.getTypeface().getStyle());
                } catch (Exception e) {
                    // Ignore invalid type faces and do nothing.
                }

            }
        }
    }

    /**
     * Builds the screen reader text: contents label, pluralized count and dismiss label, joined by
     * SEPARATOR. buttonLabel may be null.
     */
    public static String formatCountLabel(Context context, int count, String buttonLabel) {
        String contentsLabel = context.getResources().getString(R.string.screen_reader_quick_replies_contents);
        String dismissLabel = context.getResources().getString(R.string.screen_reader_quick_replies_dismiss, buttonLabel);
        int countLabel = R.plurals.screen_reader_quick_replies_count;

        return contentsLabel + SEPARATOR + context.getResources().getQuantityString(countLabel, count, count) + SEPARATOR + dismissLabel;
    }

    public static String describeItems(Context context, QuickRepliesElement quickRepliesElement) {
        String buttonLabel = null;
        // The list must hold at least one element, or get(0) throws. Only this first element
        // supplies the dismiss label, and a non-button element leaves it null.
        ActionElement action = quickRepliesElement.getElements().get(0);
        if (action instanceof ButtonElement) {
            ButtonElement buttonElement = (ButtonElement) action;
            // An empty label falls back to the title.
            if (!buttonElement.getLabel().isEmpty()) {
                buttonLabel = buttonElement.getLabel();
            } else {
                buttonLabel = buttonElement.getTitle();
            }
        }
        return formatCountLabel(context, quickRepliesElement.getElements().size(), buttonLabel);
    }

    /**
     * Uses the system display metrics rather than a Context's. For example, 16dp at density 2.0
     * rounds to 32px.
     */
    public static int dpToPx(float dp) {
        return (int) (Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources
                .getSystem().getDisplayMetrics())));
    }

    /**
     * This method is just a convenience method for {@link Context#obtainStyledAttributes(AttributeSet, int[], int, int)}. This method always passes {@code 0}
     * for the 'defStyleAttr' and 'defStyleRes' parameters of {@link Context#obtainStyledAttributes(AttributeSet, int[], int, int)}.
     */
    public static TypedArray obtainStyledAttributes2(Context context, AttributeSet set, int[] attrs) {

        int defStyleAttr = 0;
        int defStyleRes = 0;

        return context.getTheme().obtainStyledAttributes(
                set, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Helper method to get a float from an object. If the object can't be converted to a float, then it returns the default.
     */
    public static float parseFloatOrDefault(Object numberAsObject, float defaultValue) {


        float value = defaultValue;

        try {

            if (numberAsObject != null) {
                // Null returns the default without logging. An Integer 5 parses to 5.0f, while
                // "abc" throws, is logged, and gives the default.
                return Float.valueOf(numberAsObject.toString());
            }
        } catch (NumberFormatException e) {
            StructuredLogger.instance.logError(TAG, "Exception parsing + numberAsObject: " + e);
        }

        return value;
    }
}
