package com.sytarix.mbl.pncpay.ui.travel.error;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.itinerary.ItineraryHomeFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.TravelRoute;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;
import com.sytarix.mbl.pncpay.ui.view.PncpayVerticalButtonBar;

/**
 * Travel service errors
 */
public class PncpayTravelServiceErrorController extends ProcessingPage {

  /**
   * Tag for this controller
   */
  public static final String TAG = "PncpayTravelServiceErrorController";

  @BindView( R.id.pncpay_tn_service_error_button_group )
  protected PncpayVerticalButtonBar buttons;

  @BindView( R.id.pncpay_tn_service_error_page_subtitle )
  TextView errorSubTitle;

  @BindView( R.id.pncpay_tn_service_error_page_imageview )
  ImageView errorImage;

  /************************************************************
   * Required Overrides
   ************************************************************/

  @Override
  public int getLayoutType() {
    return 3;
  }

  @Override
  public int getToolbarType() {
    return 2;
  }

  @Override
  public void onCreateView( LayoutInflater inflater,
                            ViewGroup parent,
                            Bundle savedInstanceState ) {
    pageView = ( ViewGroup ) inflater.inflate( R.layout.pncpay_travel_service_error_page, parent, false );
    ButterKnife.bind( this, pageView );
  }

  @Override
  public boolean shouldHideToolbar() {
    return false;
  }

  @Override
  public String getTitleText() {
    // The title's resource id comes from the PncpayItineraryInfo singleton, not from this page.
    return getContext().getResources().getString( PncpayItineraryInfo.getInstance().getServiceErrorPageHeader() );
  }


  /**
   * Sets up the appropriate page buttons
   * Tracks an error state if the action is not recognized
   *
   * @param pageData current page's data
   * @param isAnimated animation status
   */
  @Override
  public void onAnimationPrepared( @Nullable PageData pageData, boolean isAnimated ) {
    // Base setup runs first. The bound views used below were already set in onCreateView.
    super.onAnimationPrepared( pageData, isAnimated );
    //Configure Buttons
    buttons.updateButtons( R.string.pncpay_call_pnc, R.string.ok );
    // The call button acts the same for every action. Only the OK button's handler depends on the
    // action.
    buttons.getPositiveButton().setOnClickListener( this::onCallPncClicked );

    errorSubTitle.setText(
        PncpayItineraryInfo.getInstance().getServiceErrorSubTitleText() );

    errorImage.setImageResource(
        PncpayItineraryInfo.getInstance().getServiceErrorDrawable() );

    // A null action throws NullPointerException here, because a switch on a String calls its
    // hashCode.
    switch ( PncpayItineraryInfo.getInstance().getAction() ) {
      case "SUBMITERROR":
        buttons.getNegativeButton()
               .setOnClickListener( PncpayTravelServiceErrorController::onSubmitErrorClicked );
        break;
      case "ERROR":
        buttons.getNegativeButton()
               .setOnClickListener( PncpayTravelServiceErrorController::onErrorHomeClicked );
        break;
      default:
        // An unknown action records the eligible-cards error route and returns, so
        // logErrorScreenView is not called for it.
        showUnknownActionError();
        return;
    }

    logErrorScreenView();
  }



  /**
   * Returns to the itinerary home when submitting an itinerary fails
   *
   * @param v the view clicked
   */
  public static void onSubmitErrorClicked( View v ) {
    // Starts a new flow at the itinerary home instead of popping back.
    PncpayFlowNavigator.getInstance()
                       .newFlowBuilder()
                       .goTo( ItineraryHomeFragment.class )
                       .launch();
  }

  /**
   * Returns to the flow's home after an error
   *
   * @param v the view clicked
   */
  private static void onErrorHomeClicked( View v ) {
    // Starts a new flow at the flow's home page.
    PncpayFlowNavigator.getInstance()
                       .newFlowBuilder()
                       .home()
                       .launch();
  }

  /**
   * Places a call to the phone number for the current payment card
   *
   * @param v the view clicked
   */
  private void onCallPncClicked( View v ) {
    // The phone number comes from the session's current payment card, not from the itinerary.
    PncpayDeviceSecurity.callPhoneNumber(
        getActivity(), CardFormatter.getPhoneNumber( AppSessionState.getInstance().getPaymentCard() )
                                   );
  }

  /**
   * Record an error screen view
   */
  public final void logErrorScreenView() {
    // Records the error route with a null argument, the same way for both known actions.
    TravelRoute route = TravelRoute.addNewErrorRoute( null );
    AdobeAnalytics.trackState( route );
  }

  /**
   * Log Unknown action error
   */
  public final void showUnknownActionError() {
    TravelRoute errorRoute = TravelRoute.eligibleCardsErrorRoute( null );
    AdobeAnalytics.trackState( errorRoute );
  }

}
