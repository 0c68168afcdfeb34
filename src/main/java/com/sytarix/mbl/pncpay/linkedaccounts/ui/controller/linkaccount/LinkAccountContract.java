/*
 * Defines the contract between the link-accounts page and its presenter. The presenter receives a
 * payment card, loads and changes account links, and drives the view through the show, hide and
 * success callbacks. Link and unlink calls carry a row tag so each result can be routed back to
 * the row that started it.
 */
package com.sytarix.mbl.pncpay.linkedaccounts.ui.controller.linkaccount;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccount;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.util.List;

public interface LinkAccountContract {

    interface LinkAccountView {

        void hideWarning();

        /**
         * The card and request may be null; only some error types supply them.
         */
        void navigateToWarningPage(int errorType, PncpayPaymentCard card, PncpayLinkAccountRequest request);

        void showCardCloseWarning();

        void showAtmOnlyWarning();

        void showProgress();

        void hideProgress();

        void showLinkedAccounts(List<PncpayLinkAccount> linkedAccounts);

        void showEligibleAccounts(List<PncpayLinkAccount> eligibleAccounts);

        void showNoEligibleAccounts();

        void showUnableToSubmitError();

        void showMaxLinkCountError(int maxCount);

        void showServiceUnavailable();

        void onLinkSuccess(String tag);

        void onUnlinkSuccess(String tag);

        void stopEligibleAccountLoading(String tag);

        void stopLinkedAccountLoading(String tag);

    }

    interface LinkAccountPresenter {

        void loadAccounts();

        void setPaymentCard(PncpayPaymentCard paymentCard);

        void linkAccount(String linkId, String tag);

        void unlinkAccount(String linkId, String tag);

        void trackScreenView();
    }
}
