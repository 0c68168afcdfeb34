/*
 * Mediates the account numbers dialog and the wire transfer agreement. It forwards routing info to
 * the view. For the agreement, it shows loading and asks WireTransferRepositoryImpl for the
 * agreement status. It then decodes the Base64 disclosure document, writes it to a file and
 * navigates forward to the agreement page with that file and the version. Load failures hide
 * loading and show a general service-unavailable message.
 */
package com.sytarix.mbl.functionality.ux.account.numbers;

import androidx.annotation.NonNull;
import SelvoFen.customtabs.FileUtils;
import SelvoFen.Common.Consumer2;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.webview5.PncWebViewFragment;
import SelvoFen.wire.WireTransferRepositoryImpl;
import SelvoFen.wireagreement.WireAgreementPage;

import android.content.Context;
import android.util.Base64;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

public class AccountNumbersPresenter implements AccountNumbersContract.AccountNumbersPresenterContract {

    public static final String TAG = "b";
    @NonNull
    public final AccountNumbersContract.AccountNumbersViewContract view;

    public WireTransferRepositoryImpl agreementService;
    public File disclosureFile;

    public AccountNumbersPresenter(@NonNull final AccountNumbersContract.AccountNumbersViewContract view) {
        this.view = view;
        // The presenter registers itself with the view when it is created.
        view.setPresenter(this);
        agreementService = new WireTransferRepositoryImpl();
    }

    @Override
    public void showAccountNumbers(final AccountRoutingInfo accountRoutingInfo, CharSequence title) {
        view.showAccountNumbers(accountRoutingInfo, title);
    }

    @Override
    public void showWireAgreement(final Context context) {
        // The callback runs only on success, so the context is held until then to write the file.
        loadWireAgreement((status) -> saveAndShowAgreement(context, status));
    }

    @Override
    public void onClose() {
//        Nothing to be done here.
    }

    @Override
    public boolean isDialogShowing() {
        // Delegates to view.show(), which also displays a built, hidden dialog and reports whether
        // it did.
        return view.show();
    }

    @Override
    public void showAgreementPdf(File file, String version) {
        // The page data pairs a fixed title with the file. The agreement page comes from the
        // plugin registry, with the PDF button container hidden and the version set before
        // navigation.
        WireTransferAgreementData pdfData = new WireTransferAgreementData("Wire Transfer Agreement", file);
        WireAgreementPage wireAgreementPage = PluginRegistry.getPlugin(WireAgreementPage.class);
        wireAgreementPage.setPdfButtonContainerVisibility(false);
        wireAgreementPage.setVersionCode(version);
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withPageData(pdfData)
                .withToPageController(wireAgreementPage).navigate();
    }

    @NonNull
    public PncWebViewFragment getAgreementNavigator() {
        return PluginRegistry.getPlugin(PncWebViewFragment.class);
    }

    public final void notifyAgreementLoaded(final Consumer2<WireTransferAgreementStatus> resultCallback, WireTransferAgreementStatus data) {
        // Loading is hidden before the caller's callback runs.
        view.setLoading(false);
        resultCallback.accept(data);
    }

    public final void handleLoadError(PncError error) {
        view.setLoading(false);
        // The error detail is not used; every failure shows the same message.
        view.showError(R.string.mbl_general_service_unavailable);
    }

    public final void saveAndShowAgreement(final Context context, final WireTransferAgreementStatus status) {
        // The decoded bytes go to FileUtils.saveStreamToFile under the name WireAgreement. The
        // returned file is kept in disclosureFile and opened with the status version.
        byte[] byteStr = Base64.decode(status.getDisclosureDoc(), Base64.DEFAULT);
        InputStream disclosureStream = new ByteArrayInputStream(byteStr);
        disclosureFile = FileUtils.saveStreamToFile(context, disclosureStream, "WireAgreement");
        showAgreementPdf(disclosureFile, status.getVersion());
    }

    @Override
    public void loadWireAgreement(final Consumer2<WireTransferAgreementStatus> resultCallback) {
        view.setLoading(true);
        // The success and error lambdas route into notifyAgreementLoaded and handleLoadError.
        agreementService.getAgreementStatus(true,
                (response) -> notifyAgreementLoaded(resultCallback, response),
                this::handleLoadError);
    }
}
