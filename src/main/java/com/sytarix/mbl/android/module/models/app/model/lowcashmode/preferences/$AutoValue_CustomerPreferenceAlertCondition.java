/*
 * Value class for one alert condition made of a name, a value and a condition, each nullable and
 * kept as text. Two instances are equal only when all three strings match, with null matching only
 * null. The hash mixes the fields in the order name, value, condition.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

abstract class $AutoValue_CustomerPreferenceAlertCondition extends CustomerPreferenceAlertCondition {

    private final String name;
    private final String value;
    private final String condition;

    public $AutoValue_CustomerPreferenceAlertCondition(@Nullable String name, @Nullable String value,
            @Nullable String condition) {
        this.name = name;
        this.value = value;
        this.condition = condition;
    }

    @Nullable
    @Override
    public String condition() {
        return condition;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerPreferenceAlertCondition) {
            CustomerPreferenceAlertCondition that = (CustomerPreferenceAlertCondition) o;
            // Comparison goes through the other object's accessors, so any
            // CustomerPreferenceAlertCondition with the same three strings counts as equal.
            // Matching is exact and case-sensitive, so "EqualTo" and "equalto" differ.
            return (this.name == null ? that.name() == null : this.name.equals(that.name()))
                    && (this.value == null ? that.value() == null : this.value.equals(that.value()))
                    && (this.condition == null ? that.condition() == null
                    : this.condition.equals(that.condition()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each step multiplies by 1000003 before folding in the next field, so field order
        // matters: swapping different name and value strings usually changes the hash.
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        h$ *= 1000003;
        h$ ^= (condition == null) ? 0 : condition.hashCode();
        return h$;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "CustomerPreferenceAlertCondition{"
                + "name=" + name
                + ", value=" + value
                + ", condition=" + condition
                + "}";
    }

    @Nullable
    @Override
    public String value() {
        return value;
    }

}
