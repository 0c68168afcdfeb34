/*
 * Page data for the location search screen, built through AutoValue. It meets the PageData
 * contract by passing itself to the shared helpers that check for a bundle, cast to a bundle and
 * build the tracking map. Three nested annotation types group the string values used for the
 * radius, hours and location-type filters.
 */
package SelvoFen.locator;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

/**
 * Page data for the Locator Location Search Page layout
 *
 */
@AutoValue
public abstract class LocatorBaseScreen implements PageData {

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle( this );
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap( this );
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle( this );
    }

    /**
     * Source retention means the annotation itself is gone after compiling, but its string
     * constants can still be read as ordinary fields.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface RadiusOptions {
        String RADIUS_1 = "1";
        String RADIUS_2 = "2";
        String RADIUS_5 = "5";
        String RADIUS_10 = "10";
        String RADIUS_20 = "20";
        String RADIUS_30 = "30";
        String RADIUS_40 = "40";
        String RADIUS_50 = "50";
    }

    @Retention( RetentionPolicy.SOURCE )
    public @interface HoursOptions {
        String OPEN_NOW = "OpenNow";
        /**
         * buildFilterPageData in the presenter uses this as the starting hours choice.
         */
        String EMPTY = "";
    }

    @Retention( RetentionPolicy.SOURCE )
    public @interface LocationTypeOptions {
        /**
         * When this type is chosen, loadLocations leaves locationType out of the query.
         * Comparisons against it ignore case.
         */
        String BRANCH_AND_ATM = "Branch & Atm";
        String BRANCH = "Branch";
        String ATM = "Atm";
    }
}
