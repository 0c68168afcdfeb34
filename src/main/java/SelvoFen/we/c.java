package SelvoFen.we;

import com.nimbusds.srp6.SRP6ClientCredentials;

import java.math.BigInteger;

/** Nimbus SRP-6a's SRP6ClientCredentials under its shortened name: a = A, b = M1. */
public final class c {
    public final BigInteger a;
    public final BigInteger b;

    public c(SRP6ClientCredentials credentials) {
        this.a = credentials.A;
        this.b = credentials.M1;
    }
}
