/*
 * Value class for a single nullable channel name, with equality, hashing and text form based on
 * that field alone. equals accepts any CustomerPreferencesChannelType and compares its channel()
 * exactly, so "Email" and "email" differ.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

abstract class $AutoValue_CustomerPreferencesChannelType extends CustomerPreferencesChannelType {

    private final String channel;

    public $AutoValue_CustomerPreferencesChannelType(@Nullable String channel) {
        this.channel = channel;
    }

    @Nullable
    @Override
    public String channel() {
        return channel;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerPreferencesChannelType) {
            CustomerPreferencesChannelType that = (CustomerPreferencesChannelType) o;
            return (this.channel == null ? that.channel() == null
                    : this.channel.equals(that.channel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // With a null channel the hash is 1000003; otherwise it is 1000003 XOR the string's hash,
        // so equal names always give equal hashes.
        h$ ^= (channel == null) ? 0 : channel.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "CustomerPreferencesChannelType{"
                + "channel=" + channel
                + "}";
    }

}
