/*
 * Strategy for deriving x from salt, identity and password with a given digest.
 */
package SelvoFen.srp;

import java.math.BigInteger;
import java.security.MessageDigest;

public interface XComputer {
    BigInteger computeX(MessageDigest messageDigest, byte[] salt, byte[] identity, byte[] password);
}
