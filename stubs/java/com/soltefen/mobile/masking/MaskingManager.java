package com.soltefen.mobile.masking;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.event.Event;

/** Stand-in for the session-recording SDK's masking rules, which its core hands in: a screen's default visibility of its texts. */
public interface MaskingManager {

    VisibilityFlags getMaskingConfig(Event.Screen screen);
}
