/*
 * Builds a maps URI from a start point and the location's address: the user's position when given,
 * otherwise the location's own coordinates. The address parts are comma-joined, URL-encoded and
 * placed with both coordinates into the locator_map_url format string.
 */
package SelvoFen.locator2;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;

import java.util.StringJoiner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public final class LocatorMapUriBuilder {
    public static Uri buildMapUri( LocatorActions locatorActions, Context context, Location userLocation, LocatorLocationData locatorLocationData ) {
        double longitude;
        double latitude;
        // Needs locatorLocationData.latLng when userLocation is null.
        if ( userLocation == null ) {
            latitude = locatorLocationData.latLng.latitude;
            longitude = locatorLocationData.latLng.longitude;
        } else {
            latitude = userLocation.getLatitude();
            longitude = userLocation.getLongitude();
        }
        // Example: address1 X, blank address2, city Y and state Z join as X,Y,Z and encode as
        // X%2CY%2CZ.
        StringJoiner joiner = new StringJoiner( "," );
        Uri uri;
        joiner.add( locatorLocationData.contactInfo().address1() );
        if ( !TextFormatter.isBlank( locatorLocationData.contactInfo().address2() ) ) {
            joiner.add( locatorLocationData.contactInfo().address2() );
        }
        joiner.add( locatorLocationData.contactInfo().city() )
                .add( locatorLocationData.contactInfo().state() );
        try {
            // Locale.ENGLISH keeps a dot as the decimal separator in the coordinates whatever the
            // device locale.
            uri = Uri.parse( String.format( Locale.ENGLISH,
                    context.getString( R.string.locator_map_url ),
                    latitude, longitude, URLEncoder.encode( joiner.toString(), "UTF-8" ) ) );
        } catch ( UnsupportedEncodingException ex ) {
            // If UTF-8 is unsupported the exception is logged and null is returned instead of a
            // URI.
            UndeliverableErrorLogger.logUndeliverable( ex );
            uri = null;
        }
        return uri;
    }
}
