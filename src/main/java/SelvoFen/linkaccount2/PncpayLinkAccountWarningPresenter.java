/*
 * Holds the state of the unlink-account warning page and runs its network work. setViewData stores
 * the view mode, card and link request. renderView maps the mode to one warning on the view.
 * unlinkAccount sends an unlink request for the stored account ids and observes the result on the
 * main thread. On success, onUnlinkSuccess fetches the card again, copies its current status,
 * eligibility and balances into the stored card, and shows the success and all-done states.
 */
package SelvoFen.linkaccount2;

import javax.annotation.Nonnull;
import SelvoFen.pncpaycard.PncpayCardFetcher;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PncpayLinkAccountWarningPresenter implements PncpayLinkAccountWarningContract.Presenter {
    public PncpayPaymentCard card;
    public PncpayLinkAccountRequest linkRequest;
    public int viewMode;
    public final PncpayLinkAccountWarningContract.View view;

    public PncpayLinkAccountWarningPresenter(PncpayLinkAccountWarningContract.View view2) {
        this.view = view2;
    }

    /**
     * Both session checks read the same session storage. Each is passed as a lambda, so validity
     * is checked when the request runs, not when it is built.
     */
    public static Boolean checkSessionForUnlink() throws Throwable {
        return SessionStorageKt.getSessionStorage().isSessionValid();
    }

    public static Boolean checkSessionForCard() throws Throwable {
        return SessionStorageKt.getSessionStorage().isSessionValid();
    }

    // Reloads the card after unlinking so its status and balances are current.
    public final void onUnlinkSuccess() {
        // Uses the card stored by setViewData, so unlinkAccount must not run before setViewData.
        // The result is observed on the main thread before the view is updated.
        PncpayCardFetcher.fetchPaymentCard(PncpayHttpClient.getHttpClientInstance(), () -> checkSessionForCard(), this.card.getCardId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PncpayBaseSubscriber<PncpayPaymentCard>() {
            @Override
            public void onError(Throwable th) {
                // If the refetch fails, the progress indicator is hidden but no success or error
                // state is shown, so the campus card warning stays on screen.
                super.onError(th);
                PncpayLinkAccountWarningPresenter.this.view.hideProgress();
            }

            @Override
            public void onSuccess(@Nonnull PncpayPaymentCard pncpayPaymentCard) {
                // Four fields are copied from the fetched card into the stored card object, not
                // replacing it. Anything else that holds the same object sees the new status and
                // balances.
                PncpayLinkAccountWarningPresenter.this.card.setCardStatus(pncpayPaymentCard.getCardStatus());
                PncpayLinkAccountWarningPresenter.this.card.cardEligibility = pncpayPaymentCard.cardEligibility;
                PncpayLinkAccountWarningPresenter.this.card.setCardBalance(pncpayPaymentCard.getCardBalance());
                PncpayLinkAccountWarningPresenter.this.card.setAvailableBalance(pncpayPaymentCard.getAvailableBalance());
                PncpayLinkAccountWarningPresenter.this.view.hideProgress();
                PncpayLinkAccountWarningPresenter.this.view.showCampusCardCloseSuccess();
                PncpayLinkAccountWarningPresenter.this.view.showAllDone();
            }
        });
    }

    @Override
    public void renderView() {
        // The modes map as 0 to ATM-only, 1 to close, 2 to VW close, 3 to campus card close, and 4
        // to private banking. For example, a mode of 3 passes the checks for 0, 1 and 2 and shows
        // the campus card warning. Any mode outside 0 to 4 shows nothing.
        int i = this.viewMode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            this.view.showPrivateBankingWarning();
                            return;
                        }
                        return;
                    }
                    this.view.showCampusCardCloseWarning();
                    return;
                }
                this.view.showVwCloseWarning();
                return;
            }
            this.view.showCloseWarning();
            return;
        }
        this.view.showAtmOnlyWarning();
    }

    @Override
    public void setViewData(int i, PncpayPaymentCard pncpayPaymentCard, PncpayLinkAccountRequest pncpayLinkAccountRequest) {
        this.viewMode = i;
        this.card = pncpayPaymentCard;
        this.linkRequest = pncpayLinkAccountRequest;
    }

    @Override
    public void unlinkAccount() {
        this.view.showProgress();
        // A new request is built with the flag true and the account id list from the stored link
        // request. It is sent for the stored card's id.
        PncpayLinkAccountRequest request = PncpayLinkAccountRequest.create(true, this.linkRequest.accountIdList());
        PncpayNetworkModule.getNetworkModule().getPncpayLinkAccountInteractor().unlinkAccount(this.card.getCardId(), PncpayHttpClient.getHttpClientInstance(), () -> checkSessionForUnlink(), request).observeOn(AndroidSchedulers.mainThread()).subscribe(new PncpayBaseSubscriber<PncpayBaseResponse>() {
            @Override
            public void onError(Throwable th) {
                // The progress indicator is hidden before navigating to the service-unavailable
                // page, so the indicator does not stay up on the warning page.
                PncpayLinkAccountWarningPresenter.this.view.hideProgress();
                PncpayLinkAccountWarningPresenter.this.view.showServiceUnavailable();
            }

            @Override
            public void onSuccess(PncpayBaseResponse pncpayBaseResponse) {
                PncpayLinkAccountWarningPresenter.this.onUnlinkSuccess();
            }
        });
    }
}
