/*
 * Runs the chat page inside the app's navigation engine. onCreateView builds the view and
 * presenter and wires them to each other. onAnimationPrepared then authenticates the view with the
 * token and display filter from the page data, registers push while a preference flag is unset,
 * may show a language dialog and reports the screen to analytics. Toolbar clicks and back presses
 * lead to the handlers and to exitEvdeDex, which adjusts the navigation stack and removes the
 * tagged chat fragment. Several methods read the view or presenter fields without a null check, so
 * they need onCreateView to have run first.
 */
package SelvoFen.evdedex6;

import SelvoFen.Infra.DisplayFilter;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.lpconfig.LpMessagingSdk;
import SelvoFen.routes.MessageBankRoute;
import SelvoFen.customtabs.SpanishDialogHelper;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.pageview.PageContract;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.zelle.tokens.ZelleEmailVerificationPresenter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.evdedex4.EvdeDexView;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.evdedex.model.EvdeDexAuthToken;
import com.sytarix.mbl.evdedex.ux.controller.EvdeDexWelcomeScreenController;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat page. Back (while the view is disabled) and the left icon both leave through
 * exitEvdeDex.
 */
public class EvdeDexFragment extends BasePage {
    /**
     * Set in onCreateView to a presenter that was built around the view; setDefaultStyle calls its
     * onNext.
     */
    public PageContract.PageListener presenter;
    /**
     * Set in onCreateView and null before that; among the methods here, only getPageView checks
     * for null.
     */
    public PageContract.PageView view;

    /**
     * Leaves the chat page. If the welcome screen is directly before this page, it is removed from
     * the stack first, so leaving does not return to it. The previous page is then read again.
     * Coming from sign-in goes forward to the accounts summary with clearHistory(true). Any other
     * origin is a plain back step.
     */
    private void exitEvdeDex() {
        if (NavigationEngine.getInstance().getPreviousPageControllerClass().equals(EvdeDexWelcomeScreenController.class)) {
            List<Class<?>> arrayList = new ArrayList<>();
            arrayList.add(EvdeDexWelcomeScreenController.class);
            NavigationEngine.getInstance().removeFromStack(arrayList);
        }
        (SignInFragment.class.equals(NavigationEngine.getInstance().getPreviousPageControllerClass())
                ? NavigationEngine.newAction().forward().clearHistory(true).target(AccountsSummaryFragment.class).build()
                : NavigationEngine.newAction().back()).navigate();
        // Needs an attached activity. The fragment added under the tag "evdedex_fragment" is also
        // removed if it is present; commit() schedules the removal rather than running it at once.
        FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag("evdedex_fragment");
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Exits only when the hub page's left icon has the value 2; any other left icon makes the
     * click do nothing.
     */
    private void handleLeftIconClick() {
        if (NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIcon() == 2) {
            this.exitEvdeDex();
        }
    }

    /**
     * When the right icon has the value 3, its view is handed to the page view as a header;
     * otherwise the click does nothing.
     */
    public final void handleRightIconClick() {
        Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        if (toolbar.getRightIcon() == 3) {
            this.view.addHeaderView(toolbar.getRightIconView());
        }
    }

    /**
     * Static, so it needs no instance. onAnimationPrepared calls it on every entry, reporting the
     * chat window route built with a null argument.
     */
    public static void trackEvdeDexScreen() {
        AdobeAnalytics.trackState(MessageBankRoute.chatWindow(null));
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // This is the same string that getTitleText returns. Here an ImageSpan over range 0 to 1
        // draws the drawable in place of its first character.
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.message_pnc));
        spannableString.setSpan(new ImageSpan(getContext(), R.drawable.ic_pncpowerlink_lp_icon), 0, 1, 33);
        toolbar.setTitle(spannableString);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {
        super.onAnimationPrepared(pageData, animated);
        // The cast assumes a PageDataBundle; any other PageData type throws ClassCastException.
        PageDataBundle pageDataBundle = (PageDataBundle) pageData;
        // Both extras are read by key: "auth_token" as the token and "conversation_view_params" as
        // the display filter the view is authenticated with.
        EvdeDexAuthToken objectFromPageData = pageDataBundle.getObject("auth_token", EvdeDexAuthToken.class);
        this.view.authenticate(objectFromPageData, pageDataBundle.getObject("conversation_view_params", DisplayFilter.class));
        // Push registration uses the token's id token as the access token, along with its device
        // id. The flag is set only after registerPusher returns, so a throw there leaves it unset
        // and the next entry tries again.
        if (!AppPreferences.isLpWelcomeShown()) {
            AuthenticationParams authenticationParams = new AuthenticationParams();
            authenticationParams.setAccessToken(objectFromPageData.getId_token());
            LpMessagingSdk.registerPusher("YOUR_BRAND_ID", "YOUR_APP_ID", objectFromPageData.getDeviceId(), authenticationParams, null);
            AppPreferences.setLpWelcomeShown();
        }
        // Arriving from the welcome screen skips the language dialog. Any other origin asks the
        // helper to show it if needed, and neither dialog button starts further work here.
        if (!EvdeDexWelcomeScreenController.class.equals(NavigationEngine.getInstance().getPreviousPageControllerClass())) {
            SpanishDialogHelper.showSpanishDialogIfNeeded(getContext(), "LIVE_PERSON", new SpanishDialogHelper.SpanishDialogListener() {
                @Override
                public void onClose() {
                }

                @Override
                public void onContinue() {
                }
            }, true);
        }
        trackEvdeDexScreen();
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        // Unlike getPageView, this does not check for a null view, so it must not be called before
        // onCreateView.
        return this.view.getPageView();
    }

    @Override
    public Runnable getLeftAction() {
        // A new Runnable is made on each call. It only forwards to handleLeftIconClick, so the
        // icon check happens at click time.
        return new Runnable() {
            @Override
            public final void run() {
                EvdeDexFragment.this.handleLeftIconClick();
            }
        };
    }

    @Override
    public Runnable getRightAction() {
        return new Runnable() {
            @Override
            public final void run() {
                EvdeDexFragment.this.handleRightIconClick();
            }
        };
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public ViewGroup getPageView() {
        PageContract.PageView view = this.view;
        if (view == null) {
            return null;
        }
        return view.getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.message_pnc);
    }

    @Override
    public void setDefaultStyle() {
        super.setDefaultStyle();
        // Each time the default style is applied, the presenter is advanced with onNext, after the
        // base class has styled the page.
        this.presenter.onNext();
    }


    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // View and presenter reference each other: the presenter is built around the view and then
        // set back on it. A second call replaces both.
        this.view = new EvdeDexView(getContext());
        ZelleEmailVerificationPresenter zelleEmailVerificationPresenter = new ZelleEmailVerificationPresenter(this.view);
        this.presenter = zelleEmailVerificationPresenter;
        this.view.setPresenter(zelleEmailVerificationPresenter);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed. The page is left only when the conversation does not take it itself.
        if (!this.view.handleBackPress()) {
            exitEvdeDex();
            return true;
        }
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
