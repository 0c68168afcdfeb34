/*
 * Shows the payment terms page: a web view loading the terms address, with either a single close
 * button or agree and cancel buttons, chosen by the payment details in the flow data. onCreateView
 * inflates the binding and wires the buttons. onAnimationPrepared then loads the page and sets the
 * buttons, so it must run after onCreateView. Agreeing stores the acceptance flag and replaces
 * this page with an enrollment step. Cancelling or closing broadcasts an enroll intent and
 * navigates back.
 */
package SelvoFen.PncpayTerms;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.TermsAndConditionBinding2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpayEnrollment.EnrollmentProcessingFragment;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.MobilePayRoute;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentPageController;

/**
 * Terms and Conditions Fragment
 */
public class PncpayTermsFragment extends ProcessingPage
{
    /**
     * Set in onCreateView; every later method reads its views.
     */
    public TermsAndConditionBinding2 binding;
    /**
     * Read from the flow data in onAnimationPrepared; onAgreeClicked may read it, so
     * onAnimationPrepared must have run before the agree button is pressed.
     */
    public PncpayPaymentDetails paymentDetails;

    @Override
    public void onAnimationPrepared( @Nullable final PageData pageData, final boolean isVertical )
    {
        // Base setup runs first, then the terms load before the buttons are configured.
        super.onAnimationPrepared( pageData, isVertical );
        loadTermsUrl();
        paymentDetails = PncpayPaymentDetails.getFromFlowData( getFlowData() );

        // Close-only mode: the alternate header and one close button, with the agree button,
        // cancel button and divider hidden.
        if( paymentDetails.isShowCloseButtonOnTerms() )
        {
            binding.easyLock.headerText.setText( PaymentTextUtil.superscriptTrademark( getContext().getString( R.string.pncpay_terms_page_header2 ) ) );
            binding.easyLock.closeButton.setVisibility( View.VISIBLE );
            binding.easyLock.agreeButton.setVisibility( View.GONE );
            binding.easyLock.cancelButton.setVisibility( View.GONE );
            binding.easyLock.buttonDivider.setVisibility( View.GONE );
        }
        else
        {
            binding.easyLock.headerText.setText( PaymentTextUtil.superscriptTrademark( getContext().getString( R.string.pncpay_terms_page_header ) ) );
            binding.easyLock.closeButton.setVisibility( View.GONE );
            binding.easyLock.agreeButton.setVisibility( View.VISIBLE );
            binding.easyLock.cancelButton.setVisibility( View.VISIBLE );
            binding.easyLock.buttonDivider.setVisibility( View.VISIBLE );
            binding.easyLock.cancelButton.setEnabled( true );
            binding.easyLock.agreeButton.setEnabled( true ); 
        }

        AdobeAnalytics.trackState( MobilePayRoute.ofTerms( null ) );
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public String getTitleText()
    {
        return getContext().getString( R.string.pncpay_terms_and_condition_page_title );
    }

    @Override
    public int getLayoutType()
    {
        return 3;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
    {
        binding = TermsAndConditionBinding2.inflate( inflater );
        pageView = binding.getRoot();
        bindClickListeners();
    }

    public final void bindClickListeners()
    {
        // The cancel button leads to onEnrollClicked, which, like onDeclineClicked, calls
        // openEnrollment.
        binding.easyLock.cancelButton.setOnClickListener( this::onEnrollClicked );
        binding.easyLock.closeButton.setOnClickListener( this::onDeclineClicked );
        binding.easyLock.agreeButton.setOnClickListener( this::onAgreeClicked );
    }

    public final void onEnrollClicked( final View view )
    {
        openEnrollment();
    }

    public final void onDeclineClicked( final View view )
    {
        openEnrollment();
    }

    public final void onAgreeClicked( final View view )
    {
        // Acceptance is stored before either navigation branch, so it is recorded whichever page
        // follows.
        PncpayPreferenceConfigRepository.getInstance( getContext() ).putBoolean( "HAS_AGREED_TO_TERMS_AND_CONDITIONS", true );

        // The && short-circuits, so the card list is read only when the helper returns true.
        // Example: enrollment skipped or completed with two cards to enroll goes to
        // EnrollmentProcessingFragment; with no cards, or enrollment neither skipped nor
        // completed, the enrollment page controller opens instead. Both replace this page and pass
        // the same flow data on.
        if( PncpayEnrollmentHelper.hasSkippedOrCompletedEnrollment( getContext() ) &&
            paymentDetails.getCardsToEnroll().size() > 0 )
        {
            PncpayFlowNavigator.getInstance().newFlowBuilder()
                               .page( EnrollmentProcessingFragment.class )
                               .replace()
                               .flowData( getFlowData() )
                               .navigate();
        }
        else
        {
            PncpayFlowNavigator.getInstance().newFlowBuilder()
                               .page( PncpayEnrollmentPageController.class )
                               .flowData( getFlowData() )
                               .replace()
                               .navigate();
        }
    }

    public void openEnrollment()
    {
        // The broadcast goes out first, then the navigator pops this page with a back transition.
        LocalBroadcastManager.getInstance( getContext() ).sendBroadcast( new Intent( "com.app.pncpay.enroll" ) );
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                           .back()
                           .navigate();
    }

    public void loadTermsUrl()
    {
        // Needs binding, so it cannot run before onCreateView.
        binding.easyLock.termsWebView.webView.loadUrl( ApiClient.getInstance().getAKAMAITermsConditionsUrl() );
    }

    /**
     * Keeps the toolbar shown for this page.
     */
    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }
}
