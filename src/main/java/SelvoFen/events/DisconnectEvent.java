/*
 * Event that dispatches itself to EventHandler2.onDisconnect; applying it to a handler that is not
 * an EventHandler2 throws ClassCastException.
 */
package SelvoFen.events;

import SelvoFen.handlers.EventHandler2;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;

public class DisconnectEvent extends State2 {
    public DisconnectEvent() {
            super("DisconnectEvent");
        }

        @Override
        public void onTransition(StateLifecycle eventHandler2) {
            ((EventHandler2) eventHandler2).onDisconnect(this);
        }
}
