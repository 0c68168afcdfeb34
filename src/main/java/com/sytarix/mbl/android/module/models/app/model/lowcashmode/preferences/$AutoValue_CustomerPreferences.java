/*
 * Value class for one account's preference record: account number, an alert, a list of channels, a
 * subscription flag and start and end dates. Equality and hashing cover all six fields in
 * declaration order. They recurse into the alert and each channel through those types' own equals
 * and hashCode, so a difference anywhere in the nested structure makes two records unequal.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_CustomerPreferences extends CustomerPreferences {

    private final String accountNumber;
    private final CustomerPreferencesAlert alert;
    private final List<CustomerPreferenceChannel> channels;
    private final boolean subscribed;
    /**
     * Dates are held as plain strings with no parsing, so equality is textual: the same day
     * written in two formats makes two records unequal.
     */
    private final String startDate;
    private final String endDate;

    /**
     * Every reference argument may be null and is stored as given; only subscribed always has a
     * value, being a primitive.
     */
    public $AutoValue_CustomerPreferences(@Nullable String accountNumber,
            @Nullable CustomerPreferencesAlert alert,
            @Nullable List<CustomerPreferenceChannel> channels, boolean subscribed,
            @Nullable String startDate, @Nullable String endDate) {
        this.accountNumber = accountNumber;
        this.alert = alert;
        this.channels = channels;
        this.subscribed = subscribed;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Nullable
    @Override
    public String accountNumber() {
        return accountNumber;
    }

    @Nullable
    @Override
    public CustomerPreferencesAlert alert() {
        return alert;
    }

    @Nullable
    @Override
    public List<CustomerPreferenceChannel> channels() {
        return channels;
    }

    @Nullable
    @Override
    public String endDate() {
        return endDate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerPreferences) {
            CustomerPreferences that = (CustomerPreferences) o;
            // Null fields match only null fields, so an empty channel list differs from a null
            // one, and channel lists compare in order.
            return (this.accountNumber == null ? that.accountNumber() == null
                    : this.accountNumber.equals(that.accountNumber()))
                    && (this.alert == null ? that.alert() == null : this.alert.equals(that.alert()))
                    && (this.channels == null ? that.channels() == null
                    : this.channels.equals(that.channels()))
                    && (this.subscribed == that.subscribed()) && (this.startDate == null
                    ? that.startDate() == null : this.startDate.equals(that.startDate())) && (
                    this.endDate == null ? that.endDate() == null
                            : this.endDate.equals(that.endDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked case with every reference field null and subscribed true: each null adds 0 after
        // its multiply and the flag adds 1231. The result then depends only on that flag and the
        // fixed chain of multiplications by 1000003, wrapping on int overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (alert == null) ? 0 : alert.hashCode();
        h$ *= 1000003;
        h$ ^= (channels == null) ? 0 : channels.hashCode();
        h$ *= 1000003;
        h$ ^= subscribed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (startDate == null) ? 0 : startDate.hashCode();
        h$ *= 1000003;
        h$ ^= (endDate == null) ? 0 : endDate.hashCode();
        return h$;
    }

    @Nullable
    @Override
    public String startDate() {
        return startDate;
    }

    @Override
    public boolean subscribed() {
        return subscribed;
    }

    @Override
    public String toString() {
        return "CustomerPreferences{"
                + "accountNumber=" + accountNumber
                + ", alert=" + alert
                + ", channels=" + channels
                + ", subscribed=" + subscribed
                + ", startDate=" + startDate
                + ", endDate=" + endDate
                + "}";
    }

}
