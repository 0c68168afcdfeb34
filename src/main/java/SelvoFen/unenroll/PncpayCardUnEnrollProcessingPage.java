/*
 * Un-enrolls one payment card once the processing page's animation is ready, then routes to a
 * success or an error page. It reads the view option from the flow data, keeps the chosen card and
 * its stored copy in fields, and only then sends the request, because the response callbacks read
 * those same fields. A success response sets the card's token status to deleted and, if that
 * update reports true, removes the card from local storage and clears the default card when no
 * cards remain. Every other outcome, except a lost connection, ends on the error page with the
 * same view option.
 */
package SelvoFen.unenroll;

import SelvoFen.navigation.PageData;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.visa.VisaPaymentManager;
import SelvoFen.zM.Logger2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayCardUnEnrollPayload;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayEnrolledCardsRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncpayUnEnrollViewOption;
import com.sytarix.mbl.pncpay.ui.unenroll.PncpayCardUnEnrollErrorPageController;
import com.sytarix.mbl.pncpay.ui.unenroll.PncpayCardUnEnrollSuccessPageController;
import com.pelvinex.cbp.sdk.facade.data.TokenStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import java.util.ArrayList;

/**
 * A processing page that shows a spinner while the un-enroll request runs and then hands control
 * to another page through the flow navigator.
 */
public class PncpayCardUnEnrollProcessingPage extends ProcessingPage {
    public static final String TAG2 = "d";
    /**
     * Passed unchanged to whichever result page follows, so that page can show the same card.
     */
    public PncpayUnEnrollViewOption viewOption;
    public PncpayPaymentCard paymentCard;
    /**
     * The locally stored card whose token id is used to find the token that is marked deleted on
     * success.
     */
    public PncpayCard enrolledCard;

    /**
     * The super call runs first; the fields are then filled in order, view option before card, and
     * only then does the request start.
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animate) {
        super.onAnimationPrepared(pageData, animate);
        // The view option comes from the data the previous page put into the flow.
        this.viewOption = PncpayUnEnrollFlowData.fromFlowData(getFlowData())
                .getUnEnrollViewOption();
        this.paymentCard = this.viewOption.getUnEnrolledCard();
        unenrollCard();
    }

    public void unenrollCard() {
        // Looked up before the request so the success callback can use its token id without a
        // second search.
        this.enrolledCard = findEnrolledCard(this.paymentCard.getCardId());
        ArrayList arrayList = new ArrayList();
        // The request payload is a list holding a single entry for this card's id.
        arrayList.add(new PncpayCardUnEnrollPayload(this.paymentCard.getCardId()));
        // The device id stored in preferences goes with the request alongside the payload list.
        String string = PncpayPreferenceConfigRepository.getInstance(getContext())
                .getString("DEVICE_ID");
        try {
            // The spinner is shown before the integrity check, so it stays visible during the
            // check; each later path hides it again.
            showProcessing();
            // A SecurityCheckException thrown here skips the request and is handled by the outer
            // catch.
            boolean isDeviceSecure = PncpayDeviceSecurity.verifyDeviceIntegrity(getContext());
            if (isDeviceSecure) {
                // Results are delivered on the main thread so the callbacks can navigate, and
                // doFinally hides the spinner whether the request succeeds or fails.
                PncpayNetworkModule.getNetworkModule().getPncpayEnrollmentInteractor()
                        .unEnrollCard(PncpayHttpClient.getHttpClientInstance(), string, arrayList)
                        .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideProcessing)
                        .subscribe(new PncpayBaseSubscriber<PncpayBaseResponse<Void>>() {
                    @Override
                    public void onSuccess(PncpayBaseResponse<Void> pncpayBaseResponse) {
                        // Set by one of the two branches below and shown once after them.
                        PncpayFlowNavigator.FlowBuilder flowData;
                        try {
                            // The token key is found from the stored card's token id; local
                            // cleanup and the success page happen only when the status update
                            // returns true.
                            if (VisaPaymentManager.updateTokenStatus(
                                    PncpayCardUnEnrollProcessingPage.this.getContext(),
                                    VisaPaymentManager.getTokenKeyForProvisionedToken(
                                            PncpayCardUnEnrollProcessingPage.this.getContext(),
                                            PncpayCardUnEnrollProcessingPage.this.enrolledCard.tokenId),
                                    TokenStatus.DELETED)) {
                                // The record to delete is rebuilt from the payment card's id,
                                // token id and token reference id.
                                PncpayEnrolledCardsRepository
                                        .getInstance(PncpayCardUnEnrollProcessingPage.this.getContext())
                                        .delete(new PncpayCard(
                                                        PncpayCardUnEnrollProcessingPage.this.paymentCard.getCardId(),
                                                        Objects.requireNonNull(
                                                                PncpayCardUnEnrollProcessingPage.this.paymentCard.getTokenId()),
                                                        PncpayCardUnEnrollProcessingPage.this.paymentCard.getTokenReferenceId()));
                                // Removing the last enrolled card also clears the default payment
                                // card, so no default points at a card that is gone.
                                if (PncpayEnrolledCardsRepository
                                        .getInstance(PncpayCardUnEnrollProcessingPage.this.getContext())
                                        .getAll().size() == 0) {
                                    PncpayDefaultPaymentCardRepository
                                            .getInstance(PncpayCardUnEnrollProcessingPage.this.getContext())
                                            .delete(null);
                                }
                                // Keeps the current flow and opens the success page with the same
                                // view option.
                                flowData = PncpayFlowNavigator.getInstance().newFlowBuilder().setRetainFlow()
                                        .setPresenterClass(
                                                PncpayCardUnEnrollSuccessPageController.class)
                                        .setFlowData(new PncpayUnEnrollFlowData().setUnEnrollViewOption(
                                                PncpayCardUnEnrollProcessingPage.this.viewOption));
                            } else {
                                // A false status update leads to the error page even though the
                                // server call succeeded.
                                flowData = PncpayFlowNavigator.getInstance().newFlowBuilder().setRetainFlow()
                                        .setPresenterClass(PncpayCardUnEnrollErrorPageController.class)
                                        .setFlowData(new PncpayUnEnrollFlowData().setUnEnrollViewOption(
                                                PncpayCardUnEnrollProcessingPage.this.viewOption));
                            }
                            flowData.show();
                        } catch (SecurityCheckException e) {
                            // A security failure inside the success callback is logged and shown
                            // as the error page, not as success.
                            Logger2.q(PncpayCardUnEnrollProcessingPage.TAG2)
                                    .d(e.getExceptionMessage());
                            PncpayFlowNavigator.getInstance().newFlowBuilder().setRetainFlow()
                                    .setPresenterClass(PncpayCardUnEnrollErrorPageController.class)
                                    .setFlowData(new PncpayUnEnrollFlowData()
                                            .setUnEnrollViewOption(PncpayCardUnEnrollProcessingPage.this.viewOption))
                                    .show();
                        }
                    }

                    // A lost connection is left to the base subscriber, so this page opens no
                    // result page itself.
                    @Override
                    public void onNoInternet(Throwable throwable) {
                        super.onNoInternet(throwable);
                    }

                    // Any other failed response goes straight to the error page; doFinally has
                    // already hidden the spinner.
                    @Override
                    public void onNonSuccess(Throwable throwable) {
                        PncpayFlowNavigator.getInstance().newFlowBuilder().setRetainFlow()
                                .setPresenterClass(PncpayCardUnEnrollErrorPageController.class)
                                .setFlowData(new PncpayUnEnrollFlowData()
                                        .setUnEnrollViewOption(PncpayCardUnEnrollProcessingPage.this.viewOption))
                                .show();
                    }
                });
            } else {
                // A device that fails the integrity check never sends the request.
                showErrorPage();
            }
        } catch (SecurityCheckException e) {
            Logger2.q(TAG2).d(e.getExceptionMessage());
            // Show the error page after a short delay when the security check fails
            new Handler().postDelayed(new Runnable() {
                // The Handler was built without a looper argument, so this runs on the thread that
                // created it, one second later.
                @Override
                public final void run() {
                    PncpayCardUnEnrollProcessingPage.this.showErrorPage();
                }
            }, 1000L);
        }
    }

    /**
     * Hides the spinner before navigating, because the paths that call this do not pass through
     * doFinally.
     */
    public final void showErrorPage() {
        hideProcessing();
        PncpayFlowNavigator.getInstance().newFlowBuilder().setRetainFlow()
                .setPresenterClass(PncpayCardUnEnrollErrorPageController.class)
                .setFlowData(new PncpayUnEnrollFlowData().setUnEnrollViewOption(this.viewOption)).show();
    }

    /**
     * Scans every stored card and returns the first whose card id equals the given one; an empty
     * store or no match gives null.
     */
    public final PncpayCard findEnrolledCard(String cardId) {
        for (PncpayCard pncpayCard : PncpayEnrolledCardsRepository.getInstance(getContext()).getAll()) {
            if (pncpayCard.cardId.equals(cardId)) {
                return pncpayCard;
            }
        }
        return null;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_un_enrollment_processing_page_title);
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    /**
     * The toolbar stays hidden while processing.
     */
    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * ButterKnife binds against the new GlobalPage, so the page view must be assigned first.
     */
    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.pageView = new GlobalPage(getContext());
        ButterKnife.bind(this, this.pageView);
    }
}
