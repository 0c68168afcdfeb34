package SelvoFen.we;

import com.nimbusds.srp6.BigIntegerUtils;

import java.math.BigInteger;

/** Nimbus SRP-6a's BigIntegerUtils under its shortened name: the members the app calls. */
public final class a {
    private a() {}

    /** bigIntegerFromBytes(byte[]) */
    public static BigInteger a(byte[] bytes) {
        return BigIntegerUtils.bigIntegerFromBytes(bytes);
    }

    /** bigIntegerToBytes(BigInteger) */
    public static byte[] b(BigInteger value) {
        return BigIntegerUtils.bigIntegerToBytes(value);
    }

    /** toHex(BigInteger) */
    public static String d(BigInteger value) {
        return BigIntegerUtils.toHex(value);
    }
}
