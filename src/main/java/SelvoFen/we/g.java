package SelvoFen.we;

import com.nimbusds.srp6.SRP6Exception;

/** Nimbus SRP-6a's SRP6Exception under its shortened name. */
public class g extends SRP6Exception {
    public g(String message, CauseType cause) {
        super(message, cause);
    }
}
