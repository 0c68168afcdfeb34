package com.sytarix.mbl.framework.ux.navigation;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

/**
 * The data a controller is given when it is navigated to, as the older controllers name it: the
 * same thing as {@link PageData}, so it travels through the navigation engine unchanged.
 */
public interface Page extends PageData {

    @Override
    default boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    default PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override
    default Map<String, Object> generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
