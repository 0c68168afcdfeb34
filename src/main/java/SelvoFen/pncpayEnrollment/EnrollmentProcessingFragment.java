/*
 * Runs the card enrollment screen: once the page's entry animation is prepared, it reads payment
 * details from the flow data, shows a processing view, checks device integrity and hands the cards
 * to an EnrollmentProcessor. The processor's callbacks store the cards that received a token,
 * either one at a time for a secondary enrollment or all at once otherwise. They then switch to
 * the UI thread to open a result page and hide the processing view. A security check failure or a
 * failed enrollment shows an app failure error after a short delay.
 */
package SelvoFen.pncpayEnrollment;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;
import SelvoFen.navigation.PageData;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.logging.Logger2;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.dao.repository.PncpayEnrolledCardsRepository;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentCompletePageController;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentFailedPageController;
import com.sytarix.mbl.pncpay.ui.enroll.PncpaySetDefaultCardPageController;

import java.util.List;

public class EnrollmentProcessingFragment extends ProcessingPage {
    public static final String TAG = "x";
    /**
     * Starts as an empty instance so it is non-null before startEnrollment replaces it with
     * details from the flow data; the processor callbacks read this field, so it must be assigned
     * before start is called.
     */
    public PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails();

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the layout's root must be a GlobalPage or
        // the cast on the next line throws ClassCastException.
        ViewGroup pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_enrollment_processing_screen, container, false);
        ((GlobalPage) pageView).getContentView().setPadding(0, 0, 0, 0);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData flowData, boolean animatedIn) {
        super.onAnimationPrepared(flowData, animatedIn);
        // Enrollment starts only after the superclass has handled the animation, so every time
        // this callback fires a new enrollment run begins.
        startEnrollment();
    }

    public final void startEnrollment() {
        paymentDetails = PncpayPaymentDetails.getFromFlowData(getFlowData());

        View processingView = View.inflate(getContext(), R.layout.pncpay_enroll_processing_view, null);
        addProcessingView(processingView);

        try {
            // The processor is created and started only when this check returns true; a
            // SecurityCheckException goes to the catch block below instead.
            if (PncpayDeviceSecurity.verifyDeviceIntegrity(getContext())) {
                new EnrollmentProcessor(getActivity()) {
                    @Override
                    public void onEnrollmentFailed() {
                        // runOnUiThread makes the Handler created in showAppFailureDelayed attach
                        // to the main thread's looper, whatever thread reported the failure.
                        getActivity().runOnUiThread(EnrollmentProcessingFragment::showAppFailureDelayed);
                    }

                    @Override
                    public void onCardsReady(List<PncpayPaymentCard> cards) {
                        // A secondary enrollment saves each tokened card with its own save call,
                        // while a first enrollment converts the tokened subset and stores it in
                        // one saveAll call.
                        if (paymentDetails.isSecondaryEnrollment()) {
                            Stream.of(cards)
                                    .filter(EnrollmentProcessingFragment::hasToken)
                                    .forEach(this::saveCard);
                        } else {
                            PncpayEnrolledCardsRepository.getInstance(getContext()).saveAll(
                                    toPncpayCards(cards)
                            );
                        }

                        // onCardsReady can run on the worker thread started by the processor, so
                        // showing the result page and hiding the processing view are moved to the
                        // UI thread.
                        EnrollmentProcessingFragment.this.getActivity().runOnUiThread(() -> onCardsEnrolled(cards));
                    }

                    @Override
                    public void proceedToNextStep(List<PncpayPaymentCard> cards) {
                        super.proceedToNextStep(cards);
                    }

                    public final void saveCard(PncpayPaymentCard card) {
                        // Repeats the token check so that a card without a token is skipped even
                        // when saveCard is called without the hasToken filter.
                        if (card.getTokenId() != null) {
                            PncpayEnrolledCardsRepository.getInstance(getContext())
                                    .save(
                                            new PncpayCard(
                                                    card.getCardId(),
                                                    card.getTokenId(),
                                                    card.getTokenReferenceId()
                                            )
                                    );
                        }
                    }

                    public final void onCardsEnrolled(final List<PncpayPaymentCard> cards) {
                        // The value returned by setCardsPostEnrolled, not the field itself, is
                        // passed on; showResultPage picks the next page from it before the
                        // processing view is hidden.
                        showResultPage(paymentDetails.setCardsPostEnrolled(cards));
                        hideProcessing();
                    }

                }.start(paymentDetails.getCardsToEnroll());

            }
        } catch (SecurityCheckException sce) {
            Logger2.tag(TAG).d(sce.getExceptionMessage());
            getActivity().runOnUiThread(EnrollmentProcessingFragment::showAppFailureDelayed);
        }
    }

    public final List<PncpayCard> toPncpayCards(List<PncpayPaymentCard> cards) {
        // Keeps only cards with a non-null token id; for example, card A with a token and card B
        // without one give a one-element list holding A's id, token and reference id.
        return Stream.of(cards).filter(EnrollmentProcessingFragment::hasToken).map(EnrollmentProcessingFragment::toPncpayCard).collect(Collectors.toList());
    }

    public static void showAppFailure() {
        PncpayFlowNavigator.getInstance().showErrorForStatus("APP_FAIL");
    }

    public static void showAppFailureDelayed() {
        // Handler() binds to the calling thread's looper, so callers must be on a looper thread;
        // both callers here go through runOnUiThread. The error appears 500 ms later.
        new Handler().postDelayed(EnrollmentProcessingFragment::showAppFailure, 500L);
    }

    public final void showResultPage(@Nonnull PncpayPaymentDetails details) {
        PncpayFlowNavigator.FlowBuilder flowBuilder;
        // Any card left un-enrolled routes to the failed page with status ENROLLMENT_FAILED;
        // otherwise a secondary enrollment goes to the complete page and a first one to the
        // default-card page. For example, three cards with one un-enrolled give the failed page.
        if (details.getPncpayUnEnrolledCardList().size() > 0) {
            flowBuilder = PncpayFlowNavigator
                    .getInstance()
                    .newFlowBuilder()
                    .setRetainFlow()
                    .setPresenterClass(PncpayEnrollmentFailedPageController.class);
            details = details.setPncpayStatus("ENROLLMENT_FAILED");
        } else {
            if (details.isSecondaryEnrollment()) {
                flowBuilder = PncpayFlowNavigator
                        .getInstance()
                        .newFlowBuilder()
                        .setRetainFlow()
                        .setPresenterClass(PncpayEnrollmentCompletePageController.class);
            } else {
                flowBuilder = PncpayFlowNavigator
                        .getInstance()
                        .newFlowBuilder()
                        .setRetainFlow()
                        .setPresenterClass(PncpaySetDefaultCardPageController.class);
            }
        }

        // Every branch retains the current flow, and the chosen details become the new page's flow
        // data.
        flowBuilder.setFlowData(details).show();
    }

    public static boolean hasToken(PncpayPaymentCard card) {
        return card.getTokenId() != null;
    }

    public static PncpayCard toPncpayCard(PncpayPaymentCard card) {
        return new PncpayCard(card.getCardId(), card.getTokenId(), card.getTokenReferenceId());
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_enrollment_processing_page_title);
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return true; //consume back button
    }
}
