/*
 * Reads a font name from a styleable attribute and applies it to a TextView. A name containing a
 * dot is loaded from app assets, and any other name is looked up as a system family. The caller
 * passes the styleable array and the index of the attribute. Any exception during loading leaves
 * the view's typeface unchanged.
 */
package SelvoFen.font

import SelvoFen.datepicker.CalendarUtils
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

/**
 * FontApplier provides font application functionality
 */
object FontApplier {
    
    /**
     * Applies custom font to TextView based on CustomView styling attributes
     */
    fun applyCustomFont(
        textView: TextView,
        context: Context,
        attrs: AttributeSet?,
        customViewResId: IntArray,
        attributeIndex: Int
    ) {
        // Zeros mean no default style attribute and no default style resource, and the typed array
        // must be recycled, hence the finally below.
        val attributes = context.theme.obtainStyledAttributes(attrs, customViewResId, 0, 0)
        var typefaceFontName: String? = null
        
        try {
            typefaceFontName = attributes.getString(attributeIndex)
        } finally {
            attributes.recycle()
        }
        
        // Skipped in the layout editor preview, and when the attribute is absent or empty.
        if (!textView.isInEditMode && !typefaceFontName.isNullOrEmpty()) {
            try {
                // A dot marks a file name with an extension, resolved against assets. A name
                // without one, such as sans-serif-medium, goes to the family lookup. Lowercasing
                // does not change whether a dot is present.
                val typeface: Typeface = if (typefaceFontName.lowercase(CalendarUtils.INSTANCE.getLocale(context))
                        .contains(".")
                ) {
                    Typeface.createFromAsset(context.assets, typefaceFontName)
                } else {
                    Typeface.create(typefaceFontName, textView.typeface?.style ?: Typeface.NORMAL)
                }
                // Reapplies the view's current style so bold or italic already set is kept,
                // falling back to NORMAL when the view has no typeface.
                textView.setTypeface(typeface, textView.typeface?.style ?: Typeface.NORMAL)
            } catch (ignored: Exception) {
                // If font can't be applied, just leave as is
            }
        }
    }
}
