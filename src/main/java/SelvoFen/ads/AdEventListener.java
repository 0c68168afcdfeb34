/*
 * Callbacks an ad view sends its listener: clicks with a key and value, load, dismissal, error URL
 * and other keyed events.
 */
package SelvoFen.ads;

import javax.annotation.Nonnull;

import com.sytarix.mbl.gam.GAM360View;

public interface AdEventListener {
    boolean onAdClick(GAM360View adView, String key, String value);
    void onAdLoaded(GAM360View adView);
    void onAdDismissed(GAM360View adView);
    void onAdError(@Nonnull String errorurl);
    void onAdEvent(GAM360View adView, String key, int width, boolean val);
}
