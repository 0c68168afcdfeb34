/*
 * Supplies the map, dialog and services-list decisions for the location detail screen, calling
 * back into a LocatorActions implementation to act on them. It caps and toggles how many services
 * are shown, and it places the one location marker on the map. It builds the privacy and
 * enable-maps dialogs and routes their buttons either to opening directions in the maps app or to
 * that app's settings. Confirming the privacy dialog opens maps and then logs a directions action.
 */
package SelvoFen.locator2;

import SelvoFen.Helpers.BitmapUtils;
import SelvoFen.analytics.LocatorLink;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

public class LocatorMapController {
    public final String mapsPackageName;
    /**
     * Null when the no-argument constructor is used; getDirectionsUri, openMaps,
     * notifyServiceCountChanged and the settings button all call it.
     */
    public LocatorActions detailView;
    /**
     * Starts at 5 and can only shrink, through capServiceCount.
     */
    public int maxServices;
    public GenericDialog dialog;

    public LocatorMapController(LocatorActions atmDetailView) {
        this();
        this.detailView = atmDetailView;
    }

    public LocatorMapController() {
        this.maxServices = 5;
        this.mapsPackageName = "com.google.android.apps.maps";
    }

    public void addMarker(LocatorLocationData locatorLocationData, GlobalMapView mapView) {
        // Clearing first leaves this location's marker as the only one on the map.
        mapView.getGoogleMap().clear();
        Marker marker = mapView.addMarker(new LatLng(locatorLocationData.contactInfo().latitude(), locatorLocationData.contactInfo().longitude()), String.format((String)"%s, %s", (Object[])new Object[]{locatorLocationData.getIndexedTitle(), locatorLocationData.locationType()}), locatorLocationData.markerImg);
        marker.setTag((Object)locatorLocationData);
        Bitmap bitmap = locatorLocationData.markerImg;
        // The icon is scaled to 1.5 times the bitmap's size with truncation, so 41 by 60 pixels
        // becomes 61 by 90.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap((Bitmap)BitmapUtils.resize(bitmap, (int)((float)bitmap.getWidth() * 1.5f), (int)((float)locatorLocationData.markerImg.getHeight() * 1.5f)));
        marker.setIcon(bitmapDescriptor);
        // Closer locations get a higher z-index and draw on top: a distance of 1.2 gives 3.8.
        marker.setZIndex((float)(5.0 - locatorLocationData.contactInfo().distance()));
        marker.setZIndex((float)(5.0 - locatorLocationData.contactInfo().distance()));
    }

    // Lowers the stored limit when fewer services exist than the current limit.
    public int capServiceCount(int n) {
        // With the limit at 5, 8 services return 5, while 3 services lower the limit to 3 and
        // return it; later calls then cap at the lower value.
        if (n >= this.maxServices) {
            return this.maxServices;
        }
        this.maxServices = n;
        return this.maxServices;
    }

    public Uri getDirectionsUri(Context context, Location location, LocatorLocationData locatorLocationData) {
        return this.detailView.buildMapUri(context, location, locatorLocationData);
    }

    public int getOverflowVisibility(int n) {
        // Returns View.VISIBLE (0) only when there are more services than the limit, otherwise
        // View.GONE (8); call it after capServiceCount so the limit matches the list.
        if (n > this.maxServices) {
            return 0;
        }
        return 8;
    }

    public boolean isMapsEnabled(PackageManager packageManager) {
        ApplicationInfo applicationInfo = null;
        try {
            // A missing package throws NameNotFoundException, which is logged and leaves the
            // result false; an app that is installed but disabled also gives false.
            applicationInfo = packageManager.getApplicationInfo(this.mapsPackageName, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationInfo != null && applicationInfo.enabled;
    }

    public final void openMaps() {
        this.detailView.openInMaps();
        // The action is logged after openInMaps returns, even when it launched nothing because the
        // URI was null.
        this.logMapsEvent();
    }

    public void showPrivacyDialog(GenericDialog.Builder builder) {
        // Neither dialog can be cancelled by back or by an outside tap, so one of its two buttons
        // must be used; the built dialog is kept in the dialog field so that the negative button
        // can dismiss it.
        this.dialog = builder.setMessageRes2(R.string.privacy_policy_text).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> this.onPrivacyConfirmed(dialog)).setNegativeButton(R.string.cancel_, dialog -> this.onPrivacyCancelled(dialog)).setCancelable2(false).setCanceledOnTouchOutside(false).setButtonMode(1).build();
    }

    public void showEnableMapDialog(GenericDialog.Builder builder) {
        this.dialog = builder.setTitleRes(R.string.locator_enable_map_title).setTitleLayoutType(1).setMessageRes2(R.string.locator_enable_map_message).setPositiveButton(R.string.settings, dialog -> this.onOpenSettingsClicked(dialog)).setNegativeButton(R.string.pncpay_dismiss, dialog -> this.onSettingsDismissed(dialog)).setCancelable2(false).setCanceledOnTouchOutside(false).setButtonMode(1).build();
    }

    public void notifyServiceCountChanged(int n, int n2) {
        LocatorActions locatorActions = this.detailView;
        // When the shown count differs from n2 (toggleServicesList passes -1), -1 is sent to
        // expand the list; when they match, the list goes back to the limit.
        int n3 = n != n2 ? -1 : this.maxServices;
        locatorActions.setServicesExpanded(n3, true);
    }

    public final void onPrivacyConfirmed(GenericDialog confirmDialog) {
        this.openMaps();
    }

    public final void onPrivacyCancelled(GenericDialog cancelDialog) {
        // Dismisses only a dialog that is showing, so a repeated tap does nothing.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public final void onOpenSettingsClicked(GenericDialog settingsDialog) {
        this.detailView.openAppSettings();
    }

    public final void onSettingsDismissed(GenericDialog dismissDialog) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public final void logMapsEvent() {
        AnalyticsTracker.trackAction(LocatorLink.directions(null));
    }
}
