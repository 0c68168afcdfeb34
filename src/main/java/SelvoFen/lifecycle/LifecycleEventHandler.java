package SelvoFen.lifecycle;

import SelvoFen.event.InitEvent;
import SelvoFen.event.LogoutEvent;
import SelvoFen.event.PreLogoutCompletedEvent;
import SelvoFen.event.ShutDownCompletedEvent;
import SelvoFen.event.ShutDownEvent;
import SelvoFen.fsm.StateLifecycle;

/**
 * A state of the messaging infrastructure's state machine that handles its lifecycle events: each
 * event hands itself to the matching member when the machine passes it on.
 */
public interface LifecycleEventHandler extends StateLifecycle {

    void onInitEvent(InitEvent event);

    void onLogoutEvent(LogoutEvent event);

    void onPreLogoutCompletedEvent(PreLogoutCompletedEvent event);

    void onShutDownEvent(ShutDownEvent event);

    void onShutDownCompletedEvent(ShutDownCompletedEvent event);
}
