/*
 * Draws a history of score records as a month-by-month line chart on the LineChart inflated into
 * this layout. setScores drives everything: it turns the records into month labels and one
 * FicoPointInfo per month, adding placeholder points with score -1 for months without a record. It
 * then splits the points into solid runs and dashed bridges across gaps, builds one styled data
 * set per run, and styles the axes and highlights the latest point. These steps share the labels,
 * points and segments lists and must run in that order. Taps on a point go to the registered
 * FicoGraphEventListener along with that point's info.
 */
package com.sytarix.mbl.pncpay.ui.fico.view.ficochart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;
import com.sytarix.mbl.pncpay.ui.fico.util.FactorTextFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PncpayFicoChartView extends RelativeLayout implements OnChartValueSelectedListener {
    private Context context;
    private LineChart chart;

    /**
     * Records as passed to setScores; when null, a year of month labels is shown with no data.
     */
    private List<PncpayFicoScore> scores;
    /**
     * One entry per month slot in chart order; each point's index equals its position here, so an
     * entry's x value can be used directly to look up its point.
     */
    private List<FicoPointInfo> points = new ArrayList<>();
    private List<ChartSegment> segments = new ArrayList<>();
    /**
     * X-axis labels indexed by x value; can be longer than points because of the trailing padding.
     */
    private ArrayList<String> labels = new ArrayList<>();

    /**
     * Set by buildDataSets and used by styleChart to highlight the last data set.
     */
    private int dataSetCount = 0;
    /**
     * Serves both as the minimum label count and as the maximum visible X range.
     */
    private int visibleRange = 6;
    private ScoreMarkerView markerView;
    private FicoGraphEventListener listener;

    public PncpayFicoChartView(Context context) {
        super(context);
        initView(context);
    }

    public PncpayFicoChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Takes a 1-based month; any value outside 1 to 12 yields an empty string.
     */
    private String monthName(int i) {
        String name = "";
        switch (i) {
            case 1:
                name = "Jan";
                break;
            case 2:
                name = "Feb";
                break;
            case 3:
                name = "Mar";
                break;
            case 4:
                name = "Apr";
                break;
            case 5:
                name = "May";
                break;
            case 6:
                name = "Jun";
                break;
            case 7:
                name = "Jul";
                break;
            case 8:
                name = "Aug";
                break;
            case 9:
                name = "Sep";
                break;
            case 10:
                name = "Oct";
                break;
            case 11:
                name = "Nov";
                break;
            case 12:
                name = "Dec";
                break;
        }
        return name;
    }

    private void initView(Context ctx) {
        this.context = ctx;
        inflate(ctx, R.layout.pncpay_fico_history_chart_view, this);
        setupChart();
    }

    private void setupChart() {
        chart = findViewById(R.id.linechart);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawGridBackground(false);
        markerView = new ScoreMarkerView(context);
        chart.setMarkerView(markerView);
    }

    /**
     * Date.getMonth is 0-based, hence the +1; the counter is incremented before each add, so in
     * June the twelve labels run from Jul through Jun, ending at the current month.
     */
    private void fillMonthLabels() {
        int currentMonth = new Date().getMonth() + 1;

        labels = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            currentMonth++;
            if (currentMonth == 13) {
                currentMonth = 1;
            }
            labels.add(monthName(currentMonth));
        }
    }

    /**
     * Months with no record in between become placeholder points with score -1 and no reasons, so
     * every month between the first and last record gets its own x slot.
     */
    private void populateFromScores() {    // build labels and points while iterating through score records
        int lastMonth = 0;
        int count = 0;
        // Walks from the last record to the first, so the chart order is the reverse of the list
        // order.
        for (int i = scores.size(); i > 0; i--) {
            PncpayFicoScore score = scores.get(i - 1);
            // scoreDate is parsed as epoch milliseconds; non-numeric text throws
            // NumberFormatException, and the month comes from the default time zone.
            Date date = new Date(Long.parseLong(score.scoreDate));
            int month = date.getMonth() + 1;
            // No gap to fill for the first record, the next month, or a December-to-January step.
            if (lastMonth == 0 || month == lastMonth + 1 || (lastMonth == 12 && month == 1)) {
                labels.add(monthName(month));
                points.add(new FicoPointInfo(count, monthName(month),
                        Integer.parseInt(score.score), Long.parseLong(score.scoreDate),
                        score.reason1, score.reason2));
                count++;
            } else {
                int diff = month - lastMonth;
                if (diff > 0) {
                    for (int ii = 1; ii < diff; ii++) {
                        labels.add(monthName(lastMonth + ii));
                        points.add(new FicoPointInfo(count, monthName(lastMonth + ii), -1, 0, null, null));
                        count++;
                    }
                } else {
                    // The year wrapped. For example, lastMonth 11 and month 2 add placeholders for
                    // Dec and Jan before the Feb point.
                    for (int ii = lastMonth; ii < 12; ii++) {
                        labels.add(monthName(ii + 1));
                        points.add(new FicoPointInfo(count, monthName(ii + 1), -1, 0, null, null));
                        count++;
                    }
                    for (int ii = 1; ii < month; ii++) {
                        labels.add(monthName(ii));
                        points.add(new FicoPointInfo(count, monthName(ii), -1, 0, null, null));
                        count++;
                    }
                }
                labels.add(monthName(month));
                points.add(new FicoPointInfo(count, monthName(month), Integer.parseInt(score.score),
                        Long.parseLong(score.scoreDate), score.reason1, score.reason2));
                count++;
            }

            lastMonth = month;
        }

        // pad trailing labels up to the visible range
        if (labels.size() < visibleRange) {
            // Pads with the months that follow the last record, wrapping past 12. For example, two
            // labels ending in Nov add Dec, Jan, Feb and Mar to reach six.
            int padding = visibleRange - labels.size();
            for (int i = 1; i <= padding; i++) {
                int m = lastMonth + i;
                if (m <= 12) {
                    labels.add(monthName(m));
                } else {
                    labels.add(monthName(m - 12));
                }
            }
        }
    }


    /**
     * Splits points into segments, with solid runs of real scores and dashed two-point bridges
     * that join the real scores on either side of a gap. Scores 700, 710, -1, 720 give solid
     * [0,1], dashed [1,3] and solid [3].
     */
    private void buildSegments() {
        ArrayList<Entry> entries = new ArrayList<>();
        FicoPointInfo prev = null;
        boolean contiguous = true;
        for (FicoPointInfo point : points) {
            if (point.getScore() == -1) {  // missing point
                // Closes a solid run only if it holds at least two entries; the new list restarts
                // at the last real point so the dashed bridge begins there. Later placeholders in
                // the same gap do nothing.
                if (contiguous && entries.size() > 1 && prev != null) {
                    segments.add(new ChartSegment(entries, false));
                    entries = new ArrayList<>();
                    entries.add(new Entry(prev.getIndex(), prev.getScore()));
                }
                contiguous = false;
            } else {
                entries.add(new Entry(point.getIndex(), point.getScore()));
                // First real point after a gap: it ends the dashed bridge and also starts the next
                // solid run.
                if (!contiguous) {
                    segments.add(new ChartSegment(entries, true));
                    entries = new ArrayList<>();
                    entries.add(new Entry(point.getIndex(), point.getScore()));
                    contiguous = true;
                }
            }
            prev = point;
        }

        // Whatever remains is always added as a final solid segment, even with one entry or none.
        segments.add(new ChartSegment(entries, false));
    }

    /**
     * Segments and data sets match one-to-one, in the same order; only dashed segments get a
     * dashed line.
     */
    private void buildDataSets() {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        int setCount = 0;

        for (ChartSegment segment : segments) {
            setCount++;
            List<Entry> entries = segment.getEntries();
            LineDataSet set = new LineDataSet(entries, "DATA_SET_" + setCount);
            set.setDrawHighlightIndicators(false);
            set.setColor(Color.parseColor("#0379ab"));
            set.setCircleColor(Color.parseColor("#0379ab"));
            set.setLineWidth(3f);
            set.setCircleRadius(8f);
            set.setDrawCircleHole(false);
            set.setValueTextSize(10f);
            set.setDrawFilled(false);
            set.setValueTextColor(getResources().getColor(R.color.black));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return FactorTextFormatter.format(value);
                }
            });
            if (segment.isDashed()) {
                set.enableDashedLine(15, 10, 1);
            }
            dataSets.add(set);
        }

        dataSetCount = setCount;

        LineData data = new LineData(dataSets);

        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Casts the axis value to an index into labels, which includes the padded months
                // past the last point.
                return labels.get((int) value);
            }
        });
        chart.getViewPortHandler().setDragOffsetX(20);
        chart.setData(data);
    }

    private void styleChart() {
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);
        chart.setTouchEnabled(true);
        chart.setScaleEnabled(false);
        // At most six month slots are visible at once; longer histories scroll horizontally.
        chart.setVisibleXRangeMaximum(visibleRange);

        LimitLine line850 = new LimitLine(850f);
        line850.setLineWidth(0.5f);
        line850.setLineColor(Color.parseColor("#bcbcbc"));
        line850.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        line850.setTextSize(10f);

        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setGranularity(1f);
        x.setDrawGridLines(false);

        YAxis y = chart.getAxisLeft();
        y.removeAllLimitLines();
        y.addLimitLine(line850);
        // Fixed range from 300 to 880, leaving room above the 850 limit line.
        y.setAxisMaximum(880f);
        y.setAxisMinimum(300f);
        y.setDrawZeroLine(false);
        y.setTextColor(getResources().getColor(android.R.color.white));
        y.setTextSize(14f);
        y.setAxisLineColor(getResources().getColor(android.R.color.black));
        y.setDrawLimitLinesBehindData(true);

        chart.getAxisRight().setEnabled(false);
        chart.animateX(500, Easing.Linear);
        chart.invalidate();

        if (null != scores) {
            // Highlights the newest point in the last data set; skipped without scores because
            // points would be empty.
            chart.highlightValue(new Highlight(points.size() - 1, dataSetCount - 1, segments.size()));
        }
    }

    public void scrollToLatest() {
        if (null != labels) {
            int count = labels.size();
            // Moves the viewport toward the last label index, which includes any padded months.
            chart.moveViewToX(count - 1);
        }
    }

    // Events
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A listener must be registered before any value can be selected. The entry's x value is
        // the point's index in points.
        listener.onPointSelected(e, points.get((int) e.getX()));
    }

    @Override
    public void onNothingSelected() {
    }

    public void setOnFicoGraphEventListener(FicoGraphEventListener listener) {
        this.listener = listener;
    }

    public void setScores(List<PncpayFicoScore> scores) {
        this.scores = scores;
        if (null != scores) {
            populateFromScores();
            buildSegments();
            buildDataSets();
        } else {
            // With no records, the chart gets empty data and twelve labels ending at the current
            // month.
            fillMonthLabels();
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
        // Runs last because the highlight reads the sizes of points and segments built above.
        styleChart();
    }

    public interface FicoGraphEventListener {
        void onPointSelected(Entry entry, FicoPointInfo pointInfo);
    }
}
