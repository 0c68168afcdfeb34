/*
 * Draws a grid of day numbers, six weeks by seven days, for the month containing today in the
 * default time zone. The grid includes the previous month's trailing days and the next month's
 * leading days. The constructor sets up a red, centered text paint, measures each day label, and
 * builds the grid once from a calendar moved to day 1. draw only reads that grid, so the month
 * shown is fixed when the drawable is created.
 */
package SelvoFen.drawables;

import SelvoFen.accessibility.ViewUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A {@link Drawable} that draws the dates in the current month of a calendar.
 *
 */

public class CalendarDrawable extends Drawable {

    public static final String TAG = "f";

    public final Paint paint;

    public final Rect bounds = new Rect(0, 0, 500, 500);
    /**
     * Holds the pixel width [t][0] and height [t][1] of the label for day t, for t from 1 to 31;
     * row 0 stays zero.
     */
    public int[][] textSizes = new int[32][2];
    public final int[][] weekGrid;

    public CalendarDrawable(Context context) {

        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ViewUtil.dpToPx(context, 15.0F));
        paint.setTextAlign(Paint.Align.CENTER);


        // measure width and height of each day number
        Rect textBounds = new Rect();
        for (int t = 1; t <= textSizes.length - 1; t++) {
            String str = t + "";
            paint.getTextBounds(str, 0, str.length(), textBounds);
            textSizes[t][0] = textBounds.width();
            textSizes[t][1] = textBounds.height();
        }

        TimeZone timeZone = TimeZone.getDefault();
        Calendar calendar = new GregorianCalendar(timeZone);
        // buildWeekGrid takes the weekday of the calendar's current day as the month's first
        // weekday, so the calendar must sit on day 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        weekGrid = buildWeekGrid(calendar);
    }

    public static void checkMonthGrids(String[] months) {

        TimeZone timeZone = TimeZone.getDefault();
        Calendar calendar = new GregorianCalendar(timeZone);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < 12; m++) {
            int[][] grid = buildWeekGrid(calendar);
            for (int w = 0; w < 6; w++) {
                for (int d = 0; d < 7; d++) {
                    int day = grid[d][w];
                }
            }
            calendar.add(Calendar.MONTH, 1);
        }
    }

    public static int[][] buildWeekGrid(Calendar c) {

        /* Weeks start on Sunday and end on Saturday */

        /* Clone calendar */
        final Calendar calFirst = (Calendar) c.clone();

        /* Indexed by day of week (e.g. Sunday - 0, Monday - 1 etc) and week row */
        final int[][] dayGrid = new int[7][7];

        /* What day of the week does the month start on */
        int dayOf = calFirst.get(Calendar.DAY_OF_WEEK);
        // A Sunday start (DAY_OF_WEEK 1) becomes 8, so the whole first row is filled from the
        // previous month and the month begins in row 1.
        if (dayOf == 1) {
            dayOf += 7;
        }

        /* Max days of this month */
        int maxDays = calFirst.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Stepping back one day lands on the last day of the previous month, which seeds the
        // backward fill. For example, a Wednesday start (4) after a 31-day month puts 29, 30 and
        // 31 into columns 0 to 2 of row 0.
        calFirst.add(Calendar.DAY_OF_YEAR, -1);
        /* Days of the previous month fill the first week before the month starts */
        int days = calFirst.get(Calendar.DAY_OF_MONTH);
        for (int d = dayOf - 1; d > 0; d--) {
            dayGrid[d - 1][0] = days--;
        }
        days = 1;
        for (int w = 0; w < 6; w++) {
            for (int d = 0; d < 7; d++) {
                int day = dayGrid[d][w];
                // Cells already holding previous-month days are non-zero and are skipped; day
                // numbers are never 0, so 0 marks an unfilled cell.
                if (day != 0) {
                    continue;
                }
                // After the month's last day, numbering restarts at 1 for the next month's days.
                if (days > maxDays) {
                    days = 1;
                }
                dayGrid[d][w] = days++;
            }
        }

        return dayGrid;
    }

    @Override
    public void draw(Canvas canvas) {
        final int cols = 7;
        final int rows = 6;
        int val = 0;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                canvas.save();
                // Cells step by integer divisions of the 500-pixel bounds: 62 across and 71 down.
                // So cell (c, r) is centered at x = 100 + 62c, with its baseline at y = 100 + 71r.
                canvas.translate((bounds.width() / (cols + 1)) * c, (bounds.height() / (rows + 1)) * r);
                val = weekGrid[c][r];
                canvas.drawText(val + "", 100.0F, 100.0F, paint);
                canvas.restore();

            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return bounds.height();
    }
}
