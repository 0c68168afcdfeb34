/*
 * Shows the confirmation page that ends a travel-itinerary flow. onCreateView inflates the layout
 * and binds the views through ButterKnife. onAnimationPrepared then reads the shared
 * PncpayItineraryInfo singleton to fill the itinerary summary, image, title and subtitle. It also
 * chooses between a two-button bar and a single OK button, wires the click handlers, records an
 * analytics state and clears the stored itineraries. configureToolbar and getTitleText read the
 * same singleton. Every close or OK path navigates to ItineraryHomeFragment, while the bar's
 * positive button dials the session phone number. onCreateView must run before
 * onAnimationPrepared, because the second method uses the bound fields.
 */
package com.sytarix.mbl.pncpay.ui.travel.completed;

import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.itinerary.ItineraryHomeFragment;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.TravelRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;
import com.sytarix.mbl.pncpay.ui.travel.common.PncpayItineraryInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

public class PncpayTravelCompletedController extends ProcessingPage {
    public static final String TAG = "PncpayTravelCompletedController";

    /**
     * Two-button bar, shown only when isCompletedPageButtonGroup() is true: its positive button
     * dials a number and its negative button returns to the itinerary home.
     */
    @BindView(R.id.pncpay_tn_completed_button_group)
    protected PncpayVerticalButtonBar buttons;

    /**
     * Single OK button used instead of the bar when isCompletedPageButtonGroup() is false; the two
     * are never left visible together after onAnimationPrepared.
     */
    @BindView(R.id.pncpay_tn_completed_ok_button)
    protected Button okButton;

    @BindView(R.id.pncpay_tn_completed_page_infoview)
    PncpayItineraryInfoView infoView;

    @BindView(R.id.pncpay_tn_completed_page_imageview)
    ImageView imageView;

    @BindView(R.id.pncpay_tn_completed_page_title)
    TextView titleTextView;

    @BindView(R.id.pncpay_tn_completed_page_subtitle)
    TextView subTitleTextView;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout parameters and the page base
        // class owns adding pageView.
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_travel_completed_page, container, false);
        // Binding has to follow inflation because the generated binding looks each view up inside
        // pageView and throws if a required id is absent.
        ButterKnife.bind(this, this.pageView);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBeingShown) {
        // The base class handles its own preparation before this page touches its bound views.
        super.onAnimationPrepared(pageData, isBeingShown);
        PncpayItineraryInfo itineraryInfo = PncpayItineraryInfo.getInstance();
        // With no shared itinerary info the page is left as the layout defines it, with no
        // listeners and no analytics call.
        if (itineraryInfo != null) {
            infoView.setItinerary(itineraryInfo.getItinerary()).populate();
            imageView.setImageResource(itineraryInfo.getCompletedPageImageDrawable());
            // Views are made visible again first, because the branches below may hide them and the
            // page can be prepared again with different data.
            titleTextView.setVisibility(View.VISIBLE);
            subTitleTextView.setVisibility(View.VISIBLE);
            buttons.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.VISIBLE);


            int titleTextResId = itineraryInfo.getCompletedPageTitle();
            // A resource id above zero means a title is set; 0 (no resource) hides the view
            // instead of calling setText with an invalid id.
            if (titleTextResId > 0) {
                titleTextView.setText(titleTextResId);
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            int subTitleTextResId = itineraryInfo.getCompletedPageSubTitle();
            if (subTitleTextResId > 0) {
                subTitleTextView.setText(subTitleTextResId);
            } else {
                subTitleTextView.setVisibility(View.GONE);
            }

            buttons.setVisibility(View.VISIBLE);
            // When true, the bar gets the call and OK labels and the lone OK button is hidden;
            // otherwise the OK button shows and the bar is hidden.
            if (itineraryInfo.isCompletedPageButtonGroup()) {
                buttons.updateButtons(R.string.pncpay_call_pnc, com.qualevik.fidosdklib.R.string.ok);
                okButton.setVisibility(View.GONE);
            } else {
                okButton.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
            }

            // Listeners are attached to both the OK button and the bar, whichever of them is
            // currently visible.
            setupButtons();

            // TextUtils.isEmpty treats null and "" alike, so either one logs the no-id state; any
            // other id logs the update state.
            if (TextUtils.isEmpty(itineraryInfo.getItinerary().getItineraryId())) {
                logNoItineraryId();
            } else {
                logItineraryId();
            }
            // Placed after every read of getItinerary() in this method, so the info view and the
            // id check both use the stored itinerary.
            itineraryInfo.setItineraries(null);
        }
    }

    public final void setupButtons() {

        // Lambdas delegate to the named handlers, so toolbar, button and bar clicks share one
        // navigation path.
        View.OnClickListener completedCallOKListener = v -> onOkClicked(v);
        okButton.setOnClickListener(completedCallOKListener);

        View.OnClickListener completedPositiveButtonListener = v -> onPositiveButtonClicked(v);
        buttons.getPositiveButton().setOnClickListener(completedPositiveButtonListener);

        View.OnClickListener completedNegativeButtonListener = v -> onCloseClicked(v);
        buttons.getNegativeButton().setOnClickListener(completedNegativeButtonListener);
    }

    /**
     * Static and ignores its View argument, so the toolbar close icon and the bar's negative
     * button can reuse it.
     */
    public static void onCloseClicked(View v) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().setTarget(ItineraryHomeFragment.class).navigate();
    }

    public static void onOkClicked(View v) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().setTarget(ItineraryHomeFragment.class).navigate();
    }

    public final void onPositiveButtonClicked(View view) {
        // The session phone number is passed through CardFormatter.format before dialing, and the
        // current activity is passed in to perform the call.
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.format(AppSessionState.getInstance().getPhoneNumber()));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        final PncpayItineraryInfo itineraryInfo = PncpayItineraryInfo.getInstance();

        // When the flag is false the close icon is made INVISIBLE, keeping its space in the
        // toolbar, and gets no listener.
        boolean closeButtonShown = itineraryInfo.isCompletedPageToolBarXVisible();
        View closeView = toolbar.getRightIconView();
        if (!closeButtonShown) {
            closeView.setVisibility(View.INVISIBLE);
        } else {
            closeView.setOnClickListener(v -> onCloseClicked(v));
        }
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public String getTitleText() {
        // The header is a string resource id held by the singleton; getContext() must return a
        // context here for the lookup.
        return this.getContext().getResources().getString(PncpayItineraryInfo.getInstance().getCompletedPageHeader());
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    /**
     * Tracks the add-new confirmation route, chosen when the itinerary has no id.
     */
    public final void logNoItineraryId() {
        // Log when no Itinerary ID
        AdobeAnalytics.trackState(TravelRoute.addNewConfirmationRoute(null));
    }

    /**
     * Tracks the update confirmation route, chosen when the itinerary already has an id.
     */
    public final void logItineraryId() {
        // Log when Itinerary ID
        AdobeAnalytics.trackState(TravelRoute.updateConfirmationRoute(null));
    }
}
