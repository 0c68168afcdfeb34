/*
 * Shows the ATM preferences screen. onCreateView builds an AtmPreferencesView and wires a
 * presenter to it with a repository that reads the multi-card session flag. The view is
 * initialized only if setPreferencesResponse and setCardDetails were called beforehand and the
 * response carries ATM preferences. The toolbar's left icon and the back key both go through
 * goBack, which removes this page's entries from navigation history and then navigates back.
 * Analytics state is tracked each time the page's animation is prepared.
 */
package SelvoFen.atmpreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.atmpreference.AtmPreferencePresenter;
import SelvoFen.api2.ApiClient;
import SelvoFen.AtmPreference.AtmPreferenceOuterRepository;
import SelvoFen.AtmPreference.AtmPreferenceServiceImpl;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.routes.AtmFastCashRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.uihelpers.LoadingDialogHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.cfa.atmpreference.view.AtmPreferencesView;

public class AtmPreferencesFragment extends BasePage {

    /**
     * If this key is present in the page data bundle, configureToolbar switches the toolbar's icon
     * state.
     */
    public static final String MULTI_CARD_VIEW_ARG = "MULTI_CARD_VIEW";
    /**
     * Null until onCreateView assigns it, so getPageView and getChildContainer return null before
     * then.
     */
    public AtmPreferencesView view;

    public AtmPreferencesResponse preferencesResponse;
    public AtmAccessCardDetails cardDetails;

    /**
     * Reads the session flag on every call; the repository receives it through a lambda, so it
     * sees the flag's value at the time it asks rather than when the page was built.
     */
    public static Boolean isMultiCardEnabled() {
        return SessionStorageKt.getSessionStorage().isMultiCardEnabled();
    }

    private void onLeftIconClicked(View view) {
        int leftIcon =
                NavigationEngine.getInstance()
                        .getCurrentHubPage()
                        .getToolbar()
                        .getLeftIcon();

        // Clicks are handled only while the current hub page's toolbar has left-icon state 2; in
        // any other state the click does nothing.
        if (leftIcon == 2) {
            goBack(); //Intercept back press to clear the entry.
        }
    }

    @Override
    public int getLayoutType() {
        return 2;
    }


    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        if (PageDataUtils.isNonNullPageData(pageData)) {
            if (pageData.asPageDataBundle().containsKey(MULTI_CARD_VIEW_ARG)) {
                // Keeps the current title and left icon and changes only the third toolbar state.
                toolbar.transitionTo(
                        toolbar.getTitle(),
                        toolbar.getLeftIcon(),
                        4
                );
            }
        }

        // Set on every configureToolbar call, replacing any earlier left-icon listener with this
        // page's handler.
        toolbar.getLeftIconView().setOnClickListener(this::onLeftIconClicked);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isReturnPage) {
        super.onAnimationPrepared(pageData, isReturnPage);
        // Tracks the analytics state each time this page's animation is prepared, including when
        // the user returns to it.
        refreshToolbar();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    /** @return the toolbar type that should be used for the page. */
    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * Returns the {@link ViewGroup} that is the base content view for the page.
     *
     * @return the base content view for the page
     */
    @Override
    public ViewGroup getPageView() {
        return view;
    }

    /** @return the toolbar's title text. */
    @Override
    public String getTitleText() {
        // toUpperCase uses the device's default locale.
        return getContext().getResources().getString(R.string.atm_preferences).toUpperCase();
    }


    public final void goBack() {
        // The page's history entries are cleared before the back action starts, so navigating back
        // cannot land on this page again.
        NavigationEngine.getInstance().clearEntryOfClass(getClass());
        NavigationEngine.newAction()
                .back()
                .start();
    }

    @Override
    public void onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the view.
        view = new AtmPreferencesView(getContext());
        final LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper(getContext());
        // Created for its effect on the view; the instance itself is not kept.
        new AtmPreferencePresenter(
                loadingDialogHelper,
                view,
                new AtmPreferenceServiceImpl(),
                new AtmPreferenceOuterRepository(
                        ApiClient.getInstance(),
                        () -> isMultiCardEnabled()
                )
        );
        // Any of the three being null leaves the view uninitialized, so both setters must be
        // called before the view is created.
        if (preferencesResponse != null && preferencesResponse.atmPreferences() != null && cardDetails != null) {
            view.initialize(preferencesResponse, cardDetails);
        }
    }

    @Override
    public boolean onBackPressed() {
        goBack();
        // goBack has already started its back navigation before the base class handles the key.
        return super.onBackPressed();
    }

    public void setCardDetails(AtmAccessCardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setPreferencesResponse(AtmPreferencesResponse preferencesResponse) {
        this.preferencesResponse = preferencesResponse;
    }


    /**
     * Tracks the page state.
     */
    public final void refreshToolbar() {
        // Records the fast-cash home route with a null argument as this page's analytics state.
        AdobeAnalytics.trackState(AtmFastCashRoute.home(null));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
