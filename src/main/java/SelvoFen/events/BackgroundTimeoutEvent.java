/*
 * Event whose onTransition hands itself to EventHandler2.onBackgroundTimeout; the handler passed
 * must be an EventHandler2, or the cast throws ClassCastException.
 */
package SelvoFen.events;

import SelvoFen.handlers.EventHandler2;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;

public class BackgroundTimeoutEvent extends State2 {
    public BackgroundTimeoutEvent() {
            super("BackgroundTimeoutEvent");
        }

        @Override
        public void onTransition(StateLifecycle eventHandler2) {
            ((EventHandler2) eventHandler2).onBackgroundTimeout(this);
        }
}
