package SelvoFen.navigation;

import SelvoFen.annotation.CallSuper;
import SelvoFen.annotation.NonNull2;
import SelvoFen.glassbox.GlassboxTrackable;

public interface PageData extends GlassboxTrackable {
    /**
     * Must return non-null; check isPageDataBundle before calling.
     */
    @NonNull2
    PageDataBundle asPageDataBundle();

    @CallSuper
    boolean isPageDataBundle();
}
