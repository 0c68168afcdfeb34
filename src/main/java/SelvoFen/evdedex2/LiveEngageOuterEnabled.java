/*
 * Condition callback that re-reads the outer live-engage feature flag on every invoke instead of
 * caching it. The repository uses it on the messaging-token branch, where the flag alone decides
 * the path.
 */
package SelvoFen.evdedex2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;

import com.sytarix.mbl.functionality.model.configfeatures.Feature;

public final class LiveEngageOuterEnabled extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LiveEngageOuterEnabled INSTANCE = new LiveEngageOuterEnabled();

    public LiveEngageOuterEnabled() {
        super(0);
    }

    @Override
    @Nonnull
    public final Boolean invoke() {
        return Boolean.valueOf(Feature.MBL_LIVE_ENGAGE_OUTER.isEnabled());
    }
}
