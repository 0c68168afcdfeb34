/*
 * Renders the manage-external-accounts screen as a scrolling page. After inflating its layout and
 * binding views and resources, it shows either an empty state with an add button or a card of
 * account tiles built from one of the flow model's two account lists. Each tile shows a name, the
 * account type with its masked number, and a status label from getAccountStatusText, and it
 * forwards taps to the presenter; the add-account buttons do the same. The view also owns the
 * loading spinner, the alert and error dialogs, and the add-account and risk-hold flows it starts;
 * cleanUp dismisses the flows and the alert dialog when they exist.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfer3.ExternalTransferPresenter;
import SelvoFen.transfer3.RiskHoldDialogs;
import SelvoFen.transfer3.RiskMitigationHandler;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.ExternalAccounts;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskStatus;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import java.util.List;

public class XTManageTransfersView extends ScrollView implements XTManageTransfersContract.View
{
    /**
     * Filled by ButterKnife.bind in initView; these five view fields are null before binding and
     * are nulled again by the binding's unbind.
     */
    @BindView( R.id.processing_view )
    View processingView;

    @BindView( R.id.transfer_confirm_success_animation_view )
    ImageView animationView;

    @BindView( R.id.manage_transfer_no_accounts_container )
    LinearLayout noAccountsContainer;

    @BindView( R.id.manage_transfer_no_accounts_add_external_accounts_button )
    RippleButton noAccountsAddExternalAccountsButton;

    @BindView( R.id.manage_transfer_accounts_container )
    TitleCardView accountsContainer;

    /**
     * This color and the string, integer and dimension below are read from resources once, when
     * the view is bound.
     */
    @ColorInt
    @BindColor( R.color.pnc_grey_text )
    int cardViewTextColor;

    @BindString( R.string.xt_external_accounts )
    String upperCaseExternalAccountsTitle;

    @BindInt( android.R.integer.config_longAnimTime )
    int longAnimTime;

    @BindDimen( R.dimen.full_page_loading_icon_size )
    int iconSizePx;

    /**
     * Spinner drawn in animationView; it is created in initView from iconSizePx, so binding must
     * run first.
     */
    public
    DualCircleSpinnerDrawable loadingDrawable;

    public
    XTManageTransfersContract.Presenter presenter;

    /**
     * Set only when an add-account flow starts; cleanUp dismisses it if present.
     */
    public
    ExternalTransferPresenter externalAccountFlow;

    /**
     * Replaced on each risk check; cleanUp closes its main dialog.
     */
    public
    RiskHoldDialogs riskMitigationFlow;

    /**
     * Shared by the not-verified, next-steps and suspended dialogs; each new dialog overwrites the
     * reference, so dismissDialog acts only on the most recent one.
     */
    public
    GenericDialog alertDialog;

    /**
     * Kept apart from alertDialog so that the error's OK handler can close it and notify the
     * presenter.
     */
    public
    GenericDialog errorDialog;

    /**
     * Every constructor ends in initView, so the layout and bindings exist whether the view is
     * built in code or inflated from XML.
     */
    public
    XTManageTransfersView( Context context ) {
        super( context );
        initView();
    }

    public
    XTManageTransfersView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        initView();
    }

    public
    XTManageTransfersView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initView();
    }

    public
    XTManageTransfersView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super( context, attrs, defStyleAttr, defStyleRes );
        initView();
    }

    /**
     * Does nothing when no alert dialog has been built yet.
     */
    private
    void dismissDialog() {
        if ( alertDialog != null ) {
            alertDialog.dismiss();
        }
    }

    /**
     * The three add-account handlers make the same presenter call. This one is attached in
     * populateOtherAccounts, the next in populateExternalAccounts, and the third to the empty
     * state in showOtherAccounts.
     */
    public final
    void onAddAccountFromListClicked( View view ) {
        presenter.onAddAccountClicked();
    }

    public final
    void onAddAccountFromExternalListClicked( View view ) {
        presenter.onAddAccountClicked();
    }

    public final
    void onAddAccountFromEmptyStateClicked( View view ) {
        presenter.onAddAccountClicked();
    }

    @Override
    public
    String getString( int resId, Object... formatArgs ) {
        // String lookups with format arguments go through ViewHelper with this view.
        return ViewHelper.getString( this, resId, formatArgs );
    }

    private
    void initView() {
        // Inflating with this view as root attaches the layout's children directly to the scroll
        // view, and ButterKnife then binds them; binding before inflation would find no views.
        inflate( getContext(), R.layout.xt_manage_external_accounts_layout, this );
        ButterKnife.bind( this );
        // fillViewport stretches the content to the viewport height, so a short empty state still
        // fills the screen.
        setFillViewport( true );
        // The spinner is sized from iconSizePx, which is set only once bind has run on the line
        // above.
        loadingDrawable = new DualCircleSpinnerDrawable( iconSizePx, iconSizePx );
        loadingDrawable.setColor( ThemeUtilsKt.getColorAttr( getContext(),
                R.attr.loadingAnimationColor, ThemeColors.colorResourceD ) );
        // Duration comes from the platform's long animation time; the repeat count is set later,
        // by showLoading.
        loadingDrawable.getAnimator().setDuration( longAnimTime );
        animationView.setImageDrawable( loadingDrawable );
        animationView.setImageDrawable( loadingDrawable );
    }

    @Override
    public
    void showExternalAccounts( TransferFlowModel flowModel ) {
        // A non-null, non-empty outer list selects the card. A null or empty list selects the
        // empty state, whose button is wired here to onNoAccountsAddClicked.
        if ( flowModel.getXtModel().getOuterExternalAccountsList() != null &&
                !flowModel.getXtModel().getOuterExternalAccountsList().isEmpty() ) {
            noAccountsContainer.setVisibility( GONE );
            accountsContainer.setVisibility( VISIBLE );
            populateExternalAccounts( flowModel.getXtModel().getOuterExternalAccountsList() );
        } else {
            noAccountsContainer.setVisibility( VISIBLE );
            accountsContainer.setVisibility( GONE );
            noAccountsAddExternalAccountsButton.setTextStyle(
                    Typeface.defaultFromStyle( Typeface.NORMAL ) );
            noAccountsAddExternalAccountsButton.setOnClickListener( this::onNoAccountsAddClicked );
        }
    }

    public final
    void onNoAccountsAddClicked( View view ) {
        presenter.onAddAccountClicked();
    }

    public final
    void populateExternalAccounts( List<ExternalAccounts> externalAccountList ) {
        // Clearing first makes a repeated call rebuild the card instead of appending to it.
        accountsContainer.getContentContainer().removeAllViews();
        accountsContainer.getTitleView().setText( upperCaseExternalAccountsTitle );
        accountsContainer.getTitleView().setSingleLine();
        accountsContainer.getTitleView().setEllipsize( TextUtils.TruncateAt.END );
        accountsContainer.getTitleView().setTextColor( cardViewTextColor );

        // Accounts whose status is TO_BE_ENABLED_FOR_FT or NOT_ELIGIBLE_FOR_FT, ignoring case, get
        // no tile. A null status still gets a tile, because the constant's equalsIgnoreCase(null)
        // returns false.
        for ( int i = 0; i < externalAccountList.size(); i++ ) {
            ExternalAccounts account = externalAccountList.get( i );
            if ( !"TO_BE_ENABLED_FOR_FT".equalsIgnoreCase( account.getAccountStatus() ) &&
                    !"NOT_ELIGIBLE_FOR_FT".equalsIgnoreCase( account.getAccountStatus() ) ) {
                ActionTile actionTile = new ActionTile( getContext() );

                // The title falls back to the title-cased institution name when the nickname is
                // null or empty.
                actionTile.setTitleText( TextUtils.isEmpty( account.getNickName() ) ? TextFormatter.toTitleCase(
                        account.getFinancialInstitutionName() ) : account.getNickName() );
                actionTile.setSubTitleText(
                        ModelViewUtil.joinNameAndMask( account.getAccountType(),
                                account.getMaskedAccountNumber() ) );
                actionTile.setAttentionIconVisibility( View.GONE );
                actionTile.setStatusTextVisibility( View.VISIBLE );
                // Converts the entry to an OtherAccount, so status text and tile clicks share the
                // code path used by populateOtherAccounts. Integer.parseInt throws
                // NumberFormatException when the remaining attempts value is null or not numeric,
                // which stops the rebuild partway.
                OtherAccount otherAccountTmp = new OtherAccount(
                        account.getDisplayName(),
                        account.getAccountExternalIdentifier(),
                        account.getAccountType(),
                        account.getMaskedAccountNumber(),
                        account.getFinancialInstitutionName(),
                        account.getNickName(),
                        account.getAccountStatus(),
                        account.getTrialDepositStatus(),
                        account.getRoutingNumber(),
                        account.getRtVerificationStatus(),
                        Integer.parseInt( account.getRtRemainingAttempts() ) );
                actionTile.setStatusText( TextFormatter.fromHtml(
                        getAccountStatusText( otherAccountTmp ) ) );

                actionTile.setChevronIconColor( ThemeUtilsKt.getColorAttr( getContext(),
                        R.attr.chevronArrowTintColor, ThemeColors.colorResourceA2 ) );
                bindAccountTileClick( actionTile, otherAccountTmp );
                // Builds the accessibility label from the texts just set and puts it on the status
                // view; a title, subtitle and status of A, B and C give "A B C ".
                StringBuilder description = new StringBuilder(
                        actionTile.getTitleTextView().getText().toString() ).append( " " )
                        .append( actionTile.getSubTitleTextView().getText().toString() )
                        .append( " " )
                        .append( actionTile.getStatusTextView().getText().toString() )
                        .append( " " );

                actionTile.getStatusTextView().setContentDescription( description );
                accountsContainer.getContentContainer().addView( actionTile );
                // The padded divider depends on the list index, not on how many tiles were shown.
                // For three accounts that are all shown, dividers follow the first and second
                // tiles only.
                if ( i < externalAccountList.size() - 1 ) {
                    accountsContainer.getContentContainer()
                            .addView( ViewFactory.createPaddedDivider( getContext() ) );
                }
            }
        }
        // After the tiles, a full-width divider and an inflated add-account button close the card.
        // Passing attachToRoot as false lets the button be added explicitly, after the divider.
        View addAccountButton = LayoutInflater.from( getContext() )
                .inflate( R.layout.add_external_account_button,
                        accountsContainer.getContentContainer(), false );
        ( ( RippleButton ) addAccountButton.findViewById(
                R.id.add_external_account_button ) ).setTextStyle(
                Typeface.defaultFromStyle( Typeface.NORMAL ) );
        addAccountButton.setOnClickListener( this::onAddAccountFromExternalListClicked );
        accountsContainer.getContentContainer().addView( ViewFactory.createDivider( getContext() ) );
        accountsContainer.getContentContainer().addView( addAccountButton );
    }

    @Override
    public
    void showOtherAccounts( @NonNull TransferFlowModel flowModel ) {
        // Unlike showExternalAccounts, the empty check comes first, and the empty-state button is
        // wired to onAddAccountFromEmptyStateClicked.
        if ( flowModel.getXtModel().getXtOtherAccountsList() == null ||
                flowModel.getXtModel().getXtOtherAccountsList().isEmpty() ) {
            noAccountsContainer.setVisibility( VISIBLE );
            accountsContainer.setVisibility( GONE );
            noAccountsAddExternalAccountsButton.setTextStyle(
                    Typeface.defaultFromStyle( Typeface.NORMAL ) );
            noAccountsAddExternalAccountsButton.setOnClickListener(
                    this::onAddAccountFromEmptyStateClicked );
        } else {
            noAccountsContainer.setVisibility( GONE );
            accountsContainer.setVisibility( VISIBLE );
            populateOtherAccounts( flowModel.getXtModel().getXtOtherAccountsList() );
        }
    }

    public final
    void populateOtherAccounts( @NonNull List<OtherAccount> otherAccountList ) {
        accountsContainer.getContentContainer().removeAllViews();
        accountsContainer.getTitleView().setText( upperCaseExternalAccountsTitle );
        accountsContainer.getTitleView().setSingleLine();
        accountsContainer.getTitleView().setEllipsize( TextUtils.TruncateAt.END );
        accountsContainer.getTitleView().setTextColor( cardViewTextColor );

        for ( int i = 0; i < otherAccountList.size(); i++ ) {
            OtherAccount account = otherAccountList.get( i );

            // Here the filter uses the FUND_TRANSFER spellings, compared ignoring case, where
            // populateExternalAccounts uses the FT ones.
            if ( !"TO_BE_ENABLED_FOR_FUND_TRANSFER".equalsIgnoreCase( account.getAccountStatus() ) &&
                    !"NOT_ELIGIBLE_FOR_FUND_TRANSFER".equalsIgnoreCase( account.getAccountStatus() ) ) {
                ActionTile actionTile = new ActionTile( getContext() );

                actionTile.setTitleText( TextUtils.isEmpty( account.getNickname() ) ? TextFormatter.toTitleCase(
                        account.getBankName() ) : account.getNickname() );
                actionTile.setSubTitleText(
                        ModelViewUtil.joinNameAndMask( account.getAccountType(),
                                account.getMaskedAccountNumber() ) );
                actionTile.setAttentionIconVisibility( View.GONE );
                actionTile.setStatusTextVisibility( View.VISIBLE );
                // The OtherAccount is used as it is, with no conversion or parsing step before the
                // status lookup.
                actionTile.setStatusText( TextFormatter.fromHtml(
                        getAccountStatusText( account ) ) );

                actionTile.setChevronIconColor( ThemeUtilsKt.getColorAttr( getContext(),
                        R.attr.chevronArrowTintColor, ThemeColors.colorResourceA2 ) );
                bindAccountTileClick( actionTile, account );
                StringBuilder description = new StringBuilder(
                        actionTile.getTitleTextView().getText().toString() ).append( " " )
                        .append( actionTile.getSubTitleTextView().getText().toString() )
                        .append( " " )
                        .append( actionTile.getStatusTextView().getText().toString() )
                        .append( " " );

                actionTile.getStatusTextView().setContentDescription( description );
                accountsContainer.getContentContainer().addView( actionTile );

                if ( i < otherAccountList.size() - 1 ) {
                    accountsContainer.getContentContainer()
                            .addView( ViewFactory.createPaddedDivider( getContext() ) );
                }
            }
        }
        View addAccountButton = LayoutInflater.from( getContext() )
                .inflate( R.layout.add_external_account_button,
                        accountsContainer.getContentContainer(), false );
        ( ( RippleButton ) addAccountButton.findViewById(
                R.id.add_external_account_button ) ).setTextStyle(
                Typeface.defaultFromStyle( Typeface.NORMAL ) );
        // This card's add button routes through onAddAccountFromListClicked.
        addAccountButton.setOnClickListener( this::onAddAccountFromListClicked );
        accountsContainer.getContentContainer().addView( ViewFactory.createDivider( getContext() ) );
        accountsContainer.getContentContainer().addView( addAccountButton );
    }

    // Maps account and trial-deposit status to a display label; other statuses give an empty string
    public final
    String getAccountStatusText( @NonNull OtherAccount account ) {
        // The label stays empty when no branch matches, including a null account status, because
        // each constant's equalsIgnoreCase(null) returns false.
        String statusText = "";
        // Branch order matters. An account is Active when it is APPROVED, or when approval is
        // pending and the trial-deposit amounts are verified. Testing this before the verify
        // branch keeps such accounts from being labeled as needing verification.
        if ( "APPROVED".equalsIgnoreCase( account.getAccountStatus() ) || (
                ( "APPROVAL_REQUIRED".equalsIgnoreCase( account.getAccountStatus() ) ||
                        "REQUIRES_APPROVAL".equalsIgnoreCase(
                                account.getAccountStatus() ) ) &&
                        "AMOUNT_VERIFICATION_COMPLETED".equalsIgnoreCase(
                                account.getTrialDepositStatus() ) ) ) {
            statusText = getContext().getString( R.string.account_status_active );
        } else if ( "APPROVAL_REQUIRED".equalsIgnoreCase( account.getAccountStatus() ) ||
                ( "REQUIRES_APPROVAL".equalsIgnoreCase( account.getAccountStatus() ) && (
                        "NOT_INITIATED".equalsIgnoreCase(
                                account.getTrialDepositStatus() ) ||
                                "INITIATED".equalsIgnoreCase(
                                        account.getTrialDepositStatus() ) ||
                                "COMPLETED".equalsIgnoreCase(
                                        account.getTrialDepositStatus() ) ) ) ) {
            // Reached, for example, by REQUIRES_APPROVAL with trial status INITIATED.
            // REQUIRES_APPROVAL with a null trial status matches none of the pending-approval
            // tests and ends with an empty label.
            statusText = getContext().getString( R.string.account_status_verify );
        } else if ( "CREDENTIALS_INCORRECT".equalsIgnoreCase( account.getAccountStatus() ) ||
                "APPROVAL_DENIED".equalsIgnoreCase( account.getAccountStatus() ) ||
                "ADMIN_RECOVERY".equalsIgnoreCase( account.getAccountStatus() ) ||
                "UNKNOWN".equalsIgnoreCase( account.getAccountStatus() ) || ( (
                "APPROVAL_REQUIRED".equalsIgnoreCase( account.getAccountStatus() ) ||
                        "REQUIRES_APPROVAL".equalsIgnoreCase(
                                account.getAccountStatus() ) ) && ( "AMOUNT_VERIFICATION_FAILED".equalsIgnoreCase(
                account.getTrialDepositStatus() ) || "UNKNOWN".equalsIgnoreCase(
                account.getTrialDepositStatus() ) || "FAILED".equalsIgnoreCase(
                account.getTrialDepositStatus() ) || "EXPIRED".equalsIgnoreCase(
                account.getTrialDepositStatus() ) ) ) ) {
            // For example, REQUIRES_APPROVAL with trial status EXPIRED, or any account whose
            // status is CREDENTIALS_INCORRECT, APPROVAL_DENIED, ADMIN_RECOVERY or UNKNOWN, gets
            // the not-verified label.
            statusText = getContext().getString( R.string.account_status_not_verified );
        } else if ( "SUSPENDED".equalsIgnoreCase( account.getAccountStatus() ) ) {
            statusText = getContext().getString( R.string.account_status_suspended );
        } else if ( "APPROVAL_IN_PROCESS".equalsIgnoreCase( account.getAccountStatus() ) ||
                "APPROVAL_IN_PROCESS_BY_CD".equalsIgnoreCase( account.getAccountStatus() ) ) {
            statusText = getContext().getString( R.string.account_status_in_process );
        } else if ( "CLOSED".equalsIgnoreCase( account.getAccountStatus() ) ) {
            statusText = getContext().getString( R.string.account_status_closed );
        }

        return statusText;
    }

    @Override
    public
    void showNotVerifiedDialog( @NonNull String accountNickName ) {
        // Non-cancelable, so it closes only through its buttons. The nickname is substituted into
        // the message format string.
        alertDialog = new GenericDialog.Builder( getContext() ).setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .setTitleRes( R.string.not_verified_account_title )
                .setMessage( String.format( getContext().getString(
                        R.string.not_verified_account_message_body ), accountNickName ) )
                .setNegativeButton( R.string.call_pnc_title, this::onCallPncClicked )
                .setPositiveButton( R.string.done, this::onNotVerifiedDoneClicked )
                .build();
    }

    @Override
    public
    void startAddExternalAccountFlow( @NonNull TransferFlowModel flowModel ) {
        // Starts in ADD_EXTERNAL_ACCOUNT mode; the reference is kept so cleanUp can dismiss the
        // flow.
        externalAccountFlow = new ExternalTransferPresenter( getContext(), flowModel );
        externalAccountFlow.start( true, ExternalTransferPresenter.Mode.ADD_EXTERNAL_ACCOUNT );
    }

    @Override
    public
    boolean startRiskCheck( @NonNull TransferFlowModel flowModel ) {
        // A risk-mitigation response takes precedence over the transfer-hold flag. With neither
        // present, no dialog is shown and false is returned.
        riskMitigationFlow = new RiskHoldDialogs();
        if ( flowModel.getXtModel().getXtRiskMitigationResponse() != null ) {
            return riskMitigationFlow.showRiskHold( getContext(), 3,
                    flowModel.getXtModel().getXtRiskMitigationResponse().getRiskStatus(),
                    createRiskStatusCallback( flowModel ) );
        } else if ( flowModel.getXtModel().isTransferHold() ) {
            return riskMitigationFlow.showAccountHoldDialog( getContext(),
                    createRiskStatusCallback( flowModel ) );
        }
        return false;
    }

    @Override
    public
    void setLoading( boolean isLoading ) {
        // The LoadableView loading toggle is delegated to ViewHelper, separately from showLoading
        // and hideLoading, which drive the spinner directly.
        ViewHelper.setViewLoading( this, isLoading );
    }

    @NonNull
    public final
    RiskHoldDialogs.HoldDialogCallback createRiskStatusCallback(
            @NonNull TransferFlowModel flowModel
    ) {
        // Only the secondary action has an effect; the primary and cancel callbacks are empty.
        return new RiskHoldDialogs.HoldDialogCallback() {
            @Override
            public
            void onPrimary() {

            }

            @Override
            public
            void onSecondary( @Nullable RiskStatus response ) {
                // A null response is ignored. Otherwise its id is stored as the transaction id on
                // the flow model before RiskMitigationHandler takes over.
                if ( response != null ) {
                    flowModel.getXtModel().setTransactionId( response.getId() );
                    new RiskMitigationHandler( getContext(), response ).handleRiskMitigation();
                }
            }

            @Override
            public
            void onCancel() {

            }
        };
    }

    @Override
    public
    void setPresenter( @NonNull XTManageTransfersContract.Presenter presenter ) {
        // Must be called before any click or error-dialog handler runs, since those use presenter
        // without a null check.
        this.presenter = presenter;
    }

    @Override
    public
    void cleanUp() {
        // Each flow or dialog is dismissed only if it was created; errorDialog is not touched
        // here.
        if ( externalAccountFlow != null ) {
            externalAccountFlow.dismiss();
        }
        if ( riskMitigationFlow != null ) {
            riskMitigationFlow.dismissMainDialog();
        }
        dismissDialog();
    }

    @Override
    public
    void showErrorDialog( @NonNull String errorMessage ) {
        // Non-cancelable, so OK is the only way out, and its handler both dismisses the dialog and
        // notifies the presenter.
        errorDialog = new GenericDialog.Builder( getContext() ).setMessage( errorMessage )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, this::onErrorDialogOkClicked )
                .setButtonMode( 1 )
                .setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .build();
    }

    public final
    void bindAccountTileClick( ActionTile accountTile, OtherAccount otherAccount ) {
        // The lambda captures this tile's account, so each tile reports its own account when
        // tapped.
        accountTile.setTileClickListener( () -> onAccountSelected( otherAccount ) );
    }

    public final
    void onAccountSelected( OtherAccount otherAccount ) {
        presenter.onOtherAccountSelected( otherAccount );
    }

    @Override
    public
    void showNextStepsDialog() {
        alertDialog = new GenericDialog.Builder( getContext() ).setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .setTitleRes( R.string.next_steps_title )
                .setMessageRes2( R.string.xt_trail_confirmation_text )
                .setPositiveButton( R.string.close, this::onNextStepsCloseClicked )
                .build();
    }

    @Override
    public
    void showSuspendedAccountDialog() {
        alertDialog = new GenericDialog.Builder( getContext() ).setCancelable2( false )
                .setCanceledOnTouchOutside( false )
                .setTitleRes( R.string.suspended_account_title )
                .setMessageRes2( R.string.suspended_account_message_body )
                .setNegativeButton( R.string.call_pnc_title, this::onSuspendedCallClicked )
                .setPositiveButton( R.string.done, this::onSuspendedDoneClicked )
                .build();

    }

    public final
    void onSuspendedCallClicked( GenericDialog dialog ) {
        // The cast requires the view's context to be an Activity; with any other context a
        // ClassCastException is thrown.
        PhoneUtils.callFromResource( ( Activity ) getContext(),
                R.string.xt_profile_hold_remove_call_number );
    }

    public final
    void onSuspendedDoneClicked( GenericDialog dialog ) {
        dismissDialog();
    }

    public final
    void onNextStepsCloseClicked( GenericDialog dialog ) {
        dismissDialog();
    }

    public final
    void onNotVerifiedDoneClicked( GenericDialog dialog ) {
        dismissDialog();
    }

    public final
    void onCallPncClicked( GenericDialog dialog ) {
        // Dials the same number resource as the suspended dialog's call button.
        PhoneUtils.callFromResource( ( Activity ) getContext(),
                R.string.xt_profile_hold_remove_call_number );
    }

    @Override
    public
    void hideLoading() {
        // Cancelling and resetting the repeat count to 0 undoes the infinite repeat set by
        // showLoading.
        loadingDrawable.getAnimator().cancel();
        loadingDrawable.getAnimator().setRepeatCount( 0 );
        processingView.setVisibility( GONE );
        animationView.setVisibility( View.GONE );
        accountsContainer.setVisibility( VISIBLE );
    }

    @Override
    public
    void showLoading() {
        // The repeat count must be INFINITE before start, or the animator plays once and stops.
        // The color is read again from the theme each time loading is shown.
        loadingDrawable.getAnimator().setRepeatCount( ValueAnimator.INFINITE );
        loadingDrawable.setColor( ThemeUtilsKt.getColorAttr( getContext(),
                R.attr.loadingAnimationColor, ThemeColors.colorResourceD ) );
        loadingDrawable.start();
        animationView.setVisibility( View.VISIBLE );
        processingView.setVisibility( VISIBLE );
        accountsContainer.setVisibility( GONE );
    }

    public final
    void onErrorDialogOkClicked( GenericDialog dialog ) {
        // Dismisses the error dialog, then reports the view hidden to the presenter; errorDialog
        // must already have been built by showErrorDialog.
        errorDialog.dismiss();
        presenter.onViewHidden();
    }

}
