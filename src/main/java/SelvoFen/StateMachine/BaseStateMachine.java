package SelvoFen.StateMachine;

import SelvoFen.fsm.Scheduler2;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.fsm.StateMachine;
import SelvoFen.fsm.TransitionListener;
import SelvoFen.listener.ConnectivityListener;
import SelvoFen.util.log.Logger;

public abstract class BaseStateMachine implements StateMachine<StateLifecycle>,
	ConnectivityListener {

	public StateLifecycle currentState;
	public Scheduler2 dispatcher;
	public final String tag;

	public BaseStateMachine(String tag) {
		this.tag = tag;
	}

	/**
	 * changeState runs first, so the event is then handled synchronously against the new state.
	 * currentState must already be set by setState.
	 */
	@Override
	public void startWith(StateLifecycle state,
            TransitionListener event){
		changeState(state);
		removeTask(event);
	}

	@Override
	public void setState(StateLifecycle state){
		// Assigns the state directly without calling onExit or onEnter.
		currentState=state;
	}

	/***
	 * Schedules the given event to be processed after a delay.
	 *
	 * @param event TransitionListener to be processed.
	 * @param time delay after which the event is processed.
	 */
	@Override
	public Runnable scheduleTimeout(TransitionListener event, long time){
		// setScheduler must be called first. The returned Runnable is whatever the dispatcher
		// hands back, and it may be null.
		return dispatcher.postDelayed(event, time);
	}

	@Override
	public void terminate(){
		dispatcher.shutdown();
	}

	@Override
	public void removeTask(TransitionListener event){
		Logger.d(tag, getState().toString() + " <-<- " + event.toString());
		// Runs on the caller's thread, not through the dispatcher.
		event.onTransition(getState());
	}

	@Override
	public void postTask(TransitionListener event){
		dispatcher.remove(event);
	}

	/***
	 * Changes current scheduler dispatcher.
	 *
	 * @param dispatcher to be changed.
	 */
	@Override
	public void setScheduler(Scheduler2 dispatcher){
		this.dispatcher = dispatcher;
	}

	@Override
	public StateLifecycle getState(){
		return currentState;
	}

	/***
	 * Executes onExit method of current(old) state and onEnter method of
	 * target (new) state.
	 *
	 * @param state to be changed.
	 */
	@Override
	public void changeState(StateLifecycle state){
		// currentState must be non-null here. The old state exits before the swap, and the new
		// state enters only after currentState points to it.
		currentState.onExit();
		Logger.d(tag, currentState + " -> " + state);
		currentState= state;
		currentState.onEnter();
	}

	public void execute(Runnable action){
		dispatcher.post(action);
	}

	@Override
	public String getTag(){
		return tag;
	}

	public boolean isReady(){
		// Requires a scheduler to have been set.
		return dispatcher.isInitialized();
	}

}
