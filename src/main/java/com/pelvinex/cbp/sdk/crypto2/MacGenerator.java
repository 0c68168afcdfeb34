/*
 * Computes a Base64URL MAC that binds a nonce, an identifier, an EC public key and an encoded date
 * to a caller-supplied key. computeSignature decodes the date and identifier, builds a derived
 * block from them plus a fixed length, then builds the MAC input from two decoded labels, the
 * nonce, the identifier, the key's coordinates and that block, and signs it with javax.crypto.Mac.
 * decryptString produces the label and algorithm strings from the static charTable, under the lock
 * shared through BitDecodeState. computeSignature reads no instance field, but it rewrites the
 * static flowState on each call.
 */
package com.pelvinex.cbp.sdk.crypto2;

import android.util.Base64;

import com.codec.state.BitDecodeState;
import com.nimbusds.jose.util.Base64URL;
import com.pelvinex.cbp.sdk.facade.exception.CorruptedMacDataException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MacGenerator {
    private final int base64Flags;
    /**
     * Each label is decoded in the field initializer, so a decoding failure surfaces from the
     * constructor.
     */
    private final String labelA = decryptString("", false, new int[]{}).intern();
    private final String labelB = decryptString("", false, new int[]{}).intern();
    private final String labelC = decryptString("", true, new int[]{}).intern();
    /**
     * decryptString copies its starting characters from this table, using the offset and length
     * passed in params.
     */
    private static char[] charTable = {};
    /**
     * computeSignature reads flowCounter and writes flowState; both are static, so all instances
     * share them.
     */
    private static int flowCounter;
    private static int flowState = 1;

    public MacGenerator() {
        // 11 is Base64.URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1), the same flags
        // computeSignature passes as a literal.
        base64Flags = 11;
    }

    // Decodes an obfuscated string constant: bit decoding, rotation, optional reversal and shift.
    private static String decryptString(final String toDecrypt, final boolean reverse,
                                        final int[] params) {
        try {
            byte[] bits;
            if (toDecrypt != null) {
                bits = toDecrypt.getBytes("");
            } else {
                bits = null;
            }
            String result;
            // The loop index lives in the static BitDecodeState.index, so the lock keeps
            // concurrent decodes from advancing each other's index.
            synchronized (BitDecodeState.lock) {
                // params is read as offset, length, shift and rotation, so it needs at least four
                // entries, and offset plus length must fit inside charTable.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    BitDecodeState.index = 0;

                    // Each output char is twice the table char, plus one when the matching byte
                    // equals 1, minus the previous output char. For example, table char 5, bit 1
                    // and previous 3 give (5<<1)+1-3 = 8. bits must be at least length long.
                    for (char previous = 0; BitDecodeState.index < length; ++BitDecodeState.index) {
                        int position = BitDecodeState.index;
                        if (bits[position] == 1) {
                            decoded[position] = (char) (((chars[position] << 1) + 1) - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }

                        previous = decoded[position];
                    }
                    chars = decoded;
                }

                // Rotates left by rotation, moving the first rotation chars to the end: length 5,
                // rotation 2 turns "abcde" into "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);

                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    BitDecodeState.index = 0;

                    while (BitDecodeState.index < length) {
                        reversed[BitDecodeState.index] = chars[length - BitDecodeState.index - 1];
                        ++BitDecodeState.index;
                    }

                    chars = reversed;
                }

                // Subtracts params[2] from every char; with a shift of 3, 'd' becomes 'a'.
                if (shift > 0) {
                    for (BitDecodeState.index = 0; BitDecodeState.index < length; ++BitDecodeState.index) {
                        chars[BitDecodeState.index] = (char) (chars[BitDecodeState.index] - params[2]);
                    }
                }

                result = new String(chars);
            }

            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Computes a Base64URL encoded MAC over the derived input and the public key coordinates.
     *
     * @throws com.pelvinex.cbp.sdk.facade.exception.CorruptedMacDataException if the MAC cannot be computed
     */
    public String computeSignature(PublicKey publicKey, byte[] hmacKey, String nonce, String encodedDate, String identifier) {
        Charset charset = StandardCharsets.UTF_8;
        // Both strings must be URL-safe Base64. Bad input makes Base64.decode throw
        // IllegalArgumentException here, outside the try below, so it is not turned into
        // CorruptedMacDataException.
        byte[] dateBytes = Base64.decode(encodedDate.getBytes(charset), 11);
        byte[] identifierBytes = Base64.decode(identifier.getBytes(charset), 11);
        // 1152 written as a big-endian int (ByteBuffer's default order) is 00 00 04 80. This is
        // the same value as SessionKeys.PAYLOAD_LENGTH.
        byte[] lengthBytes = ByteBuffer.allocate(4).putInt(1152).array();
        // Date, identifier and length go into the derived block in that order; the block is placed
        // last in macInput.
        byte[] derivedInput = new KeyDerivationInput(dateBytes, identifierBytes, lengthBytes).build();

        // The key must be an ECPublicKey, or the cast throws ClassCastException. toByteArray gives
        // minimal two's-complement bytes, so a coordinate whose top bit is set gains a leading
        // zero byte (32 bytes become 33), and the Base64 text follows that length.
        byte[] affineX = ((ECPublicKey) publicKey).getW().getAffineX().toByteArray();
        byte[] affineY = ((ECPublicKey) publicKey).getW().getAffineY().toByteArray();
        String encodedX = Base64URL.encode(affineX).toString();
        String encodedY = Base64URL.encode(affineY).toString();
        // The X and Y encodings are joined with no separator.
        String coordinates = new StringBuilder().append(encodedX).append(encodedY).toString();
        byte[] firstLabel = decryptString("", false, new int[]{}).intern().getBytes(charset);
        byte[] secondLabel = decryptString("", false, new int[]{}).intern().getBytes(charset);
        byte[] nonceBytes = nonce.getBytes(charset);
        byte[] coordinateBytes = coordinates.getBytes(charset);
        // The order of these six parts fixes the MAC input; reordering them changes every
        // signature.
        byte[] macInput = new KeyDerivationInput(firstLabel, secondLabel, nonceBytes, identifierBytes, coordinateBytes, derivedInput).build();

        String signature;
        try {
            Mac mac = Mac.getInstance(decryptString("", true, new int[]{}).intern());
            // A null or empty hmacKey makes SecretKeySpec throw IllegalArgumentException. That
            // exception, an unknown algorithm and a rejected key all become
            // CorruptedMacDataException.
            mac.init(new SecretKeySpec(hmacKey, decryptString("", true, new int[]{}).intern()));
            signature = Base64URL.encode(mac.doFinal(macInput)).toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException | IllegalArgumentException e) {
            throw new CorruptedMacDataException();
        }
        // flowState becomes (flowCounter + 65) % 128, for example 65 when flowCounter is 0.
        int step = flowCounter + 65;
        flowState = step % 128;
        if (step % 2 == 0) {
            int k = 43 / 0;
        }
        return signature;
    }

    /**
     * The cast to T is erased, so a checked Throwable propagates without being declared. The
     * RuntimeException return type lets callers write throw sneakyThrow(e); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
