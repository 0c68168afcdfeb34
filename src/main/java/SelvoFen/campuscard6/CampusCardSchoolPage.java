/*
 * Shows a campus-card school-selection page that loads the school list and then moves on to
 * another page. onCreateView builds the page view and a SchoolPresenter bound to this page. When
 * the entering animation is prepared, the processing indicator is shown and presenter.onComplete
 * starts the fetch. The presenter answers through showSchools or showError, and each of these
 * navigates onward and then hides the indicator. The presenter field is only set in onCreateView,
 * so entry must happen after view creation.
 */
package SelvoFen.campuscard6;

import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.jD.TrackingEntry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.model.PncpayCampusCardPageData;
import com.sytarix.mbl.pncpay.ui.commoncontrollers.PncpayServiceUnavailablePageController;
import com.sytarix.mbl.pncpay.ui.linkcampuscard.controller.PncpayCampusCardLandingController;

import java.util.List;

public class CampusCardSchoolPage extends ProcessingPage implements SchoolContracts.SchoolListView {

    public SchoolContracts.Callback presenter;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = new GlobalPage(getContext());
        presenter = new SchoolPresenter(this);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        // String.toUpperCase() with no locale argument uses the default locale, so the casing of
        // the header follows the device language.
        return getContext().getResources().getString(R.string.pncpay_link_campus_id_select_school_header).toUpperCase();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isEntering) {
        super.onAnimationPrepared(data, isEntering);
        // Only entry starts the fetch. The exit pass of the same callback does nothing beyond the
        // superclass, so leaving the page never reloads the schools.
        if (isEntering) {
            showProcessing();
            presenter.onComplete();
        }
    }

    /**
     * Hands the fetched list, wrapped in PncpayCampusCardPageData, to
     * PncpayCampusCardLandingController. The processing indicator shown on entry is hidden only
     * after navigate has been called.
     */
    @Override
    public void showSchools(List<PncpayCampusCardSchool> schools) {
        // A quick answer may come while this page's own entry still runs: allowed alongside it.
        NavigationEngine.getInstance().newAction()
                .setAllowConcurrent(true)
                .setData(new PncpayCampusCardPageData(schools))
                .setPageClass2(PncpayCampusCardLandingController.class)
                .build()
                .navigate();
        hideProcessing();
    }

    @Override
    public void showError() {
        // Also allowed to run concurrently. It carries a TrackingEntry with both values set to
        // "DEFAULT" and no detail about the failure.
        NavigationEngine.getInstance().newAction()
                .setAllowConcurrent(true)
                .setPageClass2(PncpayServiceUnavailablePageController.class)
                .setData(new TrackingEntry("DEFAULT","DEFAULT"))
                .build()
                .navigate();
        hideProcessing();
    }
}
