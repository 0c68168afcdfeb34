/*
 * Holds two BigInteger values in public final fields; the constructor does no null checks.
 */
package SelvoFen.srp;

import java.math.BigInteger;

public class BigIntegerPair {
    public final BigInteger first;
    public final BigInteger second;

    public BigIntegerPair(BigInteger bigInteger, BigInteger bigInteger2) {
        this.first = bigInteger;
        this.second = bigInteger2;
    }
}
