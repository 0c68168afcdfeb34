/*
 * Runs state machine work on a DispatchQueue named by the tag. Events are wrapped in
 * EventRunnable, which hands the machine's current state to the event's onTransition when it runs
 * on the queue. Every posting method first checks isQueueDead, and once the queue is not alive it
 * drops the work and logs a warning. After shutdown disposes the queue, later posts are dropped
 * the same way.
 */
package SelvoFen.StateMachine;

import SelvoFen.auth3.DispatchQueue;
import SelvoFen.fsm.Scheduler2;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.fsm.StateMachine;
import SelvoFen.fsm.TransitionListener;
import SelvoFen.util.log.Logger;

public class StateMachineDispatcher implements Scheduler2{

	public final String tag;
	public final StateMachine<StateLifecycle> stateMachine;
	public DispatchQueue dispatchQueue;

	public StateMachineDispatcher(String tag, StateMachine<StateLifecycle> stateMachine) {
		this.tag = tag;
		this.stateMachine = stateMachine;
		dispatchQueue = new DispatchQueue(tag);
	}

	@Override
	public void post(Runnable action){
		if (isQueueDead()){
			return;
		}

		dispatchQueue.post(action);
	}

	@Override
	public Runnable postDelayed(TransitionListener event, long delay){
		if (isQueueDead()){
			return null;
		}

		// The wrapper is returned as a handle to the delayed event, while null means nothing was
		// scheduled.
		EventRunnable runnable = new EventRunnable(event);
		dispatchQueue.postDelayed(runnable, delay);
		return runnable;
	}

	@Override
	public void remove(TransitionListener event){
		if (isQueueDead()){
			return;
		}

		// Wraps the event and posts it to run without delay.
		dispatchQueue.post(new EventRunnable(event));
	}

	/**
	 * Logs a warning on every call that finds the queue not alive, so isInitialized logs it too.
	 */
	public final boolean isQueueDead() {
		if (!dispatchQueue.isAlive()){
			Logger.warn(tag, "State Machine DispatchQueue is dead.");
			return true;
		}
		return false;
	}

	@Override
	public boolean isInitialized(){
		return !isQueueDead();
	}

	@Override
	public void shutdown(){
		dispatchQueue.dispose();
	}

	public class EventRunnable implements Runnable{
		public final TransitionListener event;

		public EventRunnable(TransitionListener event) {
			this.event = event;
		}

		@Override
		public void run(){
			Logger.d(tag, stateMachine.getState().toString() + " <-<- " + event
				.toString());
			// The state is read when the runnable runs, not when it was posted, so an event queued
			// before a state change sees the new state.
			event.onTransition(stateMachine.getState());
		}
	}
}
