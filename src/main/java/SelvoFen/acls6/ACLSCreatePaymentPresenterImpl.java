/*
 * Runs the ACLS payment creation page. submitPayment first sets externalPayment from the selected
 * from-account, then builds an ACLSSubmitPaymentRequest and passes it to a new
 * AclsPaymentRepositoryImpl with a success callback and an error callback. On success, analytics
 * are tracked and the confirmation is shown, after a delay when save-now is enabled. On failure,
 * handleSubmitError either marks the page data as duplicate or date-adjusted and goes back a page,
 * or shows the error and stays. The externalPayment field is state shared by buildSubmitRequest
 * and trackPaymentAnalytics, so it must be set before either reads it.
 */
package SelvoFen.acls6;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Util.DelayType;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.AclsPayment;
import javax.annotation.Nonnull;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.aclspayment5.AclsPaymentRepositoryImpl;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.routes.AclsPaymentRoute;
import SelvoFen.session.SessionStorage;
import SelvoFen.tuple.Pair2;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.acls.ACLSPaymentError;
import com.sytarix.mbl.android.module.acls.data.model.ACLSAccountType;
import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.Payee;
import com.sytarix.mbl.android.module.acls.data.model.payment.evaluation.request.Payer;
import com.sytarix.mbl.android.module.acls.data.model.payment.submit.ACLSSubmitPaymentRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.submit.Amount;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ACLSCreatePaymentPresenterImpl implements ACLSCreatePaymentContract.ACLSCreatePaymentPresenter {

    /**
     * Filled with ONE_TIME_FREQUENCY, a due-date match flag and the payment type label, in that
     * order. For example, a Principal payment dated on its due date gives
     * "cc-pmt-type=one-time,cc-pmt-due-date=true,cc-pmt-amt=principal".
     */
    public static final String ANALYTICS_FORMAT = "cc-pmt-type=%s,cc-pmt-due-date=%b,cc-pmt-amt=%s";
    public static final String PRINCIPAL_TYPE = "principal";
    public static final String OTHER_TYPE = "other";
    public static final String MONTHLY_TYPE = "monthly";
    public static final String ONE_TIME_FREQUENCY = "one-time";

    @Nonnull
    public final ACLSCreatePaymentContract.ACLSCreatePaymentView view;
    /**
     * Set on each submitPayment call. It is true only when the selected from-account's type is
     * ON_US_ACCOUNT, and false when no from-account is selected.
     */
    public boolean externalPayment;

    public ACLSCreatePaymentPresenterImpl(@Nonnull ACLSCreatePaymentContract.ACLSCreatePaymentView view) {

        this.view = view;
    }

    @Override
    public boolean isExternalPayment() {
        return externalPayment;
    }

    @Override
    public boolean toggleSetting() {
        // Flips the stored visited flag and returns its new value, so two calls in a row restore
        // the original setting.
        boolean aBoolean = AppPreferences.isAclsOneTimePaymentPageVisited();
        AppPreferences.setAclsOneTimePaymentPageVisited(!aBoolean);
        return !aBoolean;
    }

    @Override
    public void navigateHome() {
        // Looks up the accounts summary page in the plugin registry and starts a navigation action
        // aimed at it, with navigateBackOnePage enabled.
        final AccountsSummaryFragment accountsSummaryFragment = PluginRegistry.getPlugin(
                AccountsSummaryFragment.class);

        NavigationEngine
                .newAction()
                .getPreviousPageControllerClass()
                .navigateBackOnePage(true)
                .withPageController(accountsSummaryFragment)
                .withPageControllerClass(AccountsSummaryFragment.class)
                .start();
    }

    @Override
    public void submitPayment(@Nonnull ACLSCreatePaymentPageData aclsCreatePaymentPageData) {

        ACLSTransferDestination fromAccountSelected = aclsCreatePaymentPageData.getFromAccountSelected();
        // Must come before buildSubmitRequest, which reads this flag to decide which payer id
        // field to fill.
        setExternalPayment((fromAccountSelected != null ? fromAccountSelected.getAclsAccountType() : null) ==
                ACLSAccountType.ON_US_ACCOUNT);
        // The duplicate flag comes from the page data, which handleSubmitError sets after a
        // duplicate-payment error. A retry from the same data therefore sends it to the
        // repository.
        new AclsPaymentRepositoryImpl().submitPayment(
                aclsCreatePaymentPageData.isDuplicatePayment(),
                buildSubmitRequest(aclsCreatePaymentPageData),
                aclsSubmitPaymentResponse -> {

                    // With save-now enabled, confirmation waits SAVE_NOW_DELAY milliseconds, and
                    // onPaymentConfirmed is then called on the Android main thread.
                    if ( SessionStorage.SHARED.getInstance().isSaveNowEnabled() ) {
                        Completable.complete()
                                .delay(DelayType.SAVE_NOW_DELAY.getValue(), TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> onPaymentConfirmed(
                                        aclsSubmitPaymentResponse.getPaymentConfirmationNumber(),
                                        aclsCreatePaymentPageData)).subscribe();
                    } else {
                        onPaymentConfirmed(aclsSubmitPaymentResponse.getPaymentConfirmationNumber(),
                                aclsCreatePaymentPageData);
                    }
                }, pncError ->
                        handleSubmitError(pncError, aclsCreatePaymentPageData)
        );
    }

    /**
     * Uses monthlyPaymentDue as the amount for MonthlyPaymentDue payments and amountSelected for
     * any other type. If the payment type or the chosen amount is null, requireNonNull throws.
     * Missing ids and a missing from-account type fall back to the empty string in fromAccountId.
     */
    public ACLSSubmitPaymentRequest buildSubmitRequest(ACLSCreatePaymentPageData data) {

        ACLSPaymentType paymentType = data.getPaymentType();
        BigDecimal amount = paymentType == ACLSPaymentType.MonthlyPaymentDue
                ? data.getMonthlyPaymentDue()
                : data.getAmountSelected();
        List<Amount> amounts = CollectionsKt.listOf(
                new Amount(Objects.requireNonNull(paymentType), Objects.requireNonNull(amount)));

        String fromAccountId = "";
        String fromAccountType = data.getFromAccountSelected() != null
                && data.getFromAccountSelected().getAccountType() != null
                ? data.getFromAccountSelected().getAccountType()
                : fromAccountId;
        // The two ids start empty (their defaults); one of them is set below.
        Payer payer = new Payer(null, null, !isExternalPayment(), fromAccountType);
        // The external indicator is the inverse of externalPayment. For an ON_US_ACCOUNT source,
        // externalPayment is true, the indicator is false and the id goes into accountId.
        // Otherwise the id goes into payerIdentifier.
        if ( payer.getExternalAccountIndicator() ) {
            String payerId = data.getFromAccountSelected() != null
                    && data.getFromAccountSelected().getId() != null
                    ? data.getFromAccountSelected().getId()
                    : fromAccountId;
            payer.setPayerIdentifier(payerId);
        } else {
            String accountId = data.getFromAccountSelected() != null
                    && data.getFromAccountSelected().getId() != null
                    ? data.getFromAccountSelected().getId()
                    : fromAccountId;
            payer.setAccountId(accountId);
        }

        // getToAccount is dereferenced with no null check, so the page data must already hold a
        // destination account.
        String toAccountId = data.getToAccount().getId() != null
                ? data.getToAccount().getId()
                : fromAccountId;
        String toAccountType = data.getToAccount().getAccountType();
        Payee payee = new Payee(toAccountId, toAccountType);

        String activityDate = DateUtils2.formatAsYearMonthDay(data.getPaymentDate());
        // The frequency is always the one-time string resource, read through the view.
        String frequency = view.getString(R.string.acls_submit_payment_request_frequency_one_time);

        return new ACLSSubmitPaymentRequest(amounts,
                payer,
                payee,
                activityDate,
                frequency);
    }

    public void handleSubmitError(PncError error, ACLSCreatePaymentPageData data) {

        // Both flags are cleared first, so afterwards only the flag matching this error is set.
        data.setPaymentDateAdjusted(false);
        data.setDuplicatePayment(false);
        ACLSPaymentError aclsError = ACLSPaymentError.Companion.fromErrorCode(error.getCode());

        switch (aclsError) {
            case DUPLICATE_PAYMENT_ERROR_MBL:
            case DUPLICATE_PAYMENT_ERROR_MBF:
                AdobeAnalytics.trackAction(AclsPayment.duplicatePayment());
                data.setDuplicatePayment(true);
                break;
            case PAYMENT_ADJUSTED_ERROR_MBL:
            case PAYMENT_ADJUSTED_ERROR_MBF:
                AdobeAnalytics.trackAction(AclsPayment.paymentDateAdjusted());
                data.setPaymentDateAdjusted(true);
                // An adjusted payment date is reset to the current time before the user returns to
                // the previous page.
                data.setPaymentDate(OffsetDateTime.now());
                break;
            // Unrecognised errors show the message, hide progress and return early, staying on
            // this page. A null message throws.
            default:
                view.showError(Objects.requireNonNull(error.getMessage()));
                view.hideProgress();
                return;
        }
        // Only the duplicate and date-adjusted cases reach this point. The updated flags stay on
        // the shared page data for the previous page.
        view.hideProgress();
        NavigationEngine.newAction().previous().start();
    }

    public void onPaymentConfirmed(
            String confirmationNumber,
            ACLSCreatePaymentPageData aclsCreatePaymentPageData
    ) {

        // Analytics run first and read the externalPayment value set by submitPayment. The
        // confirmation number is stored before showConfirmation so the view receives it.
        trackPaymentAnalytics(aclsCreatePaymentPageData);
        aclsCreatePaymentPageData.setConfirmationNumber(confirmationNumber);
        view.showConfirmation(aclsCreatePaymentPageData);
        view.hideProgress();
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().refresh();
    }

    public void setExternalPayment(boolean externalPayment) {

        this.externalPayment = externalPayment;
    }

    public void trackPaymentAnalytics(ACLSCreatePaymentPageData aclsCreatePaymentPageData) {

        // Stays null when the type is null or is not one of the three handled values, and
        // String.format then writes "null" into the label.
        String paymentType = null;
        ACLSPaymentType temp = aclsCreatePaymentPageData.getPaymentType();
        if ( temp != null ) {
            switch (temp) {
                case MonthlyPaymentDue:
                    paymentType = MONTHLY_TYPE;
                    break;
                case Other:
                    paymentType = OTHER_TYPE;
                    break;
                case Principal:
                    paymentType = PRINCIPAL_TYPE;
                    break;
            }
        }
        // The middle value is true only when the payment date's local date equals the due date's.
        // A null due date is compared against null, which gives false.
        String v12 = String.format(ANALYTICS_FORMAT,
                ONE_TIME_FREQUENCY,
                aclsCreatePaymentPageData.getPaymentDate()
                        .toLocalDate()
                        .equals(aclsCreatePaymentPageData.getPaymentDueDate() != null ?
                                aclsCreatePaymentPageData.getPaymentDueDate().toLocalDate() :
                                null),
                paymentType);
        Map<String, Object> trackingMap = MapsKt.mapOf(new kotlin.Pair<>("v12", v12));

        // When externalPayment is false, the confirmed route is tracked; when it is true, the
        // external-account confirmed route is tracked. Both carry v12 in the tracking map.
        if ( !isExternalPayment() ) {
            AdobeAnalytics.trackState(AclsPaymentRoute.confirmed(trackingMap));
        } else {
            AdobeAnalytics.trackState(AclsPaymentRoute.paymentExternalAccountConfirmed(trackingMap));
        }
    }
}
