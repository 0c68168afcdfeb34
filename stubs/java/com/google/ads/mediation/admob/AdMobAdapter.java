// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (ad service, not served here): the key under which an
// ad request carries its AdMob extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
