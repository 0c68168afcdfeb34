package SelvoFen.statements.presenter;

import SelvoFen.Tracking.TrackingEvent;
import SelvoFen.gM.l;
import SelvoFen.gs.NavigationEngine;

public interface StatementsListener
extends NavigationEngine.NavigationListener {
    public void onError(@l String message);

    public void onRetry();

    /**
     * A selection arrives as a tracking navigation event, not as a statement object.
     */
    public void onStatementSelected(@l TrackingEvent.NavigationEvent event);
}
