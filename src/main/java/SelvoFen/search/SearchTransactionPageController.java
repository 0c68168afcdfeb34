/*
 * Hosts the transaction-search page. onCreateView builds a SearchTransactionsView and a
 * TransactionSearchPresenter over it, then gives the view that presenter. onAnimationPrepared then
 * drives the presenter. When the page enters, it takes the title from the account detail and
 * reports the account identifier; otherwise it fires the toolbar's left-icon action and resumes
 * the presenter. onCreateView must run before onAnimationPrepared, because the presenter field is
 * set only there and reading it earlier throws. The page view is that same view object, returned
 * only when it is a ViewGroup.
 */
package SelvoFen.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

@SourceDebugExtension({"SMAP\nSearchTransactionPageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchTransactionPageController.kt\ncom/pnc/mbl/functionality/ux/account/transactions/search/SearchTransactionPageController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,69:1\n1#2:70\n*E\n"})
public final class SearchTransactionPageController extends BasePage {

    // Set in onCreateView; the checks below throw Kotlin's uninitialized-property exception if it
    // is read before then.
    public SearchTransactionContract.Presenter presenter;

    // Stays null until an entering page with account data supplies a label; while it is null,
    // getTitleText falls back to the page title resource.
    @Nullable
    public String pageTitle;

    @Nullable
    public SearchTransactionContract.View2 view;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEntering) {
        // Non-null page data must be AccountDetailPageData, or an IllegalArgumentException naming
        // its class is thrown. Null page data is accepted and leads to a null account identifier.
        AccountDetailPageData accountDetailPageData = null;
        String accountIdentifier = null;
        if (pageData != null) {
            if (!(pageData instanceof AccountDetailPageData)) {
                throw new IllegalArgumentException(("pageData must be instance of AccountDetail, was " + (pageData != null ? pageData.getClass().getSimpleName() : null)).toString());
            }
        }
        if (isEntering) {
            if (pageData instanceof AccountDetailPageData) {
                accountDetailPageData = (AccountDetailPageData) pageData;
            }
            if (accountDetailPageData != null) {
                // The account detail's label becomes the stored title that getTitleText and
                // configureToolbar read.
                this.pageTitle = ModelViewUtil.getDetailLabel(accountDetailPageData.getAccountDetail());
            }
            SearchTransactionContract.Presenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                presenter = null;
            }
            // The identifier stays null when the account or its identifier is missing, and the
            // presenter then receives null.
            if (accountDetailPageData != null) {
                Account account = accountDetailPageData.getAccount();
                if (account != null) {
                    accountIdentifier = account.getAccountIdentifier();
                }
            }
            presenter.onAccountSelected(accountIdentifier);
            return;
        }
        // On the non-entering path the toolbar's left-icon action runs first, then the presenter
        // is resumed.
        getToolbar().performLeftIconAction();
        SearchTransactionContract.Presenter presenter2 = this.presenter;
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter2 = null;
        }
        presenter2.resume();
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // Throws when the view is missing or is not a ViewGroup, because the container must not be
        // null.
        ViewGroup pageView = getPageView();
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        SearchTransactionContract.View2 view = this.view;
        if (view instanceof ViewGroup) {
            return (ViewGroup) view;
        }
        return null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        // Example: a stored label "Checking" returns "CHECKING"; with no label, the resource
        // string is upper-cased instead. toUpperCase() with no arguments uses the default locale.
        String str = this.pageTitle;
        if (str == null) {
            str = getContext().getString(R.string.search_transaction_page_title);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        String upperCase = str.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(container, "container");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SearchTransactionsView searchTransactionsView = new SearchTransactionsView(context);
        this.view = searchTransactionsView;
        this.presenter = new TransactionSearchPresenter(searchTransactionsView);
        SearchTransactionContract.View2 view2 = this.view;
        Intrinsics.checkNotNull(view2);
        SearchTransactionContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        view2.setPresenter(presenter);
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Each flow change also runs the toolbar's left-icon action after the base handling.
        getToolbar().performLeftIconAction();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void configureToolbar(@NotNull Toolbar toolbar, @Nullable PageData pageData) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.configureToolbar(toolbar, pageData);
        toolbar.setTitleEnabled(true);
        toolbar.setTitle(getTitleText());
        if (pageData != null) {
            toolbar.transitionTo(getTitleText(), getLayoutType(), 4);
        }
    }
}
