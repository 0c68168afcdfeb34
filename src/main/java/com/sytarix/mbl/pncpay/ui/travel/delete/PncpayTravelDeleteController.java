/*
 * Shows the result page for deleting a travel itinerary. onCreateView inflates and binds the
 * image, title and subtitle views. onAnimationPrepared fills them from the shared
 * PncpayItineraryInfo singleton and records a completed or error analytics state based on the
 * stored action string. The OK button is wired by the generated binding through @OnClick. Both it
 * and the toolbar close icon navigate to ItineraryHomeFragment. The close icon follows the same
 * visibility flag that the completed page uses.
 */
package com.sytarix.mbl.pncpay.ui.travel.delete;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.TravelRoute;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.itinerary.ItineraryHomeFragment;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;

public class PncpayTravelDeleteController extends ProcessingPage {
    public static final String TAG = "PncpayTravelDeleteController";

    @BindView(R.id.pncpay_tn_delete_page_imageview)
    ImageView imageView;

    @BindView(R.id.pncpay_tn_delete_page_title)
    TextView titleTextView;

    @BindView(R.id.pncpay_tn_delete_page_subtitle)
    TextView subTitleTextView;

    /**
     * Static and ignores its View argument; used only by the toolbar close listener.
     */
    private static void onDeleteCloseClicked(View v) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().setTarget(ItineraryHomeFragment.class).navigate();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; binding must follow, because the generated binding searches
        // pageView for every required view.
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_travel_delete_page, container, false);
        ButterKnife.bind(this, this.pageView);
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        final PncpayItineraryInfo itineraryInfo = PncpayItineraryInfo.getInstance();

        // This page reuses the completed page's close-icon flag; when false the icon becomes
        // INVISIBLE and gets no listener.
        boolean closeButtonShown = itineraryInfo.isCompletedPageToolBarXVisible();
        View closeView = toolbar.getRightIconView();
        if (closeButtonShown) {
            closeView.setOnClickListener(v -> onDeleteCloseClicked(v));
        } else {
            closeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public String getTitleText() {
        // Header text comes from the singleton's delete-page string resource id and needs a
        // non-null context.
        return this.getContext().getResources().getString(PncpayItineraryInfo.getInstance().getDeletePageHeader());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isBeingShown) {
        super.onAnimationPrepared(pageData, isBeingShown);

        PncpayItineraryInfo itineraryInfo = PncpayItineraryInfo.getInstance();
        // The image, title and subtitle all come from the singleton, which must hold delete-page
        // values by now.
        imageView.setImageResource(itineraryInfo.getDeletePageImageDrawable());

        int title = itineraryInfo.getDeletePageTitle();
        // Ids of 0 or less mean no text, so the view is hidden, for example a subtitle id of 0
        // gives a GONE subtitle.
        if (title > 0) {
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        int subtitle = itineraryInfo.getDeletePageSubTitle();
        if (subtitle > 0) {
            subTitleTextView.setText(subtitle);
        } else {
            subTitleTextView.setVisibility(View.GONE);
        }

        // The constant is on the left of equals, so a null action matches neither case and no
        // analytics state is logged; any other string is ignored as well.
        String deleteState = PncpayItineraryInfo.getInstance().getAction();
        if ("COMPLETED".equals(deleteState)) {
            // Log delete completed
            logDeleteCompleted();
        } else if ("ERROR".equals(deleteState)) {
            logDeleteError();
        }
    }

    /**
     * The generated binding attaches this through a debouncing listener on the OK button instead
     * of a listener set in this class.
     */
    @OnClick(R.id.pncpay_tn_delete_ok_button)
    public void onOk() {
        PncpayFlowNavigator.getInstance().newFlowBuilder().setTarget(ItineraryHomeFragment.class).navigate();
    }

    /**
     * Logged only when the stored action is "COMPLETED".
     */
    public final void logDeleteCompleted() {
        AdobeAnalytics.trackState(TravelRoute.deleteConfirmationRoute(null));
    }

    /**
     * Logged only when the stored action is "ERROR".
     */
    public final void logDeleteError() {
        AdobeAnalytics.trackState(TravelRoute.deleteErrorRoute(null));
    }
}
