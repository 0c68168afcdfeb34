/*
 * Value class for a preference request: category, type, an opt-in marker, a threshold amount, an
 * account identifier and a list of channel usage preferences. Every field is nullable and stored
 * as passed. equals, hashCode and toString walk the six fields in that order, and the list
 * delegates to each ChannelUsagePreference's own equality. Because the opt-in and threshold are
 * strings rather than a boolean and a number, all matching on them is textual.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.lowcashmode.preferences.ChannelUsagePreference;

import java.util.List;

abstract class $AutoValue_CustomerPreferencesRequest extends CustomerPreferencesRequest {

    private final String category;
    private final String type;
    /**
     * optIn is text, so "YES" and "yes" are different values to equals.
     */
    private final String optIn;
    /**
     * thresholdAmount is compared as a string: "50" and "50.00" name the same amount but make two
     * requests unequal, and an empty string is not the same as null.
     */
    private final String thresholdAmount;
    private final String accountIdentification;
    private final List<ChannelUsagePreference> channelUsagePreferences;

    public $AutoValue_CustomerPreferencesRequest(@Nullable String category, @Nullable String type,
            @Nullable String optIn, @Nullable String thresholdAmount,
            @Nullable String accountIdentification,
            @Nullable List<ChannelUsagePreference> channelUsagePreferences) {
        this.category = category;
        this.type = type;
        this.optIn = optIn;
        this.thresholdAmount = thresholdAmount;
        this.accountIdentification = accountIdentification;
        this.channelUsagePreferences = channelUsagePreferences;
    }

    @Nullable
    @Override
    public String accountIdentification() {
        return accountIdentification;
    }

    @Nullable
    @Override
    public String category() {
        return category;
    }

    @Nullable
    @Override
    public List<ChannelUsagePreference> channelUsagePreferences() {
        return channelUsagePreferences;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerPreferencesRequest) {
            CustomerPreferencesRequest that = (CustomerPreferencesRequest) o;
            // Fields are checked left to right and the && chain stops at the first mismatch, so
            // the other object's later accessors are not called once one field differs.
            return (this.category == null ? that.category() == null
                    : this.category.equals(that.category())) && (this.type == null
                    ? that.type() == null : this.type.equals(that.type())) && (this.optIn == null
                    ? that.optIn() == null : this.optIn.equals(that.optIn())) && (
                    this.thresholdAmount == null ? that.thresholdAmount() == null
                            : this.thresholdAmount.equals(that.thresholdAmount())) && (
                    this.accountIdentification == null ? that.accountIdentification() == null
                            : this.accountIdentification.equals(that.accountIdentification()))
                    && (this.channelUsagePreferences == null ? that.channelUsagePreferences() == null
                    : this.channelUsagePreferences.equals(that.channelUsagePreferences()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Six multiply-then-XOR steps mean a request whose fields are all null hashes to 1000003
        // to the sixth power with int overflow, a fixed value shared by every all-null request.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (category == null) ? 0 : category.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (optIn == null) ? 0 : optIn.hashCode();
        h$ *= 1000003;
        h$ ^= (thresholdAmount == null) ? 0 : thresholdAmount.hashCode();
        h$ *= 1000003;
        h$ ^= (accountIdentification == null) ? 0 : accountIdentification.hashCode();
        h$ *= 1000003;
        h$ ^= (channelUsagePreferences == null) ? 0 : channelUsagePreferences.hashCode();
        return h$;
    }

    @Nullable
    @Override
    public String optIn() {
        return optIn;
    }

    @Nullable
    @Override
    public String thresholdAmount() {
        return thresholdAmount;
    }

    @Override
    public String toString() {
        // Nulls print as the word null, so a request with no threshold shows thresholdAmount=null
        // rather than an empty value.
        return "CustomerPreferencesRequest{"
                + "category=" + category
                + ", type=" + type
                + ", optIn=" + optIn
                + ", thresholdAmount=" + thresholdAmount
                + ", accountIdentification=" + accountIdentification
                + ", channelUsagePreferences=" + channelUsagePreferences
                + "}";
    }

    @Nullable
    @Override
    public String type() {
        return type;
    }

}
