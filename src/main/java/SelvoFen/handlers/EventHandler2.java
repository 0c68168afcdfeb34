package SelvoFen.handlers;

import SelvoFen.events.BackgroundEvent;
import SelvoFen.events.BackgroundTimeoutEvent;
import SelvoFen.events.ConnectEvent;
import SelvoFen.events.DisconnectEvent;
import SelvoFen.events.ForegroundEvent;
import SelvoFen.events.NetworkAvailableEvent;
import SelvoFen.events.NetworkLostEvent;
import SelvoFen.events.RunTaskEvent;
import SelvoFen.events.SecondaryConnectEvent;
import SelvoFen.events.SecondaryTaskSuccessEvent;
import SelvoFen.events.SendStateEvent;
import SelvoFen.events.ServiceOffEvent;
import SelvoFen.events.ServiceOnEvent;
import SelvoFen.events.ShutDownEvent;
import SelvoFen.events.SocketProblemEvent;
import SelvoFen.events.TaskFailedEvent;
import SelvoFen.events.TaskSuccessEvent;
import SelvoFen.events.TaskTimeOutEvent;
import SelvoFen.fsm.StateLifecycle;

/**
 * A state of the connection's state machine: each event hands itself to the current state through
 * the one method for its kind.
 */
public interface EventHandler2 extends StateLifecycle {

    void onBackground(BackgroundEvent event);

    void onBackgroundTimeout(BackgroundTimeoutEvent event);

    void onConnect(ConnectEvent event);

    void onDisconnect(DisconnectEvent event);

    void onForeground(ForegroundEvent event);

    void onNetworkAvailable(NetworkAvailableEvent event);

    void onNetworkLost(NetworkLostEvent event);

    void onRunTask(RunTaskEvent event);

    void onSecondaryConnect(SecondaryConnectEvent event);

    void onSecondaryTaskSuccess(SecondaryTaskSuccessEvent event);

    void onSendState(SendStateEvent event);

    void onServiceOff(ServiceOffEvent event);

    void onServiceOn(ServiceOnEvent event);

    void onShutDown(ShutDownEvent event);

    void onSocketProblem(SocketProblemEvent event);

    void onTaskFailed(TaskFailedEvent event);

    void onTaskSuccess(TaskSuccessEvent event);

    void onTaskTimeOut(TaskTimeOutEvent event);
}
