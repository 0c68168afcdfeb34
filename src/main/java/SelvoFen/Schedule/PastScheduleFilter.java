package SelvoFen.Schedule;

import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.calendar.Renderer;
import SelvoFen.spans.EllipsisIconSpan;

import java.util.List;

/**
 * Renders an {@link EllipsisIconSpan} on the days that {@link #matchesAny} accepts for its {@link PastIndicator}s.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class PastScheduleFilter implements CalendarItem {

    public final List<PastIndicator> items;

    public final EllipsisIconSpan helper;

    // The list is kept by reference and the span is built once, so every render adds the same
    // EllipsisIconSpan.
    public PastScheduleFilter(List<PastIndicator> items, List<LabeledBitmap> labeledBitmaps, int baseline) {
        this.items = items;
        helper = new EllipsisIconSpan(labeledBitmaps, baseline);
    }

    public boolean matches(CalendarDay day) {
        // Delegates to the subclass, passing this filter's own indicators.
        return matchesAny (day, this.items);
    }

    public void render(Renderer renderer) {
        renderer.addSpan(helper);
    }

    public abstract boolean matchesAny(CalendarDay day, List<PastIndicator> indicators);

    /** The calendar asks a decorator by this name: the same as {@link #matches(CalendarDay)}. */
    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return matches(day);
    }

    /** The calendar has the decorator draw by this name: the same as {@link #render(Renderer)}. */
    @Override
    public void decorate(Renderer renderer) {
        render(renderer);
    }
}
