package SelvoFen.Y5;

import androidx.work.ExistingPeriodicWorkPolicy;

/** androidx.work's ExistingPeriodicWorkPolicy under its shortened name: the value the app uses. */
public enum i {
    KEEP(ExistingPeriodicWorkPolicy.KEEP);

    final ExistingPeriodicWorkPolicy v;

    i(ExistingPeriodicWorkPolicy v) {
        this.v = v;
    }
}
