/*
 * Forwards the activity's lifecycle, result and saved-state callbacks to whatever page controller
 * the NavigationEngine singleton currently holds, so the page on top sees the same events as the
 * activity. Each override calls super first, then looks the controller up again and skips
 * forwarding when it is null. Subclasses supply the content container and the page display. The
 * view-model creation extras are handed to the current controller to transform.
 */
package com.sytarix.mbl.framework.ux.navigation;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.ContextDataProvider;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.deposit.BaseCaptureFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.logging.Logger;
import SelvoFen.navigation.NavigationTransform;
import SelvoFen.navigation3.SessionEndReason;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.sytarix.mbl.ui.BaseActivity;
import com.sytarix.mbl.ui.MainActivity;

import java.util.Map;

public abstract class NavigationActivity extends BaseActivity implements ContextDataProvider {

    /**
     * @return the view group that holds this activity's content.
     */
    abstract public ViewGroup getContentContainer();

    /**
     * Shows a page.
     *
     * @param reason The sessionEndReason.
     * @param isTop  Whether the page is on top.
     */
    abstract public void showPage(SessionEndReason reason, boolean isTop);

    /** The navigator that moves between the pages: the engine itself. */
    public NavigationEngine getPageNavigator() {
        // Returns the shared engine instance, so every NavigationActivity sees the same navigator.
        return NavigationEngine.getInstance();
    }

    /** The page controller that NavigationEngine currently holds (the page on top). */
    public Page getPageController() {
        return NavigationEngine.getInstance().getCurrentPageController();
    }

    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        if (pageController != null) {
            pageController.onActivityResult(requestCode, resultCode, data);
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The controller is fetched at call time, so the extras reflect whichever page is on top
        // when they are requested.
        NavigationTransform pageController = NavigationEngine.getInstance().getCurrentPageController();
        boolean isPagePresent = pageController != null;
        String name = isPagePresent ? pageController.getClass().getSimpleName() : "NULL";

        CreationExtras extras;
        if (isPagePresent) {
            // The controller receives the activity's default extras and returns the set to use;
            // with no controller the defaults are returned unchanged.
            extras = pageController.transform(super.getDefaultViewModelCreationExtras());
        } else {
            extras = super.getDefaultViewModelCreationExtras();
        }
        // The message is built before logging and records the controller's class name, the
        // resulting extras and whether they hold a value under ApiFactory.DEFAULT.
        final String message = String.format(
            "We called getDefaultViewModelCreationExtras in %s\nCurrent Page Controller is Handler? %s\nName %s\nResult %s\nHas ApiProvider? %s",
            NavigationActivity.class.getSimpleName(),
            isPagePresent,
            name,
            extras,
            extras.get(ApiFactory.DEFAULT) != null
        );
        Logger.log(6, NavigationActivity.class.getSimpleName(), () -> message);

        return extras;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and passes the saved bundle, which is null on a fresh start,
        // so the controller's onRestoreState must accept null.
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        if (pageController != null) {
            pageController.onRestoreState(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        if (pageController != null) {
            pageController.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        // Low memory is reported to the page the same way as onStop, as onPageHidden.
        if (pageController != null) {
            pageController.onPageHidden();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        if (pageController != null) {
            pageController.onPause();
        }
        // Analytics data is flushed after the page has paused, on every pause, even with no page.
        AdobeAnalytics.flushData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        if (pageController != null) {
            // Only a MainActivity is attached to the page; other subclasses still get the style
            // and resume calls.
            if(this instanceof MainActivity) {
                pageController.attachActivity((MainActivity) this);
            }

            // The default style is applied before the page's own onResume runs.
            pageController.setDefaultStyle();
            pageController.onResume();
        }

        // The analytics context is set on every resume, with or without a page.
        AdobeAnalytics.setContext(this);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        // Capture pages get onCaptureReady here, in onResumeFragments, after the activity's
        // fragments have resumed rather than in onResume.
        if (pageController != null && BaseCaptureFragment.class.isAssignableFrom(pageController.getClass())) {
            ((BaseCaptureFragment) pageController).onCaptureReady();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        if (pageController != null) {
            pageController.onSaveState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        if (pageController != null) {
            pageController.onStart();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Page pageController = NavigationEngine.getInstance().getCurrentPageController();
        if (pageController != null) {
            pageController.onPageHidden();
        }
    }

    @Override
    public Map<String, Object> getContextData() {
        // Supplies no context data to analytics unless a subclass overrides this.
        return null;
    }
}
