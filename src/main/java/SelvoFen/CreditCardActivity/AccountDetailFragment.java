/*
 * Hosts the account detail page in the navigation framework. onCreateView builds a
 * StatementActivityView and an AccountDetailPresenter around it. The page data arrives later in
 * onAnimationPrepared, which stores it and hands it to the presenter. The stored data supplies the
 * upper-cased toolbar title and the view supplies the page and child containers. Login state picks
 * the toolbar type, and type 0 wires the right icon to transaction search.
 */
package SelvoFen.CreditCardActivity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.search.SearchTransactionPageController;
import SelvoFen.session.SessionStorage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

import java.util.Locale;
import java.util.Objects;

public final class AccountDetailFragment extends BasePage {

    /**
     * Null until onCreateView runs; getPageView and getChildContainer read through it.
     */
    public @Nullable AccountDetailContract.AccountDetailViewContract view;
    public AccountDetailContract.AccountDetailPresenterContract presenter;
    public @Nullable AccountDetailPageData pageData;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(@Nonnull Toolbar toolbar, @Nullable PageData pageData) {
        super.configureToolbar(toolbar, pageData);

        toolbar.setTitleEnabled(true);
        toolbar.setTitle(getTitleText());

        // Toolbar type 0 shows the right icon, which opens the transaction search
        if (getToolbarType() == 0) {
            toolbar.getRightIconView()
                    .setOnClickListener(v -> navigateOnRightIcon(pageData, v));
        }
    }

    /**
     * Opens the search page with the same PageData the toolbar was configured with, which may be
     * null.
     */
    public static void navigateOnRightIcon(PageData pageData, View v) {
        NavigationEngine.getNavigator()
                .newAction()
                .withToPageControllerClass(SearchTransactionPageController.class)
                .withPageData(pageData)
                .navigate();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Only a forward transition carrying AccountDetailPageData replaces the stored data; going
     * back, or receiving other data types, keeps what is shown. presenter is assigned only in
     * onCreateView, so this relies on that having run first.
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward) {
        if (pageData instanceof AccountDetailPageData && isForward) {
            this.pageData = (AccountDetailPageData) pageData;
            presenter.showPageData(this.pageData);
        }
    }

    @Override
    public @Nonnull
    ViewGroup getChildContainer() {
        // Throws NullPointerException if called before onCreateView has created the view.
        return Objects.requireNonNull(getPageView());
    }

    @Override
    public int getToolbarType() {
        // Logged-in users get type 0, which configureToolbar uses to enable the search icon;
        // everyone else gets 2.
        return SessionStorage.SHARED.getSession().isLoggedIn() ? 0 : 2;
    }

    @Override
    public @Nullable
    ViewGroup getPageView() {
        return view != null ? view.getPageView() : null;
    }

    @Override
    public @Nonnull
    String getTitleText() {
        // Returns an empty title until page data with an account title arrives; for example, a
        // title of Checking becomes CHECKING in an English default locale.
        if (pageData != null && pageData.getAccountTitle() != null) {
            return String.valueOf(pageData.getAccountTitle()).toUpperCase(Locale.getDefault());
        }

        return "";
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        // The view must exist before the presenter, because the presenter's constructor calls
        // setPresenter on it.
        view = new StatementActivityView(context);
        presenter = new AccountDetailPresenter(view);
    }
}
