package SelvoFen.we;

import com.nimbusds.srp6.SRP6CryptoParams;

import java.math.BigInteger;

/** Nimbus SRP-6a's SRP6CryptoParams under its shortened name: the members the app calls. */
public final class f {
    public final SRP6CryptoParams v;

    /** SRP6CryptoParams(N, g, H) */
    public f(BigInteger modulus, BigInteger generator, String hashAlgorithm) {
        this.v = new SRP6CryptoParams(modulus, generator, hashAlgorithm);
    }
}
