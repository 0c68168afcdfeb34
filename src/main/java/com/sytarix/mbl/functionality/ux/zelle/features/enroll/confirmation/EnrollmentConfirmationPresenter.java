/*
 * Sends Zelle enrollment results to the confirmation view and reports the Zelle onboarding
 * checklist item as completed. presentData unpacks the page data for the view, while
 * presentChecklistLink talks only to the onboarding repository and never touches the view.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.confirmation;

import SelvoFen.pncpay.checklist.OnboardingRepository;

import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollmentConfirmationPageData;

import java.util.ArrayList;
import java.util.List;

public class EnrollmentConfirmationPresenter implements ZelleEnrollConfirmationContract.Presenter {

    public ZelleEnrollConfirmationContract.View2 view;

    public EnrollmentConfirmationPresenter(ZelleEnrollConfirmationContract.View2 view) {
        this.view = view;
    }

    @Override
    public void presentData(ZelleEnrollmentConfirmationPageData pageData) {
        // Assumes the page data carries a non-null enrollment response; its enrollment() value is
        // shown alongside the selected phone, email and account.
        view.showConfirmation(pageData.getSelectedPhone(), pageData.getSelectedEmail(), pageData.getZelleCustomerEnrollmentResponse().enrollment(), pageData.getSelectedAccount());
    }

    @Override
    public void presentChecklistLink() {
        OnboardingItemInfo onBoard = new OnboardingItemInfo(
                "ZELLE",
                "COMPLETED",
                ""
        );
        List<OnboardingItemInfo> onBoardList = new ArrayList<>();
        onBoardList.add(onBoard);
        OnboardingItemStatusUpdateRequest body = new OnboardingItemStatusUpdateRequest(onBoardList);
        // The update is sent without waiting for a result: both remaining arguments are null and
        // nothing is read back here.
        OnboardingRepository.INSTANCE.updateOnboardingItemStatus(body, null, null);
    }
}
