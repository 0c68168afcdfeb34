package com.soltefen.mobile.common;

import com.soltefen.mobile.VisibilityFlags;

/** Stand-in for the session-recording SDK's visibility settings: a text with no rule of its own is masked. */
public final class VisibilityConfig {

    public static final VisibilityFlags DEFAULT_MASKED = new VisibilityFlags(false, false);

    private VisibilityConfig() {
    }
}
