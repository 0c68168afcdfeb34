/*
 * Schedule item that only adds a ColorSpan, built from its stored int, to matching days, with no
 * background or selection drawable. The constructor unboxes color, so a null color throws
 * NullPointerException.
 */
package SelvoFen.Schedule;

import SelvoFen.calendar.Renderer;
import SelvoFen.spans.ColorSpan;
import androidx.annotation.NonNull;

@SuppressWarnings("WeakerAccess, unused")
public class ResourceItem extends ScheduleItem {

    public final int resourceId;

    public ResourceItem(@NonNull Integer color, @NonNull Matcher matcher) {
        super();
        this.resourceId = color;
        this.matcher = matcher;
    }

    public static ResourceItem create(@NonNull Integer color, @NonNull Matcher matcher) {
        return new ResourceItem(color, matcher);
    }

    @Override
    public void render(Renderer renderer) {
        renderer.addSpan(ColorSpan.of(resourceId));
    }
}
