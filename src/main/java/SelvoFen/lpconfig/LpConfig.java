/*
 * Puts a single gate in front of FeatureFlags for boolean resource ids. getBoolean and setBoolean
 * first check that the id is a key in a map of resource ids. That map is built on first use from
 * FeatureFlags.getResourceMap for Resources.Ids and then reused. A known id is passed on to
 * FeatureFlags. An unknown id is logged under a distinct error code, and getBoolean then returns
 * false while setBoolean stores nothing.
 */
package SelvoFen.lpconfig;

import androidx.annotation.BoolRes;
import SelvoFen.configuration.FeatureFlags;
import SelvoFen.errors.ErrorCode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmStatic;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.logging.Logger;
import SelvoFen.resources.Resources;

import java.util.HashMap;

public final class LpConfig {

    public static final LpConfig INSTANCE = new LpConfig();

    public static final String TAG = "LPConfig";

    /**
     * LazyKt.lazy with only an initializer uses synchronized mode, so concurrent first calls still
     * build the map once.
     */
    public static final Lazy resourceMap = LazyKt.lazy(
            ResourceMapProvider.INSTANCE
    );

    @JvmStatic
    public static final boolean getBoolean(@BoolRes final int i) {
        boolean isFeatureFlagEnabled;
        // The int id is boxed to Integer for the key lookup. Only the map's keys matter here; its
        // String values are never read.
        if (INSTANCE.getResourceMap().keySet().contains(i)) {
            isFeatureFlagEnabled = FeatureFlags.isFeatureFlagEnabled(i);
        } else {
            Logger.INSTANCE.error(
                    TAG,
                    ErrorCode.ERR_00000166,
                    "Unknown resource id. Value not found."
            );
            isFeatureFlagEnabled = false;
        }
        return isFeatureFlagEnabled;
    }

    @JvmStatic
    public static final void setBoolean(@BoolRes final int i, final boolean z) {
        if (INSTANCE.getResourceMap().keySet().contains(i)) {
            FeatureFlags.updateFeatureFlag(i, z);
        } else {
            Logger.INSTANCE.error(
                    TAG,
                    ErrorCode.ERR_00000165,
                    "Unknown resource id. Ignore value."
            );
        }
    }

    public final HashMap<Integer, String> getResourceMap() {
        // An unchecked cast of whatever ResourceMapProvider produced.
        return (HashMap) resourceMap.getValue();
    }

    public static final class ResourceMapProvider extends Lambda<HashMap<Integer, String>> implements Function0<HashMap<Integer, String>> {
        public static final ResourceMapProvider INSTANCE = new ResourceMapProvider();

        public ResourceMapProvider() {
            super(0);
        }

        @Override
        public final HashMap<Integer, String> invoke() {
            return FeatureFlags.getResourceMap(Resources.Ids.class);
        }
    }
}
