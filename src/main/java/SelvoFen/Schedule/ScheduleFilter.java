package SelvoFen.Schedule;

import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.calendar.Renderer;
import SelvoFen.spans.IconStripSpan;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class ScheduleFilter implements CalendarItem {

    public final List<Indicator> items;

    public final IconStripSpan helper;

    // The list is kept by reference, so later edits to it change which days match; the span is
    // built once here and reused by every render.
    public ScheduleFilter(List<Indicator> items, List<LabeledBitmap> labeledBitmaps, int baseline) {
        this.items = items;
        helper = new IconStripSpan(labeledBitmaps, baseline);
    }

    public boolean matches(CalendarDay day) {
        // Delegates to the subclass, passing this filter's own indicators.
        return matchesAny (day, this.items);
    }

    public void render(Renderer renderer) {
        renderer.addSpan(helper);
    }

    public abstract boolean matchesAny(CalendarDay day, List<Indicator> indicators);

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
