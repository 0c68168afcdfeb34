/*
 * Shows a review page for the itinerary held in the shared PncpayItineraryInfo singleton and
 * submits it to the service. When the page appears, it fills the info view and sets the shared
 * action to CREATE when the itinerary has no id, or to UPDATE otherwise. The negative button later
 * reads that action to decide between a discard prompt and going straight back. The positive
 * button validates the itinerary, checks the network and sends it through the itinerary interactor
 * while a loading indicator shows. Success moves to the completed page, overlap-like errors show a
 * dialog in place, and other failures set the action to ERROR and move on to another page.
 */
package com.sytarix.mbl.pncpay.ui.travel.review;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.NavigationAnalyticsEvents;
import com.sytarix.analytics.events.TravelAnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.error.PncpayApiException;
import com.sytarix.mbl.pncpay.ui.travel.addTravel.PncpayTravelAddOrEditPageController;
import com.sytarix.mbl.pncpay.ui.travel.common.PncpayItineraryInfoView;
import com.sytarix.mbl.pncpay.ui.travel.completed.PncpayTravelCompletedController;
import com.sytarix.mbl.pncpay.ui.travel.error.PncpayTravelServiceErrorController;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import io.reactivex.annotations.NonNull;

import java.util.Arrays;

public class PncpayTravelReviewController extends PncpayBaseController
{
    /**
     * Log tag used by the page lifecycle methods below.
     */
    private final static String tag = "PncpayTravelReviewController";

    @BindView(R.id.pncpay_tn_review_itinearay_buttons)
    PncpayHorizontalButtonBar horizontalButtonBar;
    @BindView(R.id.pncpay_tn_review_itinearay_info_view)
    PncpayItineraryInfoView infoView;
    /**
     * Created anew on each page appearance and used only to show the overlap dialog from the
     * submit callback, so it is null until onPageAppear has run.
     */
    private ConfirmDialog dialogFactory;

    @Override
    public boolean isBackHandled()
    {
        return false;
    }

    @Override
    public int getHeaderVisibility()
    {
        return 2;
    }

    @Override
    public int getPageType()
    {
        return 2;
    }

    /**
     * Inflates the review layout into balanceDisposable, the page root field held by the base
     * controller, without attaching it to container. It then binds the annotated fields and click
     * handlers to that root, so infoView and horizontalButtonBar stay null until this runs.
     */
    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup container, Bundle activationBundle)
    {
        Log.d(tag, "createPageView");
        balanceDisposable = (ViewGroup)inflater.inflate(R.layout.pncpay_travel_review_page, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onPageAppear(Page page, boolean mirageAppearing)
    {
        super.onPageAppear(page, mirageAppearing);
        Log.d(tag, "onNavigateTo");

        dialogFactory = new ConfirmDialog();

        // bindItineraryInfo must run before any button click, because it sets the CREATE or UPDATE
        // action that onNegativeButton reads.
        bindItineraryInfo();
        showReviewPage();
    }

    @Override
    public String getTitle()
    {
        // The header string resource id comes from the shared itinerary model, so the title
        // follows whatever that model currently returns.
        return getActivity().getResources().getString(PncpayItineraryInfo.getInstance().getReviewPageHeader());
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onNegativeButton()
    {
        // For a new itinerary (action CREATE), leaving would drop unentered data, so a discard
        // confirmation is shown and its confirm callback navigates back. An existing itinerary
        // navigates back at once.
        if("CREATE".equals(PncpayItineraryInfo.getInstance().getAction()))
        {
            new ConfirmDialog().show(ConfirmDialog.createDiscardDialog(getActivity(), this::onDialogConfirm));
        }
        else
        {
            navigateBack();
        }
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    protected void onPositiveButton()
    {
        PncpayItineraryInfo itineraryInfo = PncpayItineraryInfo.getInstance();

        // When validation fails, nothing is sent and the page stays as it is.
        if(!itineraryInfo.getItinerary().validateItinerary())
        {
            return;
        }

        // With no network, the service is never called and the flow goes straight to the service
        // error page through showServiceError.
        if(PncpayNavigator.getInstance().checkNetworkAvailable(getActivity(), false, 0L))
        {
            showLoading();
            // doFinally hides the loading indicator after success, failure or disposal alike, so
            // every path ends with it hidden.
            PncpayNetworkModule.getNetworkModule().getPncpayItineraryInteractor()
                    .addOrEditItinerary(itineraryInfo.getItinerary())
                    .doFinally(this::hideLoading)
                    .subscribe(new PncpayBaseSubscriber<Void>()
                    {
                        @Override
                        public void onSuccess(@NonNull Void response)
                        {
                            // Removes the add/edit form from the navigation stack before
                            // forwarding, so going back from the completed page does not reopen
                            // the submitted form.
                            PncpayNavigator.getInstance().navigation()
                                    .removeFromStack(Arrays.asList(PncpayTravelAddOrEditPageController.class))
                                    .toPage(PncpayTravelCompletedController.class)
                                    .forward()
                                    .start();
                        }

                        @Override
                        public void onServiceError(Throwable throwable)
                        {
                            // Any error whose text contains "overlap", "already" or "400" is
                            // treated as an overlap. The user stays on the review page with a
                            // dialog, and an overlap analytics event is tracked. For example, a
                            // message containing "400" from a rejected request also takes this
                            // branch.
                            if(PncpayApiException.containsMessage(throwable, "overlap") || PncpayApiException.containsMessage(throwable, "already") || PncpayApiException.containsMessage(throwable, "400"))
                            {
                                dialogFactory.show(ConfirmDialog.createOverlapDialog(getActivity()));
                                showOverlapMessage();
                            }
                            else
                            {
                                // The shared action is set to ERROR before navigating forward to
                                // the completed page.
                                itineraryInfo.setAction("ERROR");
                                PncpayNavigator.getInstance().navigation().
                                        forward().
                                        toPage(PncpayTravelCompletedController.class)
                                        .start();
                                // An empty itinerary id means this was a create attempt, so only
                                // then is a create-failure event tracked; a failed update tracks
                                // nothing here.
                                if(TextUtils.isEmpty(itineraryInfo.getItinerary().getItineraryId()))
                                {
                                    showCreateFailure();
                                }
                            }
                        }

                        @Override
                        public void onNonSuccess(Throwable throwable)
                        {
                            // Failures that are not service errors go to the service error page.
                            showServiceError();
                        }
                    });
        }
        else
        {
            showServiceError();
        }
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so it can be passed as a method
     * reference to createDiscardDialog. The dialog and button arguments are ignored.
     */
    private void onDialogConfirm(DialogInterface dialog, int which)
    {
        navigateBack();
    }

    /**
     * Only records a review page-view analytics event; nothing on screen changes here.
     */
    private void showReviewPage()
    {
        AnalyticsTracker.track(NavigationAnalyticsEvents.reviewPageView(null));
    }

    private void showCreateFailure()
    {
        AnalyticsTracker.track(TravelAnalyticsEvents.createFailed(null));
    }

    private void showOverlapMessage()
    {
        AnalyticsTracker.track(TravelAnalyticsEvents.overlapError(null));
    }

    /**
     * The action depends only on whether the id is null. Null gives CREATE, and any other value,
     * including an empty string, gives UPDATE. By contrast, the failure tracking below uses
     * TextUtils.isEmpty, which treats an empty id as a create.
     */
    private void bindItineraryInfo()
    {
        PncpayItineraryInfo.getInstance();
        PncpayItineraryInfo itineraryInfo = PncpayItineraryInfo.getInstance();
        if(itineraryInfo != null)
        {
            PncpayItineraryInfo.getInstance().setAction(PncpayItineraryInfo.getInstance().getItinerary().getItineraryId() == null ? "CREATE" : "UPDATE");
            infoView.setItinerary(itineraryInfo.getItinerary()).updateView();
        }
    }

    /**
     * Sets the action to ERROR and replaces the current page with the service error page, clearing
     * history so back cannot return to the review. It also tracks a create failure when the
     * itinerary has no id.
     */
    private void showServiceError()
    {
        PncpayItineraryInfo itineraryInfo = PncpayItineraryInfo.getInstance();
        itineraryInfo.setAction("ERROR");
        PncpayNavigator.getInstance().navigation().forward().replace().toPage(PncpayTravelServiceErrorController.class).clearHistory(true).start();

        if(TextUtils.isEmpty(itineraryInfo.getItinerary().getItineraryId()))
        {
            showCreateFailure();
        }
    }

    /**
     * Navigates back through the shared navigator using its back transition.
     */
    private void navigateBack()
    {
        PncpayNavigator.getInstance().navigation().back().animation(2).start();
    }
}
