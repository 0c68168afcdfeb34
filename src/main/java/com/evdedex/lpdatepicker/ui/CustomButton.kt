/*
 * A button whose typeface comes from the fontName XML attribute, read with the same CustomTextView
 * styleable that the text view uses and applied by FontApplier.
 */
package com.evdedex.lpdatepicker.ui

import SelvoFen.datepicker.Resources2
import SelvoFen.font.FontApplier
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CustomButton: AppCompatButton {
    /**
     * Built from code, there is no attribute set, so FontApplier is never called and the default
     * typeface stays.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Called only by the two constructors that receive XML attributes.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        FontApplier.applyCustomFont(
            this,
            context,
            attrs,
            Resources2.styleable.CustomTextView,
            Resources2.styleable.CustomTextView_fontName
        )
    }
}
