/*
 * Defines the presenter and view contract for the unlink-account warning page. The presenter is
 * given the data, decides which warning the view shows, and runs the unlink. The view renders each
 * warning, progress and result state.
 */
package SelvoFen.linkaccount2;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

public interface PncpayLinkAccountWarningContract {

    public interface Presenter {
        void renderView();

        /**
         * The int is the view mode that renderView switches on. The implementation stores all
         * three values for use by later calls.
         */
        void setViewData(int i, PncpayPaymentCard pncpayPaymentCard, PncpayLinkAccountRequest pncpayLinkAccountRequest);

        void unlinkAccount();
    }

    public interface View {
        void setupToolbar();

        void showPrivateBankingWarning();

        void showCloseWarning();

        void showVwCloseWarning();

        void showServiceUnavailable();

        void hideProgress();

        void showProgress();

        void showCampusCardCloseWarning();

        void showCampusCardCloseSuccess();

        void showAllDone();

        void showAtmOnlyWarning();
    }
}
