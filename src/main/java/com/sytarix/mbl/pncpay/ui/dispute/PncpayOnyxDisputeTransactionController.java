/*
 * Shows one of two contact pages for a card, a transaction dispute or a due date change, and lets
 * the user dial a help number. The card data arrives in onAnimationPrepared. updateContent then
 * compares its reason with the dispute reason code string, ignoring case. On a match it fills the
 * header, account and reason views with the dispute texts and records the dispute analytics state;
 * otherwise it shows the due date texts and records that state. The contact click repeats the same
 * comparison to choose which analytics action to log, so for the same data both steps pick the
 * same variant.
 */
package com.sytarix.mbl.pncpay.ui.dispute;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.analytics.DisputeEvent;
import SelvoFen.analytics.ChangeDueDateEvent;
import SelvoFen.routes.DisputeRoute;
import SelvoFen.routes.ChangeDueDateRoute;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.model.PncpayOnyxCardPageData;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;

public class PncpayOnyxDisputeTransactionController extends ProcessingPage {

    @BindView( R.id.pncpay_onyx_card_dispute_transaction_header ) TextView onyxCardHeader;
    @BindView( R.id.pncpay_onyx_accountView ) LabeledTextView              onyxAccountView;
    @BindView( R.id.pncpay_onyx_reasonLabelView ) LabeledTextView          onyxReasonView;

    @BindString( R.string.vw_pnc_help_prefix ) String         disputeTransactionNumberPrefix;
    @BindString( R.string.pncpay_dispute_reason_code ) String reasonCodeDispute;

    /**
     * Last card data received; it stays null until page data of this type arrives, and the click
     * handler reads it without a check.
     */
    public PncpayOnyxCardPageData cardPageData;
    public ViewGroup pageView;
    /**
     * Toolbar title chosen by updateContent, and null until card data has been applied.
     */
    public String pageHeader;

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.pncpay_onyx_diapute_page_header );
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        pageView = (ViewGroup) inflater.inflate( R.layout.pncpay_onyx_card_dispute_transaction, container, false );
        ButterKnife.bind( this, pageView );
    }

    @Override
    public void configureToolbar( final Toolbar toolbar, final PageData pageData ) {
        super.configureToolbar( toolbar, pageData );
        // Passes pageHeader, so the toolbar shows the variant title only if updateContent has set
        // it by then; getTitleText always gives the dispute header.
        toolbar.transitionTo( pageHeader, getLayoutType(), getToolbarType() );
    }

    @Override
    public void onAnimationPrepared( @Nullable final PageData pageData, final boolean firstTime ) {
        super.onAnimationPrepared( pageData, firstTime );

        // Other page data keeps any earlier card data, and updateContent still runs on it; if none
        // was ever received, nothing is updated.
        if ( pageData instanceof PncpayOnyxCardPageData ) {
            cardPageData = (PncpayOnyxCardPageData) pageData;
        }
        updateContent();
    }

    @OnClick( R.id.pncpay_onyx_card_dispute_transaction_button )
    public void onBillCheckContactHelpClick() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        final Intent phoneCall = new Intent( Intent.ACTION_DIAL );
        // The URI is the prefix string followed directly by the card's phone number, so any scheme
        // has to come from the prefix; with prefix P and number 8005550100 the result is
        // P8005550100.
        phoneCall.setData( Uri.parse( disputeTransactionNumberPrefix + cardPageData.phoneNumber() ) );
        getContext().startActivity( phoneCall );

        // Same case-insensitive test as updateContent; any other reason, including null, for which
        // equalsIgnoreCase returns false, counts as a due date change.
        if ( reasonCodeDispute.equalsIgnoreCase( cardPageData.reason() ) ) {
            logDisputeContact();
        } else {
            logChangeDueDateContact();
        }
    }

    public final void logDisputeContact() {
        AdobeAnalytics.trackAction( DisputeEvent.contactTsysCareCenterCallEvent( null ) );
    }

    public final void logChangeDueDateContact() {
        AdobeAnalytics.trackAction( ChangeDueDateEvent.createContactTsysCareCenterCall( null ) );
    }

    /**
     * Only records an analytics state and does not change the page; updateContent calls it each
     * time the dispute content is applied.
     */
    public final void navigateToDispute() {
        AdobeAnalytics.trackState( DisputeRoute.contactTsysCareCenterRoute( null ) );
    }

    public final void navigateToChangeDueDate() {
        AdobeAnalytics.trackState( ChangeDueDateRoute.ofContactTsysCareCenter( null ) );
    }

    private void updateContent() {

        if ( cardPageData != null ) {
            // The account value is a formatted resource that takes the account name and then the
            // last four digits.
            onyxAccountView.setLabelAndValue( getContext().getString( R.string.pncpay_onyx_diapute_account ), getContext().getString( R.string.pncpay_onyx_diapute_account_name, cardPageData.accountName(), cardPageData.last4Digits() ) );

            // A reason equal to the dispute code in any letter case selects the dispute texts and
            // analytics; anything else selects the due date texts.
            if ( reasonCodeDispute.equalsIgnoreCase( cardPageData.reason() ) ) {
                pageHeader = getContext().getString( R.string.pncpay_onyx_diapute_page_header );
                onyxCardHeader.setText( getContext().getString( R.string.pncpay_onyx_diapute_header ) );
                onyxReasonView.setLabelAndValue( getContext().getString( R.string.pncpay_onyx_diapute_reason ), getContext().getString( R.string.pncpay_onyx_diapute_reason_code ) );
                navigateToDispute();

            } else {
                pageHeader = getContext().getString( R.string.pncpay_onyx_change_due_date_page_header );
                onyxCardHeader.setText( getContext().getString( R.string.pncpay_onyx_change_due_date_header ) );
                onyxReasonView.setLabelAndValue( getContext().getString( R.string.pncpay_onyx_diapute_reason ), getContext().getString( R.string.pncpay_onyx_change_due_date_reason_code ) );
                navigateToChangeDueDate();
            }
        }
    }
}
