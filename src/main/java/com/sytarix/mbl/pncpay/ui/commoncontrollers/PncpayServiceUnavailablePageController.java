/*
 * Shows a service-unavailable page whose title, message, buttons and button actions all depend on
 * a flow type and a return target. Both values arrive in onAnimationPrepared from a TrackingEntry,
 * where the key is the flow and the value is the return target. They are stored in fields that the
 * click handlers read later, so the clicks only behave per flow after that page data has been
 * applied. Until then both fields are empty strings, which every switch treats as the default
 * case. The blue button either dials a support number or navigates back, and the white button
 * always navigates back toward the return target.
 */
package com.sytarix.mbl.pncpay.ui.commoncontrollers;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.CardsLinkCampusIdRoute;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.jD.TrackingEntry;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountActionsPage;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PncpayServiceUnavailablePageController extends ProcessingPage {

    /**
     * Names the page to go back to; source-only retention means the annotation only marks which
     * strings a field or parameter is meant to hold.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface ReturnTarget {
        String ACCOUNT_ACTIONS = "ACCOUNT_ACTIONS";
        String CARD_ACTIONS    = "CARD_ACTIONS";
        String DEFAULT         = "DEFAULT";
    }

    /**
     * Compared against the TrackingEntry key; every switch below treats any unlisted string,
     * including the empty initial value, as DEFAULT.
     */
    @Retention( RetentionPolicy.SOURCE )
    public @interface FlowType {
        String DEFAULT                     = "DEFAULT";
        String CAMPUS_CARD                 = "CAMPUS_CARD";
        String LINK_ACCOUNT                = "LINK_ACCOUNT";
        String UNLINK_ACCOUNT_CAMPUS_CARD  = "UNLINK_ACCOUNT_CAMPUS_CARD";
        String BANK_CHECKOUT               = "BANK_CHECKOUT";
    }

    //View Injection
    @BindView( R.id.pncpay_failure_header ) TextView   failureHeaderView;
    @BindView( R.id.pncpay_white_button ) RippleButton mWhiteButton;
    @BindView( R.id.pncpay_blue_button ) RippleButton  mBlueButton;

    //String Injection
    @BindString( com.qualevik.fidosdklib.R.string.ok ) String okString;
    @BindString( R.string.pncpay_call_pnc ) String callPncString;

    //Page Data
    public @ReturnTarget String returnPage = "";
    /**
     * Both page data fields start as empty strings rather than null, so the String switches and
     * equals calls below do not throw before page data arrives; a switch on a null String throws
     * NullPointerException.
     */
    public @FlowType String     flowType   = "";

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString( R.string.pncpay_app_service_unavailable );
    }

    /**
     * Unlinking goes back two pages; the link, checkout and campus card flows dial support;
     * any other flow navigates back according to the return target.
     */
    @OnClick( R.id.pncpay_blue_button ) public void onClickBlue() {
        NavigationEngine.NavigationAction primary;
        switch ( flowType ) {
            case FlowType.CAMPUS_CARD:
                PncpayDeviceSecurity.callPhoneNumber( getActivity(), CardFormatter.getSupportNumber( null ) );
                return;
            case FlowType.LINK_ACCOUNT:
            case FlowType.BANK_CHECKOUT:
                PncpayDeviceSecurity.callPhoneNumber( getActivity(), CardFormatter.getSupportNumber( null ) );
                return;
            // Unlike the dial cases, this builds an action and leaves the switch, so the shared
            // backward navigation below applies to it.
            case FlowType.UNLINK_ACCOUNT_CAMPUS_CARD:
                primary = NavigationEngine.newAction().setNumberOfPages( 2 );
                break;
            default:
                // ACCOUNT_ACTIONS and CARD_ACTIONS each navigate backward to their controller
                // class and return; any other return target, including empty, falls through to a
                // plain backward action after the switch.
                if ( returnPage.equals( ReturnTarget.ACCOUNT_ACTIONS ) ) {
                    NavigationEngine.newAction().asBackward().withToPageControllerClass( AccountActionsPage.class ).navigate();
                    return;
                } else if ( returnPage.equals( ReturnTarget.CARD_ACTIONS ) ) {
                    NavigationEngine.newAction().asBackward().withToPageControllerClass( PncpayCardActionPageController.class ).navigate();
                    return;
                }
                primary = NavigationEngine.newAction();
                break;
        }
        // Reached only from the unlink and default cases, because the dial cases and both named
        // return targets return before it.
        primary.asBackward().navigate();
    }

    /**
     * Navigates back to the page given by the return target.
     */
    @OnClick( R.id.pncpay_white_button ) public void onClickWhite() {
        NavigationEngine.NavigationAction action;
        // This ignores the flow type, so the white button goes to the same place for every flow;
        // an empty or unknown return target gives a plain backward action.
        switch ( returnPage ) {
            case ReturnTarget.ACCOUNT_ACTIONS:
                action = NavigationEngine.newAction().asBackward().withToPageControllerClass( AccountActionsPage.class );
                break;
            case ReturnTarget.CARD_ACTIONS:
                action = NavigationEngine.newAction().asBackward().withToPageControllerClass( PncpayCardActionPageController.class );
                break;
            default:
                action = NavigationEngine.newAction().asBackward();
                break;
        }

        action.navigate();
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        pageView = (ViewGroup) inflater.inflate( R.layout.pncpay_service_unavailable_screen, container, false );
        // The layout has to be inflated first, because binding fails if a required view is missing
        // from pageView.
        ButterKnife.bind( this, pageView );
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean firstTime ) {
        super.onAnimationPrepared( pageData, firstTime );

        // Any other page data leaves the flow and return target unchanged and skips every view
        // update, so the buttons keep their layout defaults.
        if ( pageData instanceof TrackingEntry ) {
            //Key is the flow type, value is the return target
            TrackingEntry trackingEntry = (TrackingEntry) pageData;
            // Example: key CAMPUS_CARD with value CARD_ACTIONS gives the campus ID failure title
            // and text, OK and call buttons, and an analytics state; blue then dials support and
            // white goes back to the card action page.
            returnPage = trackingEntry.getValue();
            flowType = trackingEntry.getKey();
            // The title goes onto the current hub page's toolbar here, because getTitleText always
            // returns the generic unavailable title whatever the flow.
            NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setTitle( getFailureTitle( flowType ) );

            //Update the message text view
            failureHeaderView.setText( getFailureMessage( flowType ) );

            // Both helpers read the bound views, so this relies on onCreateView having already
            // bound them.
            updateButtons( flowType );
            handleCampusCard( flowType );
        }
    }

    public final void handleCampusCard( @FlowType final String flowType ) {
        if ( FlowType.CAMPUS_CARD.equals( flowType ) ) {
            // Records the analytics state only for the campus card flow; other flows record
            // nothing here.
            AdobeAnalytics.trackState( CardsLinkCampusIdRoute.serviceUnavailable( null ) );
        }
    }

    /**
     * The campus card, link, checkout and unlink flows show both buttons, labelled OK (white) and
     * call (blue); the campus card case uses the injected callPncString, while the others read the
     * same resource again. Any other flow hides the white button and labels the blue one OK, so
     * the blue button's default backward navigation is the only action left. Example: flow "" with
     * return target CARD_ACTIONS shows one OK button that returns to the card action page.
     */
    public final void updateButtons( @FlowType final String flowType ) {
        switch ( flowType ) {
            case FlowType.CAMPUS_CARD:
                mWhiteButton.setVisibility( View.VISIBLE );
                mBlueButton.setVisibility( View.VISIBLE );

                mWhiteButton.setText( okString );
                mBlueButton.setText( callPncString );
                break;
            case FlowType.LINK_ACCOUNT:
            case FlowType.BANK_CHECKOUT:
                mWhiteButton.setVisibility( View.VISIBLE );
                mBlueButton.setVisibility( View.VISIBLE );

                mWhiteButton.setText( okString );
                mBlueButton.setText( getContext().getString( R.string.pncpay_call_pnc ) );
                break;
            case FlowType.UNLINK_ACCOUNT_CAMPUS_CARD:
                mWhiteButton.setVisibility( View.VISIBLE );
                mBlueButton.setVisibility( View.VISIBLE );

                mWhiteButton.setText( okString );
                mBlueButton.setText( getContext().getString( R.string.pncpay_call_pnc ) );
                break;
            default:
                mWhiteButton.setVisibility( View.GONE );
                mBlueButton.setVisibility( View.VISIBLE );

                mBlueButton.setText( okString );
                break;
        }
    }

    /**
     * Campus card and unlink share the campus ID failure title; link, checkout and any unknown
     * flow get the generic unavailable title.
     */
    public final String getFailureTitle( @FlowType final String flowType ) {
        switch ( flowType ) {
            case FlowType.CAMPUS_CARD:
            case FlowType.UNLINK_ACCOUNT_CAMPUS_CARD:
                return getContext().getString( R.string.pncpay_link_campus_id_failure_title );
            case FlowType.LINK_ACCOUNT:
            case FlowType.BANK_CHECKOUT:
            default:
                return getContext().getString( R.string.pncpay_app_service_unavailable );
        }
    }

    /**
     * Campus card, unlink and checkout each have their own message; link account and any unknown
     * flow share the general failure message.
     */
    public final String getFailureMessage( @FlowType final String flowType ) {
        switch ( flowType ) {
            case FlowType.CAMPUS_CARD:
                return getContext().getString( R.string.pncpay_link_campus_id_failure_text );
            case FlowType.UNLINK_ACCOUNT_CAMPUS_CARD:
                return getContext().getString( R.string.pncpay_link_account_unable_to_submit_screen_message );
            case FlowType.BANK_CHECKOUT:
                return getContext().getString( R.string.pncpay_app_service_unavailable_call_pnc_message );
            case FlowType.LINK_ACCOUNT:
            default:
                return getContext().getString( R.string.pncpay_app_fail_message );
        }
    }
}
