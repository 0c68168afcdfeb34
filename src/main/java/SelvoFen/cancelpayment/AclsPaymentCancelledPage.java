package SelvoFen.cancelpayment;

import androidx.annotation.NonNull;

import SelvoFen.gs.BasePage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * The page shown after the customer cancels an ACLS payment from the agreement page
 * (PaymentAgreementPresenter.cancelPayment): the cancelled-payment message of
 * acls_cancel_pament_review_page. The presenter clears the stack down to this page.
 */
public final class AclsPaymentCancelledPage extends BasePage {
    private ViewGroup pageView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.acls_cancel_pament_review_page, container, false);
    }

    @NonNull
    @Override
    public ViewGroup getPageView() {
        if (pageView == null) {
            pageView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.acls_cancel_pament_review_page, null, false);
        }
        return pageView;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @NonNull
    @Override
    public String getTitleText() {
        return getContext().getString(R.string.acls_cancel_payment_title_text);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
