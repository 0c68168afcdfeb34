/*
 * Logs each NavigationEngine transition for the privacy popup. Both callbacks validate their
 * non-null parameters, run the interface's default handling, write a line describing the move
 * through the popup's companion logger and then dump the engine's flow stack. The start callback
 * logs at priority 5 and the end callback at 4, which Timber treats as the Android WARN and INFO
 * levels.
 */
package SelvoFen.privacypreferences;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopUpNavigationListener implements NavigationEngine.NavigationListener {
    @Override
    public void onNavigationStart(@NotNull Page toPageController, @Nullable Page fromPage, @NotNull NavigationEngine.NavigationAction navigationAction, boolean wasImmediateInFlow, boolean shouldUseAnimations) {
        // Throws NullPointerException naming the parameter if the engine passes null.
        Intrinsics.checkNotNullParameter(toPageController, "toPageController");
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        NavigationEngine.NavigationListener.super.onNavigationStart(toPageController, fromPage, navigationAction, wasImmediateInFlow, shouldUseAnimations);
        PrivacyPreferencesPopUp.Companion companion = PrivacyPreferencesPopUp.companion;
        // describeNavigation throws when the engine has no current page, so this line assumes one
        // is showing.
        PrivacyPreferencesPopUp.Companion.logInfo(companion, "Listening to Nav " + PrivacyPreferencesPopUp.Companion.describeNavigation(companion, navigationAction) + " End in " + PrivacyPreferencesPopUp.getTagName(), 5);
        NavigationEngine.getInstance().logFlowStack();
    }

    @Override
    public void onNavigationEnd(@NotNull Page toPageController, @Nullable Page fromPage, @NotNull NavigationEngine.NavigationAction navigationAction, boolean wasImmediateInFlow, boolean shouldUseAnimations) {
        Intrinsics.checkNotNullParameter(toPageController, "toPageController");
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        // Keeps the interface's default behaviour before adding the log lines, as
        // onNavigationStart does.
        NavigationEngine.NavigationListener.super.onNavigationEnd(toPageController, fromPage, navigationAction, wasImmediateInFlow, shouldUseAnimations);
        PrivacyPreferencesPopUp.Companion companion = PrivacyPreferencesPopUp.companion;
        PrivacyPreferencesPopUp.Companion.logInfo(companion, "Listening to Nav " + PrivacyPreferencesPopUp.Companion.describeNavigation(companion, navigationAction) + " Start in " + PrivacyPreferencesPopUp.getTagName(), 4);
        NavigationEngine.getInstance().logFlowStack();
    }
}
