/*
 * Opens the details page for a tapped app by forward navigation with an enter animation, passing
 * its AppAccessDetails as page data; apps whose access is already removed are ignored, so tapping
 * their cards does nothing.
 */
package SelvoFen.appswithaccess;

import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;

public class AppSelectHandler implements AppsWithAccessContract.AppSelectListener {

    @Override
    public void onAppSelected(AppAccessDetails appDetails) {
        if (!appDetails.isAccessRemoved()) {
            NavigationEngine.newAction()
                    .asForward()
                    .withEnterAnimationFlag(true)
                    .withPageData(appDetails)
                    .withToPageControllerClass(AppAccessDetailsFragment.class)
                    .navigate();
        }
    }
}
