/*
 * Holds a fixed key and value as page data, passed along with other page data. Each page-data
 * check and the tracking map are handed to shared helpers that receive this instance.
 */
package SelvoFen.jD;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

public class TrackingEntry implements PageData {

    /**
     * Public and final, so both the getters and direct field reads always give the constructor
     * values.
     */
    public final String key;
    public final String value;

    public TrackingEntry(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public String getKey()
    {
        return key;
    }

    public String getValue()
    {
        return value;
    }

    @Override
    public boolean isPageDataBundle(){
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
