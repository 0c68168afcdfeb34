/*
 * Modular arithmetic, hashing and random helpers over a modulus N. Most methods are pure functions
 * of their BigInteger arguments. The hashing methods take a caller's MessageDigest, feed it bytes
 * and end with digest(), which also resets it, so any input already pending in the digest is
 * hashed too. The only state kept is random. toPaddedBytes and computeHashPadded fix padded hash
 * inputs to N's byte length.
 */
package SelvoFen.srp;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;

public class SrpCalculator implements Serializable {

    /**
     * Used only by generateRandomBytes; generateRandomBelow uses the generator passed to it.
     */
    public SecureRandom random;

    public SrpCalculator() {
        super();
        random = new SecureRandom();
    }

    /**
     * Hashes each value's minimal unsigned bytes with no padding, so smaller values contribute
     * fewer bytes; computeHashTriple does the same.
     */
    public BigInteger computeHashThree(final MessageDigest digest,
                                       final BigInteger N,
                                       final BigInteger a,
                                       final BigInteger b) {
        digest.update(SrpBigIntegers.toUnsignedBytes(N));
        digest.update(SrpBigIntegers.toUnsignedBytes(a));
        digest.update(SrpBigIntegers.toUnsignedBytes(b));
        return SrpBigIntegers.fromUnsignedBytes(digest.digest());
    }

    public BigInteger computeHashPair(final MessageDigest digest,
                                      final BigInteger N,
                                      final BigInteger g) {
        // N is passed as both modulus and first value, so this hashes N and g, each left-padded to
        // N's byte length.
        return computeHashPadded(digest, N, N, g);
    }

    public BigInteger computeModPow(final BigInteger N,
                                    final BigInteger g,
                                    final BigInteger a) {
        return g.modPow(a, N);
    }

    public BigInteger computeServerPublicValue(final BigInteger N,
                                               final BigInteger g,
                                               final BigInteger k,
                                               final BigInteger v,
                                               final BigInteger b) {
        // The result is (k times v plus g^b mod N) mod N, with only the sum reduced.
        BigInteger kv = v.multiply(k);
        return kv.add(g.modPow(b, N)).mod(N);
    }

    public BigInteger computeHashTriple(final MessageDigest digest,
                                        final BigInteger N,
                                        final BigInteger A,
                                        final BigInteger B) {
        digest.update(SrpBigIntegers.toUnsignedBytes(N));
        digest.update(SrpBigIntegers.toUnsignedBytes(A));
        digest.update(SrpBigIntegers.toUnsignedBytes(B));
        return SrpBigIntegers.fromUnsignedBytes(digest.digest());
    }

    public BigInteger computeSharedSecret(final BigInteger N,
                                          final BigInteger A,
                                          final BigInteger b,
                                          final BigInteger B,
                                          final BigInteger u) {
        // Returns (A times B^u mod N)^b mod N, where B carries the verifier v.
        BigInteger Au = B.modPow(u, N);
        return A.multiply(Au).modPow(b, N);
    }

    public BigInteger computeSrpSecret(final BigInteger N,
                                       final BigInteger g,
                                       final BigInteger k,
                                       final BigInteger v,
                                       final BigInteger u,
                                       final BigInteger a,
                                       final BigInteger B) {
        // The exponent is a + u*v, not reduced. The base is B minus k*(g^v mod N), which can be
        // negative, yet BigInteger.modPow still returns a value in [0, N-1].
        BigInteger ux = u.multiply(v);
        BigInteger aux = a.add(ux);

        BigInteger gv = g.modPow(v, N);
        BigInteger kgv = gv.multiply(k);
        BigInteger Bkgv = B.subtract(kgv);

        return Bkgv.modPow(aux, N);
    }

    public BigInteger computeScramblingParameter(final MessageDigest digest,
                                                 final BigInteger N,
                                                 final BigInteger A,
                                                 final BigInteger B) {
        return computeHashPadded(digest, N, A, B);
    }

    public BigInteger computeModPowDirect(final BigInteger N,
                                          final BigInteger base,
                                          final BigInteger exponent) {
        return base.modPow(exponent, N);
    }

    public BigInteger computeClientHash(final MessageDigest digest,
                                        final byte[] HN_xor_HG,
                                        final byte[] HI) {

        // digest(HI) hashes HI and resets the digest, so the updates that follow start a fresh
        // hash of HN_xor_HG followed by H(HI).
        byte[] HI_hash = digest.digest(HI);

        digest.update(HN_xor_HG);
        digest.update(HI_hash);

        return SrpBigIntegers.fromUnsignedBytes(digest.digest());
    }

    public BigInteger generateRandomBelow(final BigInteger n, final SecureRandom random) {

        BigInteger x = BigInteger.ZERO;
        // Draws at least 256 bits before reducing mod n; e.g. a 128-bit n still draws 256 bits.
        int bitCount = Math.max(256, n.bitLength());

        // Retries while the draw is zero, giving a value in [1, n-1]. n must exceed 1: for n of 1
        // every draw is zero and the loop never ends.
        while (BigInteger.ZERO.equals(x)) // not in [1, n-1]

            x = new BigInteger(bitCount, random).mod(n);

        return x;
    }

    public byte[] generateRandomBytes(final int len) {

        return generateRandomBytesWith(len, random);
    }

    public byte[] generateRandomBytesWith(final int len, final SecureRandom random) {

        byte[] bytes = new byte[len];

        random.nextBytes(bytes);

        return bytes;
    }

    /**
     * Left-pads with zeros to the given length, and a value already that long or longer is
     * returned unchanged. Example: 0x01FF with length 4 gives 00 00 01 FF, and zero gives four
     * zero bytes.
     */
    public byte[] toPaddedBytes(final BigInteger n, final int length) {

        byte[] bytes = SrpBigIntegers.toUnsignedBytes(n);

        if (bytes.length < length) {

            byte[] padded = new byte[length];

            System.arraycopy(
                    bytes,
                    0,
                    padded,
                    length - bytes.length,
                    bytes.length);

            bytes = padded;
        }
        return bytes;
    }

    public BigInteger computeHashPadded(final MessageDigest digest,
                                        final BigInteger N,
                                        final BigInteger A,
                                        final BigInteger B) {
        // N's byte length, rounded up; e.g. a 2048-bit N gives 256 and a 2049-bit N gives 257.
        int length = (N.bitLength() + 7) / 8;

        byte[] paddedA = toPaddedBytes(A, length);
        byte[] paddedB = toPaddedBytes(B, length);

        digest.update(paddedA);
        digest.update(paddedB);

        return SrpBigIntegers.fromUnsignedBytes(digest.digest());
    }

    public boolean isValidPublicValue(final BigInteger N, final BigInteger publicValue) {
        // Rejects only multiples of N, including zero; any other value, even one not below N,
        // passes.
        if (publicValue.mod(N).equals(BigInteger.ZERO))

            return false;

        else
            return true;
    }
}
