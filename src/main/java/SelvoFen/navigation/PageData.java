package SelvoFen.navigation;

import androidx.annotation.CallSuper;
import javax.annotation.Nonnull;
import SelvoFen.tracking2.GlassboxTrackable;

public interface PageData extends GlassboxTrackable {
    /**
     * Must return non-null; check isPageDataBundle before calling.
     */
    @Nonnull
    default PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @CallSuper
    default boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }
}
