/*
 * Strategy that derives one BigInteger for a given stage from handshake data.
 */
package SelvoFen.srp;

import java.math.BigInteger;

public interface SrpComputation {

    BigInteger computeValue(SrpStage type, SrpHandshakeData handshakeData);
}
