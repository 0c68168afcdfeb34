/*
 * Runs the pre-disclosure step of an international wire. configure stores the API, model, submit
 * request, Base64 PDF text and review flag. onCreateView inflates the layout, records a page view
 * and wires the cancel, submit, checkbox and agreement-link handlers; onAnimationPrepared then
 * starts the countdown, whose ticks and expiry call back through the access$ bridges. Submit is
 * gated by the terms checkbox and sends the stored request: success cancels the timer and opens
 * the confirmation page, while each error code maps to a dialog. Leaving by back, cancel, discard
 * or an error close cancels the timer and passes the disclosure identifier to deleteRecipient.
 */
package SelvoFen.wire.predisclosure;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.wireagreement.WireAgreementPage;
import SelvoFen.analytics.TransferRoutes;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.Common.Consumer2;
import SelvoFen.WireConfirmationInternational.WireConfirmationPageControllerInternational;
import androidx.core.content.ContextCompat;
import SelvoFen.binding3.WireTransferPreDisclosureBinding;
import kotlin.jvm.functions.Function0;
import SelvoFen.helpcenter.HelpCenterFragment;
import SelvoFen.Helpers.TextFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import SelvoFen.navigation.PageData;
import SelvoFen.pdf.BasePageFragment;
import SelvoFen.binding2.PdfLayoutBinding;
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.wire.WireTransferApi;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import kotlin.text.StringsKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.customtabs.FileUtils;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.widgets.DialogManager;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.externaltransfer.otpflow.WireTransferFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireSubmitTransferResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireTransferSubmitRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Shows the international wire pre-disclosure with a 15-minute review countdown. configure must
 * run before onCreateView, because onCreateView reads repositoryModel and wireRepository for page
 * tracking and throws if they are unset.
 */
@SourceDebugExtension({ "SMAP\nWirePreDisclosurePageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WirePreDisclosurePageController.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/predisclosure/WirePreDisclosurePageController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,493:1\n1#2:494\n*E\n" })
public final class WirePreDisclosurePageController extends BasePageFragment {
    public static final int DIALOG_BUTTON_COUNT = 2;
    public static final int DIALOG_TYPE_ERROR = 5;
    public static final int DIALOG_TYPE_INFO = 1;
    public static final int DIALOG_TYPE_WARNING = 2;
    // Equals the duration hard-coded in SessionCountDownTimer's constructor; changing this value
    // alone does not change the timer.
    public static final long SESSION_TIMEOUT_MILLIS = 900000L;
    public static final int SECONDS_PER_MINUTE = 60;
    // Holds the SessionCountDownTimer built by CountdownTimerFactory on the first
    // getCountdownTimer call, so start and cancel always act on the same timer instance.
    @NotNull
    public final Lazy countDownTimer;
    // Set by configure and passed unchanged into every submitInternationalWireTransfer call,
    // including a resubmit from the duplicate dialog.
    public boolean isReviewMode;
    // Assigned only at the end of onCreateView; every method that reads it through the
    // uninitialized-property check throws if called earlier.
    public WireTransferPreDisclosureBinding binding;
    // Base64 text of the pre-disclosure PDF, decoded only in resolveFile.
    public String pdfContent;
    // Read by trackPageView, buildPurposeText and navigateToSubmitResult; each read throws if
    // configure has not run.
    public WireTransferRepositoryModel repositoryModel;
    // Sent as-is on submit; its disclosure identifier is what releaseDisclosure hands to
    // deleteRecipient on the exit paths.
    public InternationalWireTransferSubmitRequest submitTransferRequest;
    // Serves the agreement-status request, the transfer submission and the release of the
    // disclosure.
    public WireTransferApi wireRepository;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final long COUNTDOWN_INTERVAL_MILLIS = 1000L;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Only wraps the factory in a Lazy; no timer exists until getCountdownTimer is first called.
    public WirePreDisclosurePageController() {
        CountdownTimerFactory countdownTimerFactory = new CountdownTimerFactory();
        this.countDownTimer = LazyKt.lazy(countdownTimerFactory);
    }

    // Goes through getCountdownTimer, so cancelling before the countdown ever started still
    // creates the timer first.
    private final void cancelCountdown() {
        getCountdownTimer().cancel();
    }

    // Success path of requestAgreementStatus: clears the dialog that was shown with true before
    // the request, then hands the status to the caller's consumer.
    public static final void deliverAgreementStatus(WirePreDisclosurePageController wirePreDisclosurePageController, Consumer2 onSuccess, WireTransferAgreementStatus wireTransferAgreementStatus) {
        DialogManager.showDialog(wirePreDisclosurePageController.getContext(), false);
        onSuccess.accept(wireTransferAgreementStatus);
    }

    // Mask 9 sets bits 1 and 8, so showErrorDialog gets no title and no dismiss action; with
    // Boolean.FALSE there is no contact button, and OK runs no callback.
    public static final void showAgreementStatusError(WirePreDisclosurePageController wirePreDisclosurePageController, PncError pncError) {
        DialogManager.showDialog(wirePreDisclosurePageController.getContext(), false);
        showErrorDialog$default(wirePreDisclosurePageController, null, com.sytarix.ecommerce.mobile.R.string.mbl_general_service_unavailable, Boolean.FALSE, null, 9, null);
    }

    // Full exit: records analytics, stops the timer, releases the disclosure, removes the
    // WireTransferFragment entry, then navigates backward to TransferLandingFragment. The four
    // close actions, the data-loss confirm, the duplicate discard, the time-expired discard and
    // showError's OK all end here.
    public final void exitToTransferHub() {
        trackReviewDismissed();
        cancelCountdown();
        releaseDisclosure();
        NavigationEngine.getInstance().clearEntryOfClass(WireTransferFragment.class);
        NavigationEngine.newAction().asBackward().withToPageControllerClass(TransferLandingFragment.class).withEnterAnimationFlag(true).navigate();
    }

    // Target of getLeftAction's Runnable, so the left action behaves exactly like onBackPressed.
    public static final void navigateBack$lambda$32(WirePreDisclosurePageController wirePreDisclosurePageController) {
        wirePreDisclosurePageController.onBackPressed();
    }

    // Cancel does not leave directly; it opens a confirm dialog whose continue button leads to
    // exitToTransferHub.
    public static final void onDataLossClicked$lambda$08(WirePreDisclosurePageController wirePreDisclosurePageController, View view) {
        String string = wirePreDisclosurePageController.getContext().getString(com.sytarix.ecommerce.mobile.R.string.data_loss_popup_x_btn_title);
        String string2 = wirePreDisclosurePageController.getContext().getString(com.sytarix.ecommerce.mobile.R.string.data_loss_popup_x_btn_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        wirePreDisclosurePageController.showDataLossDialog(string, string2);
    }

    // When the box is checked, it restores the neutral style (transparent background, black text,
    // style 0) and submits. Otherwise it paints the box red and bold, then shows the
    // terms-required dialog whose OK handler refocuses the checkbox.
    public static final void onSubmitButtonClicked$lambda$16(WireTransferPreDisclosureBinding wireTransferPreDisclosureBinding, WirePreDisclosurePageController wirePreDisclosurePageController, View view) {
        if (wireTransferPreDisclosureBinding.termsCheckBox.isChecked()) {
            wirePreDisclosurePageController.setTermsCheckboxStyle(com.qualevik.fidosdklib.R.color.transparent, com.qualevik.fidosdklib.R.color.black, 0);
            wirePreDisclosurePageController.submitTransfer();
            return;
        }
        wirePreDisclosurePageController.setTermsCheckboxStyle(com.sytarix.ecommerce.mobile.R.color.pnc_red_light, com.sytarix.ecommerce.mobile.R.color.pnc_red_text, 1);
        String string = wirePreDisclosurePageController.getContext().getString(com.sytarix.ecommerce.mobile.R.string.international_transfer_pre_disclosure_terms_checkbox_terms_agreement);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        wirePreDisclosurePageController.showTermsRequiredDialog(string);
    }

    // Each change mirrors the checked state into the submit button's enabled flag and clears any
    // red highlight left by an earlier unchecked submit.
    public static final void onTermsCheckedChanged$lambda$17(WireTransferPreDisclosureBinding wireTransferPreDisclosureBinding, WirePreDisclosurePageController wirePreDisclosurePageController, CompoundButton compoundButton, boolean z) {
        wireTransferPreDisclosureBinding.submitButton.setEnabled(z);
        wirePreDisclosurePageController.setTermsCheckboxStyle(com.qualevik.fidosdklib.R.color.transparent, com.qualevik.fidosdklib.R.color.black, 0);
    }

    // Configures the WireAgreementPage plugin instance with the version code and a hidden PDF
    // button container before navigating forward to it, with the saved file as page data.
    public final void openAgreementPdf(File downloadedFile, String versionCode) {
        WireTransferAgreementData wireTransferAgreementData = new WireTransferAgreementData("Wire Transfer Agreement", downloadedFile);
        WireAgreementPage wireAgreementPage = PluginRegistry.getPlugin(WireAgreementPage.class);
        wireAgreementPage.setVersionCode(versionCode);
        wireAgreementPage.setPdfButtonContainerVisibility(false);
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withEnterAnimationFlag(true);
        newAction.withPageData(wireTransferAgreementData);
        newAction.withToPageController(wireAgreementPage);
        newAction.navigate();
    }

    // Shows the dialog with true, then requests the status with a first argument of true. Success
    // goes through deliverAgreementStatus to onSuccess and failure goes to
    // showAgreementStatusError; each clears the dialog first.
    public final void requestAgreementStatus(Consumer2<WireTransferAgreementStatus> onSuccess) {
        DialogManager.showDialog(getContext(), true);
        WireTransferApi wireTransferApi = wireRepository;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs; the same pattern guards each late-set field in this class.
        if (wireTransferApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireRepository");
            wireTransferApi = null;
        }
        wireTransferApi.getAgreementStatus(
                true,
                status -> deliverAgreementStatus(this, onSuccess, status),
                error -> showAgreementStatusError(this, error)
        );
    }

    // LinkMovementMethod lets the ClickableSpan receive taps. The text comes from
    // highlightWithSpan, given the agreement-link resource string, the theme color attribute
    // (ThemeColors.defaultColor as fallback), linkText and the span.
    private final void setupFooterLink(TextView textView, String linkText) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String string = getContext().getString(com.sytarix.ecommerce.mobile.R.string.review_wire_self_service_and_agreement_link);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(TextFormatter.highlightWithSpan(
                string,
                ThemeUtilsKt.getColorAttr(context, com.sytarix.ecommerce.mobile.R.attr.pncBlueBaseTextViewColor, ThemeColors.defaultColor),
                linkText,
                new ClickableSpan() {
                    @Override
                    public void onClick(@NotNull View view) {
                        // Fetches the agreement document, saves it and opens it in the PDF viewer
                        requestAgreementStatus(status -> {
                            // Flag 0 is Base64.DEFAULT; malformed Base64 makes decode throw
                            // IllegalArgumentException.
                            byte[] bytes = Base64.decode(status.getDisclosureDoc(), 0);
                            Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
                            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                            File saveToFile = FileUtils.saveStreamToFile(getContext(), byteArrayInputStream, "WireAgreement");
                            // Throws if saving returns null or the status has no version, so in
                            // those cases no agreement page opens.
                            Intrinsics.checkNotNull(saveToFile);
                            String version = status.getVersion();
                            Intrinsics.checkNotNull(version);
                            openAgreementPdf(saveToFile, version);
                        });
                    }

                    // Repaints the link in the same theme color as the highlight, with the same
                    // fallback, and underlines it.
                    @Override
                    public void updateDrawState(@NotNull TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        Context context = WirePreDisclosurePageController.this.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        textPaint.setColor(ThemeUtilsKt.getColorAttr(context, com.sytarix.ecommerce.mobile.R.attr.pncBlueBaseTextViewColor, ThemeColors.defaultColor));
                        textPaint.setUnderlineText(true);
                    }
                }));
    }

    // typeface is a Typeface style constant. This page uses 0 for normal and 1 for bold. Throws if
    // called before onCreateView has set binding.
    public final void setTermsCheckboxStyle(@ColorRes int bgColorRes, @ColorRes int textColorRes, int typeface) {
        WireTransferPreDisclosureBinding wireTransferPreDisclosureBinding = binding;
        if (wireTransferPreDisclosureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            wireTransferPreDisclosureBinding = null;
        }
        wireTransferPreDisclosureBinding.termsCheckBox.setBackgroundColor(ContextCompat.getColor(getContext(), bgColorRes));
        wireTransferPreDisclosureBinding.termsCheckBox.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        // A null typeface with a style applies the default typeface in that style, e.g. 1 gives
        // bold.
        wireTransferPreDisclosureBinding.termsCheckBox.setTypeface(null, typeface);
    }

    // Continue dismisses and exits through confirmDataLossExit, while Cancel has no listener. Back
    // and outside touches cannot close the dialog, so the user must pick one of the buttons.
    private final void showDataLossDialog(String title, String message) {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setTitleLayoutType(1);
        builder.setMessage(message);
        builder.setPositiveButton(com.sytarix.ecommerce.mobile.R.string.continue_button, (dialog) -> {
            confirmDataLossExit(this, dialog);
        });
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setButtonMode(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.build();
    }

    public static final void confirmDataLossExit(WirePreDisclosurePageController wirePreDisclosurePageController, GenericDialog genericDialog) {
        genericDialog.dismiss();
        wirePreDisclosurePageController.exitToTransferHub();
    }

    // Offers three choices. The positive button resubmits the same request. Go back only
    // dismisses, leaving the countdown running. The underlined footer discards the transfer
    // through exitToTransferHub.
    public final void showDuplicateDialog() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(com.sytarix.ecommerce.mobile.R.string.international_wire_duplicate_modal_title);
        builder.setTitleLayoutType(0);
        builder.setMessageRes(com.sytarix.ecommerce.mobile.R.string.wire_duplicate_modal_message);
        builder.setMessageType(1);
        builder.setPositiveButton(com.sytarix.ecommerce.mobile.R.string.international_wire_submit_duplicate_transfer, (dialog) -> {
            showDuplicateDialog$lambda$21(this, dialog);
        })
        .setNeutralButton(com.sytarix.ecommerce.mobile.R.string.go_back,
                (dialog) -> {
                    showDuplicateDialog$lambda$22(dialog);
                });
        builder.setFooter(com.sytarix.ecommerce.mobile.R.string.international_wire_discard_duplicate_transfer, (dialog) -> {
            showDuplicateDialog$lambda$23(this, dialog);
        });
        builder.setFooterTextSizeRes(com.sytarix.ecommerce.mobile.R.dimen.footnote_text_size);
        builder.setFooterUnderlined(true);
        builder.setButtonMode(0);
        builder.setButtonOrientation(1);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.build();
    }

    // Resubmits the unchanged submitTransferRequest with the same isReviewMode; a repeated 1034
    // error opens this dialog again.
    public static final void showDuplicateDialog$lambda$21(WirePreDisclosurePageController wirePreDisclosurePageController, GenericDialog genericDialog) {
        wirePreDisclosurePageController.submitTransfer();
        genericDialog.dismiss();
    }

    // Only closes the dialog; the page, the countdown and the disclosure stay as they were.
    private static final void showDuplicateDialog$lambda$22(GenericDialog genericDialog) {
        genericDialog.dismiss();
    }

    // Returns to the hub through exitToTransferHub, which cancels the countdown and releases the
    // disclosure.
    public static final void showDuplicateDialog$lambda$23(WirePreDisclosurePageController wirePreDisclosurePageController, GenericDialog genericDialog) {
        genericDialog.dismiss();
        wirePreDisclosurePageController.exitToTransferHub();
    }

    // CountDownTimer.start restarts from the full 900000 ms on each call; it is called only from
    // onAnimationPrepared when animate is true.
    private final void startCountdown() {
        getCountdownTimer().start();
    }

    // Records the exit action with null data; it is called only by returnToPreviousScreen.
    public final void trackExitTransfer() {
        AdobeAnalytics.trackAction(TransferRoutes.disclosureReview(null));
    }

    // Builds one pipe-delimited wireInfo value from seven fields and sends it as page-state
    // analytics. It is called from onCreateView before the binding exists.
    public final void trackPageView() {
        Map<String, Object> hashMap = new HashMap<>();
        WireTransferApi wireTransferApi = wireRepository;
        CharSequence memo = null;
        if (wireTransferApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireRepository");
            wireTransferApi = null;
        }
        boolean isInitialized = wireTransferApi.isInitialized();
        String recipientType = "con";
        // ct is "sb" when the repository reports isInitialized true and "con" otherwise.
        String customerType = isInitialized ? "sb" : "con";
        WireTransferRepositoryModel wireTransferRepositoryModel = repositoryModel;
        if (wireTransferRepositoryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
            wireTransferRepositoryModel = null;
        }
        // Throws if isPerson is null. rt stays "con" for a person and becomes "sb" otherwise.
        Boolean isPerson = wireTransferRepositoryModel.isPerson();
        Intrinsics.checkNotNull(isPerson);
        if (!isPerson.booleanValue()) {
            recipientType = "sb";
        }
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Object[] args = new Object[7];
        args[0] = customerType;
        WireTransferRepositoryModel wireTransferRepositoryModel2 = repositoryModel;
        if (wireTransferRepositoryModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
            wireTransferRepositoryModel2 = null;
        }
        args[1] = wireTransferRepositoryModel2.getSpsCode();
        args[2] = recipientType;
        WireTransferRepositoryModel wireTransferRepositoryModel3 = repositoryModel;
        if (wireTransferRepositoryModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
            wireTransferRepositoryModel3 = null;
        }
        WireTransferRepositoryModel.RecipientInfo recipientInfo = wireTransferRepositoryModel3.getRecipientInfo();
        CountryProfile selectedCountry;
        String countryName;
        // Missing recipient info or country leaves cty null, which %s prints as "null".
        if (recipientInfo != null && (selectedCountry = recipientInfo.getSelectedCountry()) != null) {
            countryName = selectedCountry.getCountryName();
        } else {
            countryName = null;
        }
        args[3] = countryName;
        WireTransferRepositoryModel wireTransferRepositoryModel4 = repositoryModel;
        if (wireTransferRepositoryModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
            wireTransferRepositoryModel4 = null;
        }
        WireTransferRepositoryModel.WireDetails wireDetails = wireTransferRepositoryModel4.getWireDetails();
        args[4] = wireDetails != null ? wireDetails.getAmount() : null;
        args[5] = buildPurposeText();
        WireTransferRepositoryModel wireTransferRepositoryModel5 = repositoryModel;
        if (wireTransferRepositoryModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
            wireTransferRepositoryModel5 = null;
        }
        WireTransferRepositoryModel.WireDetails wireDetails2 = wireTransferRepositoryModel5.getWireDetails();
        if (wireDetails2 != null) {
            memo = wireDetails2.getMemo();
        }
        // Only reports whether a memo exists: "Yes" for non-empty text, "No" for null or empty;
        // the memo text itself is not sent.
        args[6] = memo != null && memo.length() != 0 ? "Yes" : "No";
        // Example: ct con, spsCode X1, a person, country France, amount 250, purpose Gift and no
        // memo give "ct=con||spsc=X1||rt=con||cty=France||amount=250||purpose=Gift||memo=No||".
        String wireInfo = String.format("ct=%s||spsc=%s||rt=%s||cty=%s||amount=%s||purpose=%s||memo=%s||", Arrays.copyOf(args, 7));
        Intrinsics.checkNotNullExpressionValue(wireInfo, "format(...)");
        hashMap.put("wireInfo", wireInfo);
        AdobeAnalytics.trackState(TransfersRoute.internationalDisclosure(hashMap));
    }

    // The purpose, followed by the free-text purpose when one was entered
    public final String buildPurposeText() {
        String otherPurpose;
        WireTransferRepositoryModel wireTransferRepositoryModel = repositoryModel;
        String str = null;
        if (wireTransferRepositoryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
            wireTransferRepositoryModel = null;
        }
        WireTransferRepositoryModel.WireDetails wireDetails = wireTransferRepositoryModel.getWireDetails();
        if (wireDetails != null) {
            otherPurpose = wireDetails.getOtherPurpose();
        } else {
            otherPurpose = null;
        }
        // A null or empty otherPurpose returns purpose alone, or null without wire details.
        // Example: purpose "Other" and otherPurpose "Tuition" give "Other, Tuition"; with purpose
        // null the result is "null, Tuition".
        if (otherPurpose == null || otherPurpose.length() == 0) {
            WireTransferRepositoryModel wireTransferRepositoryModel2 = repositoryModel;
            if (wireTransferRepositoryModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
                wireTransferRepositoryModel2 = null;
            }
            WireTransferRepositoryModel.WireDetails wireDetails2 = wireTransferRepositoryModel2.getWireDetails();
            if (wireDetails2 != null) {
                str = wireDetails2.getPurpose();
            }
        } else {
            WireTransferRepositoryModel wireTransferRepositoryModel3 = repositoryModel;
            if (wireTransferRepositoryModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
                wireTransferRepositoryModel3 = null;
            }
            WireTransferRepositoryModel.WireDetails wireDetails3 = wireTransferRepositoryModel3.getWireDetails();
            String purpose2 = wireDetails3 != null ? wireDetails3.getPurpose() : null;
            WireTransferRepositoryModel wireTransferRepositoryModel4 = repositoryModel;
            if (wireTransferRepositoryModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
                wireTransferRepositoryModel4 = null;
            }
            WireTransferRepositoryModel.WireDetails wireDetails4 = wireTransferRepositoryModel4.getWireDetails();
            if (wireDetails4 != null) {
                str = wireDetails4.getOtherPurpose();
            }
            str = purpose2 + ", " + str;
        }
        return str;
    }

    // The first call runs CountdownTimerFactory. LazyKt.lazy is synchronized by default, so every
    // later call returns that same timer.
    public final CountDownTimer getCountdownTimer() {
        return (CountDownTimer) this.countDownTimer.getValue();
    }

    // Review and resubmit: goes back one page through returnToPreviousScreen, which tracks,
    // cancels and releases, rather than going to the hub.
    public static final void showTimeExpiredDialog$lambda$33(WirePreDisclosurePageController wirePreDisclosurePageController, GenericDialog genericDialog) {
        wirePreDisclosurePageController.returnToPreviousScreen();
        genericDialog.dismiss();
    }

    // Discard: full exit to the hub through exitToTransferHub.
    public static final void showTimeExpiredDialog$lambda$34(WirePreDisclosurePageController wirePreDisclosurePageController, GenericDialog genericDialog) {
        wirePreDisclosurePageController.exitToTransferHub();
        genericDialog.dismiss();
    }

    // Navigation only: unlike exitToTransferHub, it does not cancel the timer, release the
    // disclosure or clear the WireTransferFragment entry.
    public final void navigateToTransferHub() {
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asBackward();
        newAction.withToPageControllerClass(TransferLandingFragment.class);
        newAction.withEnterAnimationFlag(true);
        newAction.navigate();
    }

    // Opens HelpCenterFragment forward with hub module 8; nothing here cancels the countdown, so
    // it keeps running.
    public final void navigateToContactPnc() {
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withToPageControllerClass(HelpCenterFragment.class);
        newAction.withHubModule(8);
        newAction.navigate();
    }

    // Clears the WireTransferFragment entry, then navigates forward to the confirmation plugin
    // after setTransferData hands it the response, the API and the model.
    public final void navigateToSubmitResult(InternationalWireSubmitTransferResponse submitResponse) {
        NavigationEngine.getInstance().clearEntryOfClass(WireTransferFragment.class);
        WireConfirmationPageControllerInternational wireConfirmationPageControllerInternational = PluginRegistry.getPlugin(WireConfirmationPageControllerInternational.class);
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        WireTransferApi wireTransferApi = wireRepository;
        WireTransferRepositoryModel wireTransferRepositoryModel = null;
        if (wireTransferApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireRepository");
            wireTransferApi = null;
        }
        WireTransferRepositoryModel wireTransferRepositoryModel2 = repositoryModel;
        if (wireTransferRepositoryModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repositoryModel");
        } else {
            wireTransferRepositoryModel = wireTransferRepositoryModel2;
        }
        newAction.withToPageController(wireConfirmationPageControllerInternational.setTransferData(submitResponse, wireTransferApi, wireTransferRepositoryModel));
        newAction.withEnterAnimationFlag(true);
        newAction.navigate();
    }

    // Submit success: clears the dialog and cancels the timer, so expiry cannot fire after
    // leaving. The disclosure is not released here, unlike on the exit paths.
    public static final void onSubmitResponse$lambda$12(WirePreDisclosurePageController wirePreDisclosurePageController, InternationalWireSubmitTransferResponse internationalWireSubmitTransferResponse) {
        DialogManager.showDialog(wirePreDisclosurePageController.getContext(), false);
        wirePreDisclosurePageController.cancelCountdown();
        wirePreDisclosurePageController.navigateToSubmitResult(internationalWireSubmitTransferResponse);
    }

    // Maps the error code to a dialog. The close action in each of the first three cases and in
    // the default case leads to exitToTransferHub.
    public static final void onSubmitResponse$lambda$13(final WirePreDisclosurePageController wirePreDisclosurePageController, PncError pncError) {
        DialogManager.showDialog(wirePreDisclosurePageController.getContext(), false);
        String code = pncError.getCode();
        // The null check is needed because a switch on a null String throws NullPointerException;
        // a null code falls through to the general dialog below.
        if (code != null) {
            switch (code) {
                case "UKN010000":
                    wirePreDisclosurePageController.showErrorDialog(null, com.sytarix.ecommerce.mobile.R.string.network_error_check_connection, false, new CloseOnNetworkErrorAction(wirePreDisclosurePageController));
                    return;
                case "mbf.mbf-wire-international-transfers-outer-api.9999":
                    wirePreDisclosurePageController.showErrorDialog(null, com.sytarix.ecommerce.mobile.R.string.mbl_general_service_unavailable, false, new CloseOnServiceUnavailableAction(wirePreDisclosurePageController));
                    return;
                case "mbf.mbf-wire-international-transfers-outer-api.1001":
                    // The only case with a title and a contact button, since showCaptionButton is
                    // true.
                    wirePreDisclosurePageController.showErrorDialog(Integer.valueOf(com.sytarix.ecommerce.mobile.R.string.international_transfer_submit_failure_title), com.sytarix.ecommerce.mobile.R.string.international_transfer_submit_failure_message, true, new CloseOnUnavailableAction(wirePreDisclosurePageController));
                    return;
                case "mbf.mbf-wire-international-transfers-outer-api.1034":
                    // A duplicate is not an exit: the dialog lets the user resubmit, stay or
                    // discard.
                    wirePreDisclosurePageController.showDuplicateDialog();
                    return;
                default:
                    break;
            }
        }
        wirePreDisclosurePageController.showErrorDialog(null, com.sytarix.ecommerce.mobile.R.string.mbl_general_service_unavailable, false, new CloseOnGeneralErrorAction(wirePreDisclosurePageController));
    }

    // With a null identifier nothing is sent; otherwise the identifier goes to deleteRecipient. It
    // runs from exitToTransferHub, returnToPreviousScreen and onBackPressed, not from the success
    // path.
    public final void releaseDisclosure() {
        InternationalWireTransferSubmitRequest internationalWireTransferSubmitRequest = submitTransferRequest;
        WireTransferApi wireTransferApi = null;
        if (internationalWireTransferSubmitRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitTransferRequest");
            internationalWireTransferSubmitRequest = null;
        }
        String disclosureIdentifier = internationalWireTransferSubmitRequest.getDisclosureIdentifier();
        if (disclosureIdentifier != null) {
            WireTransferApi wireTransferApi2 = wireRepository;
            if (wireTransferApi2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wireRepository");
            } else {
                wireTransferApi = wireTransferApi2;
            }
            wireTransferApi.deleteRecipient(disclosureIdentifier);
        }
    }

    // The same cleanup as onBackPressed, plus the exit analytics action.
    public final void returnToPreviousScreen() {
        trackExitTransfer();
        cancelCountdown();
        releaseDisclosure();
        NavigationEngine.newAction().asBackward().navigate();
    }

    // A null titleRes omits both the title and the title layout type. OK runs onDismiss when it is
    // not null. The contact button appears only for Boolean.TRUE, and areEqual treats null like
    // false.
    public final void showErrorDialog(@StringRes Integer titleRes, @StringRes int messageRes, Boolean showCaptionButton, Function0<Unit> onDismiss) {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        if (titleRes != null) {
            builder.setTitleRes(titleRes.intValue());
            builder.setTitleLayoutType(1);
        }
        builder.setMessageRes(messageRes);
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.ok, (dialog) -> {
            showErrorDialog$lambda$27(onDismiss, dialog);
        });
        if (Intrinsics.areEqual(showCaptionButton, Boolean.TRUE)) {
            builder.setPositiveButton(com.sytarix.ecommerce.mobile.R.string.contact_pnc,
                    (dialog) -> {
                      showErrorDialog$lambda$28(this, dialog);
                    });
        }
        builder.setButtonMode(1);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.build();
    }

    // Default-argument bridge: bit 1 drops the title, bit 8 drops the dismiss action
    public static void showErrorDialog$default(WirePreDisclosurePageController wirePreDisclosurePageController, Integer titleRes, int messageRes, Boolean showCaptionButton, Function0 onDismiss, int mask, Object marker) {
        wirePreDisclosurePageController.showErrorDialog((mask & 1) != 0 ? null : titleRes, messageRes, showCaptionButton, (mask & 8) != 0 ? null : onDismiss);
    }

    // Runs the callback only when it is not null; this handler does not dismiss the dialog itself.
    public static final void showErrorDialog$lambda$27(Function0 function0, GenericDialog genericDialog) {
        if (function0 != null) {
            function0.invoke();
        }
    }

    // The contact button opens the help center without dismissing the dialog or cancelling the
    // countdown.
    public static final void showErrorDialog$lambda$28(WirePreDisclosurePageController wirePreDisclosurePageController, GenericDialog genericDialog) {
        wirePreDisclosurePageController.navigateToContactPnc();
    }

    // The message string is also handed to the OK handler, which uses it to decide whether to
    // refocus the checkbox.
    private final void showTermsRequiredDialog(String str) {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setMessage(str);
        builder.setButtonMode(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, (dialog) -> {
            showTermsRequiredDialog$lambda$26(str, this, dialog);
        });
        builder.build();
    }

    // Refocuses the checkbox only when the message equals the terms-agreement string; any other
    // message skips it.
    public static final void showTermsRequiredDialog$lambda$26(String str, WirePreDisclosurePageController wirePreDisclosurePageController, GenericDialog genericDialog) {
        String string = wirePreDisclosurePageController.getContext().getString(com.sytarix.ecommerce.mobile.R.string.international_transfer_pre_disclosure_terms_checkbox_terms_agreement);
        if (Intrinsics.areEqual(str, string)) {
            WireTransferPreDisclosureBinding wireTransferPreDisclosureBinding = wirePreDisclosurePageController.binding;
            if (wireTransferPreDisclosureBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                wireTransferPreDisclosureBinding = null;
            }
            // Moves accessibility focus back to the terms checkbox
            wireTransferPreDisclosureBinding.termsCheckBox.sendAccessibilityEvent(128);
        }
    }

    // Reached from SessionCountDownTimer.onFinish. It records the timeout and then offers resubmit
    // (back one page) or discard (hub); back and outside touches cannot close the dialog.
    public final void showTimeExpiredDialog() {
        trackTimeoutExpired();
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(com.sytarix.ecommerce.mobile.R.string.international_transfer_pre_disclosure_time_expired_title).setMessageRes(com.sytarix.ecommerce.mobile.R.string.international_transfer_pre_disclosure_time_expired_message).setPositiveButton(com.sytarix.ecommerce.mobile.R.string.international_transfer_pre_disclosure_time_expired_review_and_resubmit,(dialog) -> {
            showTimeExpiredDialog$lambda$33(this, dialog);
        }).setNeutralButton(com.sytarix.ecommerce.mobile.R.string.international_transfer_pre_disclosure_time_expired_discard_transfer,(dialog) -> {
            showTimeExpiredDialog$lambda$34(this, dialog);
        }).setButtonOrientation(1).setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    // Shows the dialog with true and sends the IP, the user ID, the pinpoint session ID (empty
    // string when null), isReviewMode and the stored request. Both callbacks clear the dialog and
    // return Unit.
    public final void submitTransfer() {
        DialogManager.showDialog(getContext(), true);
        WireTransferApi wireTransferApi = wireRepository;
        if (wireTransferApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireRepository");
            wireTransferApi = null;
        }
        String ipAddress = PhoneUtils.getIp(getContext());
        // Throws if the IP or the user ID is null, before any request is sent.
        Intrinsics.checkNotNullExpressionValue(ipAddress, "getIp(...)");
        String userId = AppSessionState.getInstance().getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        String pinpointSessionId = PinpointSessionState.INSTANCE.getPinpointSessionId();
        String str = pinpointSessionId == null ? "" : pinpointSessionId;
        boolean z = isReviewMode;
        InternationalWireTransferSubmitRequest internationalWireTransferSubmitRequest = submitTransferRequest;
        if (internationalWireTransferSubmitRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submitTransferRequest");
            internationalWireTransferSubmitRequest = null;
        }
        wireTransferApi.submitInternationalWireTransfer(ipAddress, userId, str, z, internationalWireTransferSubmitRequest,
                response -> {
                    onSubmitResponse$lambda$12(this, response);
                    return Unit.INSTANCE;
                },
                pncError -> {
                    onSubmitResponse$lambda$13(this, pncError);
                    return Unit.INSTANCE;
                });
    }

    // Records the dismiss action with null data; it is called only by exitToTransferHub.
    public final void trackReviewDismissed() {
        AdobeAnalytics.trackAction(TransferRoutes.chooseRecipientTypeConsumer(null));
    }

    public final void trackTimeoutExpired() {
        AdobeAnalytics.trackAction(TransferRoutes.disclosureTimeout(null));
    }

    // Formats the remaining time as mm:ss in the default locale. Example: 754000 ms gives 12
    // minutes and 754 % 60 = 34 seconds, so "12:34". The value never exceeds 15 minutes, so
    // minutes stay two digits.
    public final void updateTimerText(long millisUntilFinished) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long minutes = timeUnit.toMinutes(millisUntilFinished);
        long seconds = timeUnit.toSeconds(millisUntilFinished) % 60;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String format = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        WireTransferPreDisclosureBinding wireTransferPreDisclosureBinding = binding;
        if (wireTransferPreDisclosureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            wireTransferPreDisclosureBinding = null;
        }
        TextView textView = wireTransferPreDisclosureBinding.timerText;
        SpannableString spannableString = new SpannableString(getContext().getString(com.sytarix.ecommerce.mobile.R.string.international_wire_pre_disclosure_timer, format));
        // Bolds the "mm:ss" part of the message
        int index$default = StringsKt.indexOf(spannableString, StringsKt.first(format), 0, false);
        // The span covers five characters, the length of "mm:ss", starting at the first occurrence
        // of its first digit. StyleSpan(1) is bold and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new StyleSpan(1), index$default, index$default + 5, 33);
        textView.setText(spannableString);
    }

    // Must run before onCreateView. Each object argument is checked for null, which throws;
    // nothing else is validated.
    public final void configure(@NotNull WireTransferApi wireTransferRepository, @NotNull WireTransferRepositoryModel repositoryModel, @NotNull InternationalWireTransferSubmitRequest submitTransferRequest, @NotNull String pdfContent, boolean isReviewMode) {
        Intrinsics.checkNotNullParameter(wireTransferRepository, "wireTransferRepository");
        Intrinsics.checkNotNullParameter(repositoryModel, "repositoryModel");
        Intrinsics.checkNotNullParameter(submitTransferRequest, "submitTransferRequest");
        Intrinsics.checkNotNullParameter(pdfContent, "pdfContent");
        this.wireRepository = wireTransferRepository;
        this.repositoryModel = repositoryModel;
        this.submitTransferRequest = submitTransferRequest;
        this.pdfContent = pdfContent;
        this.isReviewMode = isReviewMode;
    }

    // No preparation step; resolveFile builds the file from pdfContent when asked.
    @Override
    public void prepareFile() {
    }

    // Starts the countdown only for the animated call; with animate false it neither calls super
    // nor starts the timer.
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animate) {
        if (animate) {
            super.onAnimationPrepared(pageData, animate);
            startCountdown();
        }
    }

    // Throws if called before onCreateView has set binding.
    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        WireTransferPreDisclosureBinding wireTransferPreDisclosureBinding = binding;
        if (wireTransferPreDisclosureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            wireTransferPreDisclosureBinding = null;
        }
        ConstraintLayout root = wireTransferPreDisclosureBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // A fresh Runnable each call, delegating to onBackPressed through navigateBack$lambda$32.
    @Override
    @NotNull
    public Runnable getLeftAction() {
        return () -> {
            navigateBack$lambda$32(this);
        };
    }

    // Shows the services-unavailable message with a single OK, which leads to exitToTransferHub.
    @Override
    public void showError() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setMessageRes(com.sytarix.ecommerce.mobile.R.string.services_unavailable);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok,(dialog) -> {
          showServiceUnavailableDialog$lambda$42(this, dialog);
        });
        builder.setButtonMode(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false).build();
    }

    public static final void showServiceUnavailableDialog$lambda$42(WirePreDisclosurePageController wirePreDisclosurePageController, GenericDialog genericDialog) {
        wirePreDisclosurePageController.exitToTransferHub();
        genericDialog.dismiss();
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        // Returns null before onCreateView has set binding.
        WireTransferPreDisclosureBinding wireTransferPreDisclosureBinding = binding;
        if (wireTransferPreDisclosureBinding != null) {
            if (wireTransferPreDisclosureBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                wireTransferPreDisclosureBinding = null;
            }
            ConstraintLayout root = wireTransferPreDisclosureBinding.getRoot();
            if (root != null) {
                return root;
            }
        }
        return null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(com.sytarix.ecommerce.mobile.R.string.international_wire_transfer);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Decodes pdfContent on each call and writes it under resolveFileName. Throws if configure has
    // not run, if decoding fails or if saving returns null.
    @Override
    @NotNull
    public File resolveFile(@Nullable PageData pageData) {
        String string = this.pdfContent;
        if (string == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pdfContent");
            string = null;
        }
        byte[] data = Base64.decode(string, 0);
        Intrinsics.checkNotNullExpressionValue(data, "decode(...)");
        File saveToFile = FileUtils.saveStreamToFile(getContext(), new ByteArrayInputStream(data), resolveFileName(pageData));
        Intrinsics.checkNotNullExpressionValue(saveToFile, "saveStreamToFile(...)");
        return saveToFile;
    }

    // The same name for any pageData, including null.
    @Override
    @NotNull
    public String resolveFileName(@Nullable PageData pageData) {
        return "Self-Service International Money Transfer Pre Disclosure.pdf";
    }

    // Gives the base class the PDF layout nested in this page's binding, so it must follow
    // onCreateView.
    @Override
    @NotNull
    public PdfLayoutBinding createBinding() {
        WireTransferPreDisclosureBinding wireTransferPreDisclosureBinding = binding;
        if (wireTransferPreDisclosureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            wireTransferPreDisclosureBinding = null;
        }
        PdfLayoutBinding pdfLayoutBinding = wireTransferPreDisclosureBinding.disclosurePdf;
        Intrinsics.checkNotNullExpressionValue(pdfLayoutBinding, "disclosurePdf");
        return pdfLayoutBinding;
    }

    // Returns true to mark the back press as handled after the cleanup; unlike
    // returnToPreviousScreen, it records no analytics.
    @Override
    public boolean onBackPressed() {
        cancelCountdown();
        releaseDisclosure();
        NavigationEngine.newAction().asBackward().navigate();
        return true;
    }

    // trackPageView runs first and reads wireRepository and repositoryModel, so this throws if
    // configure has not run. The listeners capture inflate directly rather than the field.
    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle args) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        WireTransferPreDisclosureBinding inflate = WireTransferPreDisclosureBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        trackPageView();
        inflate.cancelButton.setOnClickListener((view) -> {
            onDataLossClicked$lambda$08(this, view);
        });
        inflate.submitButton.setOnClickListener((view) -> {
            onSubmitButtonClicked$lambda$16(inflate, this, view);
        });
        // The submit button starts disabled; only the checkbox listener enables it.
        inflate.submitButton.setEnabled(false);
        inflate.termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onTermsCheckedChanged$lambda$17(inflate, this, buttonView, isChecked);
        });
        TextView textView = inflate.predisclosureFooterText;
        Intrinsics.checkNotNullExpressionValue(textView, "predisclosureFooterText");
        String string = getContext().getString(com.sytarix.ecommerce.mobile.R.string.review_wire_submit_disclaimer_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setupFooterLink(textView, string);
        // Assigned last, so views are reachable through the field only after this point.
        binding = inflate;
    }

    // Static bridges. SessionCountDownTimer reaches updateTimerText and showTimeExpiredDialog, and
    // the four close actions reach exitToTransferHub, through these.
    public static final void access$cancelCountdown(WirePreDisclosurePageController wirePreDisclosurePageController) {
        wirePreDisclosurePageController.cancelCountdown();
    }

    public static final void access$exitToTransferHub(WirePreDisclosurePageController wirePreDisclosurePageController) {
        wirePreDisclosurePageController.exitToTransferHub();
    }

    public static final void access$requestAgreementStatus(WirePreDisclosurePageController wirePreDisclosurePageController, Consumer2 onSuccess) {
        wirePreDisclosurePageController.requestAgreementStatus(onSuccess);
    }

    public static final void access$navigateToSubmitResult(WirePreDisclosurePageController wirePreDisclosurePageController, InternationalWireSubmitTransferResponse submitResponse) {
        wirePreDisclosurePageController.navigateToSubmitResult(submitResponse);
    }

    public static final void access$openAgreementPdf(WirePreDisclosurePageController wirePreDisclosurePageController, File downloadedFile, String versionCode) {
        wirePreDisclosurePageController.openAgreementPdf(downloadedFile, versionCode);
    }

    public static final void access$showTimeExpiredDialog(WirePreDisclosurePageController wirePreDisclosurePageController) {
        wirePreDisclosurePageController.showTimeExpiredDialog();
    }

    public static final void access$showDuplicateDialog(WirePreDisclosurePageController wirePreDisclosurePageController) {
        wirePreDisclosurePageController.showDuplicateDialog();
    }

    public static final void access$showErrorDialog(WirePreDisclosurePageController wirePreDisclosurePageController, Integer titleRes, int messageRes, Boolean showCaptionButton, Function0 onDismiss) {
        wirePreDisclosurePageController.showErrorDialog(titleRes, messageRes, showCaptionButton, onDismiss);
    }

    public static final void access$updateTimerText(WirePreDisclosurePageController wirePreDisclosurePageController, long millisUntilFinished) {
        wirePreDisclosurePageController.updateTimerText(millisUntilFinished);
    }

    // An inner class so it can pass the enclosing controller to SessionCountDownTimer; the Lazy
    // calls invoke at most once.
    public final class CountdownTimerFactory extends Lambda<SessionCountDownTimer> implements Function0<SessionCountDownTimer> {
        public CountdownTimerFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final SessionCountDownTimer invoke() {
            return new SessionCountDownTimer(WirePreDisclosurePageController.this);
        }
    }
}
