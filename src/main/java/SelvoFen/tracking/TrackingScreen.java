/*
 * Page data that carries only a screen name. Its tracking map is built by the tracking helper from
 * the object itself, and the bundle check and cast are delegated to PageDataUtils.
 */
package SelvoFen.tracking;

import androidx.annotation.NonNull;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import java.util.Map;

public class TrackingScreen implements PageData {
    @NonNull
    public String screenName;

    public TrackingScreen(@NonNull String str) {
        this.screenName = str;
    }

    @NonNull
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
