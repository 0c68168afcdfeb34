package com.sytarix.mbl.functionality.ux.account.transactions;

import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

/**
 * Page listing an account's transactions (TransactionsView, driven by TelephonyCallback): the
 * account detail page opens it with an AccountDetailPageData holding the first page of
 * transactions; the view loads the next pages as it is scrolled.
 */
public class TransactionsFragment extends BasePage {

    public TransactionsView view;
    public CancelOption.AccountNumbersDetailsPresenter presenter;
    public AccountDetailPageData pageData;
    /** The toolbar title the opener sets (the account's name); else the page data's account title. */
    @Nullable
    public String titleText;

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
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter registers itself on the view in its constructor.
        view = new TransactionsView(container.getContext());
        presenter = new TelephonyCallback(view);
    }

    @Override
    public ViewGroup getPageView() {
        return view;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return view;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean willAnimate) {
        // The presenter accepts account detail data only.
        if (data instanceof AccountDetailPageData && willAnimate) {
            pageData = (AccountDetailPageData) data;
            presenter.setPageData(pageData);
        }
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.setTitleEnabled(true);
        toolbar.setTitle(getTitleText());
    }

    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
    }

    /** setTitleText, as the low-cash payment control names it. */
    public void setAccountTitle(@Nullable String accountTitle) {
        setTitleText(accountTitle);
    }

    @Override
    public String getTitleText() {
        if (titleText != null) {
            return titleText;
        }
        if (pageData != null && pageData.getAccountTitle() != null) {
            return String.valueOf(pageData.getAccountTitle()).toUpperCase();
        }
        return "";
    }
}
