/*
 * Value class for a single nullable alert type string, with equality, hashing and text form over
 * that field alone. A null type equals only another null type and contributes 0 to the hash,
 * leaving 1000003.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

abstract class $AutoValue_CustomerPreferenceAlertType extends CustomerPreferenceAlertType {

    private final String type;

    public $AutoValue_CustomerPreferenceAlertType(@Nullable String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerPreferenceAlertType) {
            CustomerPreferenceAlertType that = (CustomerPreferenceAlertType) o;
            return (this.type == null ? that.type() == null : this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // A null type prints as "type=null" because string concatenation turns null into the word
        // null.
        return "CustomerPreferenceAlertType{"
                + "type=" + type
                + "}";
    }

    @Nullable
    @Override
    public String type() {
        return type;
    }

}
