/*
 * Backs the international wire confirmation screen by reading the repository model and the submit
 * response and deriving the values the view shows. Those values include the fee (domestic or
 * international, by wire type), the total, the masked account and the Eastern-time strings.
 * start() sends an analytics state built from the model and then starts the view. cancelPayment
 * works only while cancel time remains: it turns on loading and asks the API for the payment
 * status. The two callbacks both turn loading off; on success they navigate to the cancel
 * confirmation page, and on failure they choose an error screen by error code.
 */
package SelvoFen.WireConfirmationInternational;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.TransferRoutes;
import SelvoFen.authflow.PingAuthUtils;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.device4.DeviceSession;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.wirecancel.WireCancelConfirmationFragment;
import SelvoFen.externaltransfer.otpflow.WireTransferFragment;
import SelvoFen.wire.WireTransferApi;
import SelvoFen.wire.WireTransferRepositoryImpl;
import SelvoFen.wire.WireTransferTransactionModel;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireSubmitTransferResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentStatus;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Purpose;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The view, submit response, API and model are set once in the constructor, and every getter reads
 * through to them, so displayed values follow the model's current state.
 */
public final class InternationalWireConfirmationPresenter implements WireTransferConfirmationContract.WireTransferConfirmationPresenter {

    @NotNull
    public final WireTransferApi repository;

    /**
     * Supplies the confirmation number, the payment identifier, the remaining cancel time, the
     * cancel-by time and the correspondence text.
     */
    @NotNull
    public final InternationalWireSubmitTransferResponse submitResponse;

    @NotNull
    public final WireTransferConfirmationContract.WireTransferConfirmationView view;

    /**
     * The shared source for the account, recipient, wire details and international wire info shown
     * on the screen and sent to analytics.
     */
    @NotNull
    public final WireTransferRepositoryModel wireTransferRepositoryModel;

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * This code and the secondary one make PncErrorCallback call showServiceUnavailable; every
     * other code gets the general message instead.
     */
    @NotNull
    public static final String ERROR_CODE_PRIMARY = "mbf.mbf-wire-international-transfers-outer-api.9999";

    @NotNull
    public static final String ERROR_CODE_SECONDARY = "mbf.mbf-wire-international-transfers-outer-api.1001";

    /**
     * The success path of checkPaymentStatus: once the status arrives, it stops the loading state
     * and then forwards the status to showPaymentResult.
     */
    private final class PaymentStatusCallback extends Lambda<Unit> implements Function1<PaymentStatus, Unit> {
        public PaymentStatusCallback() {
            super(1);
        }

        @Override
        public Unit invoke(PaymentStatus paymentStatus) {
            accept(paymentStatus);
            return Unit.INSTANCE;
        }

        public final void accept(@NotNull PaymentStatus paymentStatus) {
            Intrinsics.checkNotNullParameter(paymentStatus, "it");
            // Loading is cleared before navigating, so the spinner does not stay up on the page
            // being left.
            InternationalWireConfirmationPresenter.getView(InternationalWireConfirmationPresenter.this).setLoading(false);
            InternationalWireConfirmationPresenter.onPaymentResult(InternationalWireConfirmationPresenter.this, paymentStatus);
        }
    }

    /**
     * The failure path of checkPaymentStatus, which always ends the loading state before it shows
     * an error.
     */
    private final class PncErrorCallback extends Lambda<Unit> implements Function1<PncError, Unit> {
        public PncErrorCallback() {
            super(1);
        }

        @Override
        public Unit invoke(PncError pncError) {
            accept(pncError);
            return Unit.INSTANCE;
        }

        public final void accept(@NotNull PncError pncError) {
            Intrinsics.checkNotNullParameter(pncError, "it");
            InternationalWireConfirmationPresenter.getView(InternationalWireConfirmationPresenter.this).setLoading(false);
            String code = pncError.getCode();
            // Only an exact match on one of the two codes leads to showServiceUnavailable; a null
            // code or any other value falls to the general service-unavailable string.
            if (!Intrinsics.areEqual(code, InternationalWireConfirmationPresenter.ERROR_CODE_PRIMARY) && !Intrinsics.areEqual(code, InternationalWireConfirmationPresenter.ERROR_CODE_SECONDARY)) {
                InternationalWireConfirmationPresenter.getView(InternationalWireConfirmationPresenter.this).showErrorMessage(R.string.mbl_general_service_unavailable);
            } else {
                InternationalWireConfirmationPresenter.getView(InternationalWireConfirmationPresenter.this).showServiceUnavailable();
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public InternationalWireConfirmationPresenter(@NotNull WireTransferConfirmationContract.WireTransferConfirmationView view, @NotNull InternationalWireSubmitTransferResponse submitResponse, @NotNull WireTransferApi repository, @NotNull WireTransferRepositoryModel wireTransferRepositoryModel) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(submitResponse, "submitResponse");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(wireTransferRepositoryModel, "wireTransferRepositoryModel");
        this.view = view;
        this.submitResponse = submitResponse;
        this.repository = repository;
        this.wireTransferRepositoryModel = wireTransferRepositoryModel;
    }

    /**
     * A static accessor through which the inner callbacks reach the view of their enclosing
     * presenter.
     */
    public static final WireTransferConfirmationContract.WireTransferConfirmationView getView(InternationalWireConfirmationPresenter presenter) {
        return presenter.view;
    }

    /**
     * Static bridge the success callback uses to hand the status to showPaymentResult.
     */
    public static final void onPaymentResult(InternationalWireConfirmationPresenter presenter, PaymentStatus paymentStatus) {
        presenter.showPaymentResult(paymentStatus);
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.RecipientBankInfo getRecipientBankInfo() {
        return this.wireTransferRepositoryModel.getRecipientBankInfo();
    }

    @Override
    public void navigateToDashboard() {
        // Drops the wire flow's entry from the navigation stack before going back to the transfer
        // landing page.
        NavigationEngine.getInstance().clearEntryOfClass(WireTransferFragment.class);
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asBackward();
        newAction.withToPageControllerClass(TransferLandingFragment.class);
        newAction.withEnterAnimationFlag(true);
        // Clears the stack back to the wire transfer page, so going back does not return into the
        // finished wire flow.
        newAction.setClearStackWithDataToExclusivePageControllerClass(WireTransferFragment.class);
        newAction.navigate();
    }

    @Override
    public void cancelPayment() {
        // Cancelling is attempted only while the remaining cancel time is above zero; at zero or
        // below, the view shows the expired message and no request is sent.
        if (this.submitResponse.getRemainingCancelTime() > 0) {
            this.view.setLoading(true);
            WireTransferApi wireTransferApi = this.repository;
            String paymentConfirmationNumber = this.submitResponse.getPaymentConfirmationNumber();
            String paymentIdentifier = this.submitResponse.getPaymentIdentifier();
            WireTransferEligibleAccount selectedAccount = this.wireTransferRepositoryModel.getSelectedAccount();
            // A missing selected account or contract id becomes an empty string, so the status
            // call always gets a non-null identifier.
            String mdmContractIdentifier = selectedAccount != null ? selectedAccount.getMdmContractIdentifier() : null;
            if (mdmContractIdentifier == null) {
                mdmContractIdentifier = "";
            }
            // The device id comes from the app context together with the current session's device
            // key.
            String deviceId = PingAuthUtils.getDeviceId(this.view.getApplicationContext(), DeviceSession.FACTORY.getSession().getDeviceKey());
            String loginDateTime = AppSessionState.getInstance().getLoginDateTime();
            // Throws if the session has no login time, before any request goes out.
            Intrinsics.checkNotNullExpressionValue(loginDateTime, "getLoginDateTime(...)");
            // The leading false is passed as is; the two callbacks receive the result or the
            // error.
            wireTransferApi.checkPaymentStatus(false, paymentConfirmationNumber, paymentIdentifier, mdmContractIdentifier, deviceId, loginDateTime, new PaymentStatusCallback(), new PncErrorCallback());
            return;
        }
        this.view.showCancelTimeExpired();
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.WireDetails getWireDetails() {
        return this.wireTransferRepositoryModel.getWireDetails();
    }

    @Override
    @Nullable
    public BigDecimal getFeeAmount() {
        // Uses the selected account's domestic info for domestic wires and its international info
        // otherwise; a missing account or info block gives null rather than a zero fee.
        WireTransferEligibleAccount.Info domestic;
        if (isDomestic()) {
            WireTransferEligibleAccount selectedAccount = getSelectedAccount();
            if (selectedAccount == null || (domestic = selectedAccount.getDomestic()) == null) {
                return null;
            }
        } else {
            WireTransferEligibleAccount selectedAccount2 = getSelectedAccount();
            if (selectedAccount2 == null || (domestic = selectedAccount2.getInternational()) == null) {
                return null;
            }
        }
        return domestic.getFeeAmount();
    }

    @Override
    @NotNull
    public String getConfirmationNumber() {
        return this.submitResponse.getPaymentConfirmationNumber();
    }

    @Override
    @Nullable
    public WireTransferEligibleAccount getSelectedAccount() {
        return this.wireTransferRepositoryModel.getSelectedAccount();
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.RecipientInfo getRecipientInfo() {
        return this.wireTransferRepositoryModel.getRecipientInfo();
    }

    @Override
    @NotNull
    public String getCurrentTimeFormatted() {
        // Turns the time's AM/PM markers into "a.m."/"p.m." regardless of case; for example "3:45
        // PM ET" becomes "3:45 p.m. ET".
        String currentTimeEastern = DateUtils2.currentTimeEastern();
        Intrinsics.checkNotNull(currentTimeEastern);
        String replaceIgnoreCase = StringsKt.replace(currentTimeEastern, "AM", "a.m.", true);
        Intrinsics.checkNotNull(replaceIgnoreCase);
        String replaceIgnoreCase2 = StringsKt.replace(replaceIgnoreCase, "PM", "p.m.", true);
        Intrinsics.checkNotNull(replaceIgnoreCase2);
        return replaceIgnoreCase2;
    }

    @Override
    @NotNull
    public String getMaskedBankAccount() {
        String bankName;
        // Both bank name and account number may be null when recipient bank info or its bank
        // information is absent; both are still passed to the masking helper.
        WireTransferRepositoryModel.RecipientBankInfo recipientBankInfo = getRecipientBankInfo();
        String accountNumber = null;
        if (recipientBankInfo != null) {
            WireRecipientBankInfoResponse bankInformation = recipientBankInfo.getBankInformation();
            bankName = bankInformation != null ? bankInformation.getBankName() : null;
        } else {
            bankName = null;
        }
        WireTransferRepositoryModel.RecipientBankInfo recipientBankInfo2 = getRecipientBankInfo();
        if (recipientBankInfo2 != null) {
            accountNumber = recipientBankInfo2.getAccountNumber();
        }
        String maskedAccount = ModelViewUtil.maskAccountNumber(bankName, accountNumber);
        Intrinsics.checkNotNullExpressionValue(maskedAccount, "maskAccountNumber(...)");
        return maskedAccount;
    }

    @Override
    public boolean isDomestic() {
        return this.wireTransferRepositoryModel.isDomestic();
    }

    @Override
    @Nullable
    public Boolean isPerson() {
        return this.wireTransferRepositoryModel.isPerson();
    }

    @Override
    @Nullable
    public BigDecimal getTotalAmount() {
        // The total is the wire amount plus the fee, with a missing fee counted as zero. For
        // example, 1000.00 with a 45.00 fee gives 1045.00, and 1000.00 with no fee gives 1000.00.
        // A missing amount gives null.
        WireTransferRepositoryModel.WireDetails wireDetails = getWireDetails();
        BigDecimal amount = wireDetails != null ? wireDetails.getAmount() : null;
        if (amount == null) {
            return null;
        }
        BigDecimal feeAmount = getFeeAmount();
        if (feeAmount == null) {
            feeAmount = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(feeAmount);
        BigDecimal add = amount.add(feeAmount);
        Intrinsics.checkNotNullExpressionValue(add, "add(...)");
        return add;
    }

    @Override
    @NotNull
    public String getFormattedDate() {
        String localDateConvertedToEasternTimeInNumberedDateUs = DateUtils2.getLocalDateConvertedToEasternTimeInNumberedDateUs();
        Intrinsics.checkNotNullExpressionValue(localDateConvertedToEasternTimeInNumberedDateUs, "getLocalDateConvertedToE\u2026TimeInNumberedDateUs(...)");
        return localDateConvertedToEasternTimeInNumberedDateUs;
    }

    @Override
    public void trackPrimaryAction() {
        AdobeAnalytics.trackAction(TransferRoutes.wireConfirmationPrimaryAction(null));
    }

    @Override
    @NotNull
    public String getCancelByTime() {
        return this.submitResponse.cancelByTime();
    }

    @Override
    @NotNull
    public String getCorrespondenceContent() {
        String correspondenceContent = this.submitResponse.getCorrespondenceContent();
        // A null correspondence text becomes "" so the view always gets a string.
        return correspondenceContent == null ? "" : correspondenceContent;
    }

    @Override
    public void trackSecondaryAction() {
        AdobeAnalytics.trackAction(TransferRoutes.wireConfirmationSecondaryAction(null));
    }

    /**
     * When the user typed the amount in USD, the typed amount is used; otherwise the converted
     * amount is used, so analytics always report a USD figure. With no international info the
     * result is null.
     */
    public final BigDecimal getTransferAmount() {
        WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = getInternationalWireInfo();
        if (internationalWireInfo != null) {
            return internationalWireInfo.isUserEnteredAmountInUsd() ? internationalWireInfo.getInputAmount() : internationalWireInfo.getConvertedAmount();
        }
        return null;
    }

    @Override
    public void start() {
        trackWireInfo();
        this.view.start();
    }

    public final WireTransferRepositoryModel.InternationalWireInfo getInternationalWireInfo() {
        return this.wireTransferRepositoryModel.getInternationalWireInfo();
    }

    /**
     * When the selected purpose has a non-empty description, it is joined to the other-purpose
     * text with ", ", for example "Gift" and "Family" give "Gift, Family". Otherwise the wire
     * details' purpose is returned, or null when there are no wire details.
     */
    public final String getPurposeText() {
        String purposeDescription;
        WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = getInternationalWireInfo();
        Purpose selectedPurpose = internationalWireInfo != null ? internationalWireInfo.getSelectedPurpose() : null;
        if (selectedPurpose != null) {
            purposeDescription = selectedPurpose.getPurposeDescription();
        } else {
            purposeDescription = null;
        }
        if (purposeDescription != null && purposeDescription.length() != 0) {
            WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo2 = getInternationalWireInfo();
            Purpose selectedPurpose2 = internationalWireInfo2 != null ? internationalWireInfo2.getSelectedPurpose() : null;
            String purposeDescription2 = selectedPurpose2 != null ? selectedPurpose2.getPurposeDescription() : null;
            WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo3 = getInternationalWireInfo();
            return purposeDescription2 + ", " + (internationalWireInfo3 != null ? internationalWireInfo3.getOtherPurpose() : null);
        }
        WireTransferRepositoryModel.WireDetails wireDetails = getWireDetails();
        return wireDetails != null ? wireDetails.getPurpose() : null;
    }

    /**
     * Builds a transaction model from the repository model and the confirmation number, passes it
     * with the payment status to the cancel confirmation page from the plugin registry, and then
     * navigates forward.
     */
    public final void showPaymentResult(PaymentStatus paymentStatus) {
        WireCancelConfirmationFragment wireCancelConfirmationFragment = PluginRegistry.getPlugin(WireCancelConfirmationFragment.class);
        WireTransferTransactionModel fromRepositoryModel = WireTransferTransactionModel.Companion.fromModel(this.wireTransferRepositoryModel, this.submitResponse.getPaymentConfirmationNumber());
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        // The plugin must be registered; if the registry returns null, this throws before any
        // navigation.
        Intrinsics.checkNotNull(wireCancelConfirmationFragment);
        newAction.withToPageController(WireCancelConfirmationFragment.setTransferData$default(wireCancelConfirmationFragment, fromRepositoryModel, paymentStatus, false, 4, null));
        newAction.withEnterAnimationFlag(true);
        // As in navigateToDashboard, the stack is cleared back to the wire transfer page so the
        // cancelled flow cannot be reopened with back.
        newAction.setClearStackWithDataToExclusivePageControllerClass(WireTransferFragment.class);
        newAction.navigate();
    }

    /**
     * Builds a pipe-delimited analytics string from the model. ct and rt are "sb" for a
     * business-only user or a non-person recipient and "con" otherwise, and memo is "Yes" only for
     * a non-empty memo. For example, a consumer sending to a person gives
     * "ct=con||...||rt=con||...". The wire amount goes in a separate entry.
     */
    public final void trackWireInfo() {
        Map<String, Object> hashMap = new HashMap<>();
        boolean isBusinessOnlyUser = new WireTransferRepositoryImpl().isBusinessOnlyUser();
        Boolean isPerson = isPerson();
        // isPerson must be set before start() runs; a null value makes this check throw and no
        // state is tracked.
        Intrinsics.checkNotNull(isPerson);
        boolean recipientIsPerson = isPerson.booleanValue();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Object[] formatArgs = new Object[7];
        formatArgs[0] = isBusinessOnlyUser ? "sb" : "con";
        formatArgs[1] = this.wireTransferRepositoryModel.getSpsCode();
        formatArgs[2] = !recipientIsPerson ? "sb" : "con";
        WireTransferRepositoryModel.RecipientInfo recipientInfo = this.wireTransferRepositoryModel.getRecipientInfo();
        CountryProfile selectedCountry = recipientInfo != null ? recipientInfo.getSelectedCountry() : null;
        formatArgs[3] = selectedCountry != null ? selectedCountry.getCountryName() : null;
        formatArgs[4] = getTransferAmount();
        formatArgs[5] = getPurposeText();
        WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = getInternationalWireInfo();
        CharSequence memo = internationalWireInfo != null ? internationalWireInfo.getMemo() : null;
        formatArgs[6] = (memo == null || memo.length() == 0) ? "No" : "Yes";
        String wireInfo = String.format("ct=%s||spsc=%s||rt=%s||cty=%s||amount=%s||purpose=%s||memo=%s||", Arrays.copyOf(formatArgs, 7));
        Intrinsics.checkNotNullExpressionValue(wireInfo, "format(...)");
        WireTransferRepositoryModel.WireDetails wireDetails = getWireDetails();
        // Formatting with %s renders a missing amount as the text "null" instead of failing.
        String amountText = String.format("%s", Arrays.copyOf(new Object[]{wireDetails != null ? wireDetails.getAmount() : null}, 1));
        Intrinsics.checkNotNullExpressionValue(amountText, "format(...)");
        hashMap.put("wireInfo", wireInfo);
        hashMap.put("wireamount", amountText);
        hashMap.put("wiretransfer", "1");
        AdobeAnalytics.trackState(TransfersRoute.internationalConfirmation(hashMap));
    }
}
