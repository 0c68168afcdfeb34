/*
 * Shows a service-error page with an error icon, an error message and one button that opens the
 * help center, under a toolbar titled from a string resource. onCreateView inflates the layout,
 * binds the three views through ButterKnife and configures them, and the page accessors then hand
 * out the inflated root. The device back key and the toolbar's left icon both go through
 * returnToPrevious. That method picks plain back navigation or a forward jump to the accounts
 * summary, depending on which page came before.
 */
package com.sytarix.mbl.evdedex.ux.controller;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import androidx.annotation.NonNull;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpcenter.HelpCenterFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;

public class EvdeDexErrorController extends BasePage {

    @BindView(R.id.ucr_call_result_img)
    ImageView imageView;
    @BindView(R.id.ucr_call_result_sub_txt)
    TextView textView;
    @BindView(R.id.vertical_btn)
    VerticalButtons verticalButtons;

    /**
     * Inflated root. It stays null until onCreateView runs, so getChildContainer and getPageView
     * return null before then.
     */
    public ViewGroup rootView;

    // ------------------------------------------------ Implemented methods ------------------------------------------------------
    @Override
    public int getLayoutType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return rootView;
    }

    @Override
    public Runnable getLeftAction() {
        // The lambda checks the icon state at tap time, not when the action is requested.
        return () -> handleToolbarLeftIcon();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.ucr_service_error, container, false);
        ButterKnife.bind(this, rootView);
        imageView.setImageResource(R.drawable.ic_lp_message_failed_icon);
        // Replaces whatever params the layout gave the button group with full width and content
        // height.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        verticalButtons.setLayoutParams(param);
        // Only the positive button is used, and GONE removes the negative one from the layout so
        // it takes no space.
        verticalButtons.getNegativeBtn().setVisibility(View.GONE);
        verticalButtons.getPositiveBtn().setText(R.string.lp_help_center_button);
        verticalButtons.getPositiveBtn().setOnClickListener(view -> openHelpCenter(view));
        textView.setText(R.string.lp_error_message);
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

    @Override
    public boolean onBackPressed() {
        // Navigation is done here, and true reports the key as handled.
        returnToPrevious();
        return true;
    }

    // ------------------------------------------------ Private methods ------------------------------------------------------

    private void returnToPrevious() {
        // If the page before this one was the sign-in page, stepping back would land there again.
        // In that case the code moves forward to the accounts summary with clearHistory(true); any
        // other earlier page gets an ordinary back step.
        Class<?> previousControllerClass = NavigationEngine.getInstance().getPreviousPageControllerClass();
        //Return to the correct page
        if (SignInFragment.class.equals(previousControllerClass)) {
            NavigationEngine.newAction().forward().clearHistory(true)
                    .target(AccountsSummaryFragment.class).start();
        } else {
            NavigationEngine.newAction().back().start();
        }
    }

    private static void openHelpCenter(View view) {
        NavigationEngine.newAction().forward().target(HelpCenterFragment.class).start();
    }

    private void handleToolbarLeftIcon() {
        Toolbar currentToolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        int leftIconState = currentToolbar.getLeftIcon();
        // Only left-icon state 2 triggers navigation, so taps in any other state do nothing.
        if (leftIconState == 2) {
            returnToPrevious();
        }
    }
}
