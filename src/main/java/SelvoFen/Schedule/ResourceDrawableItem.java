/*
 * Schedule item that, on matching days, adds a ColorSpan built from its stored int. It uses one
 * drawable as both the background and the selection drawable.
 */
package SelvoFen.Schedule;

import SelvoFen.calendar.Renderer;
import SelvoFen.spans.ColorSpan;
import androidx.annotation.NonNull;

import android.graphics.drawable.Drawable;

@SuppressWarnings("WeakerAccess, unused")
public class ResourceDrawableItem extends ScheduleItem {

    public final Drawable drawable;
    public final int resourceId;

    public ResourceDrawableItem(@NonNull Integer color, Drawable drawable, @NonNull  Matcher matcher) {
        super();
        // resourceId holds the unboxed color argument, so a null color throws
        // NullPointerException. The drawable is not checked and may be null.
        this.resourceId = color;
        this.drawable = drawable;
        this.matcher = matcher;
    }

    public static ResourceDrawableItem create(@NonNull Integer color, Drawable drawable, @NonNull Matcher matcher) {
        return new ResourceDrawableItem(color, drawable, matcher);
    }

    @Override
    public void render(Renderer renderer) {
        renderer.addSpan(ColorSpan.of(resourceId));
        renderer.setBackgroundDrawable(drawable);
        renderer.setSelectionDrawable(drawable);
    }
}
