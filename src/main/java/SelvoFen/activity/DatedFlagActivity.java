/*
 * Holds a date and a boolean flag, both final and stored as given (a null date included), and
 * reports kind KIND_SIX with the literal activity type 4.
 */
package SelvoFen.activity;

import java.time.LocalDate;

public class DatedFlagActivity extends BaseActivity2 {
    public final LocalDate date;
    public final boolean flagged;

    public DatedFlagActivity(LocalDate date, boolean flagged) {
        this.date = date;
        this.flagged = flagged;
    }

    public LocalDate getDate() {
        return this.date;
    }

    @Override
    public int getKind() {
        return ActivityKinds.KIND_SIX;
    }

    @Override
    public int getActivityType() {
        return 4;
    }

    public boolean isFlagged() {
        return this.flagged;
    }
}
