// Stand-in for the vendor messaging SDK's internals: the state machine of a brand's connection
// (AmsConnection's socketController), with the states disconnected, connecting and connected.
// Connecting runs the SDK's tasks of the connection one after another, each once the one before it
// is done: the task that opens the brand's socket (broadcast.OpenSocketTask, through the socket
// layer, socket.Dispatcher), the clock's (broadcast.ClockTask: the service's clock) and the
// consumer's (broadcast.ConsumerUserTask: the consumer's id with the service); when all are done the
// connection is connected, else it reports "not connected" (the failed step) through its callbacks. Moving to the
// background disconnects after the time given.
package SelvoFen.connection;

import SelvoFen.Infra.ForegroundManager;
import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;
import SelvoFen.StateMachine.BaseStateMachine;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.broadcast.ClockTask;
import SelvoFen.broadcast.ConsumerUserTask;
import SelvoFen.broadcast.NamedTask;
import SelvoFen.broadcast.OpenSocketTask;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.fsm.TransitionListener;
import SelvoFen.listeners.StateListener;
import SelvoFen.socket.Dispatcher;

import java.util.Arrays;
import java.util.List;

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
        if (!Dispatcher.getInstance().listeners.containsKey(providerId)) {
            onSocketProblem();
            return;
        }
        ConversationManager core = (ConversationManager) dependencies.getMessagingCore();
        runTasks(Arrays.asList(new OpenSocketTask(dependencies.getServiceRegistry(), dependencies.getClockSyncStore()),
                new ClockTask(core), new ConsumerUserTask(core)), 0);
    }

    /** Runs the task at index, and the next once it is done; the connection is connected after the last. */
    public void runTasks(List<NamedTask> tasks, int index) {
        if (getState() != connecting) {
            return;
        }
        if (index == tasks.size()) {
            changeState(connected);
            callbacks.onConnected();
            return;
        }
        NamedTask task = tasks.get(index);
        task.brandId = brandId;
        task.callback = new NamedTask.TaskCallback() {
            @Override
            public void onSuccess() {
                runTasks(tasks, index + 1);
            }

            @Override
            public void onFailure(ConnectionStage stage, FailureType type, Exception exception) {
                if (getState() == connecting) {
                    changeState(disconnected);
                    callbacks.onConnectionFailed(stage, type, exception == null ? null : exception.getMessage());
                }
            }
        };
        task.execute();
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
