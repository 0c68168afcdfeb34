/*
 * Wraps one optional CustomerSettings and passes equality, hashing and printing down to it, so two
 * Data objects are equal exactly when their settings are equal or both null.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_Data extends Data {

    private final CustomerSettings customerSettings;

    public $AutoValue_Data(
            @Nullable CustomerSettings customerSettings) {
        this.customerSettings = customerSettings;
    }

    @Nullable
    @Override
    public CustomerSettings customerSettings() {
        return customerSettings;
    }

    @Override
    public String toString() {
        return "Data{"
                + "customerSettings=" + customerSettings
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Data) {
            Data that = (Data) o;
            // A null setting matches only a null setting; otherwise CustomerSettings.equals
            // decides.
            return (this.customerSettings == null ? that.customerSettings() == null
                    : this.customerSettings.equals(that.customerSettings()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With null customerSettings the result is 1 * 1000003 ^ 0 = 1000003, so every empty Data
        // has that hash.
        int h = 1;
        h *= 1000003;
        h ^= (customerSettings == null) ? 0 : this.customerSettings.hashCode();
        return h;
    }

}
