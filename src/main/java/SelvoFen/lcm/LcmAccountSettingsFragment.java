/*
 * Hosts the low cash mode settings page on BasePage. onCreateView builds an LcmSettingsView and a
 * LowCashModePreferencesPresenter bound to it, then links the presenter back into the view. Later
 * hooks forward page data to the presenter, the toolbar to the view, and back presses to both.
 * configureToolbar, setDefaultStyle, onAnimationPrepared and onBackPressed dereference view or
 * presenter, so onCreateView must have run first.
 */
package SelvoFen.lcm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.logout2.DismissOnLogoutDialog;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public class LcmAccountSettingsFragment extends BasePage {
    public LcmAccountSettingsContract.Presenter presenter;
    /**
     * Only stored and returned by this class.
     */
    public DismissOnLogoutDialog accountSettings;
    public LcmAccountSettingsContract.View2 view;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Page data must be a LowCashModeAlert: its body, upper-cased with the default locale,
        // becomes the title. Anything else, including null, throws IllegalArgumentException naming
        // the actual class.
        if (pageData instanceof LowCashModeAlert) {
            toolbar.setTitle(((LowCashModeAlert) pageData).getBody().toString().toUpperCase());
            toolbar.getLeftIconView().setOnClickListener(view -> onBackClicked(view));
            // The right icon is made inert: 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, and it takes
            // neither clicks nor focus.
            toolbar.getRightIconView().setImportantForAccessibility(2);
            toolbar.getRightIconView().setClickable(false);
            toolbar.getRightIconView().setFocusable(false);
            this.view.setToolBar(toolbar);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("pageData must be instance of LowCashModeAlert, was ");
        sb.append(pageData != null ? pageData.getClass().getSimpleName() : "null");
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // A null page data casts through as null; any other type that is not a LowCashModeAlert
        // throws ClassCastException.
        this.presenter.onPageDataChanged((LowCashModeAlert) pageData, z);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null until onCreateView has created the view.
        LcmAccountSettingsContract.View2 view2 = this.view;
        if (view2 != null) {
            return view2.getPageView();
        }
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    public DismissOnLogoutDialog getAccountSettings() {
        return this.accountSettings;
    }

    @Override
    public void setDefaultStyle() {
        this.view.refresh();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view must exist before the presenter, which takes it in its constructor;
        // setPresenter then hands the presenter back to the view.
        LcmSettingsView settingsView = new LcmSettingsView(getContext());
        this.view = settingsView;
        this.presenter = new LowCashModePreferencesPresenter(settingsView);
        this.view.setPresenter(this.presenter);
    }

    public void setAccountSettings(DismissOnLogoutDialog dismissOnLogoutDialog) {
        this.accountSettings = dismissOnLogoutDialog;
    }

    @Override
    public boolean onBackPressed() {
        // Unsaved edits trigger onDiscardChanges. The overlay is then hidden with View.GONE in
        // either case and true is returned.
        if (this.view.hasUnsavedChanges()) {
            this.presenter.onDiscardChanges();
        }
        this.view.setThresholdOverlayVisibility(8);
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
