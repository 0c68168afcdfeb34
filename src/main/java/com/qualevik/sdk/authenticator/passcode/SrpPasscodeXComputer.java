/*
 * Derives the SRP private value x as H(salt | H(username | separator byte | password)), which
 * VerifierGenerator and SrpClient call through the XComputer interface.
 */
package com.qualevik.sdk.authenticator.passcode;

import SelvoFen.srp.SrpBigIntegers;
import SelvoFen.srp.XComputer;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

public class SrpPasscodeXComputer implements XComputer {
    @Override
    public BigInteger computeX(MessageDigest digest, byte[] staticSalt, byte[] username, byte[] password) {
        byte[] combined1 = new byte[username.length + password.length + 1];
        System.arraycopy(username, 0, combined1, 0, username.length);
        combined1[username.length] = 58;
        System.arraycopy(password, 0, combined1, username.length + 1, password.length);
        byte[] temp = digest.digest(combined1);
        // The joined buffer holding the password is zeroed once hashed. The earlier digest() call
        // has already reset the digest before the salt is fed.
        Arrays.fill(combined1, (byte)0);
        digest.update(staticSalt);
        digest.update(temp);
        return SrpBigIntegers.fromUnsignedBytes(digest.digest());
    }
}
