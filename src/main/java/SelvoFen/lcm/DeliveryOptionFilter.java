package SelvoFen.lcm;

import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;


import java.util.function.Predicate;

// Predicate that delegates to the presenter's delivery option check.
public final class DeliveryOptionFilter implements Predicate {
    /**
     * The j$ default helpers supply and, negate and or composition for this predicate.
     */
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    /**
     * The element must be a DeliveryOption, or the cast throws ClassCastException. Keeps the options
     * that have a type, as the presenter's channel preferences do, and keeps no state.
     */
    @Override
    public final boolean test(Object obj) {
        return ((EmailTextAlertsProfile.DeliveryOption) obj).getType() != null;
    }
}
