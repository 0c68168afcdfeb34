/*
 * Wraps a per-brand ConnectionStateMachine and forwards lifecycle events to it: foreground and
 * background moves, network changes, service start and stop, connect and disconnect. The
 * constructor builds the connection callbacks, the network hooks and the store dependencies from
 * the host, then creates the state machine with a dispatcher. Socket events reach
 * SocketStateListener, which registerSocket attaches to the Dispatcher under the brand's provider
 * id. Once the socket opens, fetchUpdates runs, and its success sets socketReady. Errors and close
 * codes lead to onSocketProblem, a token-expired notice or an invalid-certificate notice.
 * Disconnect callbacks clear the updated and socketReady flags, unregister the listener and notify
 * the request queue.
 */
package SelvoFen.Conversation;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;
import SelvoFen.Messaging.MessagingCore;
import SelvoFen.socket.Dispatcher;
import SelvoFen.socket.SocketState;
import SelvoFen.command.FetchUpdatesCommand;
import SelvoFen.connection.ConnectionCallbacks;
import SelvoFen.connection.ConnectionDependencies;
import SelvoFen.connection.ConnectionStateMachine;
import SelvoFen.connection.NetworkCallbacks;
import SelvoFen.Infra.InfraController;
import SelvoFen.Infra.ConnectivityMonitor;
import SelvoFen.Infra.ForegroundManager;
import SelvoFen.Infra.ResultCallback2;
import javax.annotation.Nonnull;
import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.LogCategory;
import SelvoFen.logging.Logger2;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.callbacks3.Callback2;
import SelvoFen.broadcast.NamedTask;
import SelvoFen.listeners.StateListener;
import SelvoFen.listeners.StateListenerHolder;
import SelvoFen.registry.ServiceRegistry;
import SelvoFen.registry.ClockSyncStore;
import SelvoFen.StateMachine.StateMachineDispatcher;

import android.os.Bundle;

/**
 * Manages the socket connection of a brand through a connection state machine and broadcasts
 * its state changes.
 */
public class AmsConnection implements StateListenerHolder {
    public static final String TAG = "AmsConnection";
    public final ConversationManager host;
    public ConnectionStateMachine socketController;
    public String brandId;
    public PreferenceManager preferences;
    /**
     * A single listener instance is used for both register and unregister, so the Dispatcher can
     * match it on removal. It also carries the one-shot task callback.
     */
    public SocketStateListener socketListener;
    /**
     * Defaults to true. It is only stored and read through setAutoConnect and isAutoConnect.
     */
    public boolean autoConnect = true;
    public boolean updated = false;
    public boolean reconnecting = false;
    public boolean socketReady = false;
    /**
     * Held in memory only. The persisted time is kept separately through saveLastUpdateTime and
     * loadLastUpdateTime.
     */
    public long lastUpdateTime;

    public static final String SOCKET_READY_ACTION = "BROADCAST_KEY_SOCKET_READY_ACTION";
    public static final String SOCKET_READY_EXTRA = "BROADCAST_KEY_SOCKET_READY_EXTRA";
    public static final String BRAND_ID_KEY = "BROADCAST_KEY_BRAND_ID";

    public static final String CONNECTION_UPDATE_ACTION = "BROADCAST_AMS_CONNECTION_UPDATE_ACTION";
    public static final String CONNECTION_UPDATE_EXTRA = "BROADCAST_AMS_CONNECTION_UPDATE_EXTRA";

    public static final String TOKEN_EXPIRED_ACTION = "BROADCAST_AMS_TOKEN_EXPIRED";

    // Closed: 4407 - consumer token expired
    public static final int CLOSE_CODE_TOKEN_EXPIRED = 4407;
    /**
     * SocketStateListener.onFailure handles this code the same way as CLOSE_CODE_TOKEN_EXPIRED.
     */
    public static final int CLOSE_CODE_AUTH_FAILED = 4401;

    public static final String CONNECTING_ERROR_ACTION = "BROADCAST_CONNECTING_TO_SERVER_ERROR";
    public static final String START_CONNECTING_ACTION = "BROADCAST_START_CONNECTING";

    public static final String SOCKET_OPEN_ACTION = "BROADCAST_SOCKET_OPEN_ACTION";

    public AmsConnection(ConversationManager conversationManager, String brandId) {
        host = conversationManager;

        preferences = PreferenceManager.getInstance();
        this.brandId = brandId;
        // The listener is created before initController so it exists before any socket
        // registration.
        socketListener = new SocketStateListener();
        initController();
    }

    /**
     * Reached from fetch errors, from socket ERROR or CLOSED without a pending task callback, and
     * from close codes that have no specific handling.
     */
    private void onSocketProblem() {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, "onSocketProblem for brand " + brandId);
        socketController.onSocketProblem();
    }

    private void startDisconnecting() {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, "startDisconnecting for brand " + brandId);
        socketController.startDisconnecting();
    }

    public void moveToBackground(long timeInBackground) {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, "moveToBackground for brand " + brandId);
        socketController.moveToBackground(timeInBackground);
    }

    public void moveToForeground() {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, "moveToForeground for brand " + brandId);
        socketController.moveToForeground();
    }

    public void networkAvailable() {
        Logger2.Logger2.debug(TAG, LogCategory.LOGIN, "networkAvailable: brand " + brandId);
        socketController.networkAvailable();
    }

    public void networkLost() {
        Logger2.Logger2.debug(TAG, LogCategory.LOGIN, "networkLost: brand " + brandId);
        socketController.networkLost();
    }

    /**
     * Notifies the host with the INVALID_CERTIFICATE stage and the given message, then sends the
     * general connecting-error broadcast, which carries no brand data.
     */
    public final void notifyInvalidCertificate(String message) {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, brandId + ": notifying host app invalid certificate");

        host.eventNotifier.notifyConnectionError(
                ConnectionStage.INVALID_CERTIFICATE, message);

        BroadcastUtils.sendBroadcast(CONNECTING_ERROR_ACTION);
    }

    /**
     * Sends the broadcast first, then notifies the host. Both the socket close codes and the state
     * machine's onTokenExpired callback lead here.
     */
    public final void notifyTokenExpired() {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, brandId + ": notifying host app token expired!");
        BroadcastUtils.sendBroadcast(TOKEN_EXPIRED_ACTION);
        host.eventNotifier.notifyTokenExpired();
    }

    public final void notifyUserExpired() {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, brandId + ": notifying host app user expired!");
        host.eventNotifier.notifyUserExpired();
    }

    /**
     * The broadcast carries the brand id and the flag, and the host receives the same value.
     */
    public final void broadcastConnectionUpdate(boolean value) {
        Bundle data = new Bundle();
        data.putString(BRAND_ID_KEY, brandId);
        data.putBoolean(CONNECTION_UPDATE_EXTRA, value);
        BroadcastUtils.sendBroadcast(CONNECTION_UPDATE_ACTION, data);

        host.eventNotifier.notifyConnectionUpdated(value);
    }

    public void onConnectionError(FailureType failureType, Throwable error) {
        socketController.onConnectionError(failureType, error);
    }

    /**
     * Clears both flags first, and each change is broadcast. It then removes the socket listener
     * and finally lets the request queue react to the disconnect.
     */
    public final void onDisconnected() {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, brandId + ": disconnected!");

        setUpdated(false);
        setSocketReady(false);
        unregisterSocket();
        host.getRequestQueue().onDisconnected();
    }

    /**
     * The provider id from the service registry is the Dispatcher key. The connection URL is only
     * logged.
     */
    public SocketStateListener registerSocket() {
        final String providerId = host.serviceRegistry.getProviderId(brandId);
        final String communicationsUrl = host.serviceRegistry.getConnectionUrl(brandId);
        Logger2.Logger2.debug(TAG, LogCategory.LOGIN,
                "Register socket for brand " + brandId + ", connectionUrl = " + communicationsUrl);
        Dispatcher.getInstance().register(providerId, socketListener);

        return socketListener;
    }

    /**
     * Reads the socketReady field at call time, so setSocketReady assigns the field before
     * broadcasting.
     */
    public final void broadcastSocketReady() {
        Bundle data = new Bundle();
        data.putBoolean(AmsConnection.SOCKET_READY_EXTRA, isSocketReady());
        data.putString(AmsConnection.BRAND_ID_KEY, brandId);
        BroadcastUtils.sendBroadcast(SOCKET_READY_ACTION, data);
    }

    public void serviceStarted() {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, "serviceStarted for brand " + brandId);
        socketController.serviceStarted();
    }

    public void serviceStopped() {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, "serviceStopped for brand " + brandId);
        socketController.serviceStopped();
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public void setLastUpdateTime(long time) {
        lastUpdateTime = time;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    /**
     * Acts only on a real change. For example, setUpdated(true) called twice gives one broadcast
     * and one onUpdated, and a later setUpdated(false) broadcasts without calling onUpdated.
     */
    public void setUpdated(boolean updated) {
        if (updated != this.updated) {
            Logger2.Logger2.debug(TAG, LogCategory.LOGIN, brandId + ": setIsUpdated = " + updated);
            this.updated = updated;
            broadcastConnectionUpdate(this.updated);
            if (this.updated) {
                host.updateObserver.onUpdated(brandId);
            }
        }
    }

    /**
     * Persisted per brand under the same key that loadLastUpdateTime and isNeverUpdated read.
     */
    public void saveLastUpdateTime(long time) {
        preferences.putLong("KEY_PREF_LAST_UPDATE_TIME", brandId, time);
    }

    /**
     * Broadcasts on every call, even when the value does not change, unlike setUpdated.
     */
    public final void setSocketReady(boolean socketReady) {
        this.socketReady = socketReady;
        broadcastSocketReady();
    }

    /**
     * The flag is logged as connectInBackground and passed unchanged to the state machine.
     */
    public void startConnecting(boolean useCachedToken) {
        Logger2.Logger2.info(TAG, LogCategory.LOGIN, "startConnecting for brand, " +
                "connectInBackground = " + useCachedToken);
        socketController.startConnecting(useCachedToken);
    }

    /**
     * Looks up the provider id the same way registerSocket does, so the same Dispatcher entry is
     * removed.
     */
    public final void unregisterSocket() {
        final String providerId = host.serviceRegistry.getProviderId(brandId);
        final String communicationsUrl = host.serviceRegistry.getConnectionUrl(brandId);
        Logger2.Logger2.debug(TAG, LogCategory.LOGIN,
                "Unregister socket for brand " + brandId + ", connectionUrl = " + communicationsUrl);

        Dispatcher.getInstance().unregister(providerId, socketListener);
    }

    @Override
    public void setStateListener(StateListener listener) {
        this.socketController.setStateListener(listener);
    }

    @Nonnull
    public final ConnectionCallbacks createConnectionCallbacks() {
        // The state machine calls these hooks. Closed and stopped both run onDisconnected, but
        // only a close tells pending messages the connection was lost, and only a stop records the
        // stopped event.
        return new ConnectionCallbacks() {
            @Override
            public void onStartConnecting() {
                BroadcastUtils.sendBroadcast(START_CONNECTING_ACTION);
                ConnectionEvents.connectingStarted();

                Logger2.Logger2.info(TAG, LogCategory.LOGIN, "Start connecting for brand: " + brandId);
            }

            @Override
            public void onConnected() {
                Logger2.Logger2.info(TAG, LogCategory.LOGIN, "On connected for brand: " + brandId);

                ConnectionEvents.connected();
            }

            @Override
            public void onConnectionFailed(
                    ConnectionStage connectionStage,
                    FailureType failureType,
                    String errorMsg) {
                // A connection failure reports both a stage-specific connection error and a
                // general failure, while onFailure reports only the latter. Both send the
                // connecting-error broadcast.
                host.eventNotifier.notifyConnectionError(connectionStage, errorMsg);

                host.eventNotifier.notifyFailure(failureType,
                        errorMsg);

                BroadcastUtils.sendBroadcast(AmsConnection.CONNECTING_ERROR_ACTION);
            }

            @Override
            public void onFailure(FailureType failureType, String errorMsg) {
                host.eventNotifier.notifyFailure(failureType,
                        errorMsg);

                BroadcastUtils.sendBroadcast(AmsConnection.CONNECTING_ERROR_ACTION);
            }

            @Override
            public void onConnectionClosed() {
                onDisconnected();
                host.messageStore.pendingMessages.onConnectionLost();
            }

            @Override
            public void onConnectionStopped() {
                onDisconnected();
                ConnectionEvents.stopped();
            }

            @Override
            public void onTokenExpired() {
                notifyTokenExpired();
            }

            @Override
            public void onUserExpired() {
                notifyUserExpired();
            }
        };
    }

    @Nonnull
    public final NetworkCallbacks createNetworkCallbacks() {
        // Network hooks delegate to the InfraController instance and to ConnectivityMonitor.
        return new NetworkCallbacks() {
            @Override
            public void unregisterNetworkChanges() {
                InfraController.instance.unregisterToNetworkChanges();
            }

            @Override
            public void registerNetworkChanges() {
                InfraController.instance.registerToNetworkChanges();
            }

            @Override
            public boolean isNetworkAvailable() {
                return ConnectivityMonitor.isNetworkAvailable();
            }
        };
    }

    @Nonnull
    public final ConnectionDependencies createSocketDependencies() {
        // Each getter reads the host field when it is called, so the state machine sees the host's
        // current stores.
        return new ConnectionDependencies() {
            @Override
            public MessagingCore getMessagingCore() {
                return host;
            }

            @Override
            public ConversationStore getConversationStore() {
                return host.conversationStore;
            }

            @Override
            public MessageStore getMessageStore() {
                return host.messageStore;
            }

            @Override
            public DialogStore getDialogStore() {
                return host.dialogStore;
            }

            @Override
            public ServiceRegistry getServiceRegistry() {
                return host.serviceRegistry;
            }

            @Override
            public UserProfileStore getUserProfileStore() {
                return host.userProfileStore;
            }

            @Override
            public ClockSyncStore getClockSyncStore() {
                return host.clockSyncStore;
            }
        };
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Returns 0 when nothing has been stored for the brand.
     */
    public long loadLastUpdateTime() {
        return preferences.getLong("KEY_PREF_LAST_UPDATE_TIME", brandId, 0);
    }

    /**
     * Called when the socket connection is established; starts fetching updates.
     */
    public final void onSocketOpen() {
        Logger2.Logger2.info(TAG, "Socket open - starting updating data...");
        fetchUpdates();
    }

    /**
     * Only replaces the scheduler when the current one is inactive. It does not start connecting
     * by itself.
     */
    public void ensureConnected() {
        // Sets a new dispatcher when the state machine's dispatcher is not active
        if (!socketController.isSchedulerActive()) {
            socketController.setScheduler(
                    new StateMachineDispatcher(socketController.getTag(), socketController));
        }
    }

    /**
     * Fetches updates over the socket and marks the socket ready on success.
     */
    public final void fetchUpdates() {
        // Runs asynchronously. Success only sets socketReady, which also broadcasts it, and leaves
        // the updated flag unchanged. An error is reported to the state machine as a socket
        // problem.
        new FetchUpdatesCommand(host, brandId, new ResultCallback2<Object, Throwable>() {
            @Override
            public void onSuccess(Object o) {
                Logger2.Logger2.info(TAG, LogCategory.LOGIN, "getUpdates - Socket connection updates Success");
                ConnectionEvents.updatesReceived();
                setSocketReady(true);
            }

            @Override
            public void onError(Throwable error) {
                Logger2.Logger2.error(TAG, LogCategory.LOGIN, "getUpdates - Error. ", error);
                onSocketProblem();
            }
        }).execute();
    }

    /**
     * Creates the socket controller for this connection with its callbacks and dependencies.
     */
    public final void initController() {
        ConnectionCallbacks callbacks = createConnectionCallbacks();
        NetworkCallbacks networkCallbacks = createNetworkCallbacks();
        ConnectionDependencies dependencies = createSocketDependencies();
        // The state machine also receives the ForegroundManager singleton, which it can use to
        // track foreground state.
        socketController = new ConnectionStateMachine(dependencies,
                networkCallbacks,
                ForegroundManager.getInstance(),
                brandId, callbacks);
        // Events are scheduled through a dispatcher.
        socketController.setScheduler(
                new StateMachineDispatcher(socketController.getTag(), socketController));
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    public boolean isConnected() {
        return socketController.isConnected();
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    /**
     * True when no time is stored for the brand, or when the stored time is 0.
     */
    public boolean isNeverUpdated() {
        return preferences.getLong("KEY_PREF_LAST_UPDATE_TIME", brandId, 0) == 0;
    }

    /**
     * Locks on this connection instance. No other method here takes this lock.
     */
    public boolean isFetching() {
        synchronized (this) {
            return socketController.isFetching();
        }
    }

    public boolean isSocketReady() {
        return socketReady;
    }

    public boolean isUpdated() {
        return updated;
    }

    /**
     * Listens to socket state changes and disconnections and passes them to the task callback
     * or to the state machine.
     */
    public class SocketStateListener implements Callback2<SocketState> {

        /**
         * A one-shot task callback: it is cleared after the first OPEN, ERROR or CLOSED result it
         * receives.
         */
        public NamedTask.TaskCallback callback;

        public void setCallback(NamedTask.TaskCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(SocketState state) {
            Logger2.Logger2.info(TAG, LogCategory.LOGIN, "onStateChanged with state " + state.name());
            // On OPEN, any pending task callback succeeds, then the open broadcast is sent.
            // onSocketOpen runs either way, so updates are fetched even when no callback was
            // waiting.
            switch (state) {
                case OPEN:
                    if (callback != null) {
                        Logger2.Logger2.info(TAG, LogCategory.LOGIN,
                                "Notify socket open successfully to task callback");
                        ConnectionEvents.socketOpened();
                        callback.onSuccess();
                        callback = null;
                    } else {
                        Logger2.Logger2.error(TAG, ErrorCode.ERR_00000145,
                                "Notify socket open successfully but callback is null - CHECK THIS OUT!");
                    }

                    BroadcastUtils.sendBroadcast(AmsConnection.SOCKET_OPEN_ACTION);

                    onSocketOpen();
                    break;

                // With a pending callback, ERROR and CLOSED fail it at the OPEN_SOCKET stage with
                // a SOCKET failure. Without one, the state machine is told of a socket problem
                // instead.
                case ERROR:
                case CLOSED:
                    if (callback != null) {
                        Logger2.Logger2.info(TAG, LogCategory.LOGIN, "Notify error to task callback");
                        callback.onFailure(
                                ConnectionStage.OPEN_SOCKET, FailureType.SOCKET, new Exception(
                                        "Open Socket - " + state.name()));
                        callback = null;
                    } else {
                        Logger2.Logger2.info(TAG, "Notify socket closed to state machine");
                        onSocketProblem();
                    }
                    break;
            }
        }

        @Override
        public void onFailure(String reason, int code) {
            Logger2.Logger2.info(TAG, LogCategory.LOGIN,
                    "onDisconnected, reason " + reason + " code " + code);

            // A close code of 0 is ignored completely, with no state machine call and no
            // notification.
            if (code == 0) {
                return;
            }

            // Either auth code starts disconnecting before telling the host the token expired.
            if (code == AmsConnection.CLOSE_CODE_TOKEN_EXPIRED ||
                    code == AmsConnection.CLOSE_CODE_AUTH_FAILED) {
                startDisconnecting();
                notifyTokenExpired();
            } else if (code == 1200) {
                startDisconnecting();
                notifyInvalidCertificate(reason);
            } else {
                // Any other nonzero code is passed to the state machine as a socket problem.
                Logger2.Logger2.info(TAG, LogCategory.LOGIN, "on disconnect:  code " + code +
                        ", Notify socket closed to state machine");
                onSocketProblem();
            }
        }
    }
}
