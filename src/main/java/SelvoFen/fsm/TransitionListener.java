package SelvoFen.fsm;

/**
 * Listener that is applied to a {@link StateLifecycle} object
 */
public interface TransitionListener {

    /**
     * Applies this transition to the given state
     *
     * @param newState the {@link StateLifecycle} object
     */
    void onTransition(StateLifecycle newState);

}
