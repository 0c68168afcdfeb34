/*
 * Shows the success screen after external transfer enrollment or email validation and offers two
 * ways on: adding an external account or going back to transfers. onCreateView inflates the layout
 * into a scroll view, binds the views and starts the icon animation. onAnimationPrepared needs
 * those views; it reads the page data, picks the message and wires the buttons. The toolbar right
 * action and the back-to-transfers button both go through navigateToNextFlow, while the add button
 * starts an ExternalTransferPresenter that onFlowChanged dismisses.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.transfer3.ExternalTransferPresenter;
import SelvoFen.transfer3.TransferLandingFragment;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

public class XTEnrollmentSuccessPageController extends BasePage
{
    /**
     * Root view from onCreateView; null before that, so getChildContainer and getPageView return
     * null until the page is created.
     */
    private ScrollView scrollView;

    @BindView( R.id.success_view )
    ImageView successIcon;

    @BindView( R.id.success_text )
    TextView successText;

    @BindView( R.id.next_action_btn )
    RippleButton addExternalAccountButton;

    @BindView( R.id.back_button )
    RippleButton backToTransfersButton;

    /**
     * Set only when the page data is an XtEnrollmentModel; navigateToNextFlow uses its origin page
     * for the forward move.
     */
    private XtEnrollmentModel enrollmentModel;

    private OuterExternalTransferEnrollmentDetailInfoModel emailValidationModel;

    /**
     * Kept so onFlowChanged can dismiss the presenter started by the add button.
     */
    private ExternalTransferPresenter externalAccountFlow;

    private void navigateForward()
    {
        // Flag true asks to return to the enrollment's origin page when an enrollment model is
        // known.
        navigateToNextFlow( true );
    }

    @Override
    public int getLayoutType()
    {
        return 3;
    }

    @Override
    public void onAnimationPrepared( @Nullable
                                     final PageData pageData,
                                     final boolean useDefaultAnimationsForBack )
    {
        super.onAnimationPrepared( pageData, useDefaultAnimationsForBack );
        // The enrollment-confirmed analytics state is tracked on every call, whatever the page
        // data.
        announceAccessibility();

        // Page data of any other type, or null, keeps the layout's text and leaves both buttons
        // without click handlers.
        if( pageData instanceof XtEnrollmentModel )
        {
            enrollmentModel = (XtEnrollmentModel)pageData;
            setupButtons();
            // The status check ignores case; any status other than NEWLY_REGISTERED_USER shows the
            // email-validated text with the address filled in.
            if( enrollmentModel.getLoginStatus().equalsIgnoreCase( "NEWLY_REGISTERED_USER" ) )
            {
                successText.setText( R.string.enrollment_success_text );
            }
            else
            {
                successText.setText( String.format( getContext().getString( R.string.email_validated_success_text ),
                    enrollmentModel.getEmailDetail().getEmailAddress() ) );
            }
        }
        else if( pageData instanceof OuterExternalTransferEnrollmentDetailInfoModel )
        {
            emailValidationModel = (OuterExternalTransferEnrollmentDetailInfoModel)pageData;
            setupButtons();
            successText.setText( String.format( getContext().getString( R.string.email_validated_success_text ),
                emailValidationModel.getEmailAddress().getEmailAddress() ) );
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer()
    {
        return scrollView;
    }

    @Override
    public Runnable getRightAction()
    {
        return this::navigateForward;
    }

    @Override
    public int getToolbarType()
    {
        return 1;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedState )
    {
        scrollView = (ScrollView)inflater.inflate( R.layout.xt_enrollment_complete_with_two_buttons, container, false );
        // Binding must come before onAnimationPrepared, which sets text on successText and the
        // buttons. The success icon's drawable is then cast to Animatable, so the layout's icon
        // must supply an animatable drawable.
        ButterKnife.bind( this, scrollView );
        ( (Animatable)successIcon.getDrawable() ).start();
        // The add button is labelled here, while the back button gets its label only in
        // setupButtons.
        addExternalAccountButton.setText( R.string.add_external_account );
    }

    private void setupButtons()
    {
        backToTransfersButton.setText( R.string.back_to_transfer );
        addExternalAccountButton.setOnClickListener( this::onAddExternalAccount );
        backToTransfersButton.setOnClickListener( this::onBackToTransfers );
    }

    private void onAddExternalAccount( final View view )
    {
        // Only a TransferFlowModel can start the presenter; with any other flow model, or none,
        // the tap does nothing.
        if( NavigationEngine.getInstance().getFlowModel() != null &&
            NavigationEngine.getInstance().getFlowModel() instanceof TransferFlowModel )
        {
            externalAccountFlow = new ExternalTransferPresenter( getContext(), (TransferFlowModel)NavigationEngine.getInstance().getFlowModel() );
            externalAccountFlow.start( true, ExternalTransferPresenter.Mode.ADD_EXTERNAL_ACCOUNT );
        }
    }

    private void onBackToTransfers( final View view )
    {
        navigateToNextFlow( false );
    }

    private void navigateToNextFlow( final boolean flag )
    {
        // Every path navigates forward with the enter animation flag set; only the target class
        // and the hub module differ.
        final NavigationEngine.NavigationAction action = NavigationEngine.newAction().asForward().withEnterAnimationFlag( true );
        final Class<? extends BasePage> pageClass;

        // Outside hub module 4, forward returns to the enrollment's origin page when there is an
        // enrollment model; otherwise it goes, like back, to the transfer landing page in module 4.
        // Inside module 4, both go to the landing page.
        if( NavigationEngine.getInstance().ensureHubModule() != 4 )
        {
            if( flag && enrollmentModel != null )
            {
                pageClass = enrollmentModel.getOriginPage();
            }
            else
            {
                action.withHubModule( 4 );
                pageClass = TransferLandingFragment.class;
            }
        }
        else
        {
            pageClass = TransferLandingFragment.class;
        }

        // When the target page is already on the stack, the action is also told to clear the stack
        // with that class as the exclusive target, not only to move forward to it.
        if( NavigationEngine.getInstance().hasPageInStack( pageClass ) )
        {
            action.setClearStackWithDataToExclusivePageControllerClass( pageClass );
        }
        action
            .withToPageControllerClass( pageClass )
            .navigate();
    }

    private void announceAccessibility()
    {
        AdobeAnalytics.trackState( ExternalTransferRoute.enrollConfirmed( null ) );
    }

    @Override
    public String getTitleText()
    {
        return getContext().getString( R.string.external_transfer );
    }

    @Override
    public void onFlowChanged( final NavigationEngine.NavigationAction flowChangeAction )
    {
        super.onFlowChanged( flowChangeAction );
        // Null unless the add button was tapped with a transfer flow model.
        if( externalAccountFlow != null )
        {
            externalAccountFlow.dismiss();
        }
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public ViewGroup getPageView()
    {
        return scrollView;
    }

    @Override
    public boolean onBackPressed()
    {
        // Returns true in every case; leaving the page goes through the buttons or the toolbar
        // right action.
        return true;
    }
}
