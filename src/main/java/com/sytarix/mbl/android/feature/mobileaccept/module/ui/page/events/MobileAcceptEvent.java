package com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.events;

/**
 * Events the app posts to the card-acceptance screens.
 */
public enum MobileAcceptEvent {
    /** The user's session ended (sign-out or timeout). */
    SESSION_ENDED
}
