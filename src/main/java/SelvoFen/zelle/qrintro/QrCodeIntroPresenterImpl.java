/*
 * Decides where the Zelle QR intro leads. viewQrCode checks the stored customer status and the
 * QR_CODE flag, then fetches the user's Zelle tokens off the main thread and opens the QR page
 * built from the customer's accounts and those tokens. A missing precondition falls back to skip,
 * which goes to the Zelle hub. Loading is shown on the view only while the token request runs.
 */
package SelvoFen.zelle.qrintro;

import SelvoFen.features.FeatureFlag;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageDataBundle;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.qrscan.ZelleEnrollment;
import SelvoFen.qrscan.ZelleQrPage;
import SelvoFen.zelle25.ZelleStatusStore;
import kotlin.collections.CollectionsKt;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokens;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokensRepository;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class QrCodeIntroPresenterImpl implements QrCodeIntroContract.Presenter {
    @NotNull
    public final QrCodeIntroContract.View view;
    @NotNull
    public final ZelleTokensRepository tokensRepository;
    @NotNull
    public final SessionStorage sessionStorage;

    /**
     * Built once in the constructor as a forward action with hub module 7; skip and
     * openQrCodeScreen both reuse it and add their target page before navigating.
     */
    @NotNull
    public final NavigationEngine.NavigationAction navigator;

    public QrCodeIntroPresenterImpl(@NotNull QrCodeIntroContract.View view, @NotNull ZelleTokensRepository zelleTokensRepository, @NotNull SessionStorage sessionStorage) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(zelleTokensRepository, "zelleTokensRepository");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        this.view = view;
        this.tokensRepository = zelleTokensRepository;
        this.sessionStorage = sessionStorage;
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
        navigationAction.asForward();
        navigationAction.withHubModule(7);
        Intrinsics.checkNotNullExpressionValue(navigationAction, "apply(...)");
        this.navigator = navigationAction;
    }

    @Override
    public void viewQrCode() {
        ZelleCustomerStatus zelleCustomerStatus = ZelleStatusStore.Companion.getInstance().getZelleCustomerStatus();
        Integer activeTokenCount = zelleCustomerStatus != null ? zelleCustomerStatus.activeTokenCount() : null;
        // With no stored customer status the count is null, and this throws NullPointerException
        // before any navigation.
        Intrinsics.checkNotNull(activeTokenCount);
        // Example: a count of 0 skips even with the flag on, and a count of 2 with the flag off
        // also skips; only a positive count with the flag on fetches tokens.
        if (activeTokenCount.intValue() <= 0 || !FeatureFlag.QR_CODE.isEnabled()) {
            skip();
        } else {
            this.view.setLoading(true);
            // The request runs on the io scheduler and its result arrives on the Android main
            // thread, so the view and navigation calls in both callbacks happen there.
            this.tokensRepository.zelleUserTokens(null, true, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<ZelleUserTokens>() {
                @Override
                public void onError(@NotNull Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // On failure the error is logged and loading is cleared, but no navigation
                    // happens, so the user stays on the intro page.
                    UndeliverableErrorLogger.logUndeliverable(e);
                    QrCodeIntroPresenterImpl.this.view.setLoading(false);
                }

                @Override
                public void onSuccess(@NotNull ZelleUserTokens zelleUserTokens) {
                    Intrinsics.checkNotNullParameter(zelleUserTokens, "zelleUserTokens");
                    QrCodeIntroPresenterImpl.this.view.setLoading(false);
                    // The status is read again after the fetch; if it now has no account ids, the
                    // flow skips to the hub instead.
                    ZelleCustomerStatus zelleCustomerStatus = ZelleStatusStore.Companion.getInstance().getZelleCustomerStatus();
                    List<String> accountIds = zelleCustomerStatus != null ? zelleCustomerStatus.accountIds() : null;
                    if (accountIds != null) {
                        QrCodeIntroPresenterImpl qrCodeIntroPresenterImpl = QrCodeIntroPresenterImpl.this;
                        // The ids are copied with toList before being turned into transfer
                        // destinations, which must not be null.
                        List<TransferDestination> p = ModelViewUtil.getTransferDestinations(CollectionsKt.toList(accountIds));
                        Intrinsics.checkNotNull(p);
                        qrCodeIntroPresenterImpl.openQrCodeScreen(p, zelleUserTokens);
                    } else {
                        QrCodeIntroPresenterImpl.this.skip();
                    }
                }
            });
        }
    }

    @Override
    public void skip() {
        this.navigator.withToPageControllerClass(ZelleHubFragment.class).navigate();
    }

    public final void openQrCodeScreen(List<? extends TransferDestination> list, ZelleUserTokens zelleUserTokens) {
        // Opens ZelleQrPage with ZelleLandingFragment given as the class for clearing the back
        // stack. It passes a MyCodeTab under the ZELLE_QR_CODE_METADATA key, whose enrollment
        // combines the accounts, the tokens and the session's current token-refreshing flag.
        this.navigator.withToPageControllerClass(ZelleQrPage.class).setClearStackWithDataToExclusivePageControllerClass(ZelleLandingFragment.class).withPageData(new PageDataBundle("ZELLE_QR_CODE_METADATA", new QRCodeTab.MyCodeTab(ZelleEnrollment.Companion.fromAccountsAndTokens(list, zelleUserTokens, this.sessionStorage.isTokenRefreshing()), null, 2, null))).navigate();
    }
}
