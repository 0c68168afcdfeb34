package SelvoFen.analytics2;

import SelvoFen.HI.L;
import SelvoFen.gM.l;
import SelvoFen.gM.m;

/**
 * Value type pairing a property name with an optional value; equality and hash code use both
 * fields.
 */
public final class EventProperty {

    @l
    public final String propertyName;

    @m
    public final Object propertyValue;

    public EventProperty(@l String propertyName, @m Object propertyValue) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

    /**
     * Bit 1 of mask keeps the original propertyName and bit 2 keeps the original propertyValue;
     * with mask 3 the result equals eventProperty.
     */
    public static EventProperty copy$default(EventProperty eventProperty, String propertyName, Object propertyValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            propertyName = eventProperty.propertyName;
        }
        if ((mask & 2) != 0) {
            propertyValue = eventProperty.propertyValue;
        }
        return eventProperty.copy(propertyName, propertyValue);
    }

    @l
    public final String getPropertyName() {
        return this.propertyName;
    }

    @m
    public final Object getPropertyValue() {
        return this.propertyValue;
    }

    @l
    public final EventProperty copy(@l String propertyName, @m Object propertyValue) {
        return new EventProperty(propertyName, propertyValue);
    }

    /**
     * Same field as getPropertyName.
     */
    @l
    public final String getKey() {
        return this.propertyName;
    }

    @Override
    public boolean equals(@m Object other) {
        if (this != other) {
            if (other instanceof EventProperty) {
                EventProperty eventProperty = (EventProperty) other;
                // Both fields must match under L.g for two distinct instances to be equal.
                if (L.g(this.propertyName, eventProperty.propertyName) && L.g(this.propertyValue, eventProperty.propertyValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Same field as getPropertyValue.
     */
    @m
    public final Object getValue() {
        return this.propertyValue;
    }

    @Override
    public int hashCode() {
        String name = this.propertyName;
        int i = 0;
        // A null name or value adds 0, so an instance with both fields null hashes to 0.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        Object value = this.propertyValue;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @l
    public String toString() {
        return "EventProperty(propertyName=" + this.propertyName + ", propertyValue=" + this.propertyValue + ")";
    }
}
