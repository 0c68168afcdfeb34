package SelvoFen.navigation;

import androidx.annotation.CallSuper;
import javax.annotation.Nonnull;
import SelvoFen.tracking2.GlassboxTrackable;

public interface PageData extends GlassboxTrackable {
    /**
     * Must return non-null; check isPageDataBundle before calling.
     */
    @Nonnull
    PageDataBundle asPageDataBundle();

    @CallSuper
    boolean isPageDataBundle();
}
