package SelvoFen.ficochart

import android.content.Context

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.sytarix.ecommerce.mobile.R

/**
 * The dot drawn on the selected point of the FICO history chart, centred on the point.
 */
class ChartMarker(context: Context) : MarkerView(context, R.layout.pncpay_fico_history_chart_marker_dot) {
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -(height / 2f))
}
