package com.sytarix.mbl.functionality.ux.account.transactions;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.customtabs.Preconditions2;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ActivityRoute2;
import SelvoFen.search.SearchTransactionPageController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

/**
 * Page hosting a TransactionsView. The presenter is created in onCreateView and gets page data in
 * onAnimationPrepared.
 */
public class TransactionsFragment extends BasePage {
    public static final String TAG = "b";
    public    TransactionsView                       transactionsView;
    public CancelOption.AccountNumbersDetailsPresenter presenter;
    public    String                                 titleText;
    public AccountDetailPageData accountDetailPageData;

    public static void openSearch(PageData pageData,
                                 View view) {
        NavigationEngine.newAction()
                        .asForward()
                        .withToPageControllerClass(SearchTransactionPageController.class)
                        .withPageData(pageData)
                        .navigate();
    }


    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData data) {
        if (data instanceof AccountDetailPageData) {
            toolbar.setTitleEnabled(true);
            toolbar.transitionTo(getTitleText(), 2, getToolbarType());
            if (getToolbarType() == 0) {
                toolbar.getRightIconView().setOnClickListener(view -> openSearch(data,view));
            }
            toolbar.sendLeftIconFocusEvent();
            toolbar.setVisibility(View.VISIBLE);
        } else {
            throw new AssertionError("!(pageData instanceof AccountDetailPageData): " + data);
        }
    }


    //
    // Animation Hooks
    //

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData,
                                    boolean initializeView) {
        Preconditions2.checkNotNull(pageData, "data == null");
        // Page data goes to the presenter only when initializing, because setPageData rebuilds the
        // list and would discard appended pages.
        if (initializeView) presenter.setPageData(pageData);
        // The title is taken from the first page data only, and this cast assumes
        // AccountDetailPageData.
        if (titleText == null) {
            setTitleText(String.valueOf(((AccountDetailPageData) pageData).getAccountTitle()));
        }
        if (pageData != null && pageData instanceof AccountDetailPageData) {
            // getToolbarType reads this field and returns 0 until it is set.
            accountDetailPageData = (AccountDetailPageData) pageData;
        }
        trackScreenState();
    }

    //
    // View Creation
    //

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        return (ViewGroup) transactionsView.getParent();
    }

    @Override
    public int getToolbarType(){
        if(accountDetailPageData == null) return 0;
        // Mortgage accounts get toolbar type 2; every other type, and no data yet, gets 0.
        return "MORTGAGE".equals(accountDetailPageData.getAccountDetail().type()) ?
                2 : 0;
    }

    @Override
    public String getTitleText() {
        // Never returns null; it is empty when no title is set. toUpperCase uses the default
        // locale.
        return titleText == null ? "" : titleText.toUpperCase();
    }

    public void setTitleText(String title) {
        titleText = title;
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                                ViewGroup container,
                                Bundle savedInstanceState) {
        transactionsView = new TransactionsView(container.getContext());
        transactionsView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                          ViewGroup.LayoutParams.MATCH_PARENT));
        // The view fills its parent in both directions, so content changes do not resize it.
        transactionsView.setHasFixedSize(true);
        // The constructor calls setPresenter on the view, which links the view's scroll and click
        // callbacks to this presenter.
        presenter = new TelephonyCallback(transactionsView);
    }

    //
    // View Functions
    //

    public final void trackScreenState() {
        AdobeAnalytics.trackState(ActivityRoute2.transactions(null));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        getToolbar().performLeftIconAction();
    }

    //
    // Utils
    //

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return transactionsView;
    }
}
