package SelvoFen.events;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: the default greenrobot bus the app's subscribers register on. */
public final class AppEventBus {

    private AppEventBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
