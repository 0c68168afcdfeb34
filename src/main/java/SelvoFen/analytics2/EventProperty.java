/*
 * Holds one named analytics property as an immutable pair of a name and a nullable value. Equality
 * and hashing use both parts, so properties with equal name and value match in sets and maps.
 * getKey and getPropertyName both return the name; getValue and getPropertyValue both return the
 * value.
 */
package SelvoFen.analytics2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventProperty {

    @NotNull
    public final String propertyName;

    @Nullable
    public final Object propertyValue;

    public EventProperty(@NotNull String propertyName, @Nullable Object propertyValue) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

    /**
     * Bit 1 of mask keeps the current name and bit 2 keeps the current value; for example, mask 2
     * with name "b" yields a property named "b" with the old value.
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

    @NotNull
    public final String getPropertyName() {
        return this.propertyName;
    }

    @Nullable
    public final Object getPropertyValue() {
        return this.propertyValue;
    }

    @NotNull
    public final EventProperty copy(@NotNull String propertyName, @Nullable Object propertyValue) {
        return new EventProperty(propertyName, propertyValue);
    }

    @NotNull
    public final String getKey() {
        return this.propertyName;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof EventProperty) {
                EventProperty eventProperty = (EventProperty) other;
                // Intrinsics.areEqual compares null-safely, so two properties whose values are
                // both null are equal.
                if (Intrinsics.areEqual(this.propertyName, eventProperty.propertyName) && Intrinsics.areEqual(this.propertyValue, eventProperty.propertyValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final Object getValue() {
        return this.propertyValue;
    }

    @Override
    public int hashCode() {
        String name = this.propertyName;
        int i = 0;
        // For name "a" (hash 97) and a null value the result is 97 * 31 + 0 = 3007; a null value
        // always adds 0.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        Object value = this.propertyValue;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventProperty(propertyName=" + this.propertyName + ", propertyValue=" + this.propertyValue + ")";
    }
}
