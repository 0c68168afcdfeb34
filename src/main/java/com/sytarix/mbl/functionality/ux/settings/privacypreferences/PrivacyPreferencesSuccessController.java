/*
 * Shows a success screen after privacy preferences are saved, reusing the enrollment-completed
 * layout with its texts replaced and its image animation started. Back is disabled, so the only
 * way on is the button, which navigates to the control hub settings screen.
 */
package com.sytarix.mbl.functionality.ux.settings.privacypreferences;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.ux.settings.controlhub.ControlHubSettings;

public class PrivacyPreferencesSuccessController extends BaseController {
    ViewGroup rootView;

    @BindView(R.id.get_started)
    RippleButton getStarted;

    @BindView(R.id.successText)
    TextView successText;

    @BindView(R.id.successView)
    ImageView successView;

    /**
     * Back is turned off so the user leaves this screen only through the button.
     */
    @Override
    public boolean isBackEnabled() {
        return false;
    }


    @Override
    public int getToolbarStyle() {
        return 2;
    }

    @Override
    public int getNavStackIndex() {
        return 2;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = (ViewGroup) inflater.inflate(R.layout.ftu_enrollment_completed, viewGroup, false);
        ButterKnife.bind(this, rootView);
        // The layout's success image must hold an Animatable drawable, because its animation is
        // started through a cast after the texts are set; any other drawable type throws
        // ClassCastException.
        successText.setText(getResources().getString(R.string.privacy_optout_success));
        getStarted.setText(getResources().getString(R.string.privacy_optout_back_to));
        ((Animatable) successView.getDrawable()).start();
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    /**
     * Content and container are the same root view, so there is no separate wrapper.
     */
    @Override
    public ViewGroup getContainerView() {
        return rootView;
    }

    @OnClick(R.id.get_started)
    void onClicked() {
        navigateToSettings();
    }

    void navigateToSettings() {
        Navigator
                .getInstance()
                .newInstruction()
                .to(ControlHubSettings.class)
                .execute();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.privacy_optout_toolbar_title);
    }
}
