package SelvoFen.ads;

import SelvoFen.AppComponent.ApplicationAccessor;

import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.gam.GamConstants;

import java.util.Map;

/**
 * Collection of logic around ad paths.
 */
public final class AdPaths {
    /**
     * Cached after the first non-empty read from resources. An empty value is treated as unset and
     * read again.
     */
    public static String dfpFolder;

    /**
     * Returns the ad path for the associated location key.
     *
     * @param locationKey Location Key.
     * @return ad path; returns the empty String if the locationKey is not found.
     */
    public static String buildAdPath(String locationKey) {
        final Map<String, String> adPaths = GamConstants.LocationAdPaths;
        if (adPaths.containsKey(locationKey)) {
            // For folder "f" and a mapped path "p", this gives "/GAM_NETWORK_CODE/f/p". The first
            // segment is that literal text.
            return String.format("/%s/%s/%s", "GAM_NETWORK_CODE", getDfpFolder(), adPaths.get(locationKey));
        } else {
            return "";
        }
    }

    /**
     * Get the dfp folder for the ad paths.
     *
     * @return the dfp folder for the ad paths.
     */
    public static String getDfpFolder() {
        if (TextUtils.isEmpty(dfpFolder)) {
            // Needs the application component to exist on the first call.
            dfpFolder = ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.dfp_folder);
        }

        return dfpFolder;
    }

    /**
     * Helper for return ad sizes for the given location key.
     *
     * @param locationKey Location Key.
     * @return Ad size; returns null if the locationKey is not found.
     */
    public static AdSize getAdSize(String locationKey) {
        AdSize size = null;

        final Map<String, ?> adSizes = GamConstants.LocationRequestAdSizes;
        // Unknown keys give null rather than a default size.
        if (adSizes.containsKey(locationKey)) {
            size = GamConstants.getLocationRequestAdSizes(locationKey);
        }

        return size;
    }
}
