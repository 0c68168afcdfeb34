/*
 * Groups the identity, salt, modulus, generator and server public value that
 * SrpComputation.computeValue takes. The constructor stores each reference as given, with no
 * checks, and accepts nulls.
 */
package SelvoFen.srp;

import java.math.BigInteger;

public class SrpHandshakeData {
    public final String identity;
    public final BigInteger salt;
    public final BigInteger modulus;
    public final BigInteger generator;
    public final BigInteger serverPublicValue;

    public SrpHandshakeData(String identity, BigInteger salt, BigInteger modulus, BigInteger generator, BigInteger serverPublicValue) {
        this.identity = identity;
        this.salt = salt;
        this.modulus = modulus;
        this.generator = generator;
        this.serverPublicValue = serverPublicValue;
    }
}
