/*
 * Shows the itinerary held in a shared singleton for review and submits it as either a create or
 * an update. When the page is prepared, initAction marks the action UPDATE if the itinerary
 * already has an id and CREATE otherwise, fills the review view and records an analytics state.
 * Confirm validates the itinerary, checks connectivity and sends the add-or-edit request. It then
 * moves forward to the completion page on success, goes back with an overlap dialog on recognised
 * rejections, or opens an error overlay otherwise. Cancel asks before discarding a new itinerary
 * and goes straight back for anything else.
 */
package SelvoFen.travelreview;

import SelvoFen.PncpayTravel.PncpayTravelItineraryFragment;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.PncpayTravelReviewPageBinding;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.analytics.TravelErrorEvent;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.Page;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.TravelRoute;
import SelvoFen.session.SessionStorageKt;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;
import com.sytarix.mbl.pncpay.ui.travel.completed.PncpayTravelCompletedController;
import com.sytarix.mbl.pncpay.ui.travel.error.PncpayTravelServiceErrorController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Arrays;
import java.util.List;

public class ItineraryReviewFragment extends ProcessingPage {

    public static final String TAG22 = "f";
    public PncpayTravelReviewPageBinding binding;
    /**
     * Created in onAnimationPrepared and used by the service-error callback to show the overlap
     * dialog, so a submit relies on the page having been prepared.
     */
    public PaymentDialogs saveTask;

    private void onCancelClick(View view) {
        confirmCancel();
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(PncpayItineraryInfo.getInstance().getReviewPageHeader());
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = PncpayTravelReviewPageBinding.inflateAttach(inflater, parent, false);
        pageView = binding.getRoot();

        binding.buttonBar.getNegativeButton().setOnClickListener(this::onCancelClick);
        binding.buttonBar.getPositiveButton().setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {
        super.onAnimationPrepared(pageData, animated);
        saveTask = new PaymentDialogs();
        initAction();
        showProgress();
    }

    private void onConfirmClick(View view) {
        submitItinerary();
    }

    private void onDiscardConfirmed(final DialogInterface dialog, final int id) {
        navigateHome();
    }

    private void navigateHome() {
        PncpayFlowNavigator.getInstance().navigate().back().pageType(2).start();
    }

    public static Boolean isSessionActive() throws Throwable {
        return SessionStorageKt.getInstance().isActive();
    }

    private void confirmCancel() {
        // The action is CREATE only as set by initAction. Once showErrorState rewrites it to ERROR
        // or SUBMITERROR, cancel skips the discard dialog and goes straight back.
        if ("CREATE".equals(PncpayItineraryInfo.getInstance().getAction())) {
            new PaymentDialogs().showDialog(PaymentDialogs.travelCancelReviewDialog(getContext(),
                    (dialog, id) -> onDiscardConfirmed(dialog, id)));
        } else {
            navigateHome();
        }
    }

    private void submitItinerary() {
        final PncpayItineraryInfo itineraryInfo = PncpayItineraryInfo.getInstance();
        // An itinerary that fails validation leaves this method without sending a request or
        // giving any visible feedback.
        if (itineraryInfo.getItinerary().validateItinerary()) {
            if (PncpayFlowNavigator.getInstance().checkInternetAndShowError(getContext(), false, 0L)) {
                // The processing indicator shown here is hidden by doFinally, which runs whether
                // the request succeeds, fails or is disposed. observeOn puts all callbacks on the
                // main thread so they can touch the UI.
                showProcessing();
                PncpayNetworkModule.getNetworkModule().getPncpayItineraryInteractor()
                        .addOrEditItinerary(
                                PncpayHttpClient.getHttpClientInstance(),
                                () -> isSessionActive(),
                                itineraryInfo.getItinerary())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(this::hideProcessing)
                        .subscribe(new PncpayBaseSubscriber<PncpayBaseResponse<Void>>() {
                            @Override
                            public void onSuccess(@NonNull PncpayBaseResponse<Void> voidPncpayBaseResponse) {
                                // Navigates forward to the completion controller, passing the
                                // itinerary page class to the navigator along with it.
                                final List<Class<? extends Page>> classList = Arrays.asList(PncpayTravelItineraryFragment.class);
                                PncpayFlowNavigator.getInstance()
                                        .navigate().pages(classList)
                                        .target(PncpayTravelCompletedController.class)
                                        .forward().start();
                            }

                            @Override
                            public void onNonSuccess(Throwable e) {
                                // Failures other than service errors count as submit errors, which
                                // showErrorState records as action ERROR.
                                showErrorState(true);
                            }

                            @Override
                            public void onServiceError(Throwable e) {
                                // Any of these texts in the error, or the manage-trips code, is
                                // treated as a date clash: the page goes back, the overlap dialog
                                // shows and navigateBack records the overlap analytics action. All
                                // other service errors set action SUBMITERROR.
                                if (PncpayServiceErrorException.containsErrorText(e, "overlap") ||
                                        PncpayServiceErrorException.containsErrorText(e, "already") ||
                                        PncpayServiceErrorException.containsErrorText(e, "400") ||
                                        isManageTripsError(e)) {
                                    PncpayFlowNavigator
                                            .getInstance()
                                            .navigate()
                                            .back().start();
                                    saveTask.showDialog(PaymentDialogs.travelOverlappingDialog(getContext()));
                                    navigateBack();
                                } else {
                                    showErrorState(false);
                                }
                            }
                        });
            } else {
                // When checkInternetAndShowError returns false, the request is never sent and the
                // same error overlay as a failed call is opened.
                showErrorState(true);
            }
        }
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    /*
     * Whether the service rejected the request with the manage-trips validation error code.
     */
    public final boolean isManageTripsError(final Throwable throwable) {
        // Only the service error type carries a status and an error list, so any other throwable
        // yields false. A status other than ERROR or a missing first error also yields false, and
        // the code match ignores case.
        if(throwable instanceof PncpayServiceErrorException){
            final PncpayServiceErrorException serviceErrorException = (PncpayServiceErrorException) throwable;
            if (serviceErrorException.status.equals("ERROR") && serviceErrorException.getFirstServiceError() != null) {
                return serviceErrorException.getFirstServiceError().code.equalsIgnoreCase("MBF.MBF.mbf-manage-trips-outer-api.001");
            }
        }
        return false;
    }

    public final void initAction(){
        PncpayItineraryInfo info = PncpayItineraryInfo.getInstance();
        if(info != null) {
            // An id that is already present means the itinerary was saved before, so the submit is
            // an update.
            final boolean isEdit = (PncpayItineraryInfo.getInstance().getItinerary().getItineraryId() != null);
            PncpayItineraryInfo.getInstance().setAction(isEdit ? "UPDATE" : "CREATE");
            binding.itineraryInfoView
                    .setItinerary(info.getItinerary())
                    .populate();
        }
    }

    public final void showErrorState(boolean isSubmitError) {
        PncpayItineraryInfo info = PncpayItineraryInfo.getInstance();
        // true maps to ERROR and false maps to SUBMITERROR, and confirmCancel sees this value
        // afterwards.
        info.setAction(isSubmitError ? "ERROR" : "SUBMITERROR");
        PncpayFlowNavigator.getInstance()
                .navigate()
                .forward()
                .overlay()
                .target(PncpayTravelServiceErrorController.class)
                .setFlag(true)
                .start();
        // TextUtils.isEmpty treats both a null id and an empty id as a never-saved itinerary. For
        // such an itinerary the add-new error analytics action is recorded, which is all that
        // navigateToTripList does.
        if(TextUtils.isEmpty(info.getItinerary().getItineraryId())) {
            navigateToTripList();
        }
    }

    public final void navigateToTripList() {
        AdobeAnalytics.trackAction(TravelErrorEvent.createAddNewErrorCall(null));
    }

    public final void showProgress() {
        // Only records the review route as an analytics state; no progress view is shown.
        AdobeAnalytics.trackState(TravelRoute.reviewRoute(null));
    }

    public final void navigateBack() {
        AdobeAnalytics.trackAction(TravelErrorEvent.createDatesOverlap(null));
    }
}
