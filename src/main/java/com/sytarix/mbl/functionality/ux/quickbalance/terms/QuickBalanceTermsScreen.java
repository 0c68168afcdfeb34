package com.sytarix.mbl.functionality.ux.quickbalance.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import SelvoFen.api2.ApiClient;
import SelvoFen.api3.QuickBalanceApi;
import SelvoFen.device4.DeviceSession;
import SelvoFen.logging.ErrorLogger;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.quickbalance.QuickBalanceEnrollmentRequest;
import com.sytarix.mbl.framework.data.local.FeatureFlags;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.common.quickbalance.QuickBalanceAccountsData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Quick Balance's terms, opened from the settings page's Quick Balance row with the enrolled
 * accounts (none before an enrolment): accepting enrols this device for them (Quick Balance is then
 * on for the device), cancelling goes back.
 */
public class QuickBalanceTermsScreen extends BaseController {

    private List<String> accounts;
    private Disposable enrollment;

    @Override
    public void onPageDataSet(Page page, boolean firstTime) {
        if (page instanceof QuickBalanceAccountsData) {
            accounts = ((QuickBalanceAccountsData) page).getAccounts();
        }
    }

    @Override
    public void onCreateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fingerprint_terms_page, container, false);
        rootView.findViewById(R.id.fingerprint_terms_accept).setOnClickListener(this::onAccept);
        rootView.findViewById(R.id.fingerprint_terms_cancel).setOnClickListener(view -> Navigator.back().navigate());
    }

    private void onAccept(View view) {
        if (enrollment != null && !enrollment.isDisposed()) {
            return;
        }
        QuickBalanceEnrollmentRequest request = QuickBalanceEnrollmentRequest.create(
                DeviceSession.FACTORY.getSession().getDeviceId(), getAppContext().getPackageName(), accounts);
        enrollment = ApiClient.getInstance().api(QuickBalanceApi.class).enrollQuickBalance(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        FeatureFlags.setQuickBalanceEnabled(true);
                        Navigator.back().navigate();
                    }
                }, ErrorLogger::log);
    }
}
