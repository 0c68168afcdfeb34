package com.soltefen.mobile;

/** Stand-in for the session-recording SDK's visibility of a text in a recording: shown as is, drawn as blanks (encrypted), or masked. */
public class VisibilityFlags {

    private final boolean unmasked;
    private final boolean encrypt;

    public VisibilityFlags(boolean unmasked, boolean encrypt) {
        this.unmasked = unmasked;
        this.encrypt = encrypt;
    }

    public boolean isUnmasked() {
        return unmasked;
    }

    /** Not shown as is in a recording. */
    public boolean isSensitive() {
        return !unmasked;
    }

    public boolean shouldEncrypt() {
        return encrypt;
    }
}
