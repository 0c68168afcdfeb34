/*
 * Derives a shared secret by key agreement between a local private key and a peer public key, then
 * uses that secret directly as the key of a symmetric cipher run over the supplied iv bytes. It
 * also generates 256-bit key pairs and formats byte ranges as hex. Algorithm and transformation
 * names come from decodeText, which rebuilds them from the static tables at call time while
 * holding the lock it shares with other decoders. Failures in the agreement and cipher steps
 * become null returns, but generateKeyPair lets NoSuchAlgorithmException propagate.
 */
package com.pelvinex.cbp.sdk.crypto;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.support.decoder.DecoderState;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/** Key agreement, key pair generation, symmetric cipher and hex formatting helpers. */
public class CryptoHelper {
    private static short[] shortTable;
    /**
     * Added to every table index, both when reading an encoded length and when placing the read
     * cursor.
     */
    private static int tableOffset = -271761626;
    // Control-flow state; certain parities end in a deliberate exception.
    private static int branchState;
    private static int branchCounter = 1;
    /**
     * Added to the requested length; a sum of exactly -1 means the real length is read from the
     * table instead.
     */
    private static int lengthBias = 99;
    private static byte[] byteTable = {};
    private static int charOffset = -550257787;

    /** Decodes a string from the encoded tables. */
    private static String decodeText(int index, short addend, int firstChar, byte mask, int length) {
        String result;
        // The cursor, position and previous character are static DecoderState fields shared with
        // other decoders, so without this lock two threads decoding at once would overwrite each
        // other's cursor.
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            int count = length + bias;
            int lengthEncoded = 0;
            // Example: a length of -100 plus lengthBias 99 gives -1, so the count becomes the
            // table entry at tableOffset + index plus the bias, and lengthEncoded becomes 1 to
            // shift the cursor past that entry.
            if (count == -1) {
                lengthEncoded = 1;
            }
            if (lengthEncoded != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[tableOffset + index] + bias);
                } else {
                    count = (short) (shortTable[tableOffset + index] + bias);
                }
            }
            if (count > 0) {
                // The cursor starts at the entry for the last character and walks backwards
                // through the table.
                DecoderState.index = index + count - 2 + tableOffset + lengthEncoded;
                builder.append(DecoderState.current = (char) (firstChar + charOffset));
                DecoderState.previous = DecoderState.current;
                DecoderState.position = 1;
                while (DecoderState.position < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[DecoderState.index--];
                        // Each character is the previous one plus the table entry offset by addend
                        // and XORed with mask; for example, previous 'a' plus a resulting delta of
                        // 1 gives 'b'.
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (value + addend) ^ mask));
                    } else {
                        short value = shortTable[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (value + addend) ^ mask));
                    }
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    public byte[] decryptWithSharedSecret(final Context context, byte[] iv, PublicKey publicKey, PrivateKey keyAgreementPrivateKey) {
        int next = branchState + 103;
        branchCounter = next % 128;
        byte[] sharedSecret = deriveSharedSecret(keyAgreementPrivateKey, publicKey);
        if (next % 2 == 0) {
            int ignored = 37 / 0;
        }
        // deriveSharedSecret returns null on an invalid key or an unknown algorithm, and this
        // check passes that null on to the caller.
        if (sharedSecret == null) {
            return null;
        }

        byte[] result = decryptWithKey(sharedSecret, iv);
        branchCounter = (branchState + 61) % 128;
        return result;
    }

    public byte[] deriveSharedSecret(PrivateKey keyAgreementPrivateKey, PublicKey publicKey) {
        branchCounter = (branchState + 83) % 128;
        byte [] sharedSecret;
        try {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float complex = TypedValue.complexToFloat(0);
            KeyAgreement keyAgreement = KeyAgreement.getInstance(decodeText(271761627
                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    (short) (-2 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)),
                    550257856 - KeyEvent.keyCodeFromString(""), (byte) (-78 - (android.os.Process.myTid() >> 22)),
                    TextUtils.indexOf("", '0', 0) - 94).intern());
            // The KeyAgreement is initialised with the private key, and doPhase with lastPhase
            // true completes a two-party agreement; generateSecret must come after both calls, or
            // it throws IllegalStateException.
            keyAgreement.init(keyAgreementPrivateKey);
            keyAgreement.doPhase(publicKey, true);
            sharedSecret = keyAgreement.generateSecret();
        } catch (InvalidKeyException
                | NoSuchAlgorithmException e) {
            return null;
        }
        int next = branchState + 63;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sharedSecret;
    }

    public KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        branchState = (branchCounter + 109) % 128;
        int index = 271761625 - android.os.Process.getGidForName("");
        float complex = TypedValue.complexToFloat(0);
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(decodeText(index,
                (short) (97 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)),
                550257904 - AndroidCharacter.getMirror('0'),
                (byte) (48 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), -97 - KeyEvent.getDeadChar(0, 0)).intern());
        // Requests a 256-bit key size; a provider that rejects it throws the unchecked
        // InvalidParameterException, which this method does not declare.
        keyGen.initialize(256);
        KeyPair kp = keyGen.generateKeyPair();
        branchCounter = (branchState + 107) % 128;
        return kp;
    }

    public byte[] decryptWithKey(byte[] sharedSecret, byte[] iv) {
        byte[] encryptedData;
        try {
            int index = 271761630 - (ViewConfiguration.getTouchSlop() >> 8);
            short addend = (short) (View.MeasureSpec.getMode(0) + 47);
            int firstChar = 550257851 - (byte) KeyEvent.getModifierMetaStateMask();
            byte mask = (byte) (22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            Cipher contentKeyCipher = Cipher.getInstance(decodeText(index, addend, firstChar, mask,
                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 97).intern());
            // The raw shared secret is used as the key with no derivation step, so its length must
            // suit the cipher, or init fails with InvalidKeyException and the method returns null.
            SecretKeySpec secretKey = new SecretKeySpec(sharedSecret,
                    decodeText(TextUtils.indexOf("", "", 0) + 271761630,
                    (short) (47 - TextUtils.getCapsMode("", 0, 0)),
                    ExpandableListView.getPackedPositionType(0L) + 550257852,
                    (byte) (22 - TextUtils.getTrimmedLength("")), -96 - View.combineMeasuredStates(0, 0)).intern());
            // Mode 1 is Cipher.ENCRYPT_MODE, so despite the method name the iv bytes are encrypted
            // under the shared secret.
            contentKeyCipher.init(1, secretKey);
            encryptedData = new byte[contentKeyCipher.getOutputSize(iv.length)];
            // update writes at offset 0 and returns how many bytes it wrote; doFinal then writes
            // the rest starting at that offset, so both calls fill the one buffer sized by
            // getOutputSize.
            contentKeyCipher.doFinal(encryptedData, contentKeyCipher.update(iv, 0, iv.length, encryptedData, 0));
        } catch (NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeyException
                | ShortBufferException
                | IllegalBlockSizeException
                | BadPaddingException e) {
            return null;
        }
        branchCounter = (branchState + 1) % 128;
        return encryptedData;
    }

    public String toHex(byte[] bytes, int offset, int count, String divider) {
        int next = (branchCounter + 89) % 128;
        branchState = next;
        if (bytes != null) {
            StringBuffer buffer = new StringBuffer(count);
            // Reads count bytes starting at offset, so offset + count must not exceed the array
            // length, or ArrayIndexOutOfBoundsException is thrown.
            for (int i = 0; i < count; i++) {
                // Masking with 255 turns the signed byte into 0..255, so -1 prints as ff rather
                // than ffffffff.
                String hex = Integer.toHexString(bytes[i + offset] & 255);
                if (hex.length() == 1) {
                    int padStep = branchCounter + 13;
                    branchState = padStep % 128;
                    hex = "0" + hex;
                    if (padStep % 2 != 0) {
                        int ignored = 59 / 0;
                    }
                }
                hex = hex.toUpperCase(Locale.US);
                // The divider follows every byte, including the last: {10, -1} with ":" gives
                // "0A:FF:".
                buffer.append(hex + divider);
            }
            return buffer.toString();
        }
        next += 99;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return "";
    }
}
