package SelvoFen.ficochart

/**
 * One score on the FICO history chart: its x position (index) on the chart, the score (-1 for a
 * month without a score), the time the score was taken and its two key factors.
 */
data class ScorePoint(
    val index: Int,
    val score: Int,
    val timestamp: Long,
    val reason1: String?,
    val reason2: String?
)
