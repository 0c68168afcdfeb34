/*
 * State-machine event carrying a DeferredAction; on transition it hands itself to the listener's
 * onInitEvent.
 */
package SelvoFen.event;

import SelvoFen.StateMachine.DeferredAction;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.lifecycle.LifecycleEventHandler;

public class InitEvent extends State2 {

    public static final String NAME = "InitEvent";
    public DeferredAction initData;

    public InitEvent(DeferredAction initData) {
        super(NAME);
        this.initData = initData;
    }

    /**
     * The listener must be a LifecycleEventHandler, or the cast throws ClassCastException.
     */
    @Override
    public void onTransition(StateLifecycle listener) {
        ((LifecycleEventHandler) listener).onInitEvent(this);
    }

    public DeferredAction getInitData() {
        return initData;
    }
}
