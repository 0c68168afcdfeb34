package SelvoFen.StateMachine;

import SelvoFen.callbacks4.CompletionCallback;

/**
 * Subclasses decide how to handle a change in connection.
 */
public abstract class StateChangeListener {

	public abstract void onConnectionChanged(CompletionCallback callback);
}
