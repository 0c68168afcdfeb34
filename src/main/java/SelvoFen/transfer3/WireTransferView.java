/*
 * Android view for the wire transfer agreement step. It turns calls from its presenter into
 * dialogs, a bottom sheet and page navigation. setPresenter injects the presenter into the
 * presenter field, and the dialog callbacks (limits modal, disclosure link, contact link) call
 * back into it; they throw if setPresenter has not run. Between calls the view keeps two pieces of
 * state: loadingDialog, built by showLoadingMessage and cleared by showRetryAction, and
 * disclosureSheet, built by showStatus and closed by requestDownload or after the disclosure file
 * is saved.
 */
package SelvoFen.transfer3;

import SelvoFen.wire.WireComponentCreator;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accessibility.TwoClicksDialogConfig;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.customtabs.FileUtils;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.widgets.GenericDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.webview5.PncWebViewFragment;
import SelvoFen.urls.BankUrls;
import SelvoFen.viewhelpers.ViewHelper;
import androidx.annotation.StringRes;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

public final class WireTransferView extends LinearLayout implements WireTransferAgreementContract.WireTransferAgreementPresenter {
    /**
     * Set by setPresenter. The dialog callbacks read it and throw
     * UninitializedPropertyAccessException while it is still null.
     */
    public WireTransferAgreementContract.WireTransferAgreementView presenter;

    /**
     * Progress dialog from showLoadingMessage. showRetryAction dismisses it and sets it back to
     * null, so a second call finds nothing to dismiss.
     */
    @Nullable
    public GenericDialog loadingDialog;

    /**
     * Sheet built by showStatus. The field is not cleared after dismissal, so
     * dismissDisclosureSheet checks isShowing before dismissing.
     */
    @Nullable
    public com.google.android.material.bottomsheet.BottomSheetDialog disclosureSheet;

    public WireTransferView(@NotNull Context context) {
        super(context);
    }

    /**
     * Does nothing when no sheet has been built or the sheet is already hidden, so it can be
     * called from requestDownload and from the disclosure click in either order.
     */
    private final void dismissDisclosureSheet() {
        Dialog it = this.disclosureSheet;
        if (it != null) {
            Intrinsics.checkNotNull(it);
            if (it.isShowing()) {
                it = this.disclosureSheet;
                Intrinsics.checkNotNull(it);
                it.dismiss();
            }
        }
    }

    /**
     * Close-button handler for the dialog from buildDialog. It only dismisses that dialog.
     */
    public static final void dismissDialog(GenericDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "obj");
        dialog.dismiss();
    }

    @Override
    public void showAgreementScreen() {
        // The help text is formatted with two links: the fixed service-charge PDF, and the wire
        // fee URL chosen by whether the default locale is Spanish. handleUrlClick compares tapped
        // links against these same two strings, so both places must build them the same way.
        String cfsUrl = getContext().getString(R.string.transfer_help_text, "https://www.bank.example/content/dam/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf", BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault()));
        // Link taps inside the message go to handleUrlClick, and the close button only dismisses
        // the dialog.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.transfer_help).setMessage(cfsUrl).setContentType(1).setCanceledOnTouchOutside(true).setWebViewListener((dialog, view, url) -> {
            handleUrlClick(this, dialog, view, url);
        }).setPositiveButton(R.string.close, (dialog) -> {
            closeDialog(dialog);
        }).build();
    }

    /**
     * Routes a tapped help-text link. The PDF is pushed as an in-app web view page, the wire fee
     * link opens in a custom browser tab, and any other URL returns early and leaves the dialog
     * open.
     */
    public static final void handleUrlClick(WireTransferView this$0, GenericDialog dialog, WebView view, String url) {
        // Exact string equality is used here, so a URL that differs only in case or has a trailing
        // slash falls through to the early return.
        if (Intrinsics.areEqual("https://www.bank.example/content/dam/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf", url)) {
            NavigationEngine.newAction().push().withToPageControllerClass(PncWebViewFragment.class).withPageData(PncWebViewPageData.create(
                    this$0.getContext().getString(R.string.consumer_fee_title),
                    "https://www.bank.example/content/dam/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf",
                    true, Boolean.TRUE, false, null, false)).navigate();
        } else if (Intrinsics.areEqual(BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault()), url)) {
            CustomBrowserTabs.openUrl(this$0.getContext(), BankUrls.getVWWireFeeUrl(LocaleUtils.isSpanishDefault()));
        } else {
            return;
        }
        // Reached only for the two known links, so the help dialog closes after either one is
        // opened.
        dialog.dismiss();
    }

    @Override
    public void submitWireTransfer(@Nullable String str, boolean z, @NotNull String str2, @NotNull String str3, @NotNull String str4) {
        String string;
        // The three limit strings must be non-null. Only the message text in str may be null.
        Intrinsics.checkNotNullParameter(str2, "dailyLimit");
        Intrinsics.checkNotNullParameter(str3, "monthlyLimit");
        Intrinsics.checkNotNullParameter(str4, "remainingLimit");
        String limitsMessage;
        // The flag picks the title: true gives the fee limit title and false the international
        // limits title. In both branches a null str is replaced by the content-unavailable string;
        // for example, z false with str null shows the international title over that fallback
        // text.
        if (z) {
            string = getString(R.string.fee_limit_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            if (str == null) {
                String string2 = getContext().getString(R.string.wire_transfer_content_unavailable);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                limitsMessage = string2;
            } else {
                limitsMessage = str;
            }
        } else {
            string = getString(R.string.wire_international_transfer_limits);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            if (str == null) {
                String string3 = getContext().getString(R.string.wire_transfer_content_unavailable);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                limitsMessage = string3;
            } else {
                limitsMessage = str;
            }
        }

        // The daily, monthly and remaining limit strings are passed through unchanged in that
        // order.
        showLimitsDialog(string, limitsMessage, str2, str3, str4);
    }

    public final void showLimitsDialog(String str, String str2, String str3, String str4, String str5) {
        // Forwards the title, the message and the three limits to WireComponentCreator, with both
        // boolean options set to false.
        WireComponentCreator.Companion.showFeesLimit$default(WireComponentCreator.Companion, this, str, str2, false, false, str3, str4, str5, null, 256, null);
    }

    /**
     * Builds a dialog whose title and spanned message come from the config. Outside taps and back
     * do not cancel it, so only the close button dismisses it. The dialog is returned to the
     * caller and not stored in a field.
     */
    public final GenericDialog buildDialog(TwoClicksDialogConfig twoClicksDialogConfig) {
        GenericDialog generate = new GenericDialog.Builder(this.getContext()).setTitle(twoClicksDialogConfig.getTitleText()).setPositiveButton(R.string.close, (dialog) -> {
            dismissDialog(dialog);
        }).setMessage(twoClicksDialogConfig.buildSpannedMessage(getContext())).setMessageType(1).setCancelable(false).setCanceledOnTouchOutside(false).build();
        Intrinsics.checkNotNullExpressionValue(generate, "build(...)");
        return generate;
    }

    /**
     * Close-button handler for the help dialog from showAgreementScreen.
     */
    public static final void closeDialog(GenericDialog d) {
        Intrinsics.checkNotNullParameter(d, "d");
        d.dismiss();
    }

    @Override
    public String getString(int i, Object... objArr) {
        // Resolves the string resource with format arguments through ViewHelper, against this
        // view.
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void dismissProgress() {
        // Shows a "metadata service unavailable" dialog that neither outside taps nor back can
        // cancel, so its OK button is the only way to close it.
        new GenericDialog.Builder(getContext()).setTitle(getContext().getString(R.string.wire_metadata_service_unavailable_title)).setMessage(getContext().getString(R.string.wire_metadata_service_unavailable_message)).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, (dialog) -> {
            dismissDialogOnly(dialog);
        }).setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    public static final void dismissDialogOnly(GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
    }

    @Override
    public void showLoadingMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Stores the new progress dialog in loadingDialog so showRetryAction can dismiss it later.
        // Outside taps and back are both disabled, so the user cannot close it.
        loadingDialog = new GenericDialog.Builder(this.getContext()).setMessage(message).asProgress().setCanceledOnTouchOutside(false).setCancelable(false).build();
    }

    @Override
    public void showMessageDialog(@StringRes int titleRes, @StringRes int message, @StringRes int buttonText, boolean isLastPage) {
        // The modal's button runs onToggleResponse, which closes the modal and passes isLastPage
        // on to the presenter.
        WireComponentCreator.Companion.showDailyOrMonthlyLimitModal(getContext(), titleRes, message, buttonText, isLastPage, (dialog) -> {
            onToggleResponse(isLastPage, this, dialog);
        });
    }

    /**
     * The dialog is closed before the presenter loads the fees and limits (the flag picks the
     * domestic or international ones).
     */
    public static final void onToggleResponse(boolean isLastPage, WireTransferView this$0, GenericDialog it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        WireTransferAgreementContract.WireTransferAgreementView wireTransferAgreementPresenter = this$0.presenter;
        // Throws UninitializedPropertyAccessException if setPresenter has not run. The null
        // assignment after it is never reached.
        if (wireTransferAgreementPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wireTransferAgreementPresenter = null;
        }
        // isLastPage is passed unchanged as the accepted value.
        wireTransferAgreementPresenter.setAgreementAccepted(isLastPage);
    }

    @Override
    public void showFileName(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // One-button OK dialog that ignores outside taps and back. No handler of its own is
        // attached to OK.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setButtonMode(1);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.build();
    }

    @Override
    public void showRetryAction() {
        // Reads the field once into a local, then dismisses the dialog and forgets it. When no
        // progress dialog is held, nothing happens.
        GenericDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.loadingDialog = null;
        }
    }

    @Override
    public void requestDownload() {
        // Closes the disclosure sheet if it is showing.
        dismissDisclosureSheet();
    }

    @Override
    public void updateProgress(int msgId) {
        // Resolves the resource ID to text and shows it in the same one-button OK dialog as
        // showFileName.
        String message = getContext().getString(msgId);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        showFileName(message);
    }

    @Override
    public void showSnackbar(int titleRes, @NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Same OK-only, non-cancelable dialog as showFileName, with a title added above the
        // message.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(titleRes);
        builder.setTitleLayoutType(1);
        builder.setMessage(message);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setButtonMode(1);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.build();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Toggles the loading appearance of this view through ViewHelper.
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NotNull WireTransferAgreementContract.WireTransferAgreementView presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public void showStatus(@NotNull WireTransferAgreementStatus data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // Decodes the disclosure document with default Base64 flags; malformed input throws
            // and is caught below. The decoded bytes are captured by the click listener, so each
            // showStatus call decodes the document only once.
            byte[] decode = Base64.decode(data.getDisclosureDoc(), 0);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            WireComponentCreator.Companion companion = WireComponentCreator.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The new sheet replaces whatever disclosureSheet held before. Tapping the sheet's
            // view action runs onViewDisclosureClicked with the decoded bytes.
            disclosureSheet = companion.createFundsAgreementSheet(context, (view) -> {
                onViewDisclosureClicked(this, decode, data, view);
            });
        } catch (Exception e) {
            // A failure in decoding or in building the sheet is logged, and the general
            // service-unavailable message is shown instead. disclosureSheet keeps its previous
            // value in that case.
            UndeliverableErrorLogger.logUndeliverable(e);
            updateProgress(R.string.mbl_general_service_unavailable);
        }
    }

    /**
     * The order of steps is: ask the presenter to dismiss its dialog, write the bytes to a file
     * named WireAgreement, close the sheet, then hand the file and the agreement version to the
     * presenter. The saved file and the version must both be non-null, or checkNotNull throws
     * before saveAgreementFile runs.
     */
    public static final void onViewDisclosureClicked(WireTransferView this$0, byte[] $byteArrayData, WireTransferAgreementStatus $data, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($byteArrayData, "$byteArrayData");
        Intrinsics.checkNotNullParameter($data, "$data");
        WireTransferAgreementContract.WireTransferAgreementView wireTransferAgreementPresenter = this$0.presenter;
        if (wireTransferAgreementPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wireTransferAgreementPresenter = null;
        }
        wireTransferAgreementPresenter.dismissDialog();
        // The bytes were decoded once in showStatus and are wrapped in a stream here for FileUtils
        // to write.
        InputStream stream = new ByteArrayInputStream($byteArrayData);
        File outputFile = FileUtils.saveStreamToFile(this$0.getContext(), stream, "WireAgreement");
        this$0.dismissDisclosureSheet();
        WireTransferAgreementContract.WireTransferAgreementView currentPresenter = this$0.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            currentPresenter = null;
        }
        // Throws if FileUtils returned null, so saveAgreementFile never receives a null file.
        Intrinsics.checkNotNull(outputFile);
        String version = $data.getVersion();
        Intrinsics.checkNotNull(version);
        currentPresenter.saveAgreementFile(outputFile, version);
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        WireTransferAgreementContract.WireTransferAgreementView wireTransferAgreementPresenter = this.presenter;
        if (wireTransferAgreementPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wireTransferAgreementPresenter = null;
        }
        // Passes isLoading unchanged as the button-enabled value. It throws if the presenter is
        // unset.
        wireTransferAgreementPresenter.setButtonEnabled(isLoading);
    }

    @Override
    public void navigateNext() {
        WireComponentCreator.Companion companion = WireComponentCreator.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The three texts are the no-eligible-accounts title, the message and the clickable
        // contact text. Tapping the contact text runs onContactClicked.
        String string = getContext().getString(R.string.wire_no_eligible_accounts);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getContext().getString(R.string.wire_no_eligible_accounts_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getContext().getString(R.string.wire_no_eligible_accounts_contactpnc_clickable);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        companion.showSimpleDialog(context, string, string2, string3, (dialog) -> {
            onContactClicked(this, dialog);
        });
    }

    public static final void onContactClicked(WireTransferView wireTransferView, GenericDialog d) {
        Intrinsics.checkNotNullParameter(wireTransferView, "this$0");
        Intrinsics.checkNotNullParameter(d, "d");
        // Dismisses the dialog first, then asks the presenter to show progress. The presenter call
        // throws if setPresenter has not run.
        d.dismiss();
        WireTransferAgreementContract.WireTransferAgreementView wireTransferAgreementPresenter = wireTransferView.presenter;
        if (wireTransferAgreementPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wireTransferAgreementPresenter = null;
        }
        wireTransferAgreementPresenter.showProgress();
    }
}
