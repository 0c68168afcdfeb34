/*
 * Shutdown event for the state machine that carries a StateChangeListener and dispatches itself to
 * onShutDownEvent. The listener passed to onTransition must be a LifecycleEventHandler.
 */
package SelvoFen.event;

import SelvoFen.StateMachine.State2;
import SelvoFen.StateMachine.StateChangeListener;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.lifecycle.LifecycleEventHandler;

public class ShutDownEvent extends State2 {

    public static final String NAME = "ShutDownEvent";

    public StateChangeListener shutDownData;

    public ShutDownEvent(StateChangeListener shutDownData) {
        super(NAME);
        this.shutDownData = shutDownData;
    }

    @Override
    public void onTransition(StateLifecycle listener) {
        ((LifecycleEventHandler) listener).onShutDownEvent(this);
    }

    public StateChangeListener getShutDownData() {
        return shutDownData;
    }
}
