package SelvoFen.Schedule;

import SelvoFen.calendar.Renderer;
import SelvoFen.spans.BaselineShiftSpan;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;

@SuppressWarnings("WeakerAccess, unused")
public class DrawableRangeItem extends ScheduleItem {

    public final Drawable drawable;

    public final BaselineShiftSpan span;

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

    @Override
    public void render(Renderer renderer) {
        renderer.addSpan(span);
        renderer.setBackgroundDrawable(drawable);
        renderer.setSelectionDrawable(drawable);
    }
}
