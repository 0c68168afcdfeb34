/*
 * Holds the map behind a NavigationContext and gives it value semantics: two contexts are equal
 * when their maps are equal, whatever their concrete NavigationContext class. The map is stored as
 * given rather than copied, so later changes made by the caller show through.
 */
package SelvoFen.navigation;

import java.util.Map;

public final class NavigationContextData extends NavigationContext {
    public final Map<String, Object> navigationData;

    public NavigationContextData(Map<String, Object> map) {
        if (map != null) {
            this.navigationData = map;
            return;
        }
        throw new NullPointerException("Null navigationData");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NavigationContext) {
            return this.navigationData.equals(((NavigationContext) obj).getNavigationData());
        }
        return false;
    }

    @Override
    public Map<String, Object> getNavigationData() {
        return this.navigationData;
    }

    @Override
    public int hashCode() {
        // The result is derived only from the map's hash, so contexts that are equal under equals
        // also hash alike.
        return this.navigationData.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "NavigationContextData{navigationData=" + this.navigationData + "}";
    }
}
