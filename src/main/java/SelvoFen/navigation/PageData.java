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

    /** Page data with nothing of its own to report tracks an empty map. */
    @Override
    default java.util.Map<?, ?> generateGlassboxTrackingMap() {
        return java.util.Collections.emptyMap();
    }
}
