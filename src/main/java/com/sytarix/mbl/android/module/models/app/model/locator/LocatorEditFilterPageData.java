/*
 * Navigation payload for the locator filter edit page, carrying the offered branch and ATM
 * services plus the chosen location type, operation-hour type and radius. All five values are
 * stored exactly as given to create. Its PageData methods hand the instance to PageDataUtils for
 * bundle checks and casting, and to GlassboxTracking for a tracking map. equals compares the three
 * strings in a null-tolerant way and the two lists by list equality, which uses
 * LocatorEditFilterServiceDto.equals on each element in order.
 */
package com.sytarix.mbl.android.module.models.app.model.locator;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

@AutoValue
public abstract class LocatorEditFilterPageData implements PageData {

    public static LocatorEditFilterPageData create(ArrayList<LocatorEditFilterServiceDto> branchServices, ArrayList<LocatorEditFilterServiceDto> atmServices,
                                                   String locationType, String operationHourType, String radius) {
        return new AutoValue_LocatorEditFilterPageData(branchServices, atmServices, locationType, operationHourType, radius);
    }

    public static TypeAdapter<LocatorEditFilterPageData> typeAdapter(Gson gson) {
        return new AutoValue_LocatorEditFilterPageData.GsonTypeAdapter(gson);
    }

    public abstract ArrayList<LocatorEditFilterServiceDto> branchServices();
    public abstract ArrayList<LocatorEditFilterServiceDto> atmServices();
    public abstract String locationType();
    public abstract String operationHourType();
    /**
     * Radius is a String, so equals compares it as text: "5" and "5.0" count as different.
     */
    public abstract String radius();

    @Override
    public boolean isPageDataBundle() {
        // The instance itself is passed to the helper, and asPageDataBundle passes it the same
        // way.
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * Lists are compared element by element in order, so the same services in another order make
     * two page data objects unequal, and so does a differing isSelected flag on any element.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (null == obj) {
            return false;
        }

        if (!(obj instanceof LocatorEditFilterPageData)) {
            return false;
        }

        LocatorEditFilterPageData compareTo = (LocatorEditFilterPageData) obj;

        return Objects.equals(this.locationType(), compareTo.locationType()) &&
                Objects.equals(this.operationHourType(), compareTo.operationHourType()) &&
                Objects.equals(this.radius(), compareTo.radius()) &&
                this.branchServices().equals(compareTo.branchServices()) &&
                this.atmServices().equals(compareTo.atmServices());
    }
}
