/*
 * Maps a stable integer code to an Android Typeface style constant and applies that style to a
 * TextView. fromValue turns a stored code back into a constant. setFor keeps the view's current
 * typeface or takes a given one, and changes only its style.
 */
package SelvoFen.accessibility;

import android.graphics.Typeface;
import android.widget.TextView;

public enum TypefaceStyle {
    NORMAL(0, Typeface.NORMAL),
    BOLD(1, Typeface.BOLD),
    ITALIC(2, Typeface.ITALIC),
    BOLD_ITALIC(3, Typeface.BOLD_ITALIC);

    private int typeFaceStyle;
    /**
     * Code used by fromValue; for example fromValue(2) gives ITALIC.
     */
    public final int value;

    TypefaceStyle(int value, int typeFaceStyle)
    {
        this.value = value;
        this.typeFaceStyle = typeFaceStyle;
    }

    public static TypefaceStyle fromValue(int value)
    {
        for (TypefaceStyle typefaceStyle : TypefaceStyle.values())
        {
            if (typefaceStyle.value == value)
            {
                return typefaceStyle;
            }
        }

        // A code with no matching constant, such as 4, throws instead of falling back to NORMAL.
        throw new IllegalArgumentException("Enum for value " + value + " does not exist");
    }

    private void setTypeface(TextView textView, Typeface typeface, int style)
    {
        textView.setTypeface(typeface, style);
    }

    public int getTypeFaceStyle() {
        return typeFaceStyle;
    }

    public void setFor(TextView textView)
    {
        // Uses the view's current typeface, so only its style changes.
        setFor(textView, textView.getTypeface());
    }

    public void setFor(TextView textView, Typeface typeface)
    {
        setTypeface(textView, typeface, getTypeFaceStyle());
    }
}
