/*
 * Hosts the add-recipient page inside the app's page navigation. onCreateView builds an
 * AddRecipientView and an AddRecipientPresenter bound to it, and onAnimationPrepared hands the
 * page's ZelleTransactionData to that presenter. Toolbar icons leave the page by clearing its
 * navigation entry before starting the next navigation action. A ZelleEligibility object can be
 * set on the fragment at any time and is forwarded to the presenter once one exists.
 */
package SelvoFen.zelle.addrecipient;

import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.zelle8.ZelleEligibility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

public class AddRecipientFragment extends BasePage {

    @Nullable
    public AddRecipientView pageView;

    @Nullable
    public AddRecipientContract.Presenter presenter;
    @Nullable
    public ZelleEligibility view;

    @Override
    public void configureToolbar(@NonNull Toolbar toolbar, @Nullable PageData pageData) {
        toolbar.getRightIconView().setOnClickListener(this::onRightIconClick);
        toolbar.getLeftIconView().setOnClickListener(AddRecipientFragment::onLeftIconClick);
    }

    /**
     * Returns to the Zelle hub only when the presenter has no eligibility object or its
     * getRecipientName() is false; otherwise the click does nothing. Reads presenter, so it must
     * run after onCreateView.
     */
    private void onRightIconClick(View v) {
        ZelleEligibility zelleEligibility = presenter.getView();
        if (zelleEligibility == null || !zelleEligibility.getRecipientName()) {
            NavigationEngine.getInstance().clearEntryOfClass(AddRecipientFragment.class);
            NavigationEngine.newAction().getPendingAction().toPage(ZelleHubFragment.class).start();
        }
    }

    /**
     * Removes this page's entry from navigation history first, so starting the pending action does
     * not land back here.
     */
    private static void onLeftIconClick(View v) {
        NavigationEngine.getInstance().clearEntryOfClass(AddRecipientFragment.class);
        NavigationEngine.newAction().getPendingAction().start();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animate) {
        // Any other page data fails fast; the message names the actual class, or "null" when no
        // data was passed.
        if (!(pageData instanceof ZelleTransactionData zelleTransactionData)) {
            throw new IllegalArgumentException(
                    "pageData must be instance of ZelleAddRecipientData, was " + (pageData != null
                            ? pageData.getClass().getSimpleName()
                            : "null"));
        }
        this.presenter.onTransactionData(zelleTransactionData, animate);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_add_contact_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.pageView = new AddRecipientView(getActivity());
        // The presenter takes whatever eligibility object was set before creation; the field is
        // then cleared, so later setView calls are what reach the presenter.
        this.presenter = new AddRecipientPresenter(this.pageView, view);
        this.view = null;
    }

    public void setView(ZelleEligibility view) {
        this.view = view;
        AddRecipientContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.setView(view);
        }
    }
}
