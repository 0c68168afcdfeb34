package SelvoFen.VH;

import org.greenrobot.eventbus.EventBus;

/**
 * greenrobot's EventBus under the names a shrinker gave it: e() is the default bus, n posts an event,
 * l asks whether a subscriber is registered, s registers it and B unregisters it. Each hands on to
 * EventBus.getDefault().
 */
public final class c {

    private static final c DEFAULT = new c(EventBus.getDefault());

    private final EventBus bus;

    private c(EventBus bus) {
        this.bus = bus;
    }

    public static c e() {
        return DEFAULT;
    }

    public void n(Object event) {
        bus.post(event);
    }

    public boolean l(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void s(Object subscriber) {
        bus.register(subscriber);
    }

    public void B(Object subscriber) {
        bus.unregister(subscriber);
    }
}
