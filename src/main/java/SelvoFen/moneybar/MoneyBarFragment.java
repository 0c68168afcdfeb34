/*
 * A collapsible tile that shows the money bar and a "see all" button. createContent inflates the
 * layout and builds a MoneyBarPresenterImpl that calls back into this view. It also builds
 * fadeHelper, a view controller wrapped around the nested money bar layout and fed by that
 * presenter. The presenter's callbacks switch the button and divider between an enabled and a
 * hidden look and set the content's alpha through fadeHelper. Every other method reads the fields
 * that createContent assigns, so it must run first; only releasePresenter checks for null.
 */
package SelvoFen.moneybar;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.analytics.VwDrawerEvent;
import javax.annotation.Nonnull;
import SelvoFen.binding3.MoneyBarTileBinding;
import SelvoFen.cards.CardContract;
import SelvoFen.cards.CardState;
import SelvoFen.lookup.LookupResult;
import SelvoFen.moneybar2.MoneyBarPresenter;
import SelvoFen.tutorial.DangerDayScreen;
import SelvoFen.tutorial.TutorialFlow;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.vwallet.AuthTokenCache;
import SelvoFen.tiles.CollapsibleTileView;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.vwallet.model.widget.MoneyBarPageData;

/**
 * Collapsible tile that shows the money bar.
 */
public class MoneyBarFragment extends CollapsibleTileView
        implements MoneyBarContract.MoneyBarView2, CardContract.CardHolderListener {
    /**
     * Last card state handed out: a new CardState(1) from getPrimaryState, CardState(0) from
     * getSecondaryState, null after the tile is collapsed.
     */
    public CardState pageResult;
    /**
     * The tile's "see all" button; enabled and opaque, or disabled and fully transparent.
     */
    public RippleButton actionButton;
    /**
     * Divider whose background switches between grey (button enabled) and white (button disabled).
     */
    public View backgroundView;
    /**
     * Controller for the nested money bar layout, used to show content at a chosen alpha.
     */
    public MoneyBarPresenter fadeHelper;
    public MoneyBarContract.MoneyBarPresenter presenter;

    public CardState getPageResult() {
        return pageResult;
    }

    /**
     * Assigns every view and presenter field; later callbacks depend on them being set here.
     */
    @Override
    public View createContent(Context context, ViewGroup parent) {
        MoneyBarTileBinding tileBinding = MoneyBarTileBinding.inflate(LayoutInflater.from(context));
        actionButton = tileBinding.seeAllButton;
        backgroundView = tileBinding.moneyBarDivider;
        actionButton.setOnClickListener(this::onButtonClick);
        // The presenter is created before fadeHelper because it is passed to fadeHelper's
        // constructor.
        presenter = new MoneyBarPresenterImpl(this);
        fadeHelper =
                new MoneyBarPresenter(tileBinding.moneyBar.getRoot(), null, presenter);
        // The two strings are joined with one space so screen readers announce both the "see all"
        // text and the money bar label.
        actionButton.setContentDescription(String.format(
                "%s %s", context.getString(R.string.see_all), context.getString(R.string.vw_money_bar)));
        return tileBinding.getRoot();
    }

    @Override
    public void setExpanded(Boolean expand) {
        // Only an explicit false clears the money bar cache and the page result; null and true
        // skip that, but cancelLoading still runs in all three cases.
        if (expand != null && !expand) {
            VirtualWalletCacheManager.cleanMoneyBarAll();
            setPageResult(null);
        }
        presenter.cancelLoading();
    }

    /** Refreshes the tile's content: a new money bar load. */
    @Override
    public void onSetup() {
        releasePresenter();
    }

    @Override
    public void onExpandFinished() {
    }

    @Override
    public void showLoading() {
        showLoader();
    }

    @Override
    public void showDialog() {
        showLoader();
    }

    @Override
    public void dismissDialog3() {
        hideLoader();
    }

    @Override
    public void hideLoading() {
        hideLoader();
    }

    private void onButtonClick(final View view) {
        showNavigationActions();
    }

    /**
     * Starts a money bar load; shared by onSetup, getPrimaryState and onCardRefresh. The null
     * check lets it run before createContent without failing.
     */
    public final void releasePresenter() {
        if (presenter != null) {
            presenter.loadMoneyBar();
        }
    }

    public void setPageResult(CardState pageResult) {
        this.pageResult = pageResult;
    }

    @Override
    public CardState getPrimaryState() {
        // The open event is tracked before the load begins and before the new state is recorded.
        AdobeAnalytics.trackAction(VwDrawerEvent.openMoneyBarDrawerEvent());
        releasePresenter();
        pageResult = new CardState(1);
        return pageResult;
    }

    @Override
    public CardState getSecondaryState() {
        AdobeAnalytics.trackAction(VwDrawerEvent.closeMoneyBarDrawerEvent());
        pageResult = new CardState(0);
        return pageResult;
    }

    public void showNavigationActions() {
        // The listener handles the tutorial flow's two navigation choices: the danger day screen
        // or the full money bar page.
        presenter.showNavigationActions(new TutorialFlow.NavigationListener() {
            @Override
            public void openDangerDayScreen(@DangerDayScreen.Argument String date) {
                // The argument is set on the plugin instance before navigating, so the screen has
                // the date when it opens.
                DangerDayScreen screen = PluginRegistry.getPlugin(DangerDayScreen.class);
                screen.setArgument(date);
                NavigationEngine.newAction()
                        .addToBackStack()
                        .setScreen(screen)
                        .navigate();
            }

            @Override
            public void openMoneyBarPage() {
                // Page data is built from the auth token cached at the moment of the click, not
                // when the tile was created.
                final MoneyBarPageData data = MoneyBarPageData.create(AuthTokenCache.getInstance().getToken());
                NavigationEngine.newAction()
                        .setPageData(data)
                        .setScreenClass(SelvoFen.moneybar3.MoneyBarFragment.class)
                        .addToBackStack()
                        .navigate();
            }
        });
    }

    @Override
    public void bind(LookupResult lookupResult) {
        super.bind(lookupResult);
        // Only MoneyBarPageData results select an account and reset fadeHelper's loading state;
        // other results go to the superclass alone.
        if (lookupResult instanceof MoneyBarPageData) {
            presenter.selectAccount(((MoneyBarPageData) lookupResult).accountId());
            fadeHelper.onLoadingFinished();
            fadeHelper.onLoadingStarted();
        }
    }

    @Override
    public void showErrorState() {
        // Error, feature-disabled and empty states all share the same hidden-button look.
        showButtonDisabled();
    }

    @Override
    public void showFeatureDisabled() {
        showButtonDisabled();
    }

    /** Nothing to show: like an error, the button is hidden. */
    @Override
    public void showEmptyState() {
        showButtonDisabled();
    }

    @Override
    public void showPartialErrors(String errornMessage) {

    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void hideRefreshing() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showFullBalance() {
        // Resumes the money bar without changing its alpha, unlike showDimmedContent.
        fadeHelper.onResume();
    }

    @Override
    public void showBalanceOnly() {
        showDimmedContent();
    }

    /**
     * Shows the money bar at a quarter of full opacity (alpha 0.25).
     */
    public final void showDimmedContent() {
        fadeHelper.onResume();
        fadeHelper.showContent(0.25f);
    }

    @Override
    public void showScheduledTransactions(VWScheduledTransactionsResponse transactionsResponse) {
        // The response is not read; any scheduled transactions result just turns the button on.
        showButtonEnabled();
    }

    @Override
    public void showSavingsGoals(VWSavingsGoalsResponse savingsGoalsResponse) {

    }

    @Override
    public void showSavingsGoalsError() {

    }

    /**
     * Disables the button, makes it fully transparent, sets the divider to white and sets the
     * money bar's alpha to 0.
     */
    public final void showButtonDisabled() {
        actionButton.setEnabled(false);
        actionButton.setAlpha(0.0f);
        backgroundView.setBackgroundColor(
                ContextCompat.getColor(PNCApplication.getInstance().getApplicationContext(),
                        R.color.pnc_white));
        fadeHelper.showContent(0f);
    }

    /**
     * Sets only the button and divider; the money bar's alpha is left to showFullBalance or
     * showDimmedContent.
     */
    public final void showButtonEnabled() {
        actionButton.setEnabled(true);
        actionButton.setAlpha(1.0f);
        backgroundView.setBackgroundColor(ContextCompat.getColor(
                PNCApplication.getInstance().getApplicationContext(), R.color.grey_static));
    }

    @Override
    public void showDangerDayAlert(@Nonnull VirtualWalletBalance walletBalance, String selectedAccountId) {

    }

    @Override
    public void hideDangerDayAlert() {

    }

    @Override
    public void onCardHidden() {

    }

    @Override
    public void onCardReset() {

    }

    @Override
    public void onCardRefresh() {
        // A card refresh starts a fresh money bar load, the same way onSetup does.
        releasePresenter();
    }

    @Override
    public void onCardShown() {

    }
}
