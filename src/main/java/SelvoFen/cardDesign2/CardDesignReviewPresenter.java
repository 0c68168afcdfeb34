/*
 * Takes the review page data handed in by the screen, stores it and asks the view to render it.
 * When the view's submit path calls onCancel, the presenter builds a change request from that same
 * stored data and sends it through the change source for the selected card. The result is observed
 * on the Android main thread: success goes through the view to the confirmation page, and failure
 * forwards to the unable-to-submit page. The request shape depends on a session flag read at
 * submit time. onResult must run before onCancel or any builder, because each of them dereferences
 * pageData.
 */
package SelvoFen.cardDesign2;

import SelvoFen.cardDesignData.CardDesignChangeSource;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayCardDesignCardHolderDetails;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;
import com.sytarix.mbl.pncpay.carddesign.data.model.ChangeCardDesignRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignOuterRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignRequest;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;
import com.sytarix.mbl.pncpay.ui.carddesign.PncpayCardDesignUnableToSubmit;

import java.util.Objects;
import java.util.Optional;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

/**
 * Presenter of the card design review screen; submits the card design change
 * and shows the confirmation or the error page.
 */
public final class CardDesignReviewPresenter implements CardDesignContract.Listener {

    @NotNull
    public final CardDesignReviewView mReviewView;

    @NotNull
    public final CardDesignChangeSource requestChangeCardDesignUseCase;

    public PncpayCardDesignReviewPageData pageData;

    public CardDesignReviewPresenter(@NotNull CardDesignReviewView mReviewView,
                                     @NotNull CardDesignChangeSource requestChangeCardDesignUseCase) {
        this.mReviewView = mReviewView;
        this.requestChangeCardDesignUseCase = requestChangeCardDesignUseCase;
        // Registers itself with the view so that the view's submit button can reach onCancel.
        mReviewView.setPresenter(this);
    }

    @Override
    public void onResult(@NotNull PageData data) {
        // The cast assumes the screen forwards only review page data; any other PageData subtype
        // throws ClassCastException here.
        setPageData((PncpayCardDesignReviewPageData) data);
        mReviewView.showCardArtReview(getPageData());
    }

    @NotNull
    public final PncpayCardDesignReviewPageData getPageData() {
        return pageData;
    }

    public final void setPageData(@NotNull PncpayCardDesignReviewPageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public void onCancel() {
        // The requireNonNull below throws NullPointerException before any request is sent if the
        // selected card has no id.
        final String cardId = getPageData().getPncpayPaymentDetails().getSelectedPaymentCard().getCardId();
        requestChangeCardDesignUseCase
                .changeCardDesign(Objects.requireNonNull(cardId), buildChangeRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        mReviewView.showCardArtConfirm(getPageData());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Every error leads to the same page; the throwable itself is not
                        // inspected.
                        NavigationEngine.newAction().forward().page(PncpayCardDesignUnableToSubmit.class).start();
                    }
                });
    }

    /**
     * Missing holder details or card art default the name and plastic type to empty strings but
     * the image sequence id to null, so a request with no selected art carries ("", "", null).
     */
    public final PncpayCardDesignRequest buildCardRequest() {
        return new PncpayCardDesignRequest(
                Optional.ofNullable(getPageData().getCardHolderDetails())
                        .map(PncpayCardDesignCardHolderDetails::getName).orElse(""),
                Optional.ofNullable(getPageData().getSelectedCardDesignCardArt())
                        .map(PncpayCardDesignCardArt::getPlasticType).orElse(""),
                Optional.ofNullable(getPageData().getSelectedCardDesignCardArt())
                        .map(PncpayCardDesignCardArt::getImgSeqId).orElse(null));
    }

    /**
     * Unlike buildCardRequest, all four fields fall back to "" rather than null.
     */
    public final PncpayCardDesignOuterRequest buildOuterCardRequest() {
        return new PncpayCardDesignOuterRequest(
                Optional.ofNullable(getPageData().getCardHolderDetails())
                        .map(PncpayCardDesignCardHolderDetails::getName).orElse(""),
                Optional.ofNullable(getPageData().getSelectedCardDesignCardArt())
                        .map(PncpayCardDesignCardArt::getPlasticType).orElse(""),
                Optional.ofNullable(getPageData().getSelectedCardDesignCardArt())
                        .map(PncpayCardDesignCardArt::getCardOrganization).orElse(""),
                Optional.ofNullable(getPageData().getSelectedCardDesignCardArt())
                        .map(PncpayCardDesignCardArt::getFee).orElse("")
        );
    }

    /**
     * Exactly one of the two inner requests is non-null: flag true gives (null, outer), flag false
     * gives (card, null).
     */
    public final ChangeCardDesignRequest buildChangeRequest() {
        return (shouldUseOuterRequest()) ?
                new ChangeCardDesignRequest(null, buildOuterCardRequest())
                : new ChangeCardDesignRequest(buildCardRequest(), null);
    }

    /**
     * Read again on every call, so a change to the session flag between submissions changes the
     * request shape.
     */
    public final boolean shouldUseOuterRequest() {
        return SessionStorage.Companion.getSharedInstance().getIsRealTimeCardDesignEnabled();
    }
}
