/*
 * Event carrying a persistent flag and passed to EventHandler2.onConnect when applied; the flag is
 * false unless the one-argument constructor sets it.
 */
package SelvoFen.events;

import SelvoFen.handlers.EventHandler2;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;

public class ConnectEvent extends State2 {
    public boolean persistent = false;
    public ConnectEvent() {
        super("ConnectEvent");
    }

    public ConnectEvent(boolean persistent) {
        // Chaining here passes the event name to State2 before the flag is assigned.
        this();

        this.persistent = persistent;
    }

    @Override
    public void onTransition(StateLifecycle eventHandler2) {
        ((EventHandler2) eventHandler2).onConnect(this);
    }

    public boolean getPersistent() {
        return persistent;
    }

}
