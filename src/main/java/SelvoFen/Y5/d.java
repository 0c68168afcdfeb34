package SelvoFen.Y5;

import androidx.work.Constraints;

/** androidx.work's Constraints under its shortened name, with its Builder (a). */
public final class d {
    final Constraints v;

    private d(Constraints v) {
        this.v = v;
    }

    /** Constraints.Builder: the members the app calls. */
    public static final class a {
        private final Constraints.Builder v = new Constraints.Builder();

        /** setRequiresBatteryNotLow(boolean) */
        public a d(boolean requiresBatteryNotLow) {
            v.setRequiresBatteryNotLow(requiresBatteryNotLow);
            return this;
        }

        /** build() */
        public d b() {
            return new d(v.build());
        }
    }
}
