/*
 * Hosts the transactions screen as a navigation page. onCreateView builds the view and a presenter
 * backed by an account data service set to subscribe on the io scheduler and observe on the
 * Android main thread. Page data arrives later through onAnimationPrepared, which stores it and
 * hands it to the presenter; the stored data also drives the toolbar title. onCreateView must run
 * before getChildContainer or onAnimationPrepared, since both dereference fields it sets.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import SelvoFen.AccountData.AccountDataService;
import SelvoFen.AccountData.AccountDataServiceProvider;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OnyxTransactionsPage extends BasePage {

    public TransactionsContract.View2 view;
    public TransactionsContract.Presenter presenter;
    public AccountDetailPageData pageData;

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // The view is built from the container's context, so container must be non-null here.
        view = new OnyxTransactionsView( container.getContext() );
        // Work is subscribed on Schedulers.io() and observed on the Android main thread, so the
        // presenter's callbacks can touch views directly.
        AccountDataService repository = AccountDataServiceProvider.getInstance( ApiClient.getInstance().api( MassMarketApi.class ) )
                                                                  .setObserveScheduler( AndroidSchedulers.mainThread() )
                                                                  .setSubscribeScheduler( Schedulers.io() );
        // The presenter constructor calls view.setPresenter itself, so no separate wiring step is
        // needed here.
        presenter = new OnyxTransactionsPresenter( view, repository );
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null before onCreateView has run; getChildContainer below has no such guard.
        return view == null ? null : view.getView();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return view.getView();
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData data, boolean willAnimate ) {
        // Data is applied only when an animation will run and the data is account-detail data; any
        // other call leaves pageData and the presenter untouched.
        if (data instanceof AccountDetailPageData && willAnimate) {
            pageData = (AccountDetailPageData) data;
            presenter.onPageDataLoaded( pageData );
        }
    }

    @Override
    public void configureToolbar( Toolbar toolbar, PageData pageData ) {
        super.configureToolbar( toolbar, pageData );
        toolbar.setTitleEnabled( true );
        toolbar.setTitle( getTitleText() );
    }

    @Override
    public String getTitleText() {
        // Falls back to the resource title while pageData is unset, for example when the toolbar
        // is configured before onAnimationPrepared; otherwise the account title is upper-cased, so
        // "Checking" shows as "CHECKING".
        if (pageData != null && pageData.getAccountTitle() != null) {
            return String.valueOf( pageData.getAccountTitle() ).toUpperCase();
        } else {
            return getContext().getString( R.string.onyx_title_text );
        }
    }

}
