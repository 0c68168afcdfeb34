/*
 * Logout event for the state machine. It carries a MachineHost, an optional InitEvent (null until
 * set) and a cancelled flag (false until set), and it dispatches itself to the listener's
 * onLogoutEvent.
 */
package SelvoFen.event;

import SelvoFen.StateMachine.MachineHost;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.lifecycle.LifecycleEventHandler;

public class LogoutEvent extends State2 {

    public static final String NAME = "LogoutEvent";
    public MachineHost logoutData;
    public boolean cancelled;
    public InitEvent initEvent = null;

    public LogoutEvent(MachineHost logoutData) {
        super(NAME);
        this.logoutData = logoutData;
    }

    /**
     * The listener must be a LifecycleEventHandler, or the cast throws ClassCastException.
     */
    @Override
    public void onTransition(StateLifecycle listener) {
        ((LifecycleEventHandler) listener).onLogoutEvent(this);
    }

    public InitEvent getInitEvent() {
        return initEvent;
    }

    public MachineHost getLogoutData() {
        return logoutData;
    }

    public void setInitEvent(InitEvent initEvent) {
        this.initEvent = initEvent;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
