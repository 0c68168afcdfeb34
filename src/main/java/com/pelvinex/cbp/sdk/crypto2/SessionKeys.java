/*
 * Derives five session secrets from a base value and an info string. The constructor builds
 * derivation info from a decoded salt label, infoKey, a decoded info label and the 4-byte length
 * 1152. It then has KeyDerivationGenerator over DigestEngine fill a 144-byte buffer, which it
 * slices into a 16-byte iv and four 32-byte keys. decryptString turns the byte values of a key
 * string into characters of the static charTable under TableDecodeState.lock. Each accessor
 * returns the stored array itself, so changes a caller makes to it are seen by every other caller.
 * Each accessor also rewrites the static flowCounter and flowState, so calls on any instance
 * affect what later calls see.
 */
package com.pelvinex.cbp.sdk.crypto2;

import android.view.ViewConfiguration;

import com.codec.state.TableDecodeState;
import com.pelvinex.crypto.core.digests.DigestEngine;
import com.pelvinex.crypto.core.generators.kdf.KeyDerivationGenerator;
import com.pelvinex.crypto.core.params.DerivationParameters;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class SessionKeys {
    /**
     * Encoded as a 4-byte big-endian int into the derivation info; package-private, so other
     * classes in crypto2 can read it.
     */
    static final int PAYLOAD_LENGTH = 1152;
    // Control-flow counters; their parity steers the guard checks in the accessors.
    private static int flowCounter = 1;
    /**
     * This field is private and nothing in the class assigns it, so decryptString always takes its
     * key-string branch.
     */
    private static boolean useByteTable = true;
    private static char[] charTable = {};
    private static boolean useCharTable = true;
    /**
     * Subtracted from every table character that decryptString reads.
     */
    private static int charOffset = 205;
    private static int flowState;
    private static final int BYTE_WIDTH = 8;
    /**
     * The argument is 128 minus the sign of the timeout, so 127, 128 or 129.
     */
    private final String keyLabel = decryptString(128 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1), null, null, "").intern();
    /**
     * The argument is 127 whenever the fade duration is below 65536.
     */
    private final String contextLabel = decryptString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, null, null, "").intern();

    private byte[] iv;
    private byte[] encryptionKey;
    private byte[] macKey;
    private byte[] signingKey;
    private byte[] hmacKey;

    public SessionKeys(
            final byte[] baseValue,
            String infoKey) {
        final byte[] salt = decryptString((ViewConfiguration.getScrollBarSize() >> 8) + 127, null, null, "").intern().getBytes(StandardCharsets.UTF_8);
        final byte[] info = infoKey.getBytes(StandardCharsets.UTF_8);
        final byte[] infoLabel = decryptString(127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, null, "").intern().getBytes(StandardCharsets.UTF_8);
        // PAYLOAD_LENGTH as big-endian bytes 00 00 04 80, placed last in the derivation info.
        final byte[] iter = ByteBuffer.allocate(4).putInt(PAYLOAD_LENGTH).array();
        byte[] derivedKey = new KeyDerivationInput(salt, info, infoLabel, iter).build();
        // 16 + 4 * 32 = 144 bytes, enough for the iv and the four keys sliced below.
        final byte[] keyData = new byte[16 + 32 + 32 + 32 + 32];
        DerivationParameters aes = new DerivationParameters(baseValue, derivedKey);
        KeyDerivationGenerator ctr = new KeyDerivationGenerator(new DigestEngine());
        // The generator's secret and info are copied from the parameters before generateBytes
        // fills keyData.
        ctr.secret = aes.secret;
        ctr.info = aes.info;
        ctr.generateBytes(keyData);

        // Slices: iv is bytes 0-15, encryptionKey 16-47, macKey 48-79, signingKey 80-111 and
        // hmacKey 112-143. Changing this order changes which derived bytes each key gets.
        byte[] temp = new byte[16];
        System.arraycopy(keyData, 0, temp, 0, 16);
        iv = temp;

        temp = new byte[32];
        System.arraycopy(keyData, 16, temp, 0, 32);
        encryptionKey = temp;

        temp = new byte[32];
        System.arraycopy(keyData, 16 + 32, temp, 0, 32);
        macKey = temp;

        temp = new byte[32];
        System.arraycopy(keyData, 16 + 32 + 32, temp, 0, 32);
        signingKey = temp;

        temp = new byte[32];
        System.arraycopy(keyData, 16 + 32 + 32 + 32, temp, 0, 32);
        hmacKey = temp;
    }

    // Decodes an obfuscated string constant by reading the character table in reverse order.
    private static String decryptString(int i, String toDecrypt, final int[] codePoints, String key) {
        int shift;
        String string;
        byte[] keyArray;
        if (key != null) {
            try {
                keyArray = key.getBytes("");
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        } else {
            keyArray = null;
        }
        char[] toDecryptArray;
        if (toDecrypt != null) {
            toDecryptArray = toDecrypt.toCharArray();
        } else {
            toDecryptArray = null;
        }
        // TableDecodeState.index and length are shared static fields, so the lock stops concurrent
        // decodes from mixing them.
        synchronized (TableDecodeState.lock) {
            char[] keys = charTable;
            shift = charOffset;

            if (useByteTable) {
                // key must be non-null on this path, or keyArray.length throws
                // NullPointerException.
                TableDecodeState.length = keyArray.length;
                char[] array = new char[TableDecodeState.length];
                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; ++TableDecodeState.index) {
                    // Key bytes are read last to first, so the output comes out reversed. Each
                    // byte is signed and offset by i: a byte of -1 with i = 127 reads keys[126],
                    // and the character at that index, minus shift, becomes the output char.
                    array[TableDecodeState.index] = (char) (keys[keyArray[TableDecodeState.length - 1 - TableDecodeState.index] + i] - shift);
                }

                string = new String(array);
            } else if (useCharTable) {
                TableDecodeState.length = toDecryptArray.length;
                char[] array = new char[TableDecodeState.length];
                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; ++TableDecodeState.index) {
                    array[TableDecodeState.index] = (char) (keys[toDecryptArray[TableDecodeState.length - 1 - TableDecodeState.index] - i] - shift);
                }

                string = new String(array);
            } else {
                TableDecodeState.length = codePoints.length;
                char[] array = new char[TableDecodeState.length];
                for (TableDecodeState.index = 0; TableDecodeState.index < TableDecodeState.length; ++TableDecodeState.index) {
                    array[TableDecodeState.index] = (char) (keys[codePoints[TableDecodeState.length - 1 - TableDecodeState.index] - i] - shift);
                }

                string = new String(array);
            }
        }
        return string;
    }

    public byte[] getHmacKey() {
        int counter = flowCounter;
        byte[] ret = hmacKey;
        // With flowCounter at its initial 1, this sets flowState to 26.
        flowState = (counter + 25) % 128;
        return ret;
    }

    public byte[] getIv() {
        int counter = flowCounter;
        int step = counter + 11;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        byte[] ret = iv;
        counter += 17;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            int k = 9 / 0;
        }
        return ret;
    }

    public byte[] getEncryptionKey() {
        int state = flowState;
        int step = state + 89;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        byte[] ret = encryptionKey;
        state += 53;
        flowCounter = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return ret;
    }

    public byte[] getMacKey() {
        // With flowCounter 1, flowState becomes 38 and flowCounter becomes (38 + 55) % 128 = 93.
        int state = flowState = (flowCounter + 37) % 128;
        byte[] ret = macKey;
        flowCounter = (state + 55) % 128;
        return ret;
    }

    /**
     * Replaces the key derived in the constructor. The field is assigned before the parity check,
     * so the new key is stored on either branch.
     */
    public void setHmacKey(byte[] hmacKey) {
        int step = flowCounter + 33;
        flowState = step % 128;
        int parity = step % 2;
        this.hmacKey = hmacKey;
        if (parity != 0) {
            throw null;
        }
    }

    public byte[] getSigningKey() {
        int step = flowState + 107;
        int state = step % 128;
        flowCounter = state;
        byte[] ret;
        if (step % 2 == 0) {
            ret = signingKey;
            int k = 3 / 0;
        } else {
            ret = signingKey;
        }
        state += 81;
        flowState = state % 128;
        return ret;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
