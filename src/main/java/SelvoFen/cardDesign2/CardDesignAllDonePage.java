/*
 * Shows the last screen of a card design change and reports a confirmation analytics state built
 * from the old and new designs. onCreateView creates the view and a presenter that wraps it.
 * onAnimationPrepared hands incoming page data to that presenter and then reads it back through
 * showChangeSummary, so onCreateView must run before either of them. The toolbar's right icon
 * clears the back stack and opens the card hub.
 */
package SelvoFen.cardDesign2;

import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.CardsChangeDesignRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;
import com.sytarix.mbl.pncpay.ui.carddesign.CardDesignAllDonePresenter;
import com.sytarix.mbl.pncpay.ui.carddesign.PncpayCardDesignAllDoneView;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

public class CardDesignAllDonePage extends ProcessingPage {
    public CardDesignAllDonePresenter presenter;
    public PncpayCardDesignAllDoneView allDoneView;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The handler is a static method reference, so the tap does not depend on this page
        // instance still being alive.
        toolbar.getRightIconView().setOnClickListener(CardDesignAllDonePage::openCardHub);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isPush) {
        super.onAnimationPrepared(pageData, isPush);
        // showChangeSummary runs even when no page data arrives, and it reports only if the
        // presenter returns data.
        if (pageData != null) {
            presenter.loadPageData(pageData);
        }
        showChangeSummary();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return allDoneView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_design_all_done_screen_title);
    }

    private static void openCardHub(View v) {
        NavigationEngine.newAction()
                .clearBackStack()
                .toPage(CardHubFragment.class)
                .navigate();
    }

    public final void showChangeSummary() {
        // Both the current and the selected card art must be non-null here, or building the
        // context string throws.
        PncpayCardDesignReviewPageData pageData = presenter.getPageData();
        if (pageData != null) {
            // The two plastic types and the fee are formatted into one context string, and all
            // whitespace is stripped before it becomes the confirmation route. For example, "a b"
            // becomes "ab".
            AdobeAnalytics.trackState(CardsChangeDesignRoute.ofConfirmation(
                    getContext().getString(R.string.pncpay_change_card_design_context_string,
                            pageData.getCurrentCardDesignCardArt().getPlasticType(),
                            pageData.getSelectedCardDesignCardArt().getPlasticType(),
                            pageData.getSelectedCardDesignCardArt().getFee()).replaceAll("\\s", "")));
        }
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        // The view is created first because the presenter takes it in its constructor.
        allDoneView = new PncpayCardDesignAllDoneView(getContext());
        presenter = new CardDesignAllDonePresenter(allDoneView);
    }
}
