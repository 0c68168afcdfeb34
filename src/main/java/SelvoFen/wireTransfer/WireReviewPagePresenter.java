/*
 * Backs the wire transfer review page by reading the shared WireTransferRepositoryModel through a
 * parent WireTransferPresenter and turning it into display strings, fee and total amounts, and
 * analytics payloads for the ReviewView. The parent presenter must be attached through
 * setBasePresenter, which also fires the review analytics; until then the repository lookups
 * return null or false, and getStep throws. Most values branch on isInternational, which reports
 * the model's isDomestic flag. The fee chosen by getTotalAmount feeds getMemo, and added to the
 * transfer amount in getTotalAmount3 it feeds getErrorMessage. Page moves are forwarded to the
 * parent presenter, while fetchAgreementStatus and saveToFile drive the view's loading state and
 * the agreement page.
 */
package SelvoFen.wireTransfer;

import SelvoFen.Common.Consumer2;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.TransferRoutes;
import SelvoFen.qualifiers.Marker2;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.wire.WireTransferApi;
import SelvoFen.wireagreement.WireAgreementPage;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Purpose;

import java.time.LocalDate;

import java.io.File;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the review step; it holds no wire data of its own and re-reads everything from the
 * parent presenter's repository model on each call, so results follow that model as it changes.
 */
@SourceDebugExtension({"SMAP\nWireReviewPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireReviewPagePresenter.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/review/WireReviewPagePresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,243:1\n1#2:244\n*E\n"})
public final class WireReviewPagePresenter implements WireReviewContract.Presenter {

    // The view is required at construction and never replaced; the callbacks below use it to
    // toggle loading and to navigate on failure.
    @NotNull
    public final WireReviewContract.ReviewView view;

    // The parent presenter, which owns the repository and validation models; every method here
    // checks it for null before use.
    @Nullable
    public WireTransferContract.WireTransferPresenter presenter;

    public WireReviewPagePresenter(@NotNull WireReviewContract.ReviewView view) {
        // Fails fast on a null view, so the field never holds null.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Marker2
    public static void noOp() {
    }

    // Success callback for the agreement status request: it clears the loading state set in
    // fetchAgreementStatus before handing the status to the caller's consumer, so the view is no
    // longer loading when the consumer runs.
    public static final void fetchAgreementStatus$lambda$4$lambda$3$lambda$1(WireReviewPagePresenter this$0, Consumer2 onSuccess, WireTransferAgreementStatus it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        this$0.view.setLoading(false);
        onSuccess.accept(it);
    }

    // Failure callback: the error is not inspected; the loading state is cleared and the view is
    // sent to the step for the general service-unavailable string resource.
    public static final void fetchAgreementStatus$lambda$4$lambda$3$lambda$2(WireReviewPagePresenter this$0, PncError it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.view.setLoading(false);
        this$0.view.navigateToStep(R.string.mbl_general_service_unavailable);
    }

    @NotNull
    public final WireReviewContract.ReviewView getView() {
        return this.view;
    }

    // Builds one "wireInfo" analytics entry from the current model and reports it as a page state;
    // null parts are concatenated as the text "null".
    public final void trackWireInfo() {
        boolean editable = isEditable();
        String str = "con";
        // The ct field is "sb" when the validation model is initialized, otherwise "con".
        String str2 = editable ? "sb" : "con";
        // The rt field keeps "con" only when the agreement is required (the model's isPerson is
        // TRUE); otherwise it becomes "sb".
        if (!isAgreementRequired()) {
            str = "sb";
        }
        boolean international = isInternational();
        String str3 = "Yes";
        Map<String, Object> map = new HashMap<>();
        // When isInternational is true, the amount and memo come from the wire details. The other
        // branch adds a cty field with the recipient's country and takes the amount and memo from
        // the international wire info.
        if (international) {
            WireTransferRepositoryModel repositoryModel = this.presenter != null ? this.presenter.getRepositoryModel() : null;
            String spsCode = repositoryModel != null ? repositoryModel.getSpsCode() : null;
            WireTransferRepositoryModel.WireDetails wireDetails = getWireDetails();
            BigDecimal amount = wireDetails != null ? wireDetails.getAmount() : null;
            String purposeText = getPurposeText();
            WireTransferRepositoryModel.WireDetails wireDetails2 = getWireDetails();
            CharSequence memo = wireDetails2 != null ? wireDetails2.getMemo() : null;
            // memo reports only presence: a null or empty memo gives "No", any other text "Yes".
            if (memo == null || memo.length() == 0) {
                str3 = "No";
            }
            // For example, if editable, no agreement required, amount 250, purpose "Gift" and
            // empty memo, this gives
            // "ct=sb||spsc=<code>||rt=sb||amount=250||purpose=Gift||memo=No".
            map.put("wireInfo", "ct=" + str2 + "||spsc=" + spsCode + "||rt=" + str + "||amount=" + amount + "||purpose=" + purposeText + "||memo=" + str3);
        } else {
            WireTransferRepositoryModel repositoryModel2 = this.presenter != null ? this.presenter.getRepositoryModel() : null;
            String spsCode2 = repositoryModel2 != null ? repositoryModel2.getSpsCode() : null;
            WireTransferRepositoryModel repositoryModel3 = this.presenter != null ? this.presenter.getRepositoryModel() : null;
            WireTransferRepositoryModel.RecipientInfo recipientInfo = repositoryModel3 != null ? repositoryModel3.getRecipientInfo() : null;
            CountryProfile selectedCountry = recipientInfo != null ? recipientInfo.getSelectedCountry() : null;
            String countryName = selectedCountry != null ? selectedCountry.getCountryName() : null;
            BigDecimal amount2 = getAmount();
            String purposeText2 = getPurposeText();
            WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = getInternationalWireInfo();
            CharSequence memo2 = internationalWireInfo != null ? internationalWireInfo.getMemo() : null;
            if (memo2 == null || memo2.length() == 0) {
                str3 = "No";
            }
            map.put("wireInfo", "ct=" + str2 + "||spsc=" + spsCode2 + "||rt=" + str + "||cty=" + countryName + "||amount=" + amount2 + "||purpose=" + purposeText2 + "||memo=" + str3);
        }
        // The route is chosen by calling isInternational again; as the presenter has not changed
        // in between, it matches the branch taken above.
        AdobeAnalytics.trackState(isInternational() ? TransfersRoute.wireReview(map) : TransfersRoute.internationalReviewTransferRequest(map));
    }

    @Override
    @Nullable
    public String getCurrency() {
        // Returns a masked form of the recipient's phone number, not a currency code.
        WireTransferRepositoryModel.RecipientInfo recipientInfo = getRecipientInfo();
        String phoneNumber = recipientInfo != null ? recipientInfo.getPhoneNumber() : null;
        String str = null;
        if (phoneNumber != null) {
            // A number of one character or fewer is treated as absent and yields null.
            if (phoneNumber.length() <= 1) {
                phoneNumber = null;
            }
            if (phoneNumber != null) {
                // A leading "+" selects the country-code masking; any other number uses plain
                // phone masking.
                str = StringsKt.startsWith(phoneNumber, "+", false) ? TextFormatter.maskWithCountryCode(phoneNumber)
                        : TextFormatter.maskPhoneNumber(phoneNumber);
            }
        }
        return str;
    }

    @Override
    @Nullable
    public WireTransferContract.WireTransferPresenter getBasePresenter() {
        return this.presenter;
    }

    @Override
    @Nullable
    public String getMemo() {
        // Formats the fee chosen by getTotalAmount: with formatCurrency when isInternational is
        // true, otherwise with formatAmount and a false flag.
        return isInternational() ? ModelViewUtil.formatCurrency(getTotalAmount()) : ModelViewUtil.formatAmount(getTotalAmount(), false);
    }

    @Override
    @Nullable
    public String getErrorMessage() {
        // Same formatting as getMemo, applied to the amount-plus-fee total from getTotalAmount3.
        return isInternational() ? ModelViewUtil.formatCurrency(getTotalAmount3()) : ModelViewUtil.formatAmount(getTotalAmount3(), false);
    }

    @Override
    @Nullable
    public BigDecimal getAmount() {
        // Reads the international wire info: if the user entered the amount in USD, the input
        // amount is returned, otherwise the converted amount; null when that info is missing.
        WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = getInternationalWireInfo();
        if (internationalWireInfo != null) {
            return internationalWireInfo.isUserEnteredAmountInUsd() ? internationalWireInfo.getInputAmount() : internationalWireInfo.getConvertedAmount();
        }
        return null;
    }

    @Override
    @Nullable
    public String getPurpose() {
        // Yields a funds-availability date string, and only when isInternational is false;
        // otherwise null.
        String str = null;
        if (!isInternational()) {
            WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
            if (wireTransferPresenter != null) {
                WireTransferRepositoryModel repositoryModel = wireTransferPresenter.getRepositoryModel();
                // For a PGT transfer the result comes only from the PGT funds availability date,
                // formatted by the shared date formatter; if that date is missing it returns null
                // rather than falling back to the other-fees date below.
                if (repositoryModel != null && repositoryModel.isPgtTransfer()) {
                    WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = getInternationalWireInfo();
                    if (internationalWireInfo != null) {
                        LocalDate fundsAvailabilityDate = internationalWireInfo.getPgtFundsAvailabilityDate();
                        if (fundsAvailabilityDate != null) {
                            return DateUtils2.getDateFormatter().format(fundsAvailabilityDate);
                        }
                    }
                    return str;
                }
            }
            // Non-PGT case: the other-fees object supplies an already formatted estimated
            // availability date, or null if absent.
            WireTransferRepositoryModel.InternationalWireInfo wireInfo = getInternationalWireInfo();
            if (wireInfo != null) {
                OtherFees otherFees = wireInfo.getOtherFees();
                if (otherFees != null) {
                    str = otherFees.getFormattedEstimatedFundsAvailabilityDate();
                }
            }
        }
        return str;
    }

    @Override
    @Nullable
    public BigDecimal getTotalAmount() {
        // Picks which fee record on the selected account applies and returns its fee amount; null
        // whenever the account or the chosen record is missing.
        WireTransferEligibleAccount.Info feeInfo;
        // isInternational true uses the account's domestic fee record.
        if (isInternational()) {
            WireTransferEligibleAccount selectedAccount = getSelectedAccount();
            if (selectedAccount == null) {
                return null;
            }
            feeInfo = selectedAccount.getDomestic();
            if (feeInfo == null) {
                return null;
            }
        } else {
            WireTransferRepositoryModel repositoryModel = this.presenter != null ? this.presenter.getRepositoryModel() : null;
            // Otherwise a PGT transfer uses the PGT international fee record.
            if (repositoryModel != null && repositoryModel.isPgtTransfer()) {
                WireTransferEligibleAccount selectedAccount2 = getSelectedAccount();
                if (selectedAccount2 == null || (feeInfo = selectedAccount2.getPgtInternational()) == null) {
                    return null;
                }
            } else {
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = getInternationalWireInfo();
                Currency selectedCurrency = internationalWireInfo != null ? internationalWireInfo.getSelectedCurrency() : null;
                String currencyCode = selectedCurrency != null ? selectedCurrency.getCurrencyCode() : null;
                // Case-sensitive compare; a missing currency gives a null code, which is not equal
                // to "USD" and so takes the non-USD branch.
                if (StringsKt.equals(currencyCode, "USD", false)) {
                    WireTransferEligibleAccount selectedAccount3 = getSelectedAccount();
                    if (selectedAccount3 == null) {
                        return null;
                    }
                    feeInfo = selectedAccount3.getInternational();
                    if (feeInfo == null) {
                        return null;
                    }
                } else {
                    // Non-USD transfer: a non-null FX fee on the international record wins, so a
                    // EUR transfer with fxFeeAmount 45 returns 45 regardless of feeAmount; without
                    // an FX fee it falls back to the plain international fee amount.
                    WireTransferEligibleAccount selectedAccount4 = getSelectedAccount();
                    WireTransferEligibleAccount.Info international = selectedAccount4 != null ? selectedAccount4.getInternational() : null;
                    BigDecimal fxFeeAmount = international != null ? international.getFxFeeAmount() : null;
                    if (fxFeeAmount != null) {
                        WireTransferEligibleAccount selectedAccount5 = getSelectedAccount();
                        if (selectedAccount5 != null) {
                            WireTransferEligibleAccount.Info international2 = selectedAccount5.getInternational();
                            if (international2 != null) {
                                return international2.getFxFeeAmount();
                            }
                        }
                        return null;
                    }
                    WireTransferEligibleAccount selectedAccount6 = getSelectedAccount();
                    if (selectedAccount6 == null) {
                        return null;
                    }
                    feeInfo = selectedAccount6.getInternational();
                    if (feeInfo == null) {
                        return null;
                    }
                }
            }
        }
        // Reached only after each branch has set a non-null fee record.
        return feeInfo.getFeeAmount();
    }

    @Override
    public boolean isScheduled() {
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        // True only when a parent presenter exists and reports its amount page as valid.
        return wireTransferPresenter != null && wireTransferPresenter.isAmountPageValid();
    }

    @Override
    @Nullable
    public WireTransferEligibleAccount getSelectedAccount() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        // Null when the parent presenter or its repository model is not available yet.
        if (wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null) {
            return null;
        }
        return repositoryModel.getSelectedAccount();
    }

    @Override
    public boolean isAgreementRequired() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter != null && (repositoryModel = wireTransferPresenter.getRepositoryModel()) != null) {
            // Compares against Boolean.TRUE so a null isPerson counts as false.
            return Intrinsics.areEqual(repositoryModel.isPerson(), Boolean.TRUE);
        }
        return false;
    }

    @Override
    public boolean isAgreementAccepted() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferEligibleAccount selectedAccount;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        // True only when the whole chain exists and the selected account is a wealth account; any
        // missing link gives false.
        return (wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null || (selectedAccount = repositoryModel.getSelectedAccount()) == null || !selectedAccount.isWealthAccount()) ? false : true;
    }

    @Override
    public void saveToFile(@NotNull File file, @NotNull String version) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(version, "version");
        // Wraps the given file under the fixed title "Wire Transfer Agreement" as page data for
        // the agreement page.
        WireTransferAgreementData wireTransferAgreementData = new WireTransferAgreementData("Wire Transfer Agreement", file);
        // The agreement page is taken from the plugin registry and configured with the version
        // code and a hidden PDF button container before it is used as the navigation target.
        WireAgreementPage wireAgreementPage = PluginRegistry.getPlugin(WireAgreementPage.class);
        wireAgreementPage.setVersionCode(version);
        wireAgreementPage.setPdfButtonContainerVisibility(false);
        // The action is configured first, as a forward move with the enter animation, the page
        // data and the target controller, and navigate is called last so it runs with all of these
        // set.
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withEnterAnimationFlag(true);
        newAction.withPageData(wireTransferAgreementData);
        newAction.withToPageController(wireAgreementPage);
        newAction.navigate();
    }

    @Override
    public boolean isEditable() {
        WireTransferApi validationModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        // True only when the parent's validation model exists and reports itself initialized; this
        // also drives the ct analytics value.
        return wireTransferPresenter != null && (validationModel = wireTransferPresenter.getValidationModel()) != null && validationModel.isInitialized();
    }

    @Override
    public boolean isInternational() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        // True only when the presenter and model exist and the model's isDomestic flag is true;
        // the fee, amount and purpose branches in this class all key off this result.
        return (wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null || !repositoryModel.isDomestic()) ? false : true;
    }

    @Override
    public void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter wireTransferPresenter) {
        // The presenter is stored before tracking because trackWireInfo reads every value through
        // it; passing null still tracks, taking the non-international branch with "null" values.
        this.presenter = wireTransferPresenter;
        trackWireInfo();
    }

    @Override
    public void fetchAgreementStatus(@NotNull Consumer2<WireTransferAgreementStatus> onSuccess) {
        WireTransferApi validationModel;
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Loading is switched on before the request, and both callbacks switch it off again.
        this.view.setLoading(true);
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter != null && (validationModel = wireTransferPresenter.getValidationModel()) != null) {
            // The request is sent only when both the parent presenter and its validation model
            // exist.
            validationModel.getAgreementStatus(true,
                    status -> WireReviewPagePresenter.fetchAgreementStatus$lambda$4$lambda$3$lambda$1(WireReviewPagePresenter.this, onSuccess, status),
                    error -> WireReviewPagePresenter.fetchAgreementStatus$lambda$4$lambda$3$lambda$2(WireReviewPagePresenter.this, error));
        }
    }

    @Override
    public void advanceStep() {
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter != null) {
            // Hands off to the parent presenter, which refreshes the page; nothing happens without
            // one.
            wireTransferPresenter.refreshPage();
        }
    }

    @Override
    @StringRes
    public int getStep() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferRepositoryModel.InternationalRecipientBankInfo internationalRecipientBankInfo;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        Integer num = null;
        // Reads the ID type from the international recipient bank info and returns it as a string
        // resource id.
        if (!(wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null || (internationalRecipientBankInfo = repositoryModel.getInternationalRecipientBankInfo()) == null)) {
            num = internationalRecipientBankInfo.getIdType();
        }
        // Any missing link in the chain, or a null ID type, makes this throw a
        // NullPointerException instead of returning a value.
        Intrinsics.checkNotNull(num);
        return num.intValue();
    }

    @Override
    public void setStep(int i) {
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter != null) {
            // Forwards the page index to the parent presenter's selectPage; ignored when no parent
            // is attached.
            wireTransferPresenter.selectPage(i);
        }
    }

    @Override
    public void showDetails() {
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter != null) {
            // Asks the parent presenter to clear its errors.
            wireTransferPresenter.clearErrors();
        }
    }

    @Override
    public void reset() {
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter != null) {
            // Asks the parent presenter to dismiss its dialog.
            wireTransferPresenter.dismissDialog();
        }
    }

    @Override
    public void validate() {
        // Only records an analytics action; no state is checked or changed.
        AdobeAnalytics.trackAction(TransferRoutes.wireSelfServiceAgreement(null));
    }

    @Override
    public void submit() {
        // Only records the fee-acknowledge analytics action.
        AdobeAnalytics.trackAction(TransferRoutes.wireFeeAcknowledge(null));
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel getRepositoryModel() {
        // Passes the parent's repository model through, or null when no parent is attached.
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter != null) {
            return wireTransferPresenter.getRepositoryModel();
        }
        return null;
    }

    @Override
    @Nullable
    public String getDescription() {
        // Yields the total-to-recipient text only when isInternational is false and that text
        // exists.
        if (!isInternational()) {
            // The entered amount is formatted the same way as the total so the two strings can be
            // compared directly.
            String formattedAmount = ModelViewUtil.formatAmount(getAmount(), false);
            WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
            WireTransferRepositoryModel repositoryModel = wireTransferPresenter != null ? wireTransferPresenter.getRepositoryModel() : null;
            WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = repositoryModel != null ? repositoryModel.getInternationalWireInfo() : null;
            String totalToRecipient = internationalWireInfo != null ? internationalWireInfo.getTotalToRecipient() : null;
            if (totalToRecipient != null) {
                WireTransferRepositoryModel.InternationalWireInfo info = getInternationalWireInfo();
                // Hidden only when the transfer is in USD and the total equals the entered amount
                if (!Intrinsics.areEqual(info != null ? info.getSelectedCurrency() : null, Currency.getInstance("USD"))
                        || !Intrinsics.areEqual(formattedAmount, totalToRecipient)) {
                    return totalToRecipient;
                }
            }
        }
        return null;
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.InternationalWireInfo getInternationalWireInfo() {
        // This and the next accessors share one rule: each returns the named part of the
        // repository model, or null when the parent presenter or its model is missing.
        WireTransferRepositoryModel repositoryModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null) {
            return null;
        }
        return repositoryModel.getInternationalWireInfo();
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.RecipientInfo getRecipientInfo() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null) {
            return null;
        }
        return repositoryModel.getRecipientInfo();
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.RecipientBankInfo getRecipientBankInfo() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null) {
            return null;
        }
        return repositoryModel.getRecipientBankInfo();
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.WireDetails getWireDetails() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null) {
            return null;
        }
        return repositoryModel.getWireDetails();
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.InternationalRecipientBankInfo getInternationalBankInfo() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null) {
            return null;
        }
        return repositoryModel.getInternationalRecipientBankInfo();
    }

    // Builds the purpose text used in analytics, joining a main purpose and an "other" purpose
    // with ", ".
    public final String getPurposeText() {
        if (isInternational()) {
            WireTransferRepositoryModel.WireDetails wireDetails = getWireDetails();
            String purpose = wireDetails != null ? wireDetails.getPurpose() : null;
            // isInternational true: a non-empty wire-details purpose is joined with the wire
            // details' other purpose; a null other purpose appears as "null", as in "Gift, null".
            if (purpose != null && purpose.length() != 0) {
                WireTransferRepositoryModel.WireDetails wireDetails2 = getWireDetails();
                String purposeClass = wireDetails2 != null ? wireDetails2.getPurpose() : null;
                WireTransferRepositoryModel.WireDetails wireDetails3 = getWireDetails();
                String otherPurpose = wireDetails3 != null ? wireDetails3.getOtherPurpose() : null;
                return purposeClass + ", " + otherPurpose;
            }
        } else {
            WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo = getInternationalWireInfo();
            Purpose selectedPurpose = internationalWireInfo != null ? internationalWireInfo.getSelectedPurpose() : null;
            String purposeDescription = selectedPurpose != null ? selectedPurpose.getPurposeDescription() : null;
            // isInternational false: the selected purpose's description is joined the same way
            // with the international info's other purpose.
            if (purposeDescription != null && purposeDescription.length() != 0) {
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo2 = getInternationalWireInfo();
                Purpose selectedPurpose2 = internationalWireInfo2 != null ? internationalWireInfo2.getSelectedPurpose() : null;
                String description = selectedPurpose2 != null ? selectedPurpose2.getPurposeDescription() : null;
                WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo3 = getInternationalWireInfo();
                String otherPurpose = internationalWireInfo3 != null ? internationalWireInfo3.getOtherPurpose() : null;
                return description + ", " + otherPurpose;
            }
        }
        // Without a purpose text of its own, both kinds fall back to the wire details' purpose
        WireTransferRepositoryModel.WireDetails fallbackDetails = getWireDetails();
        // The fallback may itself be null or empty; it is returned as is.
        return fallbackDetails != null ? fallbackDetails.getPurpose() : null;
    }

    // Adds the applicable fee to the transfer amount; for example 1000 with a fee of 30 gives
    // 1030.
    @Nullable
    public final BigDecimal getTotalAmount3() {
        BigDecimal amount;
        // The amount source follows the same split as trackWireInfo: wire details when
        // isInternational is true, otherwise getAmount from the international info.
        if (isInternational()) {
            WireTransferRepositoryModel.WireDetails wireDetails = getWireDetails();
            amount = wireDetails != null ? wireDetails.getAmount() : null;
        } else {
            amount = getAmount();
        }
        BigDecimal add = null;
        // A missing amount yields null, but a missing fee counts as zero, so 1000 with no fee
        // record gives 1000.
        if (amount != null) {
            BigDecimal fee = getTotalAmount();
            add = amount.add(fee == null ? BigDecimal.ZERO : fee);
        }
        return add;
    }
}
