/*
 * Forwards statement and navigation callbacks to the tracker held by GlassboxComponent.
 * onNavigationStart is built from the other methods: it calls onError with the target page's
 * display title, then onStatementSelected with a NavigationEvent for the action. A subclass that
 * overrides either of those therefore also changes how navigation is tracked. onNavigationEnd
 * hands the transition to FlowAnimations.
 */
package SelvoFen.tracking4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.Tracking.TrackingEvent;
import SelvoFen.gs.FlowAnimations;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.statements.presenter.StatementsListener;

import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

public abstract class GlassboxNavigationListener implements StatementsListener {
    @Override
    public void onStatementSelected(@NotNull TrackingEvent.NavigationEvent navigationEvent) {
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // The event is recorded under its event type's enum name, with the event's data attached.
        GlassboxComponent.INSTANCE.getTracker().trackEvent(navigationEvent.getEventType().name(), navigationEvent.getData());
    }

    @Override
    public void onError(@NotNull String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Records a screen view named screenName; nothing here handles an error.
        GlassboxComponent.INSTANCE.getTracker().trackScreen(screenName);
    }

    @Override
    public void onRetry() {
        // A retry clears the tracker's state through reset.
        GlassboxComponent.INSTANCE.getTracker().reset();
    }

    @Override
    public void onNavigationStart(@NotNull Page toPageController, @Nullable Page fromPageController,
                                  @NotNull NavigationEngine.NavigationAction navigationAction, boolean animated, boolean clearStack) {
        Intrinsics.checkNotNullParameter(toPageController, "toPageController");
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        // A null display title fails the check below with a NullPointerException before anything
        // is tracked.
        String screenName = toPageController.getDisplayTitle();
        Intrinsics.checkNotNullExpressionValue(screenName, "getScreenName(...)");
        // The screen view is recorded before the navigation event.
        onError(screenName);
        onStatementSelected(new TrackingEvent.NavigationEvent(navigationAction));
    }

    @Override
    public void onNavigationEnd(Page fromPageController, Page toPageController, NavigationEngine.NavigationAction navigationAction,
                                boolean animated, boolean clearStack) {
        // Passes this listener and every argument unchanged; fromPageController may be null here.
        FlowAnimations.applyExitTransition(this, fromPageController, toPageController, navigationAction, animated, clearStack);
    }
}
