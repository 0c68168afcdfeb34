/*
 * Immutable key/value pair that also carries an HTML-safe form of the value. All three strings are
 * required, so construction fails fast with a NullPointerException naming the first null argument,
 * and equality and hashing use all three.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nonnull;

abstract class $AutoValue_OfferVariable extends OfferVariable {

    private final String key;
    private final String value;
    private final String htmlSafeValue;

    public $AutoValue_OfferVariable(
            String key,
            String value,
            String htmlSafeValue) {
        // Checks run in parameter order. If both key and value are null, the message names key.
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
        if (htmlSafeValue == null) {
            throw new NullPointerException("Null htmlSafeValue");
        }
        this.htmlSafeValue = htmlSafeValue;
    }

    @Nonnull
    @Override
    public String key() {
        return key;
    }

    @Nonnull
    @Override
    public String value() {
        return value;
    }

    @Nonnull
    @Override
    public String htmlSafeValue() {
        return htmlSafeValue;
    }

    @Override
    public String toString() {
        return "OfferVariable{"
                + "key=" + key + ", "
                + "value=" + value + ", "
                + "htmlSafeValue=" + htmlSafeValue
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OfferVariable) {
            OfferVariable that = (OfferVariable) o;
            // The value and htmlSafeValue must match as well as the key. Two variables with the
            // same key and value but a different htmlSafeValue are not equal.
            return (this.key.equals(that.key()))
                    && (this.value.equals(that.value()))
                    && (this.htmlSafeValue.equals(that.htmlSafeValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running hash by 1000003 before being XORed in. Because of
        // this, swapping key and value generally yields a different hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= key.hashCode();
        h$ *= 1000003;
        h$ ^= value.hashCode();
        h$ *= 1000003;
        h$ ^= htmlSafeValue.hashCode();
        return h$;
    }

}
