/*
 * Derives the SRP value x from salt, identity and password with a digest the caller supplies.
 */
package SelvoFen.srp;

import java.math.BigInteger;
import java.security.MessageDigest;

public class StandardXComputer implements XComputer {
    // x = H(salt | H(identity | ":" | password))
    @Override
    public BigInteger computeX(MessageDigest messageDigest, byte[] salt, byte[] identity, byte[] password) {
        // The digest must hold no pending input, because update appends to it.
        messageDigest.update(identity);
        messageDigest.update((byte) 58);
        messageDigest.update(password);
        byte[] digest = messageDigest.digest();
        // digest() reset the object, so the outer hash starts with the salt, and digest(digest)
        // appends the inner hash and finishes.
        messageDigest.update(salt);
        return SrpBigIntegers.fromUnsignedBytes(messageDigest.digest(digest));
    }

    @Override
    public String toString() {
        return "H(s | H(I | \":\" | P))";
    }
}
