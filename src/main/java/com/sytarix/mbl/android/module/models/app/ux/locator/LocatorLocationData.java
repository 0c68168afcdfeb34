/*
 * Represents one location result as an immutable value holding identity, type, open state, contact
 * details, services and nested related locations. Alongside it sit plain mutable fields for a map
 * marker, a bitmap, coordinates, a number and a selection flag. The value part comes from create
 * or the Gson adapter. The mutable fields are not constructor arguments, so they start at Java
 * defaults (0, null, false) and change only through direct assignment. The class also serves as
 * page data for navigation, handing bundle checks, casts and tracking-map building to shared
 * helpers.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import com.google.auto.value.AutoValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchDetailsDto;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;

import java.util.ArrayList;
import java.util.Map;

@AutoValue
public abstract class LocatorLocationData implements PageData {
    /**
     * Compared case-insensitively, so "line of business" in locationSubType also counts.
     */
    private static final String LINE_OF_BUSINESS = "LINE OF BUSINESS";
    /**
     * Defaults to 0 until assigned, and getIndexedTitle prints it as is.
     */
    @Nullable
    public int locationNumber;
    @Nullable
    public Marker mapMarker;
    public Bitmap markerImg;
    public LocatorBranchDetailsDto locatorBranchDetailsDtos;
    public LatLng latLng;
    public boolean isLocationSelected;

    public abstract String externalId();
    @Nonnull
    public abstract String locationId();
    @Nonnull
    public abstract String locationName();
    @Nonnull
    public abstract String locationType();
    public abstract boolean openNow();
    @Nullable
    public abstract String locationOpenMessage();
    @Nullable
    public abstract String locationSubType();
    public abstract LocatorLocationInfo contactInfo();
    @Nullable
    public abstract ArrayList<LocatorEditFilterServiceDto> services();
    /**
     * Nests the same type, so a location can hold its own list of related locations, each with its
     * own nested list.
     */
    @Nullable
    public abstract ArrayList<LocatorLocationData> branchAtmLocations();
    @Nullable
    public abstract String slsNumber();
    public abstract boolean partnerFlag();

    /**
     * Example: locationNumber 3 and name "Main St" give "3, Main St". Before the number is set,
     * the result is "0, Main St".
     */
    public String getIndexedTitle() {
        return String.format("%s, %s", locationNumber, this.locationName());
    }

    /**
     * Returns false when locationSubType is null, because equalsIgnoreCase treats a null argument
     * as no match.
     */
    public boolean isLocationSubTypeLOB() {
        return LINE_OF_BUSINESS.equalsIgnoreCase(this.locationSubType());
    }

    /**
     * The mutable fields are not touched here and keep their defaults on the new instance.
     */
    public static LocatorLocationData create(
            String externalId,
            String locationId,
            String locationName,
            String locationType,
            boolean openNow,
            String locationOpenMessage,
            String locationSubType,
            LocatorLocationInfo contactInfo,
            ArrayList<LocatorEditFilterServiceDto> services,
            ArrayList<LocatorLocationData> branchAtmLocations,
            String slsNumber,
            boolean partnerFlag) {
        return new AutoValue_LocatorLocationData(
                externalId,
                locationId,
                locationName,
                locationType,
                openNow,
                locationOpenMessage,
                locationSubType,
                contactInfo,
                services,
                branchAtmLocations,
                slsNumber,
                partnerFlag);
    }

    public static TypeAdapter<LocatorLocationData> typeAdapter(Gson gson) {
        return new AutoValue_LocatorLocationData.GsonTypeAdapter(gson);
    }

    /**
     * The answer comes from the shared page-data helper, not from this class.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    /**
     * The tracking map is built from this object by a shared tracking helper.
     */
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    /**
     * Returns this object viewed as a bundle through the helper's cast.
     */
    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
