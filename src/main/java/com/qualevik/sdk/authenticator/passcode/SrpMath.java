/*
 * Supplies SRP arithmetic over BigInteger: verifier, client secret, multiplier, scrambling
 * parameter, nonzero random values and hashes of padded or unpadded integers. Each hash helper
 * feeds the caller's MessageDigest and ends with digest(), which resets it, so one digest can be
 * reused across calls.
 */
package com.qualevik.sdk.authenticator.passcode;

import SelvoFen.srp.SrpBigIntegers;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;

public class SrpMath implements Serializable {
    protected SecureRandom random = new SecureRandom();

    public SrpMath() {
    }

    // g^x mod N
    public BigInteger computeVerifier(BigInteger N, BigInteger g, BigInteger x) {
        return g.modPow(x, N);
    }

    /**
     * Computes (B - k*g^x)^(u*x + a) mod N.
     */
    public BigInteger computeClientSecret(BigInteger N, BigInteger g, BigInteger k, BigInteger x, BigInteger u, BigInteger a, BigInteger B) {
        BigInteger exp = u.multiply(x).add(a);
        BigInteger term = g.modPow(x, N);
        BigInteger term2 = term.multiply(k);
        BigInteger ttemp = B.subtract(term2);
        return ttemp.modPow(exp, N);
    }

    public BigInteger generateNonZeroRandom(BigInteger N, SecureRandom random) {
        // At least 256 random bits are drawn before reduction, and the loop redraws until the
        // value mod N is nonzero, giving a result in 1 to N-1.
        int bits = Math.max(256, N.bitLength());
        BigInteger temp;

        for(temp = BigInteger.ZERO; BigInteger.ZERO.equals(temp); temp = (new BigInteger(bits, random)).mod(N)) {
        }

        return temp;
    }

    public BigInteger computeMultiplier(MessageDigest digest, BigInteger N, BigInteger g) {
        // k is the hash of N and g, each left-padded to N's byte length.
        return this.hashPaddedPair(digest, N, N, g);
    }

    public BigInteger hashBigIntegers(MessageDigest digest, BigInteger a, BigInteger b, BigInteger c) {
        digest.update(SrpBigIntegers.toUnsignedBytes(a));
        digest.update(SrpBigIntegers.toUnsignedBytes(b));
        digest.update(SrpBigIntegers.toUnsignedBytes(c));
        return SrpBigIntegers.fromUnsignedBytes(digest.digest());
    }

    public BigInteger hashSaltAndInner(MessageDigest digest, byte[] salt, byte[] inner) {
        // The result is H(salt | H(inner)). digest(inner) runs first and resets the digest before
        // the salt is fed.
        byte[] temp = digest.digest(inner);
        digest.update(salt);
        digest.update(temp);
        return SrpBigIntegers.fromUnsignedBytes(digest.digest());
    }

    public boolean isValidElement(BigInteger N, BigInteger e) {
        // Rejects any value congruent to zero mod N, for example 0 or N itself.
        return !e.mod(N).equals(BigInteger.ZERO);
    }

    public byte[] toPaddedBytes(BigInteger n, int length) {
        byte[] raw = SrpBigIntegers.toUnsignedBytes(n);
        // Shorter values are left-padded with zeros, and longer values are returned as they are.
        // For example, 0x01FF with length 4 gives 00 00 01 FF.
        if (raw.length < length) {
            byte[] buf = new byte[length];
            System.arraycopy(raw, 0, buf, length - raw.length, raw.length);
            return buf;
        } else {
            return raw;
        }
    }

    public BigInteger hashIntegerTriple(MessageDigest digest, BigInteger N, BigInteger C, BigInteger P) {
        digest.update(SrpBigIntegers.toUnsignedBytes(N));
        digest.update(SrpBigIntegers.toUnsignedBytes(C));
        digest.update(SrpBigIntegers.toUnsignedBytes(P));
        return SrpBigIntegers.fromUnsignedBytes(digest.digest());
    }

    public BigInteger computeScramblingParam(MessageDigest digest, BigInteger N, BigInteger A, BigInteger B) {
        return this.hashPaddedPair(digest, N, A, B);
    }

    public BigInteger hashPaddedPair(MessageDigest digest, BigInteger N, BigInteger n1, BigInteger n2) {
        // The byte length of N, so a 2048-bit N gives 256 bytes.
        int length = (N.bitLength() + 7) / 8;
        byte[] n1_bytes = this.toPaddedBytes(n1, length);
        byte[] n2_bytes = this.toPaddedBytes(n2, length);
        digest.update(n1_bytes);
        digest.update(n2_bytes);
        return SrpBigIntegers.fromUnsignedBytes(digest.digest());
    }
}
