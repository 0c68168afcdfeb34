package SelvoFen.we;

import SelvoFen.srp.XComputer;

import com.nimbusds.srp6.SRP6VerifierGenerator;

import java.math.BigInteger;

/** Nimbus SRP-6a's SRP6VerifierGenerator under its shortened name: the members the app calls. */
public final class l {
    private final SRP6VerifierGenerator v;

    public l(f params) {
        this.v = new SRP6VerifierGenerator(params.v);
    }

    /** setXRoutine(XRoutine) */
    public void i(XComputer routine) {
        v.setXRoutine(routine::computeX);
    }

    /** generateVerifier(byte[] salt, byte[] userID, byte[] password) */
    public BigInteger g(byte[] salt, byte[] userId, byte[] password) {
        return v.generateVerifier(salt, userId, password);
    }
}
