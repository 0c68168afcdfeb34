package SelvoFen.tasevents;

import org.jetbrains.annotations.NotNull;
import SelvoFen.callbacks6.ResultObserver;
import SelvoFen.events4.Listener;

/**
 * A listener for result and general events that can be chained with another.
 */
public interface TasEventsListener extends ResultObserver, Listener {
    @NotNull
    TasEventsListener combineWith(@NotNull TasEventsListener tasEventsListener);
}
