package SelvoFen.auth2;

import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.DeviceInformations;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Matches a device entry against this install's device id. Used to pick the first entry for the
 * current device from the customer settings.
 */
public final class DeviceMatchPredicate implements Predicate {
    public final DevicePushManager manager;

    public DeviceMatchPredicate(DevicePushManager manager) {
        this.manager = manager;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        return manager.isCurrentDevice((DeviceInformations) o);
    }
}
