/*
 * Narrows generic navigation page data to merchant details data, stores it and pushes it straight
 * to the view. The constructor registers this object as the view's presenter, so the view can read
 * the page data back through getPageData when a link is tapped.
 */
package SelvoFen.pncpay.merchantdetails;

import javax.annotation.Nonnull;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.pncpay.model.PncpayMerchantDetailsPageData;

public class MerchantDetailsPresenterImpl implements MerchantDetailsContract.MerchantDetailsPresenter {

    public MerchantDetailsContract.MerchantDetailsPageView view;
    public PncpayMerchantDetailsPageData pageData;

    public MerchantDetailsPresenterImpl(MerchantDetailsLayout detailsView) {
        this.view = detailsView;
        this.view.setPresenter(this);
    }

    @Override
    public PncpayMerchantDetailsPageData getPageData() {
        // Null until setPageData has succeeded once.
        return pageData;
    }

    @Override
    public void setPageData(@Nonnull PageData pageData) {
        if (!(pageData instanceof PncpayMerchantDetailsPageData)) {
            throw new AssertionError("!(pageData instanceof PncpayMerchantDetailsPageData): " + pageData);
        }

        this.pageData = (PncpayMerchantDetailsPageData) pageData;

        view.showPageData(this.pageData);
    }
}
