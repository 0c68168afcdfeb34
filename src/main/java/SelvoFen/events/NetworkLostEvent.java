/*
 * Event that dispatches itself to EventHandler2.onNetworkLost; the handler must be an
 * EventHandler2, or the cast fails.
 */
package SelvoFen.events;

import SelvoFen.handlers.EventHandler2;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;

public class NetworkLostEvent extends State2 {
    public NetworkLostEvent() {
        super("NetworkLostEvent");
    }

    @Override
    public void onTransition(StateLifecycle eventHandler2) {
        ((EventHandler2)eventHandler2).onNetworkLost(this);
    }
}
