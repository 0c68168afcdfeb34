/*
 * Value class for one contact channel: the contact, whether it is subscribed, the channel type and
 * a list of schedule entries. All four fields feed equals and hashCode in the same order. Two
 * channels match only when contact, subscription flag, type and every schedule entry agree.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_CustomerPreferenceChannel extends CustomerPreferenceChannel {

    private final String contact;
    private final boolean subscribed;
    private final String channelType;
    /**
     * The schedule list is kept as the reference passed in, so changing that list afterwards
     * changes the results of this object's equals and hashCode.
     */
    private final List<Schedule> schedule;

    public $AutoValue_CustomerPreferenceChannel(@Nullable String contact, boolean subscribed,
            @Nullable String channelType, @Nullable List<Schedule> schedule) {
        this.contact = contact;
        this.subscribed = subscribed;
        this.channelType = channelType;
        this.schedule = schedule;
    }

    @Nullable
    @Override
    public String channelType() {
        return channelType;
    }

    @Nullable
    @Override
    public String contact() {
        return contact;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomerPreferenceChannel) {
            CustomerPreferenceChannel that = (CustomerPreferenceChannel) o;
            // Schedules compare with List.equals, which checks element by element in order, so the
            // same entries in a different order do not match; a null list also differs from an
            // empty one.
            return (this.contact == null ? that.contact() == null
                    : this.contact.equals(that.contact()))
                    && (this.subscribed == that.subscribed())
                    && (this.channelType == null ? that.channelType() == null
                    : this.channelType.equals(that.channelType()))
                    && (this.schedule == null ? that.schedule() == null
                    : this.schedule.equals(that.schedule()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (contact == null) ? 0 : contact.hashCode();
        h$ *= 1000003;
        // The primitive flag cannot be null; it folds in 1231 for true and 1237 for false, the
        // same values Boolean.hashCode uses.
        h$ ^= subscribed ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (channelType == null) ? 0 : channelType.hashCode();
        h$ *= 1000003;
        h$ ^= (schedule == null) ? 0 : schedule.hashCode();
        return h$;
    }

    @Nullable
    @Override
    public List<Schedule> schedule() {
        return schedule;
    }

    @Override
    public boolean subscribed() {
        return subscribed;
    }

    @Override
    public String toString() {
        return "CustomerPreferenceChannel{"
                + "contact=" + contact
                + ", subscribed=" + subscribed
                + ", channelType=" + channelType
                + ", schedule=" + schedule
                + "}";
    }

}
