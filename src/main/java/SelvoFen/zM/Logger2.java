package SelvoFen.zM;

import androidx.annotation.NonNull;

/** The Timber facade b under the name some pages use; forTag is q. */
public final class Logger2 extends b {

    private Logger2() {
    }

    @NonNull
    public static c forTag(@NonNull String tag) {
        return q(tag);
    }
}
