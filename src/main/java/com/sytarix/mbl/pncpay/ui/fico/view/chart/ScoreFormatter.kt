/*
 * Turns chart point values into text by passing each float to TextFormats.roundToString.
 */
package com.sytarix.mbl.pncpay.ui.fico.view.chart

import SelvoFen.text.TextFormats

import com.github.mikephil.charting.formatter.ValueFormatter

class ScoreFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return TextFormats.roundToString(value)
    }
}
