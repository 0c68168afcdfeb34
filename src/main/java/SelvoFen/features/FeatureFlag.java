package SelvoFen.features;

import com.sytarix.mbl.functionality.model.configfeatures.Feature;

/** The Zelle screens' switches, each one of the app config's features. */
public enum FeatureFlag {
    READY_BADGE(Feature.MBL_ZELLE_READY_BADGE),
    QR_CODE(Feature.MBL_ZELLE_QR_CODE),
    PROMO_OFFER(Feature.MBL_ZELLE_PROMO_OFFER),
    READY_UNENROLL_BANNER(Feature.MBL_ZELLE_READY_UNENROLL_BANNER),
    READY_ACTIVITY_BANNER(Feature.MBL_ZELLE_READY_ACTIVITY_BANNER);

    public final Feature feature;

    FeatureFlag(Feature feature) {
        this.feature = feature;
    }

    public boolean isEnabled() {
        return feature.isEnabled();
    }
}
