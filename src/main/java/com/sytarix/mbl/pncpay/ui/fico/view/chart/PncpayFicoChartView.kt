/*
 * Draws a history of scores as an MPAndroidChart line chart, with one x position per score and
 * month labels along the x axis. setScores resets the shared scorePoints, segments and monthLabels
 * lists, then runs buildScorePoints, buildSegments, renderDataSets and styleChart in that order,
 * each step reading what the previous one filled. Points scored -1 are left out of the lines, and
 * a dashed segment bridges the valid points on either side of them. Tapping a point sends the
 * entry and its ScorePoint to the registered OnFicoGraphEventListener.
 */
package com.sytarix.mbl.pncpay.ui.fico.view.chart

import SelvoFen.accessibility.ThemeColors
import SelvoFen.binding3.FicoHistoryChartBinding
import SelvoFen.ficochart.ChartMarker
import SelvoFen.ficochart.ChartSegment
import SelvoFen.ficochart.ScorePoint
import SelvoFen.text.TextFormats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PncpayFicoChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), OnChartValueSelectedListener {
    private val binding: FicoHistoryChartBinding
    private val marker: ChartMarker
    private var scores: List<PncpayFicoScore> = mutableListOf()
    private val scorePoints: MutableList<ScorePoint> = mutableListOf()
    private val segments: MutableList<ChartSegment> = mutableListOf()
    /**
     * Month text for each x position: in point order when there are several scores, or the score's
     * month followed by the previous and next month when there is a single score.
     */
    private val monthLabels: MutableList<String> = mutableListOf()

    private var dataSetCount = 0
    private var listener: OnFicoGraphEventListener? = null

    private val selfView: PncpayFicoChartView = this

    init {
        binding = FicoHistoryChartBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        marker = ChartMarker(context)
        val chart = binding.chart
        chart.setDrawGridBackground(false)
        // Sends point taps to onValueSelected below.
        chart.setOnChartValueSelectedListener(this)
        chart.marker = marker
    }

    /**
     * Starts with the axis range sentence, then adds one date and score sentence per score in list
     * order. styleChart calls this on every restyle.
     */
    fun buildContentDescription(): String {
        val builder = StringBuilder()
        builder.append(
            context.getString(
                R.string.pncpay_fico_tab_chart_description,
                Y_AXIS_MIN.toInt(),
                Y_AXIS_MAX.toInt()
            )
        )
        for (score in scores.toList()) {
            builder.append("${TextFormats.formatDate(score.scoreDate.toLong())} score: ${score.score}.")
        }
        return builder.toString()
    }

    fun buildScorePoints() {
        // A single score sits at x 0 and gets two extra labels for the months on either side,
        // which the single-score x formatter shows at x -1 and 1. getMonthIndex is 1-based, so
        // January wraps back to 12 and December wraps forward to January. March (3) gives months 2
        // and 4.
        if (scores.size == 1) {
            val score = scores.first()
            val currentMonth = TextFormats.formatMonth(score.scoreDate.toLong())
            monthLabels.add(currentMonth)
            scorePoints.add(
                ScorePoint(
                    0,
                    score.score.toInt(),
                    score.scoreDate.toLong(),
                    score.reason1,
                    score.reason2
                )
            )

            val currentMonthIndex = getMonthIndex(score.scoreDate.toLong())

            if (currentMonthIndex == JANUARY) {
                monthLabels.add(getMonthAbbreviation(MONTHS_IN_YEAR))
                monthLabels.add(getMonthAbbreviation(FEBRUARY))
            } else if (currentMonthIndex == MONTHS_IN_YEAR) {
                monthLabels.add(getMonthAbbreviation(NOVEMBER_INDEX))
                monthLabels.add(getMonthAbbreviation(JANUARY))
            } else {
                monthLabels.add(getMonthAbbreviation(currentMonthIndex - JANUARY))
                monthLabels.add(getMonthAbbreviation(currentMonthIndex + JANUARY))
            }

        } else {
            var dateIndex = 0
            // Walks the list from its end, so the last score gets x 0. For scores A, B, C the
            // points are C at 0, B at 1 and A at 2, and the labels follow the same order. An empty
            // list adds nothing.
            for (i in scores.size downTo 1) {
                val score = scores[i - 1]
                val firstEntryMonth = TextFormats.formatMonth(score.scoreDate.toLong())
                monthLabels.add(firstEntryMonth)
                scorePoints.add(
                    ScorePoint(
                        dateIndex,
                        score.score.toInt(),
                        score.scoreDate.toLong(),
                        score.reason1,
                        score.reason2
                    )
                )
                dateIndex++
            }
        }
    }

    //Builds segments to render on chart
    fun buildSegments() {
        // Valid scores collect in pendingEntries. The first -1 of a run passes the pending entries
        // on as a solid segment, and the next valid score passes them on as a dashed one. For
        // scores 700, 710, -1, 720 at x 0–3, pending holds x 0 and 1. The -1 emits it as solid and
        // reseeds it with x 1. 720 adds x 3, emits it as dashed and reseeds it with x 3, and the
        // last line emits the rest.
        val pendingEntries = mutableListOf<Entry>()
        var hasNoHitScore = false
        var previousPoint: ScorePoint? = null
        scorePoints.forEach { point ->
            if (point.score == -1) {
                //Close the current segment where a run of no hit scores begins
                if (!hasNoHitScore && pendingEntries.size > 1 && previousPoint != null) {
                    segments.add(ChartSegment(pendingEntries, false))
                    pendingEntries.clear()
                    pendingEntries.add(
                        Entry(
                            previousPoint!!.index.toFloat(),
                            previousPoint!!.score.toFloat()
                        )
                    )
                }
                hasNoHitScore = true
            } else {
                pendingEntries.add(Entry(point.index.toFloat(), point.score.toFloat()))
                if (hasNoHitScore) {
                    segments.add(ChartSegment(pendingEntries, true))
                    pendingEntries.clear()
                    pendingEntries.add(Entry(point.index.toFloat(), point.score.toFloat()))
                    hasNoHitScore = false
                }
            }
            previousPoint = point
        }
        // The remainder is always added, even when it is empty, as it is for an empty score list.
        segments.add(ChartSegment(pendingEntries, false))
    }

    // Returns the month of the given time as 1 (January) to 12 (December)
    fun getMonthIndex(monthTimeInMillis: Long): Int {
        val cal = Calendar.getInstance()
        cal.time = Date(monthTimeInMillis)
        // Calendar.MONTH is 0-based, hence the +1. The default time zone decides which month a
        // time falls in.
        return cal.get(Calendar.MONTH) + 1
    }

    // Function to get the abbreviated month name from an integer
    fun getMonthAbbreviation(num: Int): String {
        val monthFormat: DateFormat = SimpleDateFormat("MMM")
        val cal = Calendar.getInstance()
        // The day is set to 1 first so that, on a 31st, setting a shorter month does not roll over
        // into the next one. num is 1-based, like getMonthIndex.
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.MONTH] = num - 1
        return monthFormat.format(cal.time)
    }

    fun scrollToLatest() {
        if (monthLabels.isNotEmpty()) {
            // Targets the last label index. Call this after setScores, since the labels are empty
            // before then.
            binding.chart.moveViewToX((monthLabels.size - 1).toFloat())
        }
    }

    /**
     * The lists are cleared first so that repeated calls replace the data rather than append to
     * it. The build steps must stay in this order because each one reads the list the previous
     * step filled.
     */
    fun setScores(scoreList: List<PncpayFicoScore>) {
        scores = scoreList
        scorePoints.clear()
        segments.clear()
        monthLabels.clear()
        buildScorePoints()
        buildSegments()
        renderDataSets()
        styleChart()
    }

    fun clearChart() {
        // Only the chart data is emptied. scores and the built lists stay, so the content
        // description still lists the old scores.
        binding.chart.setData(LineData(ArrayList<ILineDataSet>()))
        styleChart()
    }

    fun renderDataSets() {
        var index = 0
        val dataSets: MutableList<ILineDataSet> = mutableListOf()
        // Each segment becomes its own data set with the same colour and sizes, so the solid and
        // dashed pieces read as one line. The sets are named DATA_SET_1, DATA_SET_2 and so on.
        for (segment in segments) {
            index++
            val values = segment.entries
            val set: LineDataSet
            set = LineDataSet(values, "DATA_SET_$index")
            set.setDrawHighlightIndicators(false)
            set.color = context.getColor(R.color.pnc_fico_chart_line_color1)
            set.setCircleColor(context.getColor(R.color.pnc_fico_chart_line_color1))
            set.lineWidth = LINE_WIDTH
            set.circleRadius = CIRCLE_RADIUS
            set.setDrawCircleHole(false)
            set.valueTextSize = VALUE_TEXT_SIZE_SMALL
            set.setDrawFilled(false)
            set.valueTextColor = ThemeColors.colorBlack
            set.valueFormatter = ScoreFormatter()
            if (segment.isDashed) {
                set.enableDashedLine(DASH_LENGTH, DASH_SPACE, DASH_PHASE)
            }
            dataSets.add(set)
        }
        dataSetCount = index
        val data = LineData(dataSets)
        // With at most one score, the axis shows the previous month at x -1, the score's month at
        // 0 and the next month at 1. This matches the label order built in buildScorePoints.
        if (scores.size <= 1) {
            binding.chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return when (value) {
                        -UNIT_FLOAT -> monthLabels[1].toString()
                        UNIT_FLOAT -> monthLabels[2].toString()
                        0f -> monthLabels[0].toString()
                        else -> monthLabels[value.toInt()].toString()
                    }
                }
            }
        } else {
            binding.chart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // x equals the label index because labels and points are added in the same
                    // loop.
                    return monthLabels[value.toInt()].toString()
                }
            }
        }
        binding.chart.viewPortHandler.setDragOffsetX(20f)
        binding.chart.data = data
    }

    fun styleChart() {
        val chart = binding.chart

        // no description text
        chart.legend.isEnabled = false
        chart.description = null

        // enable touch gestures
        chart.setTouchEnabled(true)
        chart.isScaleEnabled = false
        // At most six x positions show at once, so more scores need scrolling.
        chart.setVisibleXRangeMaximum(MAX_VISIBLE_X_RANGE)
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Granularity 1 keeps axis labels on whole x values, which the formatters use as list
        // indices.
        xAxis.granularity = UNIT_FLOAT

        // Reference line at the 850 score
        val ll850 = LimitLine(LIMIT_LINE_VALUE)
        // 3 / 6 gives a 0.5 line width.
        ll850.lineWidth = LINE_WIDTH / 6
        ll850.lineColor = ThemeColors.limitLineColor
        ll850.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        ll850.textSize = VALUE_TEXT_SIZE

        //Add content description for accessibility
        this.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        this.contentDescription = buildContentDescription()

        //Build axis and reference line at 850 point in score.
        val leftAxis = binding.chart.axisLeft
        // Removing the old limit lines first keeps repeated styleChart calls from stacking the 850
        // line.
        leftAxis.removeAllLimitLines()
        leftAxis.addLimitLine(ll850)
        leftAxis.axisMaximum = Y_AXIS_MAX
        leftAxis.axisMinimum = Y_AXIS_MIN
        //Don't draw zero line.
        leftAxis.setDrawZeroLine(false)
        leftAxis.textColor = ThemeColors.colorWhite
        leftAxis.textSize = Y_AXIS_TEXT_SIZE
        leftAxis.axisLineColor = ThemeColors.colorBlack
        leftAxis.setDrawGridLinesBehindData(true)
        chart.axisRight.isEnabled = false

        //Initialize animation
        chart.animateX(ANIMATION_DURATION_MS, Easing.Linear)
        chart.invalidate()
    }

    override fun onValueSelected(entry: Entry, h: Highlight?) {
        // entry.x is used as a scorePoints index. This holds because each point's index equals its
        // position in the list.
        listener?.onScoreSelected(entry, scorePoints[entry.x.toInt()])
    }

    override fun onNothingSelected() {
        //Nothing here
    }

    fun setOnFicoGraphEventListener(listener: OnFicoGraphEventListener) {
        this.listener = listener
    }


    interface OnFicoGraphEventListener {
        /**
         * Receives the tapped entry and the ScorePoint at its x position.
         */
        fun onScoreSelected(e: Entry, scorePoint: ScorePoint?)
    }

    companion object {
        const val ANIMATION_DURATION_MS = 500
        const val Y_AXIS_MAX = 880F
        const val Y_AXIS_MIN = 300F
        const val Y_AXIS_TEXT_SIZE = 14F
        const val VALUE_TEXT_SIZE = 10F
        const val LIMIT_LINE_VALUE = 850F
        /**
         * Serves as the axis granularity and as the ±1 x positions of the single-score labels.
         */
        const val UNIT_FLOAT = 1F
        const val MAX_VISIBLE_X_RANGE = 6F
        /**
         * The month constants are 1-based, as getMonthIndex and getMonthAbbreviation expect.
         */
        const val MONTHS_IN_YEAR = 12
        const val NOVEMBER_INDEX = 11
        const val JANUARY = 1
        const val FEBRUARY = 2
        const val LINE_WIDTH = 3F
        const val CIRCLE_RADIUS = 8F
        const val VALUE_TEXT_SIZE_SMALL = 10F
        const val DASH_LENGTH = 15F
        const val DASH_SPACE = 10F
        const val DASH_PHASE = 1F
    }
}
