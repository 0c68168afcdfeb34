/*
 * Schedule item that, on days its matcher accepts, adds a BoldSpan built from its stored int. It
 * uses the same drawable as both the cell background and the selection drawable.
 */
package SelvoFen.Schedule;

import SelvoFen.calendar.Renderer;
import SelvoFen.spans.BoldSpan;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;

public class DrawableIconItem extends ScheduleItem {

    public final Drawable drawable;

    public final int resourceId;

    public DrawableIconItem(@NonNull Integer color, Drawable drawable, @NonNull Matcher matcher) {
        super();
        // The color argument is unboxed into resourceId, so a null color throws
        // NullPointerException; the drawable is never checked.
        this.resourceId = color;
        this.drawable = drawable;
        this.matcher = matcher;
    }

    public static DrawableIconItem create(@NonNull Integer color, Drawable drawable, @NonNull Matcher matcher) {
        return new DrawableIconItem(color, drawable, matcher);
    }

    @Override
    public void render(Renderer renderer) {
        renderer.addSpan(BoldSpan.of(resourceId));
        renderer.setBackgroundDrawable(drawable);
        renderer.setSelectionDrawable(drawable);
    }
}
