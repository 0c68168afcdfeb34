/*
 * Holds an attribute as a name/value pair of non-null strings, with equality, hashing and toString
 * defined over both.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import androidx.annotation.NonNull;

abstract class $AutoValue_MessageAttribute extends MessageAttribute {

    private final String attributeName;

    private final String attributeValue;

    public $AutoValue_MessageAttribute(
            String attributeName,
            String attributeValue) {
        // Both arguments are required, and the name is checked first, so two nulls report "Null
        // attributeName".
        if (attributeName == null) {
            throw new NullPointerException("Null attributeName");
        }
        this.attributeName = attributeName;
        if (attributeValue == null) {
            throw new NullPointerException("Null attributeValue");
        }
        this.attributeValue = attributeValue;
    }

    @Override
    @NonNull
    public String attributeName() {
        return attributeName;
    }

    @Override
    @NonNull
    public String attributeValue() {
        return attributeValue;
    }

    @Override
    public String toString() {
        return "MessageAttribute{"
                + "attributeName=" + attributeName + ", "
                + "attributeValue=" + attributeValue
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MessageAttribute) {
            MessageAttribute that = (MessageAttribute) o;
            // Accepts any MessageAttribute implementation and compares through its accessors. The
            // comparison uses case-sensitive String.equals on both parts.
            return (this.attributeName.equals(that.attributeName()))
                    && (this.attributeValue.equals(that.attributeValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For the name "a" (hash 97), the first step yields 1000003 XOR 97 = 999970. That result
        // is then multiplied by 1000003 with int wrap-around before the value's hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= attributeName.hashCode();
        h *= 1000003;
        h ^= attributeValue.hashCode();
        return h;
    }

}
