/*
 * Shows the welcome screen for the EvdeDex chat flow. Creating the view binds the start button and
 * records a screen-state analytics event. When the page arrives by being pushed, it calls the
 * Spanish dialog helper. Tapping the start button launches chat through EvdeDexUtil and then
 * removes this page's entry from navigation history.
 */
package com.sytarix.mbl.evdedex.ux.controller;

import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.SpanishDialogHelper;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.evdedex3.EvdeDexUtil;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.MessageBankRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class EvdeDexWelcomeScreenController extends BasePage {

    @BindView(R.id.lp_get_started_button)
    RippleButton getStartedButton;

    public ViewGroup rootView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData previousPage, boolean pushed) {
        // Only a pushed arrival calls the helper, and returning to the page (pushed false) skips
        // it.
        if (pushed) {
            SpanishDialogHelper.showSpanishDialogIfNeeded(getContext(), "LIVE_PERSON", null, true);
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.lp_welcome_view, container, false);
        ButterKnife.bind(this, rootView);
        // Because tracking sits in onCreateView, each creation of the view records one
        // screen-state event.
        trackScreenView();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.message_pnc);
    }

    @OnClick(R.id.lp_get_started_button)
    public void onGetStarted() {
        // LocaleUtils::isSpanish is passed as a check rather than a result, so the locale test
        // runs inside the launcher whenever it calls it.
        EvdeDexUtil.launchChatWithDialog(getContext(), true, LocaleUtils::isSpanish);
        // Runs after the launch call, so the entry is removed only once chat launching has been
        // started.
        NavigationEngine.getInstance().clearEntryOfClass(EvdeDexWelcomeScreenController.class);
    }

    public void trackScreenView() {
        AdobeAnalytics.trackState(MessageBankRoute.ftuTutorial(null));
    }

}
