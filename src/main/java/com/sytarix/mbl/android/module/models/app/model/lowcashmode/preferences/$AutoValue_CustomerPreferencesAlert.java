/*
 * Value class for an alert: an event type, an alert type and a list of conditions, all nullable.
 * equals and hashCode take the two strings and then the condition list, whose comparison delegates
 * to each CustomerPreferenceAlertCondition's own equality.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_CustomerPreferencesAlert extends CustomerPreferencesAlert {

    private final String eventType;
    private final String alertType;
    private final List<CustomerPreferenceAlertCondition> conditions;

    public $AutoValue_CustomerPreferencesAlert(@Nullable String eventType, @Nullable String alertType,
            @Nullable List<CustomerPreferenceAlertCondition> conditions) {
        this.eventType = eventType;
        this.alertType = alertType;
        // The condition list is stored by reference, so its contents at the time of a call decide
        // equality and hashing.
        this.conditions = conditions;
    }

    @Nullable
    @Override
    public String alertType() {
        return alertType;
    }

    @Nullable
    @Override
    public List<CustomerPreferenceAlertCondition> conditions() {
        return conditions;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerPreferencesAlert) {
            CustomerPreferencesAlert that = (CustomerPreferencesAlert) o;
            // Conditions compare in list order, so the same conditions supplied in a different
            // order make two alerts unequal; a null list matches only null.
            return (this.eventType == null ? that.eventType() == null
                    : this.eventType.equals(that.eventType())) && (this.alertType == null
                    ? that.alertType() == null : this.alertType.equals(that.alertType())) && (
                    this.conditions == null ? that.conditions() == null
                            : this.conditions.equals(that.conditions()));
        }
        return false;
    }

    @Nullable
    @Override
    public String eventType() {
        return eventType;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (eventType == null) ? 0 : eventType.hashCode();
        h$ *= 1000003;
        h$ ^= (alertType == null) ? 0 : alertType.hashCode();
        h$ *= 1000003;
        // An empty list contributes List.hashCode of 1 while a null list contributes 0, so the two
        // give different hashes.
        h$ ^= (conditions == null) ? 0 : conditions.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "CustomerPreferencesAlert{"
                + "eventType=" + eventType
                + ", alertType=" + alertType
                + ", conditions=" + conditions
                + "}";
    }

}
