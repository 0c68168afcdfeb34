/*
 * Runs the edit form of an external transfer. bindToActivity builds a page from
 * ExternalTransferSections, prefills amount and memo from the flow model, and re-enables the
 * review button after each form refresh. The button stays enabled only while from, to, a positive
 * amount and a date are all set. validateAmount checks the minimum and, for same-day PNC_ACCOUNT
 * sources, the balance before going forward to XtConfirmationFragment. A server error stored by
 * setPncError appears when the page returns without repopulating: three known codes as inline
 * messages, the rest in a dialog. A flow change drops it.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.ExternalTransfer.AccountListAdapter;
import SelvoFen.ExternalTransfer.ExternalTransferSections;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.accessibility.Interpolators;
import SelvoFen.externaltransfer6.XtConfirmationFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.transfer3.TransferPage;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;
import com.sytarix.mbl.ui.MainActivity;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class ExternalTransferFlowEditPageController
        extends TransferPage {

    /**
     * Filled by the view-binding class and passed to the confirmation page as its body and title.
     */
    @BindString( R.string.transfer_review_title )
    String xtTransferReviewText;

    @BindString( R.string.xt_new_transfer_edit_instruction )
    String xtTransferDetailsText;

    /**
     * Kept until onFlowChanged clears it, so the same error shows again each time the page returns
     * without repopulating.
     */
    @Nullable
    public PncError lastPncError;

    /**
     * These codes are mapped in showPncError to inline string resources; any other code goes to a
     * dialog.
     */
    public static final String ERROR_CODE_0313 = "mbl.transfer.external.0313";
    public static final String ERROR_CODE_0314 = "mbl.transfer.external.0314";
    public static final String ERROR_CODE_0315 = "mbl.transfer.external.0315";

    @Override
    public boolean isReadyToReview( @NonNull final TransferFlowModel model ) {
        // Amount must be strictly positive by signum, so 0.00 or a negative amount keeps the
        // review button disabled.
        return model.getXtModel().getFromAccountXT() != null
                && model.getXtModel().getToAccountXT() != null
                && model.getAmount() != null
                && model.getAmount().signum() > 0
                && model.getSelectedDate() != null;
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageContainer;
    }

    @Override
    public void onAnimationPrepared(
            @Nullable final PageData pageData,
            final boolean populateViews ) {
        this.clearErrors();

        // A stored error is shown only when the page returns without repopulating, so fresh
        // population never shows an error from before.
        if ( !populateViews && this.lastPncError != null ) {
            this.showPncError( this.lastPncError );
        }
    }

    @Override
    public void updateReviewButtonState() {
        // Run by the refresh callback given in bindToActivity after every form change.
        this.reviewButton.setEnabled( this.isReadyToReview( (TransferFlowModel) viewHolder.getTransferModel() ) );
    }

    /**
     * Shows the message as the form's inline error and makes sure the amount label is visible
     * alongside it.
     */
    public final void showErrorResId( @StringRes final int resId ) {
        TransferFormHelper.showFromError( viewHolder, this.getContext().getString( resId ) );

        if ( this.viewHolder.getAmountLabel().getVisibility() != View.VISIBLE ) {
            this.viewHolder.getAmountLabel().setVisibility( View.VISIBLE );
        }
    }

    public void setPncError( @Nullable final PncError error ) {
        this.lastPncError = error;
    }

    public final void showPncError( @NonNull final PncError error ) {
        switch ( error.getCode() ) {
            case ERROR_CODE_0313:
                this.showErrorResId( R.string.mbl_transfer_external_0313 );
                break;
            case ERROR_CODE_0314:
                this.showErrorResId( R.string.mbl_transfer_external_0314 );
                break;
            case ERROR_CODE_0315:
                this.showErrorResId( R.string.mbl_transfer_external_0315 );
                break;
            // An unknown code hides the amount label and shows the server message in a dialog that
            // can be closed only with OK.
            default:
                if ( viewHolder.getAmountLabel().getVisibility() == View.VISIBLE ) {
                    viewHolder.getAmountLabel().setVisibility( View.GONE );
                }

                new GenericDialog.Builder( this.getContext() )
                        .setMessage( error.getMessage() )
                        .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                        .setButtonMode( 1 )
                        .setCanceledOnTouchOutside( false )
                        .setCancelable( false )
                        .show();
                break;
        }
    }

    /**
     * Hides the amount label, treats a missing balance as zero, then checks the amount against two
     * limits. The minimum comes from the outer XT value once the model is ready, otherwise from
     * the login response. For example, minimum 10 and amount 5.00: new
     * BigDecimal(10).compareTo(5.00) returns 1, so the error shows "$10.00".
     */
    @Override
    public void validateAmount() {
        if ( this.viewHolder.getAmountLabel().getVisibility() == View.VISIBLE ) {
            this.viewHolder.getAmountLabel().setVisibility( View.GONE );
        }
        BigDecimal fromBalance = ( (TransferFlowModel) this.viewHolder.getTransferModel() ).getXtModel().getFromAccountXT().getBalance();
        if ( fromBalance == null ) {
            fromBalance = BigDecimal.ZERO;
        }

        final TransferFlowModel transferModel = (TransferFlowModel) this.viewHolder.getTransferModel();

        final XTModel xtModel = transferModel.getXtModel();
        final int xtMinimum = transferModel.isReady()
                ? xtModel.getOuterMinimumTransferAmount()
                : transferModel.getXtModel().getLoginResponse().getMinimumTransferAmountValue();

        if ( new BigDecimal( xtMinimum ).compareTo( this.viewHolder.getTransferModel().getAmount() ) == 1 ) {
            TransferFormHelper.showFromError( this.viewHolder,
                    String.format( this.getContext().getString( R.string.transfer_amount_less_than_ten_error ),
                            NumberFormat.getCurrencyInstance( Locale.US ).format( xtMinimum ) ) );
        } else if ( ( (TransferFlowModel) this.viewHolder.getTransferModel() ).getXtModel().getFromAccountXT().getXtAccountType()
                .equals( "PNC_ACCOUNT" )
                && this.viewHolder.getTransferModel().getAmount().compareTo( fromBalance ) == 1 && DateUtils2.isToday( this.viewHolder.getTransferModel().getSelectedDate() ) ) {
            TransferFormHelper.showFromError( this.viewHolder, this.getContext().getString( R.string.invalid_amount_msg ) );
        } else {
            // Success goes forward to the confirmation page and returns early, so showDefaultError
            // runs only after one of the two error branches.
            final XtConfirmationFragment controller = PluginRegistry.getPlugin( XtConfirmationFragment.class );
            controller.initArguments( this.xtTransferDetailsText, this.xtTransferReviewText, true );

            NavigationEngine.newAction()
                    .asForward()
                    .withToPageController( controller )
                    .withEnterAnimationFlag( true )
                    .navigate();

            return;
        }

        this.showDefaultError();
    }

    /**
     * Every call builds a new page container and view holder, so earlier views and edits are
     * dropped. ButterKnife binds after the container exists. The amount is prefilled only when
     * non-zero by compareTo, so 0.00 leaves the field empty. The memo is prefilled when present.
     */
    @Override
    public void bindToActivity( final MainActivity mainActivity ) {

        this.attachActivity( mainActivity );

        this.pageContainer = new GlobalPage( this.getContext() );
        final AccountListAdapter.AccountLists accountLists = new AccountListAdapter.AccountLists<>();
        ButterKnife.bind( this, this.pageContainer );
        final ExternalTransferSections accountsSections = new ExternalTransferSections( this.getContext(), this.getFlowModel() );

        this.viewHolder = accountsSections.buildState( accountLists, new TransferFormHelper.RefreshCallback() {
            @Override
            public void run() {
                updateReviewButtonState();
            }
        } );

        this.pageContainer.addView( this.viewHolder.getRootCard() );

        if ( this.getFlowModel().getAmount() != null && BigDecimal.ZERO.compareTo( this.getFlowModel().getAmount() ) != 0 ) {
            this.viewHolder.getAmountEntry().setValue( this.getFlowModel().getAmount() );
        }

        if ( this.getFlowModel().getMemo() != null ) {
            this.viewHolder.getMemoEditText().setText( this.getFlowModel().getMemo() );
        }

        this.setupReviewButton();

        // The toolbar's left icon is given the base back handler each time the page is rebuilt.
        NavigationEngine.getInstance().getMainActivity().getToolbar().getLeftIconView()
                .setOnClickListener( super.getBackClickListener() );
    }

    @Override
    public void onFlowChanged( final NavigationEngine.NavigationAction navigationAction ) {
        super.onFlowChanged( navigationAction );
        // A flow change discards the stored server error so it cannot show in a later flow.
        this.lastPncError = null;
    }

    /**
     * Sends only the worksheet analytics state with null data; no views change.
     */
    public final void clearErrors() {
        AdobeAnalytics.trackState( ExternalTransferRoute.worksheet( null ) );
    }

    /**
     * Rebuilds the whole page, shows the buttons again, then plays the page's 300 ms opening of
     * the form (all of its rows).
     */
    public void reloadPage() {
        // The rebuild replaces pageContainer first, so the buttons and the animator act on the new
        // form.
        this.bindToActivity( this.getActivity() );
        this.buttonContainer.setVisibility( View.VISIBLE );

        final ValueAnimator openForm = this.createOpenAnimator();
        openForm.setDuration( 300 );
        openForm.setInterpolator( Interpolators.easeInOutCubic );
        openForm.start();
    }
}
