package SelvoFen.Schedule;

import SelvoFen.calendar.Renderer;
import SelvoFen.spans.CircleSpan;
import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess, unused")
public class RangeItem extends ScheduleItem {

    public int startColor;

    public final int count;

    public final int endIndex;

    /**
     * color is stored as startColor and cornerRadius as endIndex; both are unboxed, so either
     * being null throws NullPointerException.
     */
    public RangeItem(@NonNull Integer color, @NonNull Integer cornerRadius, @NonNull Matcher matcher, int count) {
        super();
        this.startColor = color;
        this.matcher = matcher;
        this.count = count;
        this.endIndex = cornerRadius;
    }

    public static RangeItem create(@NonNull Integer color, @NonNull Integer cornerRadius, @NonNull Matcher matcher, int count) {
        return new RangeItem(color, cornerRadius, matcher, count);
    }

    @Override
    public void render(Renderer renderer) {
        // startColor is mutable and read at render time, while endIndex and count stay fixed.
        renderer.addSpan(CircleSpan.of(startColor, endIndex, count));
    }
}
