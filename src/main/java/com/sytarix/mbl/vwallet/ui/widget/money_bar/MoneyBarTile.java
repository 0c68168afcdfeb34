/*
 * Displays the money bar tile and feeds account data to a presenter. createView binds the
 * view-more button and creates the presenter, then a MoneyBarComponent that shares it. setPageData
 * gives the presenter the account id, starts the first load and updates the component. Presenter
 * callbacks enable the view-more button when scheduled transactions load, or clear the bar and
 * disable the button when data is unavailable.
 */
package com.sytarix.mbl.vwallet.ui.widget.money_bar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.services.registry.ServiceRegistry;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.tile.BaseTileView;
import com.sytarix.mbl.framework.ux.components.tile.TileComponent;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.accounts.model.entity.AccountSummary;
import com.sytarix.mbl.vwallet.store.AccountStore;
import com.sytarix.mbl.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.vwallet.model.widget.MoneyBarPageData;
import com.sytarix.mbl.vwallet.ui.moneybar.component.MoneyBarComponent;
import com.sytarix.mbl.vwallet.ui.moneybar.view.MoneyBarPageController;
import com.sytarix.mbl.vwallet.ui.tutorial.VirtualWalletTutorialController;

public class MoneyBarTile extends BaseTileView implements MoneyBarTileContract.View2
{
    private MoneyBarTileContract.Presenter presenter;
    private MoneyBarComponent moneyBarComponent;

    @BindView(R.id.view_more_text_view)
    RippleButton viewMoreBtn;

    @Override
    public View createView(Context context, ViewGroup container)
    {
        View rootView = LayoutInflater.from(context).inflate(R.layout.vw_money_bar_tile, container, false);
        ButterKnife.bind(this, rootView);

        presenter = new MoneyBarTilePresenter(this);

        // The component receives the same presenter, so the presenter must be created first.
        moneyBarComponent = new MoneyBarComponent(rootView, presenter);

        return rootView;
    }

    @Override
    public void onTileSelected()
    {
    }

    @Override
    public void setPageData(final TileComponent.ComponentPageData pageData)
    {
        super.setPageData(pageData);

        // Page data of any other type, or null, is ignored after the base call, so no account id
        // is set and nothing loads.
        if (pageData != null && pageData instanceof MoneyBarPageData)
        {
            presenter.setAccountId(((MoneyBarPageData) pageData).accountId());

            refreshData();

            moneyBarComponent.update();
        }
    }

    @OnClick(R.id.view_more_text_view)
    public void onViewMoreButtonClick()
    {
        // On continue, the page data is built from AccountStore's account id read at click time,
        // not from the id passed to setPageData.
        presenter.runWithTutorialCheck(new MoneyBarTilePresenter.Callback()
        {
            @Override
            public void onContinue()
            {
                // navigate to full Money Bar page
                Navigator.builder().setPageData(MoneyBarPageData.create(AccountStore.getInstance().getAccountId()))
                    .setControllerClass(MoneyBarPageController.class)
                    .animated()
                    .navigate();
            }

            @Override
            public void onShowTutorial()
            {
                VirtualWalletTutorialController tutorialController =
                    ControllerFactory.create(VirtualWalletTutorialController.class);
                tutorialController.setTutorialKey("MONEYBAR_TUTORIAL SELECT");

                Navigator.builder().animated().setController(tutorialController).navigate();
            }
        });
    }

    @Override
    public void onAccountSelected(AccountSummary account, String bucketId) {}

    @Override
    public void onScheduledTransactionsLoaded(VWScheduledTransactionsResponse recurringTransactionsResponse)
    {
        enableViewMore();
    }

    /**
     * An explicit false status resets ServiceRegistry before reloading; true or null reloads
     * without a reset. Either way, reload always runs.
     */
    @Override
    public void onStatusResult(Boolean active)
    {
        if (active != null && !active)
        {
            ServiceRegistry.reset();
        }

        presenter.reload();
    }

    @Override
    public void showMessage(String bucketId) {}

    @Override
    public void showNotice(String bucketId) {}

    /**
     * clearMoneyBar only clears the bar, while onResetRequested and onDataUnavailable also reset
     * it through resetMoneyBar.
     */
    @Override
    public void clearMoneyBar()
    {
        moneyBarComponent.clear();
    }

    @Override
    public void onResetRequested()
    {
        resetMoneyBar();
    }

    @Override
    public void onLoadFinished() {}

    @Override
    public void onStop()
    {
        stop();
    }

    @Override
    public void onStart()
    {
        start();
    }

    @Override
    public void onDestroy() {}

    @Override
    public void onDataRequested()
    {
    }

    @Override
    public void onDataUnavailable()
    {
        // forces MoneyBar to be reset
        resetMoneyBar();

        // disable View More button
        disableViewMore();
    }

    private void refreshData()
    {
        if (presenter != null)
        {
            // this causes the first refresh of the tile
            presenter.loadData();
        }
    }

    private void resetMoneyBar()
    {
        moneyBarComponent.clear();
        moneyBarComponent.reset();
    }

    private void enableViewMore()
    {
        viewMoreBtn.setEnabled(true);
        viewMoreBtn.setAlpha(1.0f);
    }

    /**
     * The button is dimmed to 0.25 alpha and given a white background color resource.
     * enableViewMore restores the enabled state and alpha but not the background.
     */
    private void disableViewMore()
    {
        viewMoreBtn.setEnabled(false);
        viewMoreBtn.setAlpha(0.25f);
        viewMoreBtn.setBackgroundColor(PNCApplication.getInstance().getResources().getColor(R.color.pnc_white));
    }

    /**
     * Public entry point that reloads data; it does nothing until createView has made the
     * presenter.
     */
    public void refresh()
    {
        refreshData();
    }
}
