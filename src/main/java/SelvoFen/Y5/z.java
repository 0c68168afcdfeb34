package SelvoFen.Y5;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

/** androidx.work's PeriodicWorkRequest under its shortened name, with its Builder (a). */
public final class z {
    final PeriodicWorkRequest v;

    private z(PeriodicWorkRequest v) {
        this.v = v;
    }

    /** PeriodicWorkRequest.Builder: the members the app calls. */
    public static final class a {
        private final PeriodicWorkRequest.Builder v;

        public a(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            v = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalTimeUnit);
        }

        /** setInputData(Data) */
        public a w(Data inputData) {
            v.setInputData(inputData);
            return this;
        }

        /** setConstraints(Constraints) */
        public a o(d constraints) {
            v.setConstraints(constraints.v);
            return this;
        }

        /** build() */
        public z b() {
            return new z(v.build());
        }
    }
}
