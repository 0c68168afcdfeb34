/*
 * Payload-free state-machine event that dispatches to onPreLogoutCompletedEvent of a
 * LifecycleEventHandler listener; any other listener type makes the cast fail.
 */
package SelvoFen.event;

import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.lifecycle.LifecycleEventHandler;

public class PreLogoutCompletedEvent extends State2 {

    public static final String NAME = "PreLogoutCompletedEvent";

    public PreLogoutCompletedEvent() {
        super(NAME);
    }

    @Override
    public void onTransition(StateLifecycle listener) {
        ((LifecycleEventHandler) listener).onPreLogoutCompletedEvent(this);
    }
}
