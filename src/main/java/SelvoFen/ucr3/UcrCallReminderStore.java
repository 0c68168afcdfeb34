package SelvoFen.ucr3;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;

import java.util.List;

/**
 * Shared holder for call reminders, reached through INSTANCE. The public constructor and public
 * field still allow other instances and direct writes.
 */
public class UcrCallReminderStore {
    /*
    Minimum number of call reminders that counts as multiple
     */
    public static final int MIN_CALLS = 2;

    /**
     * Singleton instance
     */
    public static final UcrCallReminderStore INSTANCE = new UcrCallReminderStore();

    /**
     * List of call reminders
     */
    @Nullable
    public List<UcrCallRemainderModel> callReminders;

    public UcrCallReminderStore() {
        // no-arg constructor for the ucr store
    }

    /*
        Get singleton instance
     */
    public static UcrCallReminderStore getInstance() {
        return INSTANCE;
    }

    /*
        Clear call reminders list
     */
    public void clear() {
        // After this, both has-methods return false and getCallReminders returns null.
        callReminders = null;
    }

    /*
        Get list of call reminders
     */
    public @Nullable List<UcrCallRemainderModel> getCallReminders() {
        return callReminders;
    }

    /**
     * Check if we have multiple call reminders
     *
     * @return boolean
     */
    public boolean hasMultipleCallReminders() {
        // Null counts as no reminders. With MIN_CALLS = 2, one entry gives false and two or more
        // give true.
        return callReminders != null && callReminders.size() >= MIN_CALLS;
    }

    /*
        Check if list of call reminders is not null and not empty
     */
    public boolean hasCallReminders() {
        return callReminders != null && !callReminders.isEmpty();
    }

    /*
        Set the list of call reminders
     */
    public void setCallReminders(@Nullable List<UcrCallRemainderModel> callReminders) {
        // Stores the caller's list reference as is, so later changes to that list show up here.
        // Passing null has the same effect as clear().
        this.callReminders = callReminders;
    }
}
