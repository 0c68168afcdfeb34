package SelvoFen.customtabs2

import android.graphics.Typeface
import android.widget.TextView

/*
 * This enum wraps the app-wide font style objects
 */
enum class TypefaceStyle constructor(val value: Int, private val typeFaceStyle: Int) {
    /*
     * Normal Style
     */
    NORMAL(0, Typeface.NORMAL),

    /*
     * Bold Style
     */
    BOLD(1, Typeface.BOLD),

    /*
     * Italic Style
     */
    ITALIC(2, Typeface.ITALIC),

    /*
     * Italic Bold Style
     */
    BOLD_ITALIC(3, Typeface.BOLD_ITALIC);

    /**
     * Sets the typeface style for the given [TextView]
     *
     * @param tv :
     * The TextView that requires the style
     */
    @JvmOverloads
    fun setFor(tv: TextView, typeface: Typeface? = tv.typeface) {
        // By default the view's current typeface is kept, so only the style changes.
        setTypeface(tv, typeface, typeFaceStyle)
    }

    private fun setTypeface(view: TextView, typeface: Typeface? = Typeface.DEFAULT, style: Int) {
        // On Android a null typeface makes the view pick the default family in the requested
        // style.
        view.setTypeface(typeface, style)
    }

    companion object {
        fun fromTypeface(typeface: Typeface): TypefaceStyle {
            // Only an exact style match maps to a named constant. Anything else falls back to
            // NORMAL.
            return when (typeface.style) {
                Typeface.BOLD -> BOLD
                Typeface.ITALIC -> ITALIC
                Typeface.BOLD_ITALIC -> BOLD_ITALIC
                else -> NORMAL
            }
        }

        /**
         * Matches the enum's own value code, not the Typeface constant. An unknown code such as 4
         * throws IllegalArgumentException.
         */
        fun fromValue(value: Int): TypefaceStyle {
            val values = values()
            for (c in values) {
                if (c.value == value) {
                    return c
                }
            }
            throw IllegalArgumentException(
                "Enum for value $value does not exist"
            )
        }
    }
}
