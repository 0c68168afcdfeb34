/*
 * Value class for a single nullable account number, with equality, hashing and text form defined
 * over that one field. equals accepts any CustomerPreferenceAccountNumber and reads the other side
 * through its accessor.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

abstract class $AutoValue_CustomerPreferenceAccountNumber extends CustomerPreferenceAccountNumber {

    private final String accountNumber;

    public $AutoValue_CustomerPreferenceAccountNumber(
            @Nullable String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Nullable
    @Override
    public String accountNumber() {
        return accountNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerPreferenceAccountNumber) {
            CustomerPreferenceAccountNumber that = (CustomerPreferenceAccountNumber) o;
            return (this.accountNumber == null ? that.accountNumber() == null
                    : this.accountNumber.equals(that.accountNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The hash is 1000003 XOR the number's hash, or 1000003 itself when the number is null.
        // For "A", whose hash is 65, the result is 999938.
        h$ ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "CustomerPreferenceAccountNumber{"
                + "accountNumber=" + accountNumber
                + "}";
    }

}
