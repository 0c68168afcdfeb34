/*
 * Pairs the merchant details presenter, which stores and returns page data, with a loadable view
 * that renders that data once the presenter hands it over.
 */
package SelvoFen.pncpay.merchantdetails;

import javax.annotation.Nonnull;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.pncpay.model.PncpayMerchantDetailsPageData;

public interface MerchantDetailsContract {

    /**
     * Presenter for the merchant details page.
     */
    interface MerchantDetailsPresenter {
        /**
         * Takes the generic page data passed during navigation; the implementation narrows it to
         * merchant details data.
         */
        void setPageData(@Nonnull PageData pageData);
        PncpayMerchantDetailsPageData getPageData();
    }

    /**
     * View for the merchant details page.
     */
    interface MerchantDetailsPageView extends LoadableView<MerchantDetailsPresenter> {
        void showPageData(@Nonnull PncpayMerchantDetailsPageData data);
    }
}
