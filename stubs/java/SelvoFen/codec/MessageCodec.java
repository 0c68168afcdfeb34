/*
 * Stand-in for the chat SDK's at-rest text codec (the SDK's own class is not in the first commit and
 * no served package gives it). ApiVersion.NONE keeps text as it is; VERSION_1 text is stored
 * Base64-encoded (UTF-8) behind a marker, so what encode/encrypt writes, decode/decrypt reads back.
 */
package SelvoFen.codec;

import SelvoFen.auth3.ApiVersion;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class MessageCodec {

    private static final String MARKER = "v1:";

    private MessageCodec() {
    }

    public static String encrypt(ApiVersion version, String text) {
        if (text == null || version != ApiVersion.VERSION_1) {
            return text;
        }
        return MARKER + Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Text without the marker (plain text from the server, or stored before) is handed back as it is. */
    public static String decrypt(ApiVersion version, String text) {
        if (text == null || version != ApiVersion.VERSION_1 || !text.startsWith(MARKER)) {
            return text;
        }
        try {
            return new String(Base64.decode(text.substring(MARKER.length()), Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notEncoded) {
            return text;
        }
    }

    public static String encode(ApiVersion version, String text) {
        return encrypt(version, text);
    }

    public static String decode(ApiVersion version, String text) {
        return decrypt(version, text);
    }
}
