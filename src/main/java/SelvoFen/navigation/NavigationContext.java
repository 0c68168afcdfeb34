/*
 * Presents a map of navigation values as PageData. create wraps the map in NavigationContextData,
 * which rejects null. A class cannot extend both this class and PageDataBundle, so
 * isPageDataBundle returns false here and asPageDataBundle throws ClassCastException.
 */
package SelvoFen.navigation;

import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

@AutoValue
public abstract class NavigationContext implements PageData {
    public static NavigationContext create(Map<String, Object> map) {
        return new NavigationContextData(map);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    public abstract Map<String, Object> getNavigationData();
}
