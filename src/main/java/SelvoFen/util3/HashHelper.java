/*
 * Hashes an array's contents, multiplies by 31, adds the class's hash.
 */
package SelvoFen.util3;

import java.util.Arrays;

public final class HashHelper {
    public static int hashObject(Class cls, Object[] objArr) {
        return (Arrays.hashCode(objArr) * 31) + cls.hashCode();
    }
}
