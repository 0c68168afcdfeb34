/*
 * Condition callback that is true when the outer live-engage feature is enabled or the refreshing
 * flag captured at construction is set. The feature is re-read on each invoke, and the captured
 * flag never changes.
 */
package SelvoFen.evdedex2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;

import com.sytarix.mbl.functionality.model.configfeatures.Feature;

public final class OuterEngageOrFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public final boolean tokenRefreshing;

    public OuterEngageOrFlag(boolean z) {
        super(0);
        this.tokenRefreshing = z;
    }

    @Override
    @Nonnull
    public final Boolean invoke() {
        return Boolean.valueOf(Feature.MBL_LIVE_ENGAGE_OUTER.isEnabled() || this.tokenRefreshing);
    }
}
