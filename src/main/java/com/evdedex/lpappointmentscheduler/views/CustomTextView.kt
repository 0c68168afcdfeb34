/*
 * A text view whose typeface can be set from XML: both constructors that take an attribute set
 * hand it, with the CustomTextView styleable and its customFont index, to
 * TextViewFontHelper.applyCustomFont.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import SelvoFen.appointmentscheduler.R
import SelvoFen.calendarui.TextViewFontHelper

class CustomTextView : AppCompatTextView {
    /**
     * With no attribute set there is nothing to look up, so this constructor skips the font step.
     */
    constructor(context: Context) : super(context)

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        TextViewFontHelper.applyCustomFont(
            this, context, attrs, R.styleable.CustomTextView,
            R.styleable.CustomTextView_customFont
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }
}
