/*
 * Event that dispatches itself to EventHandler2.onNetworkAvailable; the handler must be an
 * EventHandler2, or the cast throws ClassCastException.
 */
package SelvoFen.events;

import SelvoFen.handlers.EventHandler2;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;

public class NetworkAvailableEvent extends State2 {
    public NetworkAvailableEvent() {
        super("NetworkAvailableEvent");
    }

    @Override
    public void onTransition(StateLifecycle eventHandler2) {
        ((EventHandler2)eventHandler2).onNetworkAvailable(this);
    }
}
