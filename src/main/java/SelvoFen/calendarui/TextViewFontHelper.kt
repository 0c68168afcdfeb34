/*
 * Applies a font named by a styled attribute to a TextView, loading it either from an asset file
 * or as a system font family.
 */
package SelvoFen.calendarui

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

object TextViewFontHelper {
    fun applyCustomFont(
        textView: TextView, context: Context, attributeSet: AttributeSet?,
        customViewResId: IntArray, attributeIndex: Int
    ) {
        // The TypedArray is recycled in finally, so it is released even if reading the string
        // fails.
        val array = context.theme.obtainStyledAttributes(attributeSet, customViewResId, 0, 0)
        var fontName: String? = null
        try {
            fontName = array.getString(attributeIndex)
        } finally {
            array.recycle()
        }
        // Nothing changes in the layout editor or when the attribute is absent or empty.
        if (textView.isInEditMode || TextUtils.isEmpty(fontName)) return
        try {
            // A name containing a dot is treated as an asset path, and any other name as a family
            // created with the view's current style or NORMAL. Any failure is swallowed, leaving
            // the existing typeface.
            val customFont: Typeface = if (fontName!!
                    .lowercase(CalendarUtils.getLocale(context)).contains(".")
            ) {
                Typeface.createFromAsset(context.assets, fontName)
            } else {
                Typeface.create(fontName, textView.typeface?.style ?: Typeface.NORMAL)
            }
            textView.setTypeface(customFont, textView.typeface?.style ?: Typeface.NORMAL)
        } catch (e: Exception) {

            /*
             * no-op
             */
        }
    }
}
