package SelvoFen.events;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Posted on the app's event bus when a page's data should be reloaded, with optional data about
 * what changed.
 */
public final class RefreshEvent {

    @Nullable
    private final Map<String, Object> data;

    private RefreshEvent(@Nullable Map<String, Object> data) {
        this.data = data;
    }

    public static RefreshEvent create(@Nullable Map<String, Object> data) {
        return new RefreshEvent(data);
    }

    @Nullable
    public Map<String, Object> getData() {
        return data;
    }
}
