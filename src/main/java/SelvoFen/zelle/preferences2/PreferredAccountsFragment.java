/*
 * Hosts the preferred-account screen as a page. It stores the inputs given to initPresenterInputs,
 * builds the view and presenter in onCreateView and wires them together, then starts loading
 * accounts once onAnimationPrepared is called. The calls must come in that order, because the
 * presenter is built from the stored fields and loadAccounts needs that presenter.
 */
package SelvoFen.zelle.preferences2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.zelle.preferences.ZelleRepository;
import SelvoFen.zelle.preferences2.PreferredAccountsContract.PreferredAccountsPresenter;
import SelvoFen.zelle.preferences2.PreferredAccountsContract.PreferredAccountsView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

public final class PreferredAccountsFragment extends BasePage {
    @Nullable
    public PreferredAccountsView view;
    /**
     * Null until onCreateView runs; onAnimationPrepared dereferences it without a check.
     */
    public PreferredAccountsPresenter presenter;
    public String profileType;
    public ZelleRepository repository;
    @Nullable
    public ZelleToken zelleToken;

    /**
     * Call after creating a new instance and before the page view is created.
     */
    public final void initPresenterInputs(@NotNull final String profileType, @NotNull final ZelleRepository repository, @Nullable final ZelleToken zelleToken) {
        this.profileType = profileType;
        this.repository = repository;
        this.zelleToken = zelleToken;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean animationPending) {
        // Passes the animation flag through; the presenter reads the repository and the
        // hidden-account list here and pushes the filtered list to the view.
        presenter.loadAccounts(animationPending);
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        ViewGroup pageView = getPageView();
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Nullable
    @Override
    public ViewGroup getPageView() {
        // Returns null when no view has been built yet or the view is not a ViewGroup;
        // getChildContainer turns that null into an exception through its non-null check.
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    @NotNull
    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_preferences_accounts_page_title);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(final @Nullable LayoutInflater inflater, final @Nullable ViewGroup container,
                             final @Nullable Bundle savedInstanceState) {

        Context context = getContext();
        this.view = new ZellePreferredAccountView(context);
        final PreferredAccountsView view = this.view;
        Intrinsics.checkNotNull(view);
        final ZelleRepository repository = this.repository;
        final String profileType = this.profileType;
        // The presenter's constructor rejects a null repository or profile type, so skipping
        // initPresenterInputs fails here; the token may be null.
        this.presenter = new ZellePreferredAccountPresenter(view, repository, profileType, zelleToken);
        view.setPresenter(this.presenter);
    }
}
