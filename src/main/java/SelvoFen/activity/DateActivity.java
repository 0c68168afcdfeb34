/*
 * Holds one final date, stored as given even if null, and reports kind KIND_SEVEN with activity
 * type FLAG_FIVE.
 */
package SelvoFen.activity;

import java.time.LocalDate;

public class DateActivity extends BaseActivity2 {
    public final LocalDate date;

    public DateActivity(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return this.date;
    }

    @Override
    public int getKind() {
        return ActivityKinds.KIND_SEVEN;
    }

    @Override
    public int getActivityType() {
        return ActivityFlags.FLAG_FIVE;
    }
}
