/*
 * Selects, from a customer's device list, the entry that describes this device by passing each
 * element to the manager's isCurrentDevice check; processCustomerSettings uses it to find the
 * first match.
 */
package SelvoFen.auth2;

import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.DeviceInformations;


import java.util.function.Predicate;

public final class DeviceMatchPredicate implements Predicate {
    public final DevicePushManager manager;

    public DeviceMatchPredicate(DevicePushManager manager) {
        this.manager = manager;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object o) {
        // Each element is cast to DeviceInformations, so any other element type throws
        // ClassCastException.
        return manager.isCurrentDevice((DeviceInformations) o);
    }
}
