/*
 * Navigation callbacks for the statements screen, plus error, retry and statement-selection
 * events; a selection is carried as a tracking navigation event.
 */
package SelvoFen.statements.presenter;

import SelvoFen.Tracking.TrackingEvent;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;

public interface StatementsListener
extends NavigationEngine.NavigationListener {
    public void onError(@NotNull String message);

    public void onRetry();

    public void onStatementSelected(@NotNull TrackingEvent.NavigationEvent event);
}
