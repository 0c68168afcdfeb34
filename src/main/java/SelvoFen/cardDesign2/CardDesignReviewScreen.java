/*
 * Hosts the review step as a processing page. onCreateView inflates the layout, wraps it in a
 * review view and wires a presenter whose change source is built from the shared HTTP client. The
 * screen is also the view's loading listener: onCancel hides the processing overlay and onConfirm
 * shows it. Each time the page animation is prepared, the screen clears processing, passes
 * incoming data to the presenter only on first appearance, and then reports an analytics state
 * built from the stored page data. onCreateView must run before onAnimationPrepared, because the
 * latter uses reviewView and presenter.
 */
package SelvoFen.cardDesign2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;
import SelvoFen.cardDesign.CardDesignApi;
import SelvoFen.cardDesign.CardDesignRepository;
import SelvoFen.cardDesignData.CardDesignChangeRepository;
import SelvoFen.cardDesignData.CardDesignChangeSource;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.CardsChangeDesignRoute;
import SelvoFen.session.SessionStorageKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;

/**
 * Review step of the change card design flow.
 */
public class CardDesignReviewScreen extends ProcessingPage implements CardDesignReviewView.Listener {

    public CardDesignReviewPresenter presenter;
    public CardDesignReviewView reviewView;

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * This is the same real-time card design session flag that the presenter uses to choose the
     * outer request.
     */
    private boolean isSandboxMode() {
        return SessionStorageKt.getSessionStorage().getIsRealTimeCardDesignEnabled();
    }

    public final CardDesignApi createRequestService() {
        // The flag is read once here, when onCreateView calls createChangeUseCase.
        return new CardDesignRepository(PncpayHttpClient.getHttpClientInstance(), isSandboxMode());
    }

    public final CardDesignChangeSource createChangeUseCase() {
        return new CardDesignChangeRepository(createRequestService());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean initialAppearance) {
        super.onAnimationPrepared(data, initialAppearance);
        // showEmptyState calls back into this screen's onCancel, which hides any processing
        // overlay left over from an earlier submission.
        reviewView.showEmptyState();
        // Data is applied only on first appearance; on later appearances the presenter keeps
        // whatever data it already holds.
        if (initialAppearance && data != null) {
            presenter.onResult(data);
        }
        // Runs on every appearance; inside, it does nothing while the presenter has no data yet.
        announceChangeCardDesign();
    }

    public final void announceChangeCardDesign() {
        PncpayCardDesignReviewPageData pageData = presenter.getPageData();
        if (pageData != null) {
            // Assumes both the current and the selected card art are set. Their plastic types and
            // the selected fee fill the context string, and all whitespace is then stripped, so a
            // value such as "Plan A $25" becomes "PlanA$25".
            AdobeAnalytics.trackState(CardsChangeDesignRoute
                    .ofReview(
                            getContext().getString(
                                    R.string.pncpay_change_card_design_context_string,
                                    pageData.getCurrentCardDesignCardArt().getPlasticType(),
                                    pageData.getSelectedCardDesignCardArt().getPlasticType(),
                                    pageData.getSelectedCardDesignCardArt().getFee()
                            ).replaceAll("\\s", "")));
        }
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public String getTitleText() {
        // The no-argument toUpperCase uses the device's default locale.
        return getContext().getString(R.string.pncpay_card_design_review_screen_title).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_card_design_review_screen, container, false);
        reviewView = new CardDesignReviewView(getContext());
        reviewView.bindViews(pageView);
        reviewView.setLoadingListener(this);
        // The presenter constructor registers itself on reviewView, so after this line the view
        // has its binding, its loading listener and its presenter.
        presenter = new CardDesignReviewPresenter(reviewView, createChangeUseCase());
    }

    @Override
    public void onCancel() {
        // Reached through the view's showEmptyState.
        hideProcessing();
    }

    @Override
    public void onConfirm() {
        // Reached through the view's hideEmptyState, just before a submission starts.
        showProcessing();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
