package SelvoFen.fsm;

/**
 * A bundle of function to manage the state of a {@link StateMachine}
 */
public interface StateLifecycle {

    /**
     * Callback function that is called when the state of a {@link StateMachine} is entered
     */
    void onEnter();

    /**
     * Callback function that is called when the state of a {@link StateMachine} is exited
     */

    void onExit();

}
