// Stand-in for the vendor messaging SDK's internals: the state machine of a brand's connection
// (AmsConnection's socketController), with the states disconnected, connecting and connected.
// Connecting asks the socket layer (socket.Dispatcher) to open the brand's socket; the messaging
// service's socket server stands nowhere, so the socket reports an error and the connection
// reports "not connected" through its callbacks. Moving to the background disconnects after the
// time given.
package SelvoFen.connection;

import SelvoFen.Infra.ForegroundManager;
import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;
import SelvoFen.StateMachine.BaseStateMachine;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.fsm.TransitionListener;
import SelvoFen.listeners.StateListener;
import SelvoFen.socket.Dispatcher;

public class ConnectionStateMachine extends BaseStateMachine {

    public final ConnectionDependencies dependencies;
    public final NetworkCallbacks network;
    public final ForegroundManager foreground;
    public final String brandId;
    public final ConnectionCallbacks callbacks;
    public StateListener stateListener;

    public final Phase disconnected = new Phase("Disconnected");
    public final Phase connecting = new Phase("Connecting");
    public final Phase connected = new Phase("Connected");

    public ConnectionStateMachine(ConnectionDependencies dependencies, NetworkCallbacks network,
            ForegroundManager foreground, String brandId, ConnectionCallbacks callbacks) {
        super("ConnectionStateMachine_" + brandId);
        this.dependencies = dependencies;
        this.network = network;
        this.foreground = foreground;
        this.brandId = brandId;
        this.callbacks = callbacks;
        setState(disconnected);
    }

    public void startConnecting(boolean useCachedToken) {
        if (getState() != disconnected) {
            return;
        }
        if (!network.isNetworkAvailable()) {
            network.registerNetworkChanges();
            callbacks.onConnectionFailed(ConnectionStage.OPEN_SOCKET, FailureType.SOCKET, "not connected: no network");
            return;
        }
        changeState(connecting);
        callbacks.onStartConnecting();
        String providerId = dependencies.getServiceRegistry().getProviderId(brandId);
        if (!Dispatcher.getInstance().open(providerId)) {
            onSocketProblem();
        }
    }

    /** The socket failed or closed: a connecting attempt fails, an open connection is closed. */
    public void onSocketProblem() {
        if (getState() == connecting) {
            changeState(disconnected);
            callbacks.onConnectionFailed(ConnectionStage.OPEN_SOCKET, FailureType.SOCKET, "not connected");
        } else if (getState() == connected) {
            changeState(disconnected);
            callbacks.onConnectionClosed();
        }
    }

    public void onConnectionError(FailureType failureType, Throwable error) {
        if (getState() != disconnected) {
            changeState(disconnected);
        }
        callbacks.onConnectionFailed(ConnectionStage.OPEN_SOCKET, failureType, error == null ? null : error.getMessage());
    }

    public void startDisconnecting() {
        if (getState() != disconnected) {
            changeState(disconnected);
            callbacks.onConnectionStopped();
        }
    }

    public void moveToBackground(long timeInBackground) {
        scheduleTimeout(new TransitionListener() {
            @Override
            public void onTransition(StateLifecycle state) {
                if (!foreground.isBrandRegistered(brandId)) {
                    startDisconnecting();
                }
            }
        }, timeInBackground);
    }

    public void moveToForeground() {
        startConnecting(false);
    }

    public void networkAvailable() {
        network.unregisterNetworkChanges();
        if (foreground.isBrandRegistered(brandId)) {
            startConnecting(false);
        }
    }

    public void networkLost() {
        onSocketProblem();
    }

    public void serviceStarted() {
        startConnecting(true);
    }

    public void serviceStopped() {
        startDisconnecting();
    }

    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    public boolean isSchedulerActive() {
        return dispatcher != null && dispatcher.isInitialized();
    }

    public boolean isConnected() {
        return getState() == connected;
    }

    public boolean isFetching() {
        return getState() == connecting;
    }

    public class Phase implements StateLifecycle {
        public final String name;

        public Phase(String name) {
            this.name = name;
        }

        @Override
        public void onEnter() {
            if (stateListener != null) {
                stateListener.onStateChanged(name);
            }
        }

        @Override
        public void onExit() {
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
