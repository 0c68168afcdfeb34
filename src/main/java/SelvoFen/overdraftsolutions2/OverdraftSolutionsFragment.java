/*
 * Hosts the overdraft solutions page in the navigation framework. onCreateView builds the view and
 * a presenter bound to it, and the page callbacks forward to them. Each time the page animation is
 * prepared, accounts are rebuilt from the overdraft cache when z is set or the cache asks for a
 * reload, and account state is then reported to analytics. Changing flow cancels presenter work.
 */
package SelvoFen.overdraftsolutions2;

import SelvoFen.navigation.PageData;
import SelvoFen.customtabs.SpanishDialogHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.overdraft.OverdraftCacheFacade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class OverdraftSolutionsFragment extends BasePage {
    public OverdraftContract.View view;
    public OverdraftContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        if (z) {
            // The Spanish dialog check runs only on the z path, not on a cache-driven reload.
            SpanishDialogHelper.showSpanishDialogIfNeeded(getContext(), "OVERDRAFT_ALERTS", null, true);
        }
        // The reload flag is cleared before loading so a later prepare does not reload again
        // unless the cache sets it once more.
        if (z || OverdraftCacheFacade.getOverdraftCache().isReloadRequired()) {
            OverdraftCacheFacade.getOverdraftCache().setReloadRequired(false);
            this.presenter.loadAccounts();
        }
        // This runs on every prepare and reads the list that loadAccounts last built, so
        // loadAccounts must have run at least once before it.
        this.presenter.trackAccountsState();
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.view.getPageViewChild();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null while onCreateView has not yet built the view, instead of dereferencing the
        // field.
        OverdraftContract.View view = this.view;
        if (view == null) {
            return null;
        }
        return view.getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.overdraft_solutions_title).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is created first because the presenter constructor calls setPresenter on it,
        // which links the two both ways.
        this.view = new OverdraftSolutionsView(getContext());
        this.presenter = new OverdraftSolutionsPresenter(this.view);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Leaving the flow disposes any pending presenter request and stops the alerts tile spinner.
        this.presenter.cancelRequests();
        this.view.resetLoading();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
