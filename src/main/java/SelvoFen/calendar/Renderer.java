package SelvoFen.calendar;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * What decorators set on the cells of the days they decorate: a background, a selection
 * drawable, text spans in the order added, and whether the days can be picked.
 */
public final class Renderer {

    @Nullable
    private Drawable backgroundDrawable;
    @Nullable
    private Drawable selectionDrawable;
    @NonNull
    private final List<Object> spans = new ArrayList<>();
    private boolean daysDisabled;

    public void setBackgroundDrawable(@Nullable Drawable drawable) {
        this.backgroundDrawable = drawable;
    }

    public void setSelectionDrawable(@Nullable Drawable drawable) {
        this.selectionDrawable = drawable;
    }

    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    @Nullable
    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    @Nullable
    public Drawable getSelectionDrawable() {
        return selectionDrawable;
    }

    @NonNull
    public List<Object> getSpans() {
        return spans;
    }

    public boolean isDaysDisabled() {
        return daysDisabled;
    }
}
