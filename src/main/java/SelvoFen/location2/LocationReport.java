/*
 * Holds one location result, a title, summary, URL and android Location, in public fields that the
 * constructor sets together.
 */
package SelvoFen.location2;

import android.location.Location;

public class LocationReport
{

    /**
     * Title
     */
    public String title;

    /**
     * Summary
     */
    public String summary;

    public String url;

    /**
     * Location
     */
    public Location location;

    public LocationReport(String title, String summary, String url, Location location)
    {
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.location = location;
    }

}
