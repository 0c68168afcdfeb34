package com.soltefen.mobile.view;

/** Stand-in for the session-recording SDK's ViewUtils: the hash of a text, as the recording's masking rules key it (the text's String hash). */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int hashCode(char[] text) {
        return new String(text).hashCode();
    }
}
