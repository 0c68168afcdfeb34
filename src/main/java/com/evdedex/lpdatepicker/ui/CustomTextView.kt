/*
 * A text view that takes its typeface from the fontName XML attribute by passing itself, its
 * attributes and the styleable ids to FontApplier.
 */
package com.evdedex.lpdatepicker.ui

import SelvoFen.datepicker.Resources2
import SelvoFen.font.FontApplier
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomTextView: AppCompatTextView {
    /**
     * With no attribute set there is no font name to read, so the default typeface is kept.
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
     * Reached only from the constructors that receive XML attributes.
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
