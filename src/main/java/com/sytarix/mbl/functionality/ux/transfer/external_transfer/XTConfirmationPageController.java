/*
 * Drives the external-transfer confirmation page. It either fetches a confirmation through a
 * pluggable loader or shows page data handed in, then routes the result by its risk mitigation
 * method to an OTP verification page, a knowledge-based question page or the on-page receipt. The
 * mitigationPending flag is set once a verification step is launched and cleared when the page
 * animates in; while it is set, the base class does not handle flow changes. Service failures are
 * mapped to error codes, and risk codes open an account hold dialog whose primary action returns
 * to the transfer landing page. Showing the receipt also sends analytics for new transfers and
 * evicts wallet caches.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.binding8.Marker2;
import javax.annotation.Nullable;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.externaltransfer4.ExternalTransferKbaRepository;
import SelvoFen.externaltransfer6.AdditionalVerificationPage;
import SelvoFen.externaltransfer6.TransferFlowMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfer3.RiskErrorCodes;
import SelvoFen.transfer3.RiskHoldDialogs;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.transfer3.XtKbaConfirmationFragment;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import android.animation.ValueAnimator;
import android.text.TextUtils;

import butterknife.BindString;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAAnswer;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKnowledgeBasedAuthQuestions;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.Answers;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.KnowledgeBasedAuthQuestions;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.OuterExternalTransferKbaResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskSource;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskStatus;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;
import com.sytarix.mbl.functionality.ux.transfer.TransferConfirmationPageController;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class XTConfirmationPageController extends TransferConfirmationPageController {
    /**
     * Analytics tag templates: the %s takes the account type for display, and the escaped quotes
     * become part of the tag. Example: formatting "Savings" with ACCOUNT_TO_EXTERNAL_FORMAT yields
     * "type=ext||fa=Savings||ta=ext||" with the surrounding quotes included.
     */
    public static final String ACCOUNT_TO_EXTERNAL_FORMAT = "\"type=ext||fa=%s||ta=ext||\"";
    public static final String EXTERNAL_TO_ACCOUNT_FORMAT = "\"type=ext||fa=ext||ta=%s||\"";
    public static final int    INITIAL_STEP               = 1;
    /**
     * Alert text shown when an OTP mitigation arrives without a delivery token; the view binding
     * also sets it from resources.
     */
    @BindString(R.string.general_unavailable_error)
    String                                        mitigationErrorMessage;
    /**
     * When this is set and the page opens with the animation flag, the page fetches its
     * confirmation through this mapper instead of reading page data.
     */
    @Nullable
    @Marker2
    public TransferFlowMapper<Object, XtConfirmationModel> confirmationLoader;
    /**
     * True from the moment an OTP or KBA/VERID step starts until the next onAnimationPrepared;
     * while true, onFlowChanged skips the base handling. It stays false when the OTP details lack
     * a delivery token.
     */
    public boolean        mitigationPending;
    /**
     * Reloaded from NavigationEngine on every onAnimationPrepared; the other methods read
     * accounts, amount, dates and memo from it.
     */
    @Marker2
    public TransferFlowModel transferFlow;

    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Called from the observers' error paths after the loading drawable has been stopped.
     */
    public static void reportError(XTConfirmationPageController xTConfirmationPageController, Throwable th) {
        xTConfirmationPageController.handleServiceError(th);
    }

    public static void handleConfirmation(XTConfirmationPageController xTConfirmationPageController, XtConfirmationModel xtConfirmationModel) {
        xTConfirmationPageController.handleRiskMitigation(xtConfirmationModel);
    }

    public static void showServiceError(XTConfirmationPageController xTConfirmationPageController, String str, String str2) {
        xTConfirmationPageController.showAlert(str, str2);
    }

    /**
     * Does nothing when no loader is set; onAnimationPrepared calls it only after checking that
     * one is.
     */
    @Override
    public void dispatchTransferAction() {
        if (this.confirmationLoader != null) {
            // Success goes through risk mitigation. Failures stop the loader and go through
            // handleServiceError, so risk error codes show the hold dialog.
            this.confirmationLoader.fetchFlow(this.transferFlow).subscribe(new LoggingSingleObserver<XtConfirmationModel>() {
                @Override
                public void onSuccess(XtConfirmationModel xtConfirmationModel) {
                    XTConfirmationPageController.handleConfirmation(XTConfirmationPageController.this, xtConfirmationModel);
                }

                @Override
                public void onError(Throwable th) {
                    XTConfirmationPageController.this.loadingDrawable.stop();
                    XTConfirmationPageController.reportError(XTConfirmationPageController.this, th);
                }
            });
        }
    }

    /**
     * Setting the repeat count to zero keeps the progress animator from looping again, while a
     * separate 300 ms animator runs on the blue background using the icon size.
     */
    @Override
    public void hideLoading() {
        this.loadingDrawable.getAnimator().setRepeatCount(0);
        ValueAnimator createAnimator = AnimationUtil.createAnimator(this.blueBackground, true, true, this.iconSizePx);
        createAnimator.setDuration(300L);
        createAnimator.start();
    }

    /**
     * The flag z selects the path. With a loader set, the page shows the spinner and fetches.
     * Otherwise the page must have been opened with an XtConfirmationModel, and any other page
     * data, null included, throws IllegalStateException. mitigationPending is cleared on each
     * entry, so returning from a verification page re-enables flow changes.
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        this.transferFlow  = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        this.mitigationPending = false;
        if (z && this.confirmationLoader != null) {
            showLoading();
            dispatchTransferAction();
        } else {
            if (!(pageData instanceof XtConfirmationModel)) {
                throw new IllegalStateException();
            }
            showConfirmation((XtConfirmationModel) pageData);
        }
    }

    /**
     * Resets the external-transfer model and sets the tab to 0 before navigating, so the landing
     * page starts from a reset model.
     */
    @Override
    public void navigateAway(boolean z) {
        this.transferFlow.getXtModel().reset();
        this.transferFlow.setTabPosition(0);
        NavigationEngine.NavigationAction asForward = NavigationEngine.newAction().asForward().withToPageControllerClass(TransferLandingFragment.class).withEnterAnimationFlag(true);
        // Switches the hub module to 4 only when the current hub is a different one.
        if (NavigationEngine.getInstance().getCurrentHubPage().getHubModule() != 4) {
            asForward.withHubModule(4);
        }
        // If the controller that started the flow is still in the back stack, the navigation is
        // told to clear the stack relative to that controller; otherwise the stack is left as it
        // is.
        if (NavigationEngine.getInstance().hasPageInStack(this.transferFlow.getFlowInitiator().getController())) {
            asForward.setClearStackWithDataToExclusivePageControllerClass(this.transferFlow.getFlowInitiator().getController());
        }
        // Set before navigate so the flow initiator's return page is the landing page.
        this.transferFlow.getFlowInitiator().setReturnPageClass(TransferLandingFragment.class);
        asForward.navigate();
    }

    /**
     * Logs the throwable, then maps it to a PncError. Codes listed in RiskErrorCodes open the hold
     * dialog; any other code shows a service-failed alert with the mapped message.
     */
    public final void handleServiceError(Throwable th) {
        UndeliverableErrorLogger.logUndeliverable(th);
        PncError fromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(th);
        String errorCode = fromThrowableDefaultContext.getCode();
        if (RiskErrorCodes.errorCodes.contains(errorCode)) {
            showRiskMitigation();
        } else {
            String message = fromThrowableDefaultContext.getMessage();
            showAlert(getContext().getString(R.string.transfer_service_failed), message);
        }
    }

    /**
     * Only the primary button acts, by calling navigateAway(true); the secondary and cancel
     * callbacks leave the page as it is.
     */
    public final void showRiskMitigation() {
        new RiskHoldDialogs().showAccountHoldDialog(getContext(), new RiskHoldDialogs.HoldDialogCallback() {
            @Override
            public void onPrimary() {
                XTConfirmationPageController.this.navigateAway(true);
            }

            @Override
            public void onSecondary(@Nullable RiskStatus riskStatus) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Sends one confirmed-transfer state: the tag under v12, a fixed count of 1 under
     * xt_instances, and the transfer amount under xt_amount.
     */
    public final void trackTransfer(String str, BigDecimal bigDecimal) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("v12", buildTransferTag(str));
        hashMap.put("xt_instances", 1);
        hashMap.put("xt_amount", bigDecimal);
        AdobeAnalytics.trackState(ExternalTransferRoute.confirmed(hashMap));
    }

    public final String buildTransferTag(String str) {
        return String.format(isPncToExternalTransfer() ? ACCOUNT_TO_EXTERNAL_FORMAT : EXTERNAL_TO_ACCOUNT_FORMAT, str);
    }

    /**
     * True only when the from side is PNC_ACCOUNT and the to side is EXTERNAL_ACCOUNT, compared
     * ignoring case. A null type on either side gives false, so every other pairing uses the
     * external-to-account tag.
     */
    public final boolean isPncToExternalTransfer() {
        return "PNC_ACCOUNT".equalsIgnoreCase(this.transferFlow.getXtModel().getFromDestination().getXtAccountType()) && "EXTERNAL_ACCOUNT".equalsIgnoreCase(this.transferFlow.getXtModel().getToDestination().getXtAccountType());
    }

    /**
     * A missing mitigation object, or a method that is null or unrecognised, falls through to the
     * receipt. For OTP the spinner stops at once, because the next step is either an alert or a
     * page change. For VERID and KBA it keeps running until the question request finishes.
     */
    public final void handleRiskMitigation(final XtConfirmationModel xtConfirmationModel) {
        XTRiskMitigation xtRiskMitigation = xtConfirmationModel.xtRiskMitigation();
        if (xtRiskMitigation != null) {
            String mitigationMethod = xtRiskMitigation.getMitigationMethod();
            if (RiskSource.OTP.name().equalsIgnoreCase(mitigationMethod)) {
                this.loadingDrawable.stop();
                // Without an OTP detail carrying a delivery token, an alert is shown instead of
                // navigating, and mitigationPending stays false.
                if (xtRiskMitigation.getMitigationOTPDetail() == null || xtRiskMitigation.getMitigationOTPDetail().getDeliveryToken() == null) {
                    showAlert(getContext().getString(R.string.transfer_no_title), this.mitigationErrorMessage);
                    return;
                }
                this.mitigationPending = true;
                NavigationEngine.newAction().asForward().withPageData(xtConfirmationModel).withToPageControllerClass(AdditionalVerificationPage.class).withEnterAnimationFlag(true).navigate();
            } else if (RiskSource.VERID.name().equalsIgnoreCase(mitigationMethod) || RiskSource.KBA.name().equalsIgnoreCase(mitigationMethod)) {
                this.mitigationPending = true;
                loadKbaQuestions(xtConfirmationModel);
            } else {
                showConfirmation(xtConfirmationModel);
            }
        } else {
            showConfirmation(xtConfirmationModel);
        }
    }

    /**
     * The flow's feature flag picks one of two repository calls. Both observers copy the incoming
     * confirmation model, attach the question data, clear selectedPhoneNumber and selectedOption,
     * stop the spinner and open the KBA page. Both send errors to handleServiceError.
     */
    public final void loadKbaQuestions(final XtConfirmationModel xtConfirmationModel) {
        // Raw types let either branch's Single and observer share these variables, so the single
        // subscribe call at the end serves both.
        Single single;
        LoggingSingleObserver loggingSingleObserver;
        if (this.transferFlow.isExternalTransferKbaEnabled()) {
            single = new ExternalTransferKbaRepository(ApiClient.getInstance()).fetchExternalTransferKba();
            loggingSingleObserver = new LoggingSingleObserver<OuterExternalTransferKbaResponse>() {
                @Override
                public void onSuccess(OuterExternalTransferKbaResponse outerExternalTransferKbaResponse) {
                    // Converts the response's questions and answers into the XT question model,
                    // keeping their order; a null question list yields an empty list.
                    ArrayList arrayList = new ArrayList();
                    if (outerExternalTransferKbaResponse.getKnowledgeBasedAuthQuestions() != null) {
                        for (KnowledgeBasedAuthQuestions knowledgeBasedAuthQuestions : outerExternalTransferKbaResponse.getKnowledgeBasedAuthQuestions()) {
                            ArrayList arrayList2 = new ArrayList();
                            for (Answers answers : knowledgeBasedAuthQuestions.getAnswers()) {
                                String optionId = answers.getOptionId();
                                String optionText = answers.getOptionText();
                                arrayList2.add(new XTKBAAnswer(optionId, optionText));
                            }
                            String questionId = knowledgeBasedAuthQuestions.getQuestionId();
                            String questionText = knowledgeBasedAuthQuestions.getQuestionText();
                            String questionType = knowledgeBasedAuthQuestions.getQuestionType();
                            arrayList.add(new XTKnowledgeBasedAuthQuestions(questionId, questionText, questionType, arrayList2));
                        }
                    }
                    XTConfirmationPageController.this.loadingDrawable.stop();
                    NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction().asForward().withToPageControllerClass(XtKbaConfirmationFragment.class);
                    // Copies the display text, title, button text, hold type, risk mitigation,
                    // new-transfer flag and both expected dates from the original model.
                    XtConfirmationModel.Builder builder = XtConfirmationModel.builder().displayText(xtConfirmationModel.displayText()).title(xtConfirmationModel.title()).buttonText(xtConfirmationModel.buttonText()).holdType(xtConfirmationModel.holdType()).xtRiskMitigation(xtConfirmationModel.xtRiskMitigation()).isNewTransfer(xtConfirmationModel.isNewTransfer()).expectedSendOnDate(xtConfirmationModel.expectedSendOnDate()).expectedDeliveryDate(xtConfirmationModel.expectedDeliveryDate());
                    String riskReferenceIdentifier = outerExternalTransferKbaResponse.getRiskReferenceIdentifier();
                    // Each of the four identifiers must be present; a missing one throws
                    // NullPointerException here, before any navigation.
                    Objects.requireNonNull(riskReferenceIdentifier);
                    String messageId = outerExternalTransferKbaResponse.getMessageId();
                    Objects.requireNonNull(messageId);
                    String idvReferenceId = outerExternalTransferKbaResponse.getIdvReferenceId();
                    Objects.requireNonNull(idvReferenceId);
                    String idvSequenceId = outerExternalTransferKbaResponse.getIdvSequenceId();
                    Objects.requireNonNull(idvSequenceId);
                    // The last XTKBAResponse argument is passed as null, and isComingFromHoldPopup
                    // is carried over from the original model.
                    navigationAction.withPageData(builder.xtkbaResponse(new XTKBAResponse(riskReferenceIdentifier, messageId, idvReferenceId, idvSequenceId, arrayList, null)).selectedPhoneNumber(null).selectedOption(null).isComingFromHoldPopup(xtConfirmationModel.isComingFromHoldPopup()).build()).navigate();
                }

                @Override
                public void onError(Throwable th) {
                    XTConfirmationPageController.this.loadingDrawable.stop();
                    XTConfirmationPageController.reportError(XTConfirmationPageController.this, th);
                }
            };
        } else {
            // This path receives a ready XTKBAResponse and moves delivery to the Android main
            // thread before the observer runs.
            single = new ExternalTransferKbaRepository(ApiClient.getInstance()).fetchXtKbaResponse().observeOn(AndroidSchedulers.mainThread());
            loggingSingleObserver = new LoggingSingleObserver<XTKBAResponse>() {
                @Override
                public void onSuccess(XTKBAResponse xTKBAResponse) {
                    // Builds the same copy as the other branch, but attaches the response as
                    // received.
                    XtConfirmationModel build = XtConfirmationModel.builder().displayText(xtConfirmationModel.displayText()).title(xtConfirmationModel.title()).buttonText(xtConfirmationModel.buttonText()).holdType(xtConfirmationModel.holdType()).xtRiskMitigation(xtConfirmationModel.xtRiskMitigation()).isNewTransfer(xtConfirmationModel.isNewTransfer()).expectedSendOnDate(xtConfirmationModel.expectedSendOnDate()).expectedDeliveryDate(xtConfirmationModel.expectedDeliveryDate()).xtkbaResponse(xTKBAResponse).selectedPhoneNumber(null).selectedOption(null).isComingFromHoldPopup(xtConfirmationModel.isComingFromHoldPopup()).build();
                    XTConfirmationPageController.this.loadingDrawable.stop();
                    NavigationEngine.newAction().asForward().withToPageControllerClass(XtKbaConfirmationFragment.class).withPageData(build).navigate();
                }

                @Override
                public void onError(Throwable th) {
                    XTConfirmationPageController.this.loadingDrawable.stop();
                    XTConfirmationPageController.reportError(XTConfirmationPageController.this, th);
                }
            };
        }
        single.subscribe(loggingSingleObserver);
    }

    /**
     * Fills the receipt: it sets the title, ends the loading animation, resets the success views,
     * then builds the detail rows. From, To, Amount and Send on always appear. Delivery on appears
     * only when there is a delivery date, and Memo and Status only when non-empty, so both null
     * and empty strings skip the row.
     */
    public final void showConfirmation(XtConfirmationModel xtConfirmationModel) {
        setTransferSuccessfulText(getContext().getString(xtConfirmationModel.title()));
        hideLoading();
        resetSuccessViews();
        boolean isNewTransfer = xtConfirmationModel.isNewTransfer();
        XTTransferDestination fromDestination = this.transferFlow.getXtModel().getFromDestination();
        // Both calls take the model's isNewTransfer flag; elements 0 and 1 of each array become
        // the row's main and secondary text.
        String[] transferDisplayLines = ModelViewUtil.getTransferDisplayLines(fromDestination, isNewTransfer);
        XTTransferDestination toDestination = this.transferFlow.getXtModel().getToDestination();
        String[] transferDisplayLines2 = ModelViewUtil.getTransferDisplayLines(toDestination, isNewTransfer);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.from_), transferDisplayLines[0], transferDisplayLines[1]));
        arrayList.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.to_), transferDisplayLines2[0], transferDisplayLines2[1]));
        arrayList.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.amount), ModelViewUtil.formatBalanceCurrency(this.transferFlow.getAmount()), null));
        arrayList.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.send_on), DateUtils2.getLongMonthDayYearFormatter().format(this.transferFlow.getSelectedDate()), null));
        if (this.transferFlow.getXtModel().getDeliveryDate() != null) {
            arrayList.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.delivery_on), DateUtils2.getLongMonthDayYearFormatter().format(this.transferFlow.getXtModel().getDeliveryDate()), null));
        }
        if (!TextUtils.isEmpty(this.transferFlow.getMemo())) {
            arrayList.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.memo_), this.transferFlow.getMemo(), null));
        }
        if (!TextUtils.isEmpty(this.transferFlow.getTransferStatus())) {
            arrayList.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.status_), this.transferFlow.getTransferStatus(), null));
        }
        this.transferDetailsCard.setUpTransferView(arrayList);
        setAcknowledgementText(getContext().getString(xtConfirmationModel.displayText()));
        setBackButtonText(xtConfirmationModel.buttonText());
        // Analytics fire only for new transfers. The tag uses the from account's type for
        // PNC-to-external transfers and the to account's type in every other case.
        if (xtConfirmationModel.isNewTransfer()) {
            trackTransfer(isPncToExternalTransfer() ? fromDestination.getAccountTypeForDisplay() : toDestination.getAccountTypeForDisplay(), this.transferFlow.getAmount());
        }
        // Last step of each receipt display, whether the page reached it by fetch or by page data.
        clearCache();
    }

    /**
     * Evicts the external-transfer cache entry, then clears the money bar, free balance and
     * calendar caches and refreshes account activity, in that order.
     */
    public final void clearCache() {
        VirtualWalletCacheManager.evictCache(VWCacheEvictRequest.Builder().evictExternalTransfer().build());
        VirtualWalletCacheManager.cleanMoneyBar();
        VirtualWalletCacheManager.cleanFreeBalance();
        VirtualWalletCacheManager.cleanCalendar();
        VirtualWalletCacheManager.cleanMoneyBarAll();
        VirtualWalletCacheManager.refreshAccountActivity();
    }

    /**
     * Callers install the loader before navigating to this page; the detail page installs a
     * CancelTransferAction.
     */
    public void setConfirmationLoader(TransferFlowMapper transferFlowMapper) {
        this.confirmationLoader = transferFlowMapper;
    }

    /**
     * While a verification step is pending, flow changes are ignored here, so the base class does
     * not react to them.
     */
    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        if (!this.mitigationPending) {
            super.onFlowChanged(navigationAction);
        }
    }

    /**
     * While the loading animator runs, back returns true and nothing else happens; otherwise the
     * page navigates to the landing page and returns false.
     */
    @Override
    public boolean onBackPressed() {
        AnimatedProgressDrawable animatedProgressDrawable = this.loadingDrawable;
        if (animatedProgressDrawable != null && animatedProgressDrawable.getAnimator().isRunning()) {
            return true;
        }
        navigateAway(false);
        return false;
    }
}
