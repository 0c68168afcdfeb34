package SelvoFen.ficochart

import com.github.mikephil.charting.data.Entry

/**
 * A run of chart points drawn as one line; a dashed segment bridges months without a score.
 */
data class ChartSegment(
    val entries: MutableList<Entry>,
    val isDashed: Boolean
)
