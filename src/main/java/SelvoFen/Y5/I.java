package SelvoFen.Y5;

import androidx.work.Operation;
import androidx.work.WorkManager;

/** androidx.work's WorkManager under its shortened name: the members the app calls. */
public final class I {
    private final WorkManager v;

    private I(WorkManager v) {
        this.v = v;
    }

    /** getInstance() */
    @SuppressWarnings("deprecation")
    public static I p() {
        return new I(WorkManager.getInstance());
    }

    /** enqueueUniquePeriodicWork(String, ExistingPeriodicWorkPolicy, PeriodicWorkRequest) */
    public Operation l(String uniqueWorkName, i existingPeriodicWorkPolicy, z periodicWork) {
        return v.enqueueUniquePeriodicWork(uniqueWorkName, existingPeriodicWorkPolicy.v, periodicWork.v);
    }
}
