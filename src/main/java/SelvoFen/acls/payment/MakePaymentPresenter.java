/*
 * Drives the make-payment page for a loan account: it keeps one page-data object, fills the view
 * from it and updates it on each user choice. When a from-account is chosen it sends a payment
 * evaluation request through the repository, whose response builds a map of amount limits per
 * payment type from the first payment eligibility. Validation against balance and limits then
 * either shows an inline error or memo, or forwards the page data to the review page.
 * onCreatePaymentPage must run before other handlers, and an evaluation must have arrived before
 * validation or amount calculation, since those read its state without null checks.
 */
package SelvoFen.acls.payment;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.acls5.AclsCreatePaymentUtility;
import SelvoFen.aclspayment2.PaymentReviewPage;
import SelvoFen.analytics.AclsPayment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.aclspayment5.AclsPaymentRepository;
import SelvoFen.routes.AclsPaymentRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.acls.ACLSPaymentError;
import com.sytarix.mbl.android.module.acls.data.model.ACLSAccountType;
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.ACLSPaymentEvaluationRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.Payee;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.Payer;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response.ACLSPaymentEvaluationResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response.Amount;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.response.PaymentEligibilities;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Presenter handling view interaction for the ACLS make payment page.
 */
public final class MakePaymentPresenter implements ACLSPaymentContract.Listener {

    @Deprecated
    public static final int LEGACY_MODE = 0;

    @Deprecated
    public static final int LEGACY_FLAG = 0;

    /**
     * Receives every display call; set once in the constructor.
     */
    public final ACLSPaymentContract.View view;

    /**
     * Used only by requestPaymentEvaluation, which passes it a request plus success and failure
     * callbacks.
     */
    public final AclsPaymentRepository repository;

    /**
     * Null until onCreatePaymentPage runs; isOnUsAccountSelected is the only method that checks it
     * for null.
     */
    public ACLSCreatePaymentPageData createPaymentPageData;

    /**
     * Latest evaluation response, replaced by each handlePaymentEvaluation and read by validation,
     * calculatePaymentAmount and isPastDueOrDueToday.
     */
    public ACLSPaymentEvaluationResponse paymentEvaluation;

    /**
     * Maps amount type to its limits from the first payment eligibility; rebuilt on each response,
     * and if a type repeats, the later entry replaces the earlier one.
     */
    public Map<ACLSPaymentType, Amount> amountEligibilityMap;

    public MakePaymentPresenter( ACLSPaymentContract.View view,
            AclsPaymentRepository repository ) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onCreatePaymentPage( final ACLSCreatePaymentPageData aclsCreatePaymentPageData ) {
        // Stored first so every later handler edits this same object.
        createPaymentPageData = aclsCreatePaymentPageData;

        // The to-account is shown with the current-balance label; the from-accounts are sorted by
        // the utility before display.
        view.showPaymentDetails( aclsCreatePaymentPageData,
                AclsCreatePaymentUtility.instance.toSelectableItemWithLabel(
                        aclsCreatePaymentPageData.getToAccount(),
                        this.view.getString( R.string.current_balance ) ),
                AclsCreatePaymentUtility.instance.toSortedSelectableList(
                        aclsCreatePaymentPageData.getFromAccounts() ) );
    }

    @Override
    public void onContinue() {
        // Check if an existing duplicate payment was flagged.
        if ( createPaymentPageData.isDuplicatePayment() ) {
            // The flag is cleared before the error shows, so the duplicate error appears once per
            // flagged state.
            createPaymentPageData.setDuplicatePayment( false );
            view.showErrorMessage( R.string.acls_payment_inline_error_amount_duplicate );
        }

        if ( createPaymentPageData.isPaymentDateAdjusted() ) {
            // The adjusted date is pushed to the view before the flag is reset.
            view.setDate( createPaymentPageData.getPaymentDate() );
            createPaymentPageData.setPaymentDateAdjusted( false );
            view.setPaymentTypeIndex( R.string.acls_payment_inline_error_payment_date_payment_date_adjusted );
        }
    }

    @Override
    public void onAmountChanged( final BigDecimal amount ) {
        // Clear Errors.
        clearInlineErrors();

        // Add amount to ACLS payment page data.
        createPaymentPageData.setAmountSelected( amount );

        // Runs after the amount is stored, so the button reflects the new value.
        updateSubmitButtonState( createPaymentPageData );
    }

    @Override
    public void onDestinationSelected( final ACLSTransferDestination fromAccount ) {
        // Clear Errors.
        clearInlineErrors();

        // Add account to ACLS payment page data.
        createPaymentPageData.setFromAccountSelected( fromAccount );

        // Request ACLS payment eligibility.
        requestPaymentEvaluation( fromAccount );

        // Uses the state present when the request is issued; the evaluation result is handled
        // later by the callbacks.
        updateSubmitButtonState( createPaymentPageData );

        // Track when from-account is an external account.
        showExternalTransferNotice();
    }

    @Override
    public void onPaymentTypeSelected( final ACLSPaymentType selectedType,
            final String typeTitle ) {
        // Clear Errors.
        clearInlineErrors();

        // Any type other than MonthlyPaymentDue enables the amount field and resets the amount to
        // zero, so choosing Other makes updateSubmitButtonState see 0 and show the amount error
        // with review disabled until a positive amount is entered.
        switch ( selectedType ) {
            default:
                view.enableAmountField( selectedType );
                // reset selected Amount
                createPaymentPageData.setAmountSelected( BigDecimal.ZERO );
                break;

            case MonthlyPaymentDue:
                // The computed monthly amount is formatted and passed to the view; the selected
                // amount is left unchanged.
                view.showDateError( formatAmount( calculatePaymentAmount() ) );
                break;
        }

        // Add payment type and title to ACLS payment page data.
        createPaymentPageData.setPaymentType( selectedType );
        createPaymentPageData.setPaymentTypeTitle( typeTitle );

        updateSubmitButtonState( createPaymentPageData );
    }

    @Override
    public void onPaymentTypeIndex( int index ) {
        view.setPaymentTypeCount( index );
    }

    @Override
    public void onCancel() {
        // Validate the selected payment type and amount; continue to review when within the
        // allowable range.
        ACLSPaymentType paymentType = createPaymentPageData.getPaymentType();

        // Without a chosen type nothing is validated and no navigation happens.
        if ( paymentType == null ) {
            return;
        }

        Amount amount;
        switch ( paymentType ) {
            case MonthlyPaymentDue:
                // The balance check applies only to an on-us from-account: with 500 due and a 300
                // balance, an on-us account gets the insufficient-balance error, while an external
                // account skips it and goes on to the first eligibility's maximum transaction
                // limit.
                if ( calculatePaymentAmount().compareTo( paymentEvaluation.getPayer()
                        .getAvailableBalance() ) > 0 && isOnUsAccountSelected() ) {
                    trackAmountExceeded();
                    view.showErrorMessage( R.string.acls_payment_inline_error_amount_insufficient_balance );
                } else if ( calculatePaymentAmount().compareTo(
                        paymentEvaluation.getPaymentEligibilities()
                                .get( 0 )
                                .getMaximumTransactionLimit() ) > 0 ) {
                    trackAmountExceeded();
                    amount = amountEligibilityMap.get( ACLSPaymentType.MonthlyPaymentDue );
                    BigDecimal maximumAmount = amount == null ? null : amount.getMaximumAmount();
                    // Objects.requireNonNull throws NullPointerException if the map has no
                    // MonthlyPaymentDue entry.
                    view.showMemo( ModelViewUtil.formatCurrency( Objects.requireNonNull( maximumAmount ) ) );
                } else {
                    showConfirmation();
                }

                break;

            // A Principal payment is blocked when past due or due today; otherwise there is no
            // break, so it falls through to the checks shared with Other.
            case Principal:
                if ( isPastDueOrDueToday() ) {
                    trackMonthlyDueExceeded();
                    view.showErrorMessage( R.string.acls_payment_inline_error_amount_monthly_due );
                    break;
                }
            case Other:
                // Shared by Principal and Other: the selected amount is checked against the
                // payer's available balance, again only for an on-us account.
                if ( createPaymentPageData.getAmountSelected()
                        .compareTo( paymentEvaluation.getPayer()
                                .getAvailableBalance() ) > 0 && isOnUsAccountSelected() ) {
                    trackAmountExceeded();
                    view.showErrorMessage( R.string.acls_payment_inline_error_amount_insufficient_balance );
                    break;
                }
                // Principal only: an amount above the Principal maximum shows the memo; a missing
                // Principal entry makes requireNonNull throw.
                if ( createPaymentPageData.getPaymentType() == ACLSPaymentType.Principal ) {
                    BigDecimal principalLimit = createPaymentPageData.getAmountSelected();
                    BigDecimal maxPrincipal = amountEligibilityMap.get(
                            ACLSPaymentType.Principal ) == null ? null : amountEligibilityMap.get(
                            ACLSPaymentType.Principal ).getMaximumAmount();
                    if ( principalLimit.compareTo( Objects.requireNonNull( maxPrincipal ) ) > 0 ) {
                        trackAmountExceeded();
                        view.showMemo( ModelViewUtil.formatCurrency( Objects.requireNonNull(
                                amountEligibilityMap.get(
                                        ACLSPaymentType.Principal ) == null ? null : amountEligibilityMap.get(
                                        ACLSPaymentType.Principal ).getMaximumAmount() ) ) );
                        break;
                    }
                }

                // A Principal amount that passed reaches review directly; Other is checked against
                // its own maximum.
                if ( createPaymentPageData.getPaymentType() != ACLSPaymentType.Other ) {
                    showConfirmation();
                } else {
                    BigDecimal amountSelected = createPaymentPageData.getAmountSelected();
                    BigDecimal maximumAmount = amountEligibilityMap.get(
                            ACLSPaymentType.Other ) == null ? null : amountEligibilityMap.get(
                            ACLSPaymentType.Other ).getMaximumAmount();

                    // The maximum itself is allowed: with a 1000 limit, 1000.00 compares as 0 and
                    // goes to review, while 1000.01 shows the memo.
                    if ( amountSelected.compareTo( Objects.requireNonNull( maximumAmount ) ) <= 0 ) {
                        showConfirmation();
                    } else {
                        trackAmountExceeded();
                        amount = amountEligibilityMap.get( ACLSPaymentType.Other );
                        maximumAmount = amount == null ? null : amount.getMaximumAmount();
                        view.showMemo( ModelViewUtil.formatCurrency( Objects.requireNonNull( maximumAmount ) ) );
                    }
                }

                break;
        }
    }

    @Override
    public void onPaymentTypeChanged( final ACLSPaymentType paymentType ) {
        // Principal sets the amount hint, Other calls showSubmitting, and other types change
        // nothing.
        switch ( paymentType ) {
            case Principal:
                view.setAmountHint( R.string.required );
                break;

            case Other:
                view.showSubmitting();
                break;

            default:

                break;
        }
    }

    public BigDecimal calculatePaymentAmount() {
        BigDecimal amount = BigDecimal.ZERO;

        // Zero unless the map holds a MonthlyPaymentDue entry marked eligible; throws
        // NullPointerException if no evaluation has built the map yet.
        if ( amountEligibilityMap.containsKey(
                ACLSPaymentType.MonthlyPaymentDue ) && amountEligibilityMap.get(
                ACLSPaymentType.MonthlyPaymentDue ).getAmountEligibilityIndicator().isEligible() ) {
            // Store calculated monthly amount.
            amount = paymentEvaluation.getPayee()
                    .getTotalAmountDue()
                    .compareTo( BigDecimal.ZERO ) != -1 ? paymentEvaluation.getPayee()
                    .getTotalAmountDue() : BigDecimal.ZERO;
        }

        return amount;
    }

    /**
     * Format a number to currency Amount string.
     *
     * @param amount the amount to format.
     * @return formatted string.
     */
    @Override
    public String formatAmount( final BigDecimal amount ) {
        // Throws NullPointerException if the formatter returns null.
        return Objects.requireNonNull( ModelViewUtil.formatCurrency( amount ) );
    }

    public void handlePaymentEvaluation(
            final ACLSPaymentEvaluationResponse response ) {
        // Loading is turned off before the null check, so it ends even when the response is null.
        view.setLoading( false );

        // Check amount eligibility.
        this.paymentEvaluation = Objects.requireNonNull( response );

        amountEligibilityMap = new LinkedHashMap<>();
        // Only the first payment eligibility's amount eligibilities are read.
        for ( Amount amount : paymentEvaluation.getPaymentEligibilities()
                .get( 0 )
                .getAmountEligibilities() ) {
            amountEligibilityMap.put( amount.getAmountType(), amount );
        }

        // Store the monthly payment amount.
        if ( view.getPaymentTypeItemCount() == 0 ) {
            createPaymentPageData.setMonthlyPaymentDue( calculatePaymentAmount() );
            view.setPaymentType( calculatePaymentAmount() );
        }

        // The default payment action shows only when a MonthlyPaymentDue entry exists and is
        // ineligible; a missing entry does nothing.
        if ( amountEligibilityMap.containsKey(
                ACLSPaymentType.MonthlyPaymentDue ) && !amountEligibilityMap.get(
                ACLSPaymentType.MonthlyPaymentDue ).getAmountEligibilityIndicator().isEligible() ) {
            view.showPaymentAction( PaymentAction.PaymentActionBase.DefaultPaymentAction.INSTANCE );
        }

        view.hideKeyboard();
    }

    public void handleError( PncError error ) {
        view.setLoading( false );

        // The error code is mapped through ACLSPaymentError; the two payment-adjusted codes are
        // tracked and go to review with the current page data, and every other code tracks the
        // generic error and shows the message, or an empty title when it is null.
        switch ( ACLSPaymentError.Companion.fromErrorCode( error.getCode() ) ) {

            default:
                showGenericError();
                view.showTitle( error.getMessage() == null ? "" : error.getMessage() );
                break;
            case PAYMENT_ADJUSTED_ERROR_MBL:
            case PAYMENT_ADJUSTED_ERROR_MBF:
                AdobeAnalytics.trackAction( AclsPayment.paymentDateAdjusted() );
                view.showReview( createPaymentPageData );
                break;
        }
    }

    public void clearInlineErrors() {
        // Each reset depends on what the view reports.
        if ( view.hasPaymentTypes() ) {
            view.clearFields();
        }

        if ( view.isAmountValid() ) {
            view.showDatePicker();
        }
    }

    public boolean isPastDueOrDueToday() {
        // Requires an evaluation, since it reads its first eligibility.
        PaymentEligibilities eligibilities = paymentEvaluation.getPaymentEligibilities().get( 0 );

        return eligibilities.getPaymentPastDueIndicator() || eligibilities.getPaymentDueDateTodayIndicator();
    }

    public boolean isOnUsAccountSelected() {
        if ( createPaymentPageData == null ) {
            return false;
        }
        // With no from-account selected the type is null, so the result is false.
        ACLSAccountType accountType = createPaymentPageData.getFromAccountSelected() != null ? createPaymentPageData
                .getFromAccountSelected()
                .getAclsAccountType() : null;
        return accountType == ACLSAccountType.ON_US_ACCOUNT;
    }

    public void showConfirmation() {
        // Forward navigation to the review page, carrying the same page-data object.
        NavigationEngine.newAction().asForward()
                .withToPageControllerClass( PaymentReviewPage.class )
                .withEnterAnimationFlag( true )
                .withPageData( createPaymentPageData )
                .navigate();
    }

    public void requestPaymentEvaluation( final ACLSTransferDestination accountSelected ) {
        // Display loading indication
        view.setLoading( true );

        // The date is sent in year-month-day form.
        final String paymentDate = DateUtils2.formatAsYearMonthDay( createPaymentPageData.getPaymentDate() );
        // The two ids start empty (their defaults); one of them is set below.
        final Payer payer = new Payer(
                null,
                null,
                !isOnUsAccountSelected(),
                accountSelected.getAccountType() );

        if ( payer.getExternalAccountIndicator() ) {
            payer.setPayerIdentifier( accountSelected.getId() );
        } else {
            payer.setAccountId( accountSelected.getId() );
        }
        // A null id or type on the to-account is sent as an empty string.
        final String accountId = createPaymentPageData.getToAccount().getId() == null ? "" : createPaymentPageData.getToAccount().getId();
        final String accountType = createPaymentPageData.getToAccount().getAccountType() == null ? "" : createPaymentPageData.getToAccount().getAccountType();
        final Payee payee = new Payee(
                accountId,
                accountType
        );

        // One occurrence, the request's default: a single payment.
        final ACLSPaymentEvaluationRequest evaluationRequest = new ACLSPaymentEvaluationRequest(
                paymentDate,
                payer,
                payee,
                1 );

        // Captured so the failure callback can hand it to the static handler.
        final MakePaymentPresenter presenter = this;

        // Success goes to handlePaymentEvaluation and failure to handleEvaluationError; both turn
        // loading off.
        repository.evaluatePayment( evaluationRequest,
                this::handlePaymentEvaluation,
                err -> handleEvaluationError( presenter,err ) );
    }

    public static void handleEvaluationError( final MakePaymentPresenter presenter,
            final PncError error ) {
        // A null error throws NullPointerException instead of reaching handleError.
        presenter.handleError( Objects.requireNonNull( error ) );
    }

    public void showExternalTransferNotice() {
        // Tracked only for non-on-us accounts, including when no account is selected.
        if ( !isOnUsAccountSelected() ) {
            AdobeAnalytics.trackAction( AclsPayment.paymentExternalAccount() );
        }
    }

    public void trackAmountExceeded() {
        AdobeAnalytics.trackAction( AclsPayment.ineligiblePaymentAmount() );
    }

    public void trackMonthlyDueExceeded() {
        AdobeAnalytics.trackAction( AclsPayment.monthlyPaymentDue() );
    }

    public void showGenericError() {
        // Tracks the service-unavailable state, passing null to the route.
        AdobeAnalytics.trackState( AclsPaymentRoute.serviceUnavailable( null ) );
    }

    /**
     * Updates the submit button state based on the selected account, payment type and amount.
     *
     * @param createPaymentPageData The acls payment page data to check for update.
     */
    public void updateSubmitButtonState( final ACLSCreatePaymentPageData createPaymentPageData ) {
        // Returns without touching the button while account or type is missing, so it keeps its
        // earlier state.
        if ( createPaymentPageData.getFromAccountSelected() == null ) {
            return;
        }

        if ( createPaymentPageData.getPaymentType() == null ) {
            return;
        }

        switch ( createPaymentPageData.getPaymentType() ) {
            case Other:
            case Principal:
                // A positive amount breaks out to enable review; a null amount would throw here.
                if ( createPaymentPageData.getAmountSelected()
                        .compareTo( BigDecimal.ZERO ) > 0 ) {
                    break;
                }
                // Any zero (whatever its scale) or negative amount shows the amount error and
                // disables submit.
                if ( createPaymentPageData.getAmountSelected().compareTo( BigDecimal.ZERO ) <= 0 ) {
                    view.showAmountError();
                    view.setReviewButtonEnabled( false );
                }
                return;

            case MonthlyPaymentDue:
                // A monthly due equal to zero, at any scale, returns without changing the button;
                // a null or non-zero due falls through and enables it.
                if ( createPaymentPageData.getMonthlyPaymentDue() != null && createPaymentPageData.getMonthlyPaymentDue()
                        .compareTo( BigDecimal.ZERO ) == 0 ) {
                    return;
                }
                break;

            default:
                // Any other type leaves the button unchanged.
                return;
        }

        // Reached only for a positive Other or Principal amount, or a MonthlyPaymentDue whose due
        // is null or non-zero.
        view.setReviewButtonEnabled( true );
    }
}
