/*
 * Hosts the rewards offers page. onCreateView builds a card art view and a presenter bound to that
 * view and to a rewards service handler. onAnimationPrepared records the page view, asks the
 * presenter to load rewards and may show a Spanish-language dialog. When the flow changes, the
 * menu bar is rebuilt, the card views and rewards are cleared and the presenter is disposed. The
 * string constants name card types, statuses, filters and sort options; RewardsCardInfo reads
 * POINTS_CARD_TYPE.
 */
package SelvoFen.rewards7;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.SpanishDialogHelper;
import SelvoFen.navigation4.BaseFlowHelper;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rewards4.RewardsServiceHandler;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.routes.OffersRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.ux.rewards.rewardsoffers.RewardsOffersCardArtView;
import com.sytarix.mbl.functionality.ux.rewards.rewardsoffers.RewardsOffersContract;
import com.sytarix.mbl.functionality.ux.rewards.rewardsoffers.RewardsOffersPresenter;

public class RewardsFragment extends BasePage {
    public static final String CASH_BUILDER_CARD_TYPE = "CASH_BUILDER_CARD";
    public static final String EVERYDAY_REWARDS_CARD_TYPE = "EVERYDAY_REWARDS_CARD";
    public static final String FLEX_CARD_TYPE = "FLEX_CARD";
    public static final String PREMIER_TRAVELER_CARD_TYPE = "PREMIER_TRAVELER_CARD";
    public static final String CASH_UNLIMITED_CARD_TYPE = "CASH_UNLIMITED_CARD";
    public static final String TRAVELER_CARD_TYPE = "TRAVELER_CARD";
    public static final String DEBIT_CARD_TYPE = "DEBIT_CARD";
    public static final String CASH_REWARDS_CARD_TYPE = "CASH_REWARDS_CARD";
    public static final String STATUS_NEW = "NEW";
    public static final String STATUS_ACTIVE = "ACTIVE";
    /**
     * Both statuses joined by a comma in one value.
     */
    public static final String STATUS_NEW_OR_ACTIVE = "NEW,ACTIVE";
    public static final String FILTER_ALL = "ALL";
    public static final String SORT_EXPIRATION_DATE = "EXPIRATION_DATE";
    public static final String SORT_ASC = "ASC";
    public static final String EMPTY_VALUE = "";
    public static final String POINTS_CARD_TYPE = "POINTS_CARD";

    public RewardsOffersContract.Presenter rewardsPresenter;
    public RewardsOffersContract.View rewardsView;

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null until onCreateView has set the view.
        if (rewardsView == null) {
            return null;
        }

        return rewardsView.getPageView();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Unlike getPageView this has no null check, so onCreateView must have run first.
        return rewardsView.getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.rewards);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean reverse) {
        // Tracking runs before the load, on every animation, including reverse ones.
        trackPageView(pageData);
        rewardsPresenter.loadRewards(reverse);
        SpanishDialogHelper.showSpanishDialogIfNeeded(getContext(), "REWARDS", null, true);
    }

    public final void trackPageView(PageData pageData) {
        // Uses the navigation data when the page was opened with a NavigationContext, and
        // no-source link data for any other page data or for null.
        AdobeAnalytics.trackState(OffersRoute.offers((pageData instanceof NavigationContext)
                ? ((NavigationContext) pageData).getNavigationData()
                : InternalLinkData.noSourceLinkData()));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RewardsOffersCardArtView cardArtView = new RewardsOffersCardArtView(getContext());
        // The same card art object serves as the fragment's view and as the presenter's view.
        rewardsView = cardArtView;
        rewardsPresenter = new RewardsOffersPresenter(cardArtView, new RewardsServiceHandler());
    }

    /**
     * Every result reaches the view, whatever the requestCode and whether or not the permission
     * was granted.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The view is told only after the superclass has handled the result: the offers of the card
        // that waited for the location permission load now.
        rewardsView.redeemPointsCard();
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction newFlowId) {
        HorizontalMenuBar horizontalMenuBar =
                (HorizontalMenuBar) getActivity().getContentContainer().findViewById(R.id.main_horizontal_menu);
        horizontalMenuBar.removeAllViews();
        horizontalMenuBar.populateMenu(BaseFlowHelper.class);
        // The views are cleared before the presenter is disposed.
        rewardsView.getRewardCardsContainer().removeAllViews();
        rewardsView.clearRewards();
        rewardsPresenter.dispose();
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }
}
