package SelvoFen.ads;

import javax.annotation.Nonnull;

import com.sytarix.mbl.gam.GAM360View;

/**
 * Default handling for ad listener events; does nothing.
 */
public final class AdListeners {
    /**
     * Both handlers ignore their arguments. They are the default targets for listener events.
     */
    public static void notifyAdReady(AdEventListener listener, GAM360View adView) {
    }

    public static void notifyAdFailed(AdEventListener listener, @Nonnull String errorUrl) {
    }

}
