package SelvoFen.Schedule;

import SelvoFen.calendar.Renderer;
import SelvoFen.spans.BaselineShiftSpan;
import SelvoFen.spans.StrokedLineSpan;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;

@SuppressWarnings("WeakerAccess, unused")
public class DrawableRangeItem extends ScheduleItem {

    public final Drawable drawable;

    public final BaselineShiftSpan span;

    /** The coloured bar drawn above the day's number, or null for none. */
    public StrokedLineSpan bar;

    /**
     * The span is built once here, so every render adds the same BaselineShiftSpan instance with
     * the baseline fixed at construction.
     */
    public DrawableRangeItem(@NonNull Integer color, Drawable drawable, @NonNull Matcher matcher, int baseline) {
        super();
        this.drawable = drawable;
        this.matcher = matcher;
        span = BaselineShiftSpan.of(color, baseline);
    }

    public static DrawableRangeItem create(@NonNull Integer color, Drawable drawable, @NonNull Matcher matcher, int baseline) {
        return new DrawableRangeItem(color, drawable, matcher, baseline);
    }

    /**
     * A marked day as the wallet calendar draws it (schedule-out and danger days): the day's number
     * in textColor over the background, under a bar of barColor barHeightPx high.
     */
    public static DrawableRangeItem create(Drawable background, int barColor, int textColor, int barHeightPx, @NonNull Matcher matcher) {
        final DrawableRangeItem item = new DrawableRangeItem(textColor, background, matcher, 0);
        item.bar = StrokedLineSpan.of(barColor, textColor, barHeightPx);
        return item;
    }

    @Override
    public void render(Renderer renderer) {
        if (bar != null) {
            renderer.addSpan(bar);
        }
        renderer.addSpan(span);
        renderer.setBackgroundDrawable(drawable);
        renderer.setSelectionDrawable(drawable);
    }
}
