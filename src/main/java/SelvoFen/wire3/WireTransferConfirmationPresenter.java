/*
 * Backs the wire transfer confirmation screen. `restoreState` loads the transfer model and the
 * submit response from page data, sends the analytics state, sets the cancel option and starts the
 * view. The display getters all read those two fields and return null or false until they are
 * loaded. `submitTransfer` asks the repository for the payment status using identifiers from the
 * submit response. A status result goes through `onPaymentStatus` to `showPaymentResult`, which
 * navigates to the cancel confirmation page; an error shows either the session-expired state or a
 * general message.
 */
package SelvoFen.wire3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.DateUtils;
import kotlin.jvm.functions.Function1;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.analytics.TransferRoutes;
import SelvoFen.authflow.PingAuthUtils;
import SelvoFen.device4.DeviceSession;
import SelvoFen.externaltransfer.otpflow.WireTransferFragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.wire.WireTransferApi;
import SelvoFen.wire.WireTransferRepositoryImpl;
import SelvoFen.wire.WireTransferTransactionModel;
import SelvoFen.wirecancel.WireCancelConfirmationFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentStatus;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class WireTransferConfirmationPresenter implements WireTransferConfirmationContract.Presenter {
    /**
     * Set only by `restoreState`; null before that or when the bundle lacks the entry, which every
     * getter here tolerates except `showPaymentResult` and `trackWireTransfer`.
     */
    public          WireTransferRepositoryModel      repositoryModel;
    @NotNull
    public final    WireTransferConfirmationContract.View view;
    @NotNull
    public final    WireTransferApi                  repository;
    /**
     * Also set only by `restoreState`; it supplies the confirmation number, the payment identifier
     * and the remaining cancel time.
     */
    public          WireSubmitTransferResponse       submitResponse;

    public WireTransferConfirmationPresenter(
            @NotNull final WireTransferConfirmationContract.View view,
            @NotNull final WireTransferApi repository
    ) {
        this.view = view;
        this.repository = repository;
    }

    @Nullable
    @Override
    public WireTransferRepositoryModel.RecipientBankInfo getRecipientBankInfo() {
        return repositoryModel != null ? repositoryModel.getRecipientBankInfo() : null;
    }

    @Override
    public void navigateToDashboard() {
        // Navigates backward to the transfer landing page, with the enter animation enabled.
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
        navigationAction.asBackward();
        navigationAction.withToPageControllerClass( TransferLandingFragment.class );
        navigationAction.withEnterAnimationFlag( true );
        navigationAction.navigate();
    }

    @Override
    public boolean isWealthSelected() {
        // Returns false when there is no model or no selected account, instead of null.
        return ( repositoryModel != null && repositoryModel.getSelectedAccount() != null
                ? repositoryModel.getSelectedAccount().isWealthAccount()
                : false );
    }

    @Override
    public void submitTransfer() {
        // Loading is switched on here, and each callback below switches it off before acting, so
        // the spinner clears on both success and failure.
        view.setLoading(true);
        // Any missing confirmation number, payment identifier or contract identifier is sent as an
        // empty string rather than null. The device id is derived from the application context and
        // the current device session key, and the login time comes from the app session.
        repository.checkPaymentStatus(true,
                submitResponse != null && submitResponse.getPaymentConfirmationNumber() != null ? submitResponse.getPaymentConfirmationNumber() : "",
                submitResponse != null && submitResponse.getPaymentIdentifier() != null ? submitResponse.getPaymentIdentifier() : "",
                (repositoryModel != null && repositoryModel.getSelectedAccount() != null
                        && repositoryModel.getSelectedAccount().getMdmContractIdentifier() != null)
                        ? repositoryModel.getSelectedAccount().getMdmContractIdentifier() : "" , PingAuthUtils.getDeviceId( view.getApplicationContext(), DeviceSession.FACTORY.getSession().getDeviceKey()), AppSessionState.getInstance().getLoginDateTime(),
            new Function1<PaymentStatus, Unit>() {
                public final void handle(@NotNull PaymentStatus it) {
                    view.setLoading(false);
                    onPaymentStatus(WireTransferConfirmationPresenter.this, it);
                }

                @Override
                public Unit invoke(PaymentStatus p1) {
                    this.handle(p1);
                    return Unit.INSTANCE;
                }
            },
            new Function1<PncError, Unit>() {
                public final void handle(@NotNull PncError it) {
                    view.setLoading(false);
                    String errorCode = it.getCode();
                    // Only these two error codes count as an expired session; any other code,
                    // including a null one, gets the general service-unavailable message.
                    if (Objects.equals(errorCode, "mbf.mbf-wire-domestic-transfers-outer-api.9999") || Objects.equals(errorCode, "mbf.mbf-wire-domestic-transfers-outer-api.1001")) {
                        view.showSessionExpired();
                    } else {
                        view.showError(view.getString(R.string.mbl_general_service_unavailable));
                    }
                }

                @Override
                public Unit invoke(PncError p1) {
                    this.handle(p1);
                    return Unit.INSTANCE;
                }
            }
        );
    }

    @Override
    public boolean canContinue() {
        // Delegates entirely to the repository's initialization state; nothing in this presenter
        // sets it.
        return repository.isInitialized();
    }

    @Nullable
    @Override
    public WireTransferRepositoryModel.WireDetails getWireDetails() {
        return repositoryModel != null ? repositoryModel.getWireDetails() : null;
    }

    @Nullable
    @Override
    public BigDecimal getFeeAmount() {
        // The fee comes from the selected account's domestic or international fee data, depending
        // on the transfer type. With no model, `isDomestic` is false and the international branch
        // returns null because there is no account.
        if(isDomestic() ){
            return ( getSelectedAccount() != null )
                    ? getSelectedAccount().getDomestic() == null ? null : getSelectedAccount().getDomestic().getFeeAmount()
                    : null;
        }
        return  ( getSelectedAccount() != null )
                ? getSelectedAccount().getInternational() == null ? null : getSelectedAccount().getInternational().getFeeAmount()
                : null;
    }

    @Nullable
    @Override
    public String getConfirmationNumber() {
        return submitResponse != null ? submitResponse.getPaymentConfirmationNumber() : null;

    }

    @Nullable
    @Override
    public WireTransferEligibleAccount getSelectedAccount() {
        return( repositoryModel != null ) ? repositoryModel.getSelectedAccount() : null;
    }

    @Nullable
    @Override
    public WireTransferRepositoryModel.RecipientInfo getRecipientInfo() {
        return repositoryModel != null ? repositoryModel.getRecipientInfo() : null;
    }

    @NotNull
    @Override
    public String getCurrentTimeFormatted() {
        // The replacement ignores case, so a time such as "3:45 PM" becomes "3:45 p.m.", and a
        // lowercase "pm" would match as well.
        String currentTIme = DateUtils.currentTimeEastern();
        currentTIme = kotlin.text.StringsKt.replace(currentTIme, "AM", "a.m.", true);
        return  kotlin.text.StringsKt.replace(currentTIme, "PM", "p.m.", true);
    }

    @NotNull
    @Override
    public String getMaskedAccountNumber() {
        // The bank name and account number are each passed as null when missing, and masking is
        // left to the shared utility.
        return ModelViewUtil.maskAccountNumber( ( getRecipientBankInfo() != null && getRecipientBankInfo().getBankInformation() != null ) ?
                getRecipientBankInfo().getBankInformation().getBankName() : null ,
                ( getRecipientBankInfo() != null ) ?
                        getRecipientBankInfo().getAccountNumber() : null );
    }

    @Override
    public boolean isDomestic() {
        return repositoryModel != null && repositoryModel.isDomestic();
    }

    @Nullable
    @Override
    public Boolean isPerson() {
        // Boxed so that a missing model gives null; `trackWireTransfer` requires it to be
        // non-null.
        return ( repositoryModel != null ) ? repositoryModel.isPerson() : null;
    }

    @Nullable
    @Override
    public BigDecimal getTotalAmount() {
        WireTransferRepositoryModel.WireDetails details = getWireDetails();
        if(details != null && details.getAmount() != null){
            // A missing fee counts as zero. For example, an amount of 1000 with a 25 fee gives
            // 1025, and with no fee data it gives 1000. A missing amount returns null, whatever
            // the fee.
            BigDecimal feeAmount = getFeeAmount()  == null ? BigDecimal.ZERO : getFeeAmount();
            return details.getAmount().add(feeAmount);
        }
        return null;
    }

    @NotNull
    @Override
    public String getCurrentDate() {
        return DateUtils.getTodayDateString();
    }

    @Override
    public void trackScreen(){
        // Chooses the domestic or international status route; with no model the transfer counts as
        // international.
        AdobeAnalytics.trackAction(isDomestic() ? TransferRoutes.wireStatusDescriptions( null ) : TransferRoutes.intlStatusDescriptions( null ) );
    }

    public static final void onPaymentStatus(WireTransferConfirmationPresenter presenter, PaymentStatus it) {
        presenter.showPaymentResult(it);
    }


    public final String getPurposeText() {
        String purposeText;
        String purpose;
        String otherPurpose;
        WireTransferRepositoryModel.WireDetails details = this.getWireDetails();
        CharSequence otherPurposeText = details != null ? details.getOtherPurpose() : null;
        // When another purpose text is present, both are joined with a comma, for example "Gift,
        // Tuition"; otherwise only the purpose is returned, which may be null.
        if (otherPurposeText != null && otherPurposeText.length() != 0) {
            details = this.getWireDetails();
            purpose = details != null ? details.getPurpose() : null;
            details = this.getWireDetails();
            otherPurpose = details != null ? details.getOtherPurpose() : null;
            purposeText = purpose + ", " + otherPurpose;
        } else {
            details = this.getWireDetails();
            purposeText = details != null ? details.getPurpose() : null;
        }

        return purposeText;
    }

    @NotNull
    public final WireTransferConfirmationContract.View getView() {
        return this.view;
    }

    public final void showPaymentResult(PaymentStatus status) {
        WireCancelConfirmationFragment page = PluginRegistry.getPlugin(WireCancelConfirmationFragment.class);
        WireTransferTransactionModel.Companion companion = WireTransferTransactionModel.Companion;
        WireTransferRepositoryModel model = this.repositoryModel;
        // Both checks throw `NullPointerException` when `restoreState` found no model or the
        // submit response has no confirmation number, so navigation only happens with complete
        // data.
        Objects.requireNonNull(model);
        String confirmationNumber = this.getConfirmationNumber();
        Objects.requireNonNull(confirmationNumber);
        WireTransferTransactionModel transModel = companion.fromModel(model, confirmationNumber);
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
        navigationAction.asForward();
        Objects.requireNonNull(page);
        // Hands the transaction model and the payment status to the cancel confirmation page.
        navigationAction.withToPageController(WireCancelConfirmationFragment.setTransferData$default(page, transModel, status, false, 4, (Object)null));
        navigationAction.withEnterAnimationFlag(true);
        // Clears the back stack down to the wire transfer flow page, so going back from the result
        // does not return to this confirmation.
        navigationAction.setClearStackWithDataToExclusivePageControllerClass(WireTransferFragment.class);
        navigationAction.navigate();
    }

    public final void trackWireTransfer() {
        Map<String, Object> metaDataMap = new HashMap<>();
        // ct / rt: "sb" for business, "con" for consumer
        Object[] formatArgs = new Object[]{(new WireTransferRepositoryImpl()).isBusinessOnlyUser() ? "sb" : "con", null, null, null, null, null};
        Boolean person = this.isPerson();
        // Throws `NullPointerException` if no model was restored, which is why `restoreState`
        // calls this only after loading the model.
        Objects.requireNonNull(person);
        formatArgs[2] = person ? "con" : "sb";
        WireTransferRepositoryModel model = this.repositoryModel;
        formatArgs[1] = model != null ? model.getSpsCode() : null;
        WireTransferRepositoryModel.WireDetails details = this.getWireDetails();
        formatArgs[3] = details != null ? details.getAmount() : null;
        formatArgs[4] = this.getPurposeText();
        details = this.getWireDetails();
        CharSequence memo = details != null ? details.getMemo() : null;
        // Only presence of a memo is reported, never its text.
        formatArgs[5] = memo != null && memo.length() != 0 ? "Yes" : "No";
        // The six arguments fill the pipe-delimited string, for example
        // "ct=con||spsc=X||rt=sb||amount=100||purpose=Gift||memo=No||". Null values print as
        // "null".
        String wireInfo = String.format("ct=%s||spsc=%s||rt=%s||amount=%s||purpose=%s||memo=%s||", Arrays.copyOf(formatArgs, 6));
        details = this.getWireDetails();
        String wireAmount = String.format("%s", Arrays.copyOf(new Object[]{details != null ? details.getAmount() : null}, 1));
        metaDataMap.put("wireInfo", wireInfo);
        metaDataMap.put("wireamount", wireAmount);
        metaDataMap.put("wiretransfer", "1");
        AdobeAnalytics.trackState(TransfersRoute.wireConfirmation(metaDataMap));
    }

    @Override
    public void restoreState( @Nullable PageData pageData ) {
        // When the page data does not pass this check, nothing runs: both fields keep their
        // previous values and the view is not started.
        if(PageDataUtils.isNonNullPageData(pageData)){
            PageDataBundle detailsBundle = pageData != null ? pageData.asPageDataBundle() : null;
            repositoryModel =  detailsBundle != null ? detailsBundle.getObject(WireTransferConfirmationContract.CONFIRMATION_DETAILS_KEY, WireTransferRepositoryModel.class) : null ;
            PageDataBundle responseBundle = pageData != null ? pageData.asPageDataBundle() : null;
            submitResponse =  responseBundle != null ? responseBundle.getObject(WireTransferConfirmationContract.SUBMIT_RESPONSE_KEY, WireSubmitTransferResponse.class) : null ;
            // Analytics runs after both fields are loaded, because it reads the restored model
            // through `isPerson` and the detail getters.
            trackWireTransfer();
            // Cancelling is offered only while cancel time remains
            view.setCancelTransferVisibility(submitResponse != null && submitResponse.getRemainingCancelTime() > 0);
            // Starting the view last means its getters already see the restored model and
            // response.
            view.start();
        }
    }
}
