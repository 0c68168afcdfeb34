/*
 * Shows the first page of the password reset flow, with a continue button and a no-debit-card
 * button. Continue pushes PasswordResetInfoFormPageController onto the navigation stack with an
 * animated add. The other button opens a dialog whose positive button shows a help message. Each
 * appearance records a page-view analytics event. Views and strings are filled by ButterKnife.bind
 * in onCreateView, so the listeners can only be set after that call.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PasswordResetEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.NavigationController;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.NavigationPage;

public class PasswordResetPageController extends BaseController implements NavigationListener
{
    static final String TAG = "PasswordResetPageController";

    @BindView(R.id.password_reset_continue)
    Button continueView;
    @BindView(R.id.password_reset_no_debit_card)
    Button noDebitCardView;
    @BindString(R.string.i_do_not_have_my_debit_card_dialog_text)
    String doNotHaveDebitCardText;

    @BindString(R.string.password_reset)
    String titleText;

    private ViewGroup rootView;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        rootView = (ViewGroup) inflater.inflate(R.layout.password_reset, parent, false);

        ButterKnife.bind(this, rootView);

        continueView.setOnClickListener(this::onContinueClicked);
        noDebitCardView.setOnClickListener(this::showNoDebitCardDialog);
    }

    private void showNoDebitCardDialog(View view)
    {
        // The casts choose which overload of setPositiveButton and setNegativeButton is called,
        // since a method reference or a bare null fits more than one listener type. The OK button
        // gets no listener.
        new Dialog2.DialogBuilder(getContext())
                .setMessage(doNotHaveDebitCardText)
                .setPositiveButton(R.string.call_pnc_positive_button, (Dialog2.DialogButtonListener) this::callPnc)
                .setNegativeButton(R.string.ok, (Dialog2.ButtonClickListener) null)
                .setLayout(1)
                .show();
    }

    private void onContinueClicked(View clicked)
    {
        navigateToInfoForm();
    }

    @Override
    public boolean showsNavigationBar()
    {
        return true;
    }

    @Override
    public int getBackButtonStyle()
    {
        return 1;
    }

    @Override
    public int getTitleAppearance()
    {
        return 3;
    }

    @Override
    public String getTitle()
    {
        return titleText;
    }

    @Override
    public void onWillAppear(NavigationPage previousPage, boolean poppingPreviousPage)
    {
        // The superclass call comes first, then the analytics event. The event fires on every
        // appearance, since nothing checks poppingPreviousPage.
        super.onWillAppear(previousPage, poppingPreviousPage);

        trackPageView();
    }

    @Override
    public ViewGroup getRootView()
    {
        return rootView;
    }

    protected void navigateToInfoForm()
    {
        NavigationController.getInstance().beginAdd().addToStack(PasswordResetInfoFormPageController.class).setAnimated(true).commit();
    }

    private void trackPageView()
    {
        AnalyticsTracker.track(PasswordResetEvents.pageViewEvent(null));
    }

    /**
     * Positive button of the no-debit-card dialog. It shows the call_pnc_help_text string through
     * KeyboardUtils.showMessage on the current activity.
     */
    private void callPnc()
    {
        KeyboardUtils.showMessage(getActivity(), R.string.call_pnc_help_text);
    }
}
