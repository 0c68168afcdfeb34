package SelvoFen.analytics;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.model.foresee.ForeseeCustomerInfoResponse;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

/**
 * The signed-in customer's data that analytics and the feedback survey send along. It is set after
 * sign-on and holds until the next customer signs on.
 */
public final class AnalyticsCustomerData {

    @Nullable
    private static String cifPermKey;
    @Nullable
    private static CustomerInfoResponse customerInfo;
    @Nullable
    private static ForeseeCustomerInfoResponse foreseeCustomerInfo;

    private AnalyticsCustomerData() {
    }

    public static synchronized void setCifPermKey(@Nullable String key) {
        cifPermKey = key;
    }

    @Nullable
    public static synchronized String getCifPermKey() {
        return cifPermKey;
    }

    public static synchronized void setCustomerInfo(@Nullable CustomerInfoResponse info) {
        customerInfo = info;
    }

    @Nullable
    public static synchronized CustomerInfoResponse getCustomerInfo() {
        return customerInfo;
    }

    public static synchronized void setForeseeCustomerInfo(@Nullable ForeseeCustomerInfoResponse info) {
        foreseeCustomerInfo = info;
    }

    @Nullable
    public static synchronized ForeseeCustomerInfoResponse getForeseeCustomerInfo() {
        return foreseeCustomerInfo;
    }
}
