/*
 * Base for named transition events whose toString is the name, so the dispatcher's event logs
 * print that name.
 */
package SelvoFen.StateMachine;

import SelvoFen.fsm.StateLifecycle;
import SelvoFen.fsm.TransitionListener;

public abstract class State2 implements TransitionListener {

    public final String name;

    public State2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Subclasses receive the machine's state as read at the moment the event runs.
     */
    @Override
    public abstract void onTransition(StateLifecycle state);

}
