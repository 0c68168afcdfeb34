/*
 * Shows the final page of a password reset and sends the user back to sign-in. The continue button
 * and the back press both go to navigateToSignIn, which replaces the stack with
 * SignInPageController and removes PasswordResetPageController. onWillAppear logs a success
 * analytics event. onDidAppear starts the animated success drawable once the page is on screen.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PasswordResetEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.NavigationController;
import com.sytarix.mbl.framework.ux.navigation.NavigationPage;

public class PasswordResetSuccessPageController extends BaseController
{

    @BindView(R.id.password_reset_success_continue)
    Button successContinueView;
    @BindString(R.string.xt_all_done)
    String pageTitle;
    @BindView(R.id.success_view)
    ImageView successView;

    ViewGroup rootView;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        rootView = (ViewGroup) inflater.inflate(R.layout.password_reset_success, parent, false);

        ButterKnife.bind(this, rootView);

        // Continue and the back press take the same route to sign-in.
        successContinueView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                navigateToSignIn();
            }
        });
    }

    @Override
    public void onWillAppear(NavigationPage previousPage, boolean poppingPreviousPage)
    {
        super.onWillAppear(previousPage, poppingPreviousPage);

        logSuccessEvent();
    }

    @Override
    public boolean onBackPressed()
    {
        navigateToSignIn();

        // Returning true consumes the back press, so the default back navigation does not run.
        return true;
    }

    @Override
    public boolean showsNavigationBar()
    {
        return true;
    }

    @Override
    public int getTitleAppearance()
    {
        return 3;
    }

    @Override
    public int getBackButtonStyle()
    {
        return 2;
    }

    @Override
    public String getTitle()
    {
        return pageTitle;
    }

    @Override
    public ViewGroup getRootView()
    {
        return rootView;
    }

    @Override
    public ViewGroup getContentView()
    {
        return rootView;
    }

    protected void navigateToSignIn()
    {
        // Replaces the current pages, adding SignInPageController and removing
        // PasswordResetPageController, so back from sign-in cannot return into the reset flow.
        NavigationController.getInstance().beginReplace().addToStack(SignInPageController.class).removeFromStack(PasswordResetPageController.class).setAnimated(true).commit();
    }

    private void logSuccessEvent()
    {
        AnalyticsTracker.track(PasswordResetEvents.successEvent(null));
    }


    @Override
    public void onDidAppear()
    {
        super.onDidAppear();

        // The cast assumes the layout's drawable implements Animatable; any other drawable throws
        // ClassCastException here. Starting in onDidAppear lets the animation play while the page
        // is visible.
        Animatable animatable = (Animatable) successView.getDrawable();

        animatable.start();
    }
}
