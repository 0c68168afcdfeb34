// Stand-in for the vendor messaging SDK's internals: the state machine through which the SDK's
// InfraController starts, logs out and shuts down. It moves from idle to initialised on init; a
// logout goes through the host's pre-logout step and its shutdown, then clears the host's data,
// initialises again and reports to the host; a shutdown ends idle. Each event runs on the
// machine's dispatcher, in the order it came.
package SelvoFen.statemachine;

import SelvoFen.StateMachine.BaseStateMachine;
import SelvoFen.StateMachine.DeferredAction;
import SelvoFen.StateMachine.MachineHost;
import SelvoFen.StateMachine.State2;
import SelvoFen.StateMachine.StateChangeListener;
import SelvoFen.callbacks4.CompletionCallback;
import SelvoFen.connection.Connection;
import SelvoFen.event.InitEvent;
import SelvoFen.event.LogoutEvent;
import SelvoFen.event.PreLogoutCompletedEvent;
import SelvoFen.event.ShutDownCompletedEvent;
import SelvoFen.event.ShutDownEvent;
import SelvoFen.fsm.StateLifecycle;
import SelvoFen.lifecycle.LifecycleEventHandler;

import java.util.concurrent.CancellationException;

public class InfraStateMachine extends BaseStateMachine {

    public final InfraState idle = new InfraState("Idle");
    public final InfraState initialized = new InfraState("Initialized");
    public final InfraState loggingOut = new InfraState("LoggingOut");
    public final InfraState shuttingDown = new InfraState("ShuttingDown");

    public MachineHost logoutHost;
    public InfraState stateBeforeShutDown;

    public InfraStateMachine() {
        super("InfraStateMachine");
        setState(idle);
    }

    public boolean isInitialized() {
        return getState() == initialized;
    }

    public void initialize(DeferredAction init) {
        postTask(new InitEvent(init));
    }

    public void logout(MachineHost host) {
        postTask(new LogoutEvent(host));
    }

    public void shutDown(StateChangeListener shutDown) {
        postTask(new ShutDownEvent(shutDown));
    }

    public Connection connection(InfraState back) {
        return new Connection() {
            @Override
            public void shutDown() {
                postTask(new ShutDownCompletedEvent());
            }

            @Override
            public void cancel() {
                postTask(new State2("CancelledEvent") {
                    @Override
                    public void onTransition(StateLifecycle state) {
                        if (logoutHost != null) {
                            logoutHost.createListener().onFailure(new CancellationException("Logout cancelled"));
                            logoutHost = null;
                        }
                        changeState(back);
                    }
                });
            }
        };
    }

    public class InfraState implements LifecycleEventHandler {
        public final String name;

        public InfraState(String name) {
            this.name = name;
        }

        @Override
        public void onEnter() {
        }

        @Override
        public void onExit() {
        }

        @Override
        public void onInitEvent(InitEvent event) {
            DeferredAction init = event.getInitData();
            try {
                init.execute();
            } catch (RuntimeException e) {
                init.createListener().onFailure(e);
                return;
            }
            changeState(initialized);
            init.createListener().onSuccess();
        }

        @Override
        public void onLogoutEvent(LogoutEvent event) {
            InfraState back = (InfraState) getState();
            logoutHost = event.getLogoutData();
            changeState(loggingOut);
            logoutHost.preLogout(new CompletionCallback() {
                @Override
                public void onSuccess() {
                    postTask(new PreLogoutCompletedEvent());
                }

                @Override
                public void onFailure(Exception e) {
                    connection(back).cancel();
                }
            });
        }

        @Override
        public void onPreLogoutCompletedEvent(PreLogoutCompletedEvent event) {
            if (logoutHost != null) {
                logoutHost.shutDown(connection(initialized));
            }
        }

        @Override
        public void onShutDownEvent(ShutDownEvent event) {
            stateBeforeShutDown = (InfraState) getState();
            changeState(shuttingDown);
            event.getShutDownData().shutDown(connection(stateBeforeShutDown));
        }

        @Override
        public void onShutDownCompletedEvent(ShutDownCompletedEvent event) {
            MachineHost host = logoutHost;
            logoutHost = null;
            if (host == null) {
                changeState(idle);
                return;
            }
            host.clearData();
            host.execute();
            changeState(initialized);
            host.createListener().onSuccess();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
