// Stand-in for the vendor messaging SDK's internals: the SDK's switches by name, each a boolean
// resource of the app that config.FeatureFlags reads (OUTBOUND_CAMPAIGN: an outbound campaign's
// message shows as the chat's welcome; off, as the app sends the chat no campaigns).
package SelvoFen.Config;

import com.sytarix.ecommerce.mobile.R;

public class Configuration {

    public static final class Feature {
        public static final int OUTBOUND_CAMPAIGN = R.bool.outbound_campaign;
    }
}
