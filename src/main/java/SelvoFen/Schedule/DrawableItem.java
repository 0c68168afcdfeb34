package SelvoFen.Schedule;

import SelvoFen.calendar.Renderer;
import SelvoFen.spans.StrokedLineSpan;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;

@SuppressWarnings("WeakerAccess")
public class DrawableItem extends ScheduleItem {

    public Integer leftPadding, rightPadding;

    public float scale;

    public Drawable icon;

    /**
     * The matcher must be non-null before matches is called, because ScheduleItem dereferences it
     * without a check.
     */
    public DrawableItem(@NonNull Drawable icon, @NonNull Matcher matcher, @NonNull Integer leftPadding, @NonNull Integer rightPadding, float scale) {
        super();
        this.icon = icon;
        this.matcher = matcher;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.scale = scale;
    }

    /**
     * Argument order differs from the constructor: here the matcher comes last.
     */
    public static DrawableItem create(@NonNull Drawable icon, @NonNull Integer leftPadding, @NonNull Integer rightPadding, float scale, @NonNull Matcher matcher) {
        return new DrawableItem(icon, matcher, leftPadding, rightPadding, scale);
    }

    /**
     * A plain day as the wallet calendar draws it: the day's number in textColor over the background
     * drawable (a DrawableRangeItem with no baseline shift); size is the calendar's decorator size,
     * which a drawable background does not need.
     */
    public static ScheduleItem create(int textColor, @NonNull Drawable background, @NonNull Matcher matcher, int size) {
        return DrawableRangeItem.create(textColor, background, matcher, 0);
    }

    @Override
    public void render(Renderer renderer) {
        // Paddings are passed through as given, null included; the same icon serves as both
        // background and selection.
        renderer.addSpan(StrokedLineSpan.of(leftPadding, rightPadding, scale));
        renderer.setBackgroundDrawable(icon);
        renderer.setSelectionDrawable(icon);
    }
}
