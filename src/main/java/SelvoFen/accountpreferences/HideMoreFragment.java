/*
 * Hosts the show-or-hide accounts page inside the app's page framework. It builds the view and
 * presenter, and wires the presenter to a preferences repository backed by the API client and the
 * session's display-preference flag. Cached accounts load as soon as the view exists. Back
 * handling asks the presenter whether pending changes exist, and the page becoming visible lets
 * the presenter show its hint.
 */
package SelvoFen.accountpreferences;

import SelvoFen.accountprefs.AccountDisplayPreferencesRepositoryImpl;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.api2.ApiClient;
import SelvoFen.navigation.PageData;
import SelvoFen.session.SessionStorageKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * Show or hide accounts page. View and presenter are created in onCreateView, so any method
 * that uses them must not run before that.
 */
public class HideMoreFragment extends BasePage {
    public HideMoreContract.Presenter presenter;
    public HideMoreContract.View view;

    /**
     * Read from session storage each time the repository invokes the supplier passed in
     * onCreateView, not once at construction.
     */
    private static Boolean getDisplayPreference() {
        return SessionStorageKt.getSessionStorage().isDisplayPreferenceEnabled();
    }

    /**
     * With pending changes the view's closeScreen handles the exit; with none, the presenter
     * navigates back directly.
     */
    private void onBackAction() {
        if (this.presenter.hasChanges()) {
            this.view.closeScreen();
        } else {
            this.presenter.goBack();
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.view.getView();
    }

    @Override
    public Runnable getLeftAction() {
        // The runnable calls onBackAction only when it runs, so the pending-change check uses the
        // presenter's state at tap time.
        return new Runnable() {
            public void run() {
                HideMoreFragment.this.onBackAction();
            }
        };
    }

    @Override
    public ViewGroup getPageView() {
        // Unlike getChildContainer this tolerates a null view, so callers may ask for the page
        // view before onCreateView has run.
        ViewGroup view2 = this.view == null ? null : this.view.getView();
        return view2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.display_or_hide_accounts).toUpperCase();
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // The presenter is told the page became visible only when the flag is true, which may show
        // the hint.
        if (z) {
            this.presenter.onBecomeVisible();
        }
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.view = new AccountPreferencesViewImpl(getContext(), viewGroup);
        // The presenter's constructor registers itself on the view, so the view has its presenter
        // before loadAccounts fills the list from the accounts cache.
        this.presenter = new HideMorePresenter(this.view, new AccountDisplayPreferencesRepositoryImpl(ApiClient.getInstance(), () -> getDisplayPreference()));
        this.presenter.loadAccounts();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press after handing it to closeScreen; returning false
        // lets the framework go back normally when nothing is pending.
        if (this.presenter.hasChanges()) {
            this.view.closeScreen();
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
