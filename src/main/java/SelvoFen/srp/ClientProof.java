/*
 * Pairs the client's public value A with its evidence M1 as one unchangeable object.
 */
package SelvoFen.srp;

import java.math.BigInteger;

public final class ClientProof {

    /**
     * The public client value 'A'.
     */
    public final BigInteger clientPublicValue;

    /**
     * The client evidence message 'M1'.
     */
    public final BigInteger clientEvidence;

    public ClientProof(final BigInteger clientPublicValue, final BigInteger clientEvidence) {

        // A is checked before M1, so a call with both null reports A; no other checks are made.
        if (clientPublicValue == null)
            throw new IllegalArgumentException("The public client value 'A' must not be null");

        this.clientPublicValue = clientPublicValue;

        if (clientEvidence == null)
            throw new IllegalArgumentException("The client evidence message 'M1' must not be null");

        this.clientEvidence = clientEvidence;
    }
}
