/*
 * Pairs the app list view, which renders the response and exposes its root as the page container,
 * with a listener told which app the user tapped.
 */
package SelvoFen.appswithaccess;

import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;

public interface AppsWithAccessContract {
    interface AppsWithAccessView extends LoadableView<AppSelectListener> {

        void showApps(AppsWithAccessResponse content, boolean isBack);

        ViewGroup getPageView();
    }

    interface AppSelectListener {

        void onAppSelected(AppAccessDetails appDetails);
    }
}
