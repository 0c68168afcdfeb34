package SelvoFen.StateMachine;

import SelvoFen.callbacks7.OperationCallback;

/***
 * Action that can be executed later.
 */
public abstract class DeferredAction {

	/**
	 * Both callbacks do nothing, so subclasses override this method to react to the outcome.
	 */
	public OperationCallback createListener(){
		return new OperationCallback(){
			@Override
			public void onSuccess(){
			}

			@Override
			public void onFailure(Exception e) {
			}
		};
	};

	/***
	 * Executes the action.
	 */
	public abstract void execute();
}
