/*
 * Event carrying a Connection and dispatched to EventHandler2.onShutDown when applied.
 */
package SelvoFen.events;

import SelvoFen.connection.Connection;
import SelvoFen.handlers.EventHandler2;
import SelvoFen.StateMachine.State2;
import SelvoFen.fsm.StateLifecycle;

public class ShutDownEvent extends State2 {
    public Connection connection;

    public ShutDownEvent(Connection connection) {
        super("ShutDownEvent");
        // Kept as given, with no null check, and read back through getConnection.
        this.connection = connection;
    }

    @Override
    public void onTransition(StateLifecycle eventHandler2) {
        ((EventHandler2) eventHandler2).onShutDown(this);
    }

    public Connection getConnection() {
        return connection;
    }
}
