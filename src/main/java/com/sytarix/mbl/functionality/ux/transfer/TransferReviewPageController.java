/*
 * Drives the review step of a transfer flow, reading the shared flow model from NavigationEngine.
 * onCreateView inflates the layout and wires the buttons, and it must run first because every
 * other view call uses the binding. Each time the page is shown, onAnimationPrepared resets the
 * view, fills a detail card from the model and picks a disclosure or IRA footer from the
 * destination account type and IRA contribution. It then reports an analytics state. Confirm goes
 * forward to the confirmation controller; cancel asks first, then resets the model and returns to
 * the flow initiator.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.TransferRoute;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.view.ViewUtils2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.billpay10.FrequencyLabels;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding3.GlobalReviewPageBinding;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfer3.TransferLandingFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;

public class TransferReviewPageController extends BasePage
        implements Page {

    /**
     * Root of the inflated binding, returned by getPageView; null until onCreateView has run.
     */
    public ViewGroup pageRoot;

    /**
     * Shown as the instructional heading in resetViews and used as the toolbar title; both stay
     * null unless setBodyAndTitle is called before the page is shown.
     */
    public String bodyText;

    public String titleText;

    /**
     * Assigned in onCreateView; every method that touches views depends on it being set.
     */
    public GlobalReviewPageBinding binding;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle ) {
        this.binding = GlobalReviewPageBinding.inflate( inflater );
        this.pageRoot = this.binding.getRoot();
        this.bindButtons();
    }

    /**
     * The positive button submits at once, while the negative button is relabelled as cancel and
     * only opens a confirmation dialog. The button itself is passed along so the dialog's cancel
     * choice can send an accessibility event from it.
     */
    public void bindButtons() {
        binding.reviewButtonBar.getPositiveButton().setOnClickListener( this::onConfirmClick );
        final RippleButton cancelButton = binding.reviewButtonBar.getNegativeButton();
        cancelButton.setText( com.qualevik.fidosdklib.R.string.cancel );
        cancelButton.setOnClickListener( unused -> this.showDestructionDialog( cancelButton, unused ) );
    }

    public void setBodyAndTitle( final String bodyText, final String titleText ) {
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    private void onConfirmClick( final View v ) {
        this.submitTransfer();
    }

    /**
     * Rebinds the detail card, then chooses one of three footers: a credit disclosure for card or
     * revolving credit destinations, IRA text when an IRA contribution exists, or no disclaimer.
     * For example, account type "CREDIT_CARD" sets the flag, shows the disclosure text and, while
     * the stored preference is false, opens the disclaimer dialog at once.
     */
    public void updateContent() {
        this.bindTransferDetails();
        // Expects a to-account on the model at this point, since accountType() is called on it
        // directly.
        final String accountType = this.getTransferModel().getToAccount().accountType();

        boolean showDisclosureMessage = false;

        // Each comparison calls equals on a literal, so a null account type simply fails all three
        // and falls through to the IRA check.
        if ( "CREDIT_CARD".equals( accountType ) ||
                "VIRTUAL_WALLET_CREDIT".equals( accountType ) ||
                "REVOLVING_CREDIT_ACCOUNT".equals( accountType ) ) {
            showDisclosureMessage = true;
        }

        // Hidden first so that the IRA footer only shows in the IRA branch, even when an earlier
        // pass left it visible.
        this.binding.iraInvFooter.setVisibility( View.GONE );

        if ( showDisclosureMessage ) {
            this.binding.disclaimerView.setVisibility( View.VISIBLE );
            this.binding.disclaimerView.setContentDescription( this.getContext().getString( R.string.disclosures_abt_transfer ) );
            this.binding.disclaimerText.setText( R.string.disclosures_abt_transfer );
            // The dialog opens by itself only while the preference is false; checking its box
            // through toggleDisclosureAccepted sets it true, so later reviews stop opening it
            // automatically.
            if ( !AppPreferences.isTransferCreditDisclaimerDisplay() ) {
                this.showDisclaimerDialog();
            }
        } else if ( this.getTransferModel().getIraContribution() != null ) {
            // The summary sheet needs a constraint, but the footer below is shown whether or not
            // one exists.
            if ( this.getTransferModel().getIraContributionConstraint() != null ) {
                BottomSheetDialogs.showIraContributionSummary( this.getContext(), this.getTransferModel().getIraContributionConstraint() );
            }
            // The year text comes from DateUtils2: the current year when the contribution is for
            // the current year, otherwise last year's string.
            final String adjustedYear = this.getTransferModel().getIraContribution().isCurrentYear()
                    ? DateUtils2.currentYear() : DateUtils2.getLastYearString();
            this.binding.iraInvFooter.setText( this.getContext().getString( R.string.ira_confirmation_footer_text, adjustedYear ) );
            this.binding.iraInvFooter.setVisibility( View.VISIBLE );
            this.binding.disclaimerView.setVisibility( View.VISIBLE );
            this.binding.disclaimerView.setContentDescription( this.getContext().getString( R.string.regarding_contributions_to_your_ira ) );
            this.binding.disclaimerText.setText( R.string.regarding_contributions_to_your_ira );
        } else {
            this.binding.disclaimerView.setVisibility( View.GONE );
        }

        this.binding.tooltipLayout.tooltipContainer.setVisibility( View.GONE );

        // Copied into an effectively final local so the lambda can capture it.
        final boolean finalShowDisclosureMessage = showDisclosureMessage;
        // The listener is set again on every update so a click follows the branch chosen in this
        // pass; onDisclosureClick does nothing when neither case applies.
        this.binding.disclaimerView.setOnClickListener( v -> this.onDisclosureClick( finalShowDisclosureMessage, v ) );
        this.binding.disclaimerView.setClickable( true );
    }

    /**
     * Shows the transfer disclaimer dialog
     */
    public void showDisclaimerDialog() {
        // The current preference is passed as the checkbox's initial state, and the checkbox view
        // is handed to toggleDisclosureAccepted when tapped.
        BottomSheetDialogs.showDepositServicesDialog( this.getContext(),
                R.string.transfer_review_title,
                R.string.transfer_disclaimer_txt,
                R.string.transfer_disclaimer_sub_txt,
                true,
                AppPreferences.isTransferCreditDisclaimerDisplay(),
                null,
                TransferReviewPageController::toggleDisclosureAccepted );
    }

    /**
     * Builds the route from lowercased account types and a transfer type of "one-time" or the
     * lowercased frequency value. For example, types "CHECKING" and "SAVINGS" with a frequency
     * value of "WEEKLY" give reviewRoute("checking", "savings", "weekly"). With an IRA
     * contribution, " IRA" is appended to the destination type and the year is sent as "current"
     * or "prior".
     */
    public void trackTransferReview() {
        final BaseTransferModel model = this.getTransferModel();

        // The source type is read from getDestination(), the same object that bindTransferDetails
        // shows in the From row.
        final String fromAccountType = model.getDestination().accountType().toLowerCase();
        String toAccountType = model.getToAccount().accountType().toLowerCase();
        final String transferType = model.getFrequency().isOneTime() ? "one-time"
                : this.getTransferModel().getFrequency().getValue().toLowerCase();
        final BaseTransferModel.IraContributionModel iraContribution = model.getIraContribution();
        //If it's an IRA contribution we add a new state here, otherwise, just the standard one.
        AdobeAnalytics.trackState(
                iraContribution != null ? TransferRoute.reviewWithYearRoute( fromAccountType, toAccountType + " IRA", transferType,
                        iraContribution.isCurrentYear() ? "current" : "prior" ) :
                        TransferRoute.reviewRoute( fromAccountType, toAccountType, transferType ) );
    }

    @Override
    public void onAnimationPrepared(
            @Nullable final PageData pageData,
            final boolean populateViews ) {
        // Reset must come before the update so that earlier rows are removed before new ones are
        // bound; tracking runs last, after the views reflect the model.
        this.resetViews();
        this.updateContent();
        this.trackTransferReview();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return this.titleText;
    }

    @NonNull
    @Override
    public ViewGroup getPageView() {
        return this.pageRoot;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return this.binding.pageContents;
    }

    /**
     * Clears the review rows and the frequency container and hides the latter, so each showing
     * starts from an empty card.
     */
    public void resetViews() {
        this.binding.instructionalText.setText( this.bodyText );
        ViewUtils2.setAccessibilityHeading( this.binding.instructionalText, true );

        this.binding.reviewContents.removeAllViews();
        this.binding.reviewContentsFrequency.removeAllViews();
        this.binding.reviewContentsFrequency.setVisibility( View.GONE );
    }

    /**
     * Cast of the engine's shared flow model; a model of another type throws ClassCastException,
     * while null passes the cast and fails on first use.
     */
    public BaseTransferModel getTransferModel() {
        return (BaseTransferModel) NavigationEngine.getInstance().getFlowModel();
    }

    /**
     * Creates an amount-style list row in reviewContents and applies the themed text-view
     * background, falling back to the default colour when the theme lacks it. The row is appended
     * to the card and also returned so the caller can adjust it.
     */
    public View inflateExtraRow( final LayoutInflater inflater,
            final String memo,
            final String description ) {
        final View row = ViewFactory.createAccountListItemWithAmount( inflater, memo, description, null,
                this.binding.reviewContents, false );
        row.setBackgroundColor( ThemeUtilsKt.getColorAttr( this.getContext(), R.attr.pncTextViewBackgroundColor,
                ThemeColors.DEFAULT_BACKGROUND_COLOR ) );
        this.binding.reviewContents.addView( row );
        return row;
    }

    /**
     * Requires the flow model to be a TransferFlowModel. Each account name comes from the transfer
     * destination when present, otherwise from the internal transfer's account display name,
     * otherwise it stays an empty string.
     */
    public final void bindTransferDetails() {
        final TransferFlowModel model = (TransferFlowModel) this.getTransferModel();

        String fromAccount = "";
        String toAccount = "";
        final TransferDestination fromDestination = model.getDestination();
        if ( fromDestination != null ) {
            fromAccount = fromDestination.transfersDisplayName();
        } else if ( model.getInternalTransfer() != null && model.getInternalTransfer().getFromAccount() != null
                && model.getInternalTransfer().getFromAccount().displayName() != null ) {
            fromAccount = model.getInternalTransfer().getFromAccount().displayName();
        }

        final TransferDestination toAccountDestination = model.getToAccount();
        if ( toAccountDestination != null ) {
            toAccount = toAccountDestination.transfersDisplayName();
        } else if ( model.getInternalTransfer() != null && model.getInternalTransfer().getToAccount() != null
                && model.getInternalTransfer().getToAccount().displayName() != null ) {
            toAccount = model.getInternalTransfer().getToAccount().displayName();
        }

        // The scheduling disclosure is shown only for models eligible for scheduling.
        this.binding.disclosureText.setVisibility( model.isEligibleForScheduling() ? View.VISIBLE : View.GONE );

        final List< TransferDetailCardView.DetailRow > detailsList = new ArrayList<>();
        // transfersDisplayName() may return null, in which case a single space is shown rather
        // than null.
        detailsList.add( new TransferDetailCardView.DetailRow( this.getContext().getString( R.string.from_ ),
                fromAccount == null ? " " : fromAccount, null ) );
        detailsList.add( new TransferDetailCardView.DetailRow( this.getContext().getString( R.string.to_ ),
                toAccount == null ? " " : toAccount, null ) );
        detailsList.add( new TransferDetailCardView.DetailRow( this.getContext().getString( R.string.amount ),
                ModelViewUtil.formatBalanceCurrency( model.getAmount() ), null ) );
        detailsList.add( new TransferDetailCardView.DetailRow( this.getContext().getString( R.string.date_ ),
                DateUtils2.getLongMonthDayYearFormatter().format( model.getSelectedDate() ), null ) );

        // A frequency row is added only when a frequency is set, it is not MEMO and there is no
        // IRA contribution; IRA transfers show a contribution-year row instead.
        if ( model.getFrequency() != null && model.getFrequency() != Frequency.MEMO &&
                model.getIraContribution() == null ) {
            detailsList.add( new TransferDetailCardView.DetailRow( this.getContext().getString( R.string.frequency_ ),
                    FrequencyLabels.getFrequencyLabel( model.getFrequency(), this.getContext() ),
                    null ) );
        }

        // The end-date row appears only when the model holds an end date, using the same long
        // month-day-year format as the start date.
        if ( model.getEndDate() != null ) {
            final OffsetDateTime endDate = model.getEndDate();
            detailsList.add( new TransferDetailCardView.DetailRow( this.getContext().getString( R.string.end_date_ ),
                    DateUtils2.getLongMonthDayYearFormatter().format( endDate ), null ) );
        }

        if ( model.getIraContribution() != null ) {
            detailsList.add( new TransferDetailCardView.DetailRow( this.getContext().getString( R.string.ira_contribution_year_lbl ),
                    model.getIraContribution().getDisplayLabel(), null ) );
        }

        // The card receives the rows in fixed order: From, To, Amount, Date, then Frequency, End
        // date and IRA year when they apply.
        this.binding.reviewContents.setUpTransferView( detailsList );
    }

    public void submitTransfer() {
        // Removes the landing fragment's stack entry before moving forward to confirmation.
        NavigationEngine.getInstance().clearEntryOfClass( TransferLandingFragment.class );

        final TransferConfirmationPageController confirmationPageController = PluginRegistry.getPlugin( TransferConfirmationPageController.class );
        // The controller comes from the plugin registry, so the mode is set on every submit before
        // navigating.
        confirmationPageController.transferMode = 0;

        NavigationEngine.newAction()
                .asForward()
                .withToPageController( confirmationPageController )
                .withEnterAnimationFlag( true )
                .navigate();
    }

    /**
     * Clears amount, to-account, end date and recurring range, resets frequency to one-time and
     * the date to now, and leaves the from-account as it was. It then hands navigation to the flow
     * initiator.
     */
    private void cancelTransferFlow( final GenericDialog dialog ) {
        final FlowInitiator initiator = this.getTransferModel().getFlowInitiator();
        final BaseTransferModel model = this.getTransferModel();
        if ( model != null ) {
            model.setAmount( null );
            model.setToAccount( null );
            model.setFrequency( Frequency.ONE_TIME_ONLY );
            model.setSelectedDate( OffsetDateTime.now() );
            model.setEndDate( null );
            model.setRecurringTransferDateRange( null );
        }

        final NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction().withEnterAnimationFlag( true );

        // -----------------------------------------------------------------------
        // If the initiating page controller is still in the stack, clear back to it.
        // -----------------------------------------------------------------------
        if ( NavigationEngine.getInstance().hasPageInStack( initiator.getController() ) ) {
            // Clearing back to the initiator is done only when its controller is still in the
            // stack; otherwise the action navigates with no clear target.
            navigationAction.setClearToExclusivePageControllerClass( initiator.getController() );
        }

        initiator.navigateToPage( navigationAction, true, false );
    }

    /**
     * OK runs cancelTransferFlow and discards the flow's entries; the dialog's cancel sends an
     * accessibility event from the page's cancel button and leaves the model untouched.
     */
    public final void showDestructionDialog( final RippleButton cancelButton, final View unused ) {
        new GenericDialog.Builder( this.getContext() )
                .setTitleRes( R.string.destruction_dialog_title )
                .setTitleLayoutType( 1 )
                .setMessageRes( R.string.destruction_dialog_body )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, this::cancelTransferFlow )
                .setNegativeButton( com.qualevik.fidosdklib.R.string.cancel, dialog -> TransferReviewPageController.sendAccessibilityFocus( cancelButton, dialog ) )
                .setButtonMode( 1 )
                .show();
    }

    /**
     * The dialog argument is ignored; it is present so the method fits the dialog button's
     * listener shape.
     */
    public static void sendAccessibilityFocus( final RippleButton cancelButton, final GenericDialog dialog ) {
        cancelButton.sendAccessibilityEvent( 128 );
    }

    // Flips the stored disclaimer preference and mirrors it on the checkbox
    public static void toggleDisclosureAccepted( final View v ) {
        // The cast assumes the callback view is the dialog's checkbox. When the preference is true
        // the box is unchecked and the preference set false; when it is false the preference is
        // set true and the box checked.
        final AppCompatCheckBoxA11y checkbox = (AppCompatCheckBoxA11y) v;
        if ( AppPreferences.isTransferCreditDisclaimerDisplay() ) {
            checkbox.setChecked( !AppPreferences.isTransferCreditDisclaimerDisplay() );
            AppPreferences.setTransferCreditDisclaimerDisplay( false );
        } else {
            AppPreferences.setTransferCreditDisclaimerDisplay( true );
            checkbox.setChecked( AppPreferences.isTransferCreditDisclaimerDisplay() );
        }
    }

    /**
     * The flag is the one captured in updateContent: the credit case reopens the disclaimer
     * dialog, and the IRA case opens the summary only when both the contribution and its
     * constraint exist.
     */
    public final void onDisclosureClick( final boolean showDisclosureMessage, final View v ) {
        if ( showDisclosureMessage ) {
            this.showDisclaimerDialog();
        } else if ( this.getTransferModel().getIraContribution() != null && this.getTransferModel().getIraContributionConstraint() != null ) {
            // handle IRA contribution disclaimer bottom sheet
            BottomSheetDialogs.showIraContributionSummary( this.getContext(), this.getTransferModel().getIraContributionConstraint() );
        }
    }
}
