package SelvoFen.Infra;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class ResourceIds {

    public static final class BoolIds {
        public static final int interceptors_enabled = R.bool.interceptors_enabled;
    }
}
