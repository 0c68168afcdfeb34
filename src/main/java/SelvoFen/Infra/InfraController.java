/*
 * Serves as the enum singleton that owns the SDK's shared services and drives their lifecycle.
 * init, logout and shutDown wrap their arguments in the inner InitState, LogoutState and
 * ShutdownState objects and hand them to an InfraStateMachine, which calls back into them.
 * InitState and LogoutState rebuild services through initInfra, while both shutdown paths run
 * infraShutDown before passing the shutdown on to the caller's connection. Analytics, events,
 * logging and database encryption are created lazily by their getters and then reused. clear wipes
 * stored preferences, session, caches and encryption state, but only after an application context
 * has been set.
 */
package SelvoFen.Infra;

import androidx.annotation.VisibleForTesting;
import SelvoFen.analytics.AnalyticsService;
import SelvoFen.auth3.CacheCleaner;
import SelvoFen.auth3.LocaleManager;
import SelvoFen.callbacks4.CompletionCallback;
import SelvoFen.config.FeatureFlags;
import SelvoFen.config.LptagEnvironment;
import SelvoFen.Database.DatabaseManager;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.encryption.DbEncryptionService;
import SelvoFen.errors.ErrorCode;
import SelvoFen.events2.EventManager;
import SelvoFen.init.InitOptions;
import SelvoFen.logging.Logger2;
import SelvoFen.loggos.Loggos;
import SelvoFen.http2.HttpHandler;
import SelvoFen.callbacks7.OperationCallback;
import SelvoFen.callbacks7.OperationHandler;
import SelvoFen.logstore.ConversationSession;
import SelvoFen.connection.Connection;
import SelvoFen.statemachine.InfraStateMachine;
import SelvoFen.StateMachine.DeferredAction;
import SelvoFen.StateMachine.MachineHost;
import SelvoFen.StateMachine.StateChangeListener;
import SelvoFen.StateMachine.StateMachineDispatcher;
import SelvoFen.consumer.ConsumerManager;
import SelvoFen.consumer.PreferenceManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evdedex.infra.LocalBroadcastReceiver;

/**
 * Infra Controller gives global access to the SDK services
 */
@SuppressWarnings("unused")
public enum InfraController implements Clearable {

    /**
     * The single enum constant; the JVM creates it once, which runs the constructor below.
     */
    instance;

    public static final String KEY_BRAND_ID = "brand_id";
    public static final String KEY_VIEW_PARAMS = "view_params";
    public static final String KEY_READ_ONLY = "read_only";
    public static final String KEY_AUTH_KEY = "auth_key";
    public static final String SDK_VERSION = "SDK_VERSION";

    private static final String FILE_PROVIDER_AUTHORITY_PREFIX = "com.evdedex.infra.provider.";

    // Infra Tag
    private final static String TAG = "Infra";

    // Application shared handler to be used for posting async tasks
    private Handler mAppHandler;
    // Application context
    private Context mAppContext;
    //analytics service
    private AnalyticsService analyticsService;
    //LPTag environment
    private LptagEnvironment mLptagEnvironment;
    // Connection service will handle changes in connection
    private ConnectivityMonitor mConnectionService;
    //Loggos
    private Loggos mLoggos;

    /**
     * Set by initSDKVersion and reset to null by infraShutDown.
     */
    private String mHostVersion;

    private ConsumerManager consumerManager;

    private EventManager eventManagerService;

    private DbEncryptionService dbEncryptionService;

    /**
     * Package-private and built in the constructor; nothing here sets it back to null, so it
     * exists for the whole life of the singleton.
     */
    InfraStateMachine stateMachine = null;

    /**
     * Construct me.
     */
    InfraController() {
        // Bound to the main looper, so everything posted through postOnMainThread runs on the UI
        // thread.
        mAppHandler = new Handler(Looper.getMainLooper());

        // Built here rather than in init, so init, logout and shutDown can always reach a state
        // machine.
        initStateMachine();
    }

    public static String getFileProviderAuthorityPrefix() {
        return FILE_PROVIDER_AUTHORITY_PREFIX;
    }

    /**
     * Shutdown the infra
     */
    private void infraShutDown() {

        // remove all of the current foreground registry
        ForegroundManager.getInstance().shutDown();

        // shut down the dispatcher
        Dispatcher.getInstance().shutDown();

        // clear all cache params
        CacheCleaner.clear();

        // shut down the database manager
        DatabaseManager.getInstance().closeDatabase();

        // Stop network changes monitor
        mConnectionService.onStop();

        // remove all pending callbacks and messages
        mAppHandler.removeCallbacksAndMessages(null);

        // Cleared so that the next initInfra must take a version from its options or from the
        // value stored in preferences.
        mHostVersion = null;

    }

    /**
     * Initialize the Infra,
     * Create new instances of all the dependencies for the FW
     */
    private void initInfra(Context context, InitOptions initOptions) {

        // Runs first so FeatureFlags and getApplicationContext are ready before the services below
        // are built.
        setContext(context);

        String sdkString = null;
        if (initOptions != null) {
            sdkString = initOptions.getSdkVersion();
        }
        // Throws IllegalStateException when neither the options nor preferences supply a version,
        // which stops initialization at this point.
        initSDKVersion(sdkString);

        // Loggos and the encryption service survive re-initialization if they already exist,
        // whereas the LptagEnvironment and the connectivity monitor are replaced on every call.
        if (mLoggos == null) {
            mLoggos = new Loggos();
        }

        mLptagEnvironment = new LptagEnvironment();

        if (dbEncryptionService == null) {
            dbEncryptionService = new DbEncryptionService();
        }

        // init connection service
        mConnectionService = new ConnectivityMonitor();

        // Without options there is no consumer configuration, so the consumer manager keeps its
        // earlier value, possibly null, and no event subscription is made.
        if (initOptions != null) {
            consumerManager = new ConsumerManager(context, initOptions.getConsumerConfig());
            this.getEventManagerService().subscribeToConsumerState(consumerManager);
        }

        ConversationSession.INSTANCE.initialize(context);
    }

    private void initSDKVersion(String sdkVersion){

        // Falls back to the version stored by an earlier initialization. Example: a first init
        // with a version writes it to preferences; a later init whose options give none reuses it,
        // and only throws when nothing is stored, for instance after clear has wiped preferences.
        if(TextUtils.isEmpty(sdkVersion)){
            mHostVersion = PreferenceManager.getInstance().getString(SDK_VERSION, "", "");
            if(TextUtils.isEmpty(mHostVersion)){
                throw new IllegalStateException("must have a value for sdk-version!");
            }
        }
        else{
            mHostVersion = sdkVersion;
            PreferenceManager.getInstance().putString(SDK_VERSION, "", mHostVersion);
        }

    }

    private void initStateMachine() {
        // Guarded so repeated calls keep the existing machine; its scheduler is a dispatcher
        // tagged with the machine's own tag.
        if (stateMachine == null) {
            stateMachine = new InfraStateMachine();
            stateMachine.setScheduler(new StateMachineDispatcher(stateMachine.getTag(), stateMachine));
        }
    }

    @Override
    public void clear() {
        // Does nothing until setContext has stored a context, so calling clear too early leaves
        // every piece of state intact.
        if (mAppContext != null) {
            /**
             * Clear all stored preferences
             */
            PreferenceManager.getInstance().clearAll();

            /**
             * Clean the session
             */
            ConversationSession.INSTANCE.clearAll();
            /**
             * Clear the cache
             */
            getEventManagerService().clearCache();
            /**
             * Clear the feature flags
             */
            FeatureFlags.clear();
            /**
             * clear the consumer manager data
             */
            if (getConsumerManager() != null) {
                getConsumerManager().clearSession();
            }

            // clear the database manager
            DatabaseManager.getInstance().clear();
            /**
             * remove all of the current broadcasters
             */
            LocalBroadcastReceiver.unregisterAll();


            // clear the encryption service
            dbEncryptionService.clear();
            // Dropped so that getDBEncryptionService or the next initInfra creates a fresh
            // service.
            dbEncryptionService = null;
        }
    }

    public AnalyticsService getAnalyticsService() {
        // Created on first use and kept; initAnalyticsService initializes this same instance.
        if (analyticsService == null) {
            analyticsService = new AnalyticsService();
        }
        return analyticsService;
    }

    /**
     * Get the context instance
     *
     * @return the application context
     */
    public Context getApplicationContext() {
        return mAppContext;
    }

    /**
     * Get the application handler
     *
     * @return the application handler
     */
    public Handler getApplicationHandler() {
        return mAppHandler;
    }

    public ConsumerManager getConsumerManager() {
        return consumerManager;
    }

    /**
     * Get the DB encryption service
     *
     * @return DbEncryptionService
     */
    public DbEncryptionService getDBEncryptionService() {
        if (dbEncryptionService == null) {
            dbEncryptionService = new DbEncryptionService();
        }

        return dbEncryptionService;
    }

    public EventManager getEventManagerService() {
        if (eventManagerService == null) {
            eventManagerService = new EventManager();
        }
        return eventManagerService;
    }

    public String getHostVersion() {
        return mHostVersion;
    }

    /**
     * get the Loggos
     *
     * @return Loggos
     */
    public Loggos getLoggos() {
        if (mLoggos == null) {
            mLoggos = new Loggos();
        }
        return mLoggos;
    }

    /**
     * Get LPTag Environment
     *
     * @return LptagEnvironment instance
     * @see SelvoFen.config.LptagEnvironment
     */
    public LptagEnvironment getLptagEnvironment() {
        // Null until initInfra has run, because unlike the other getters this one does not create
        // its object.
        return mLptagEnvironment;
    }

    public void init(Context context, InitOptions initOptions, DeferredAction action) {
        InitState init = new InitState(context, initOptions, action);
        // Interceptors are added only when the app's boolean resource enables them and the options
        // carry an interceptor config, and they are registered before the state machine starts
        // initialization.
        boolean interceptHttp = context.getResources().getBoolean(ResourceIds.BoolIds.interceptors_enabled);
        Logger2.instance.d(TAG, "init: Interceptors enabled: " + interceptHttp);
        if (interceptHttp) {
            if(initOptions.getInterceptorConfig() != null) {
                HttpHandler.addInterceptors(initOptions.getInterceptorConfig().getInterceptors());
            }
        }
        // The state machine decides when InitState.execute runs, which performs initInfra and then
        // the caller's action.
        stateMachine.initialize(init);
    }

    public void initAnalyticsService(Context context, String serviceUrl, String sdkVer) {
        // Both services are initialized with the same context, service URL and version.
        getAnalyticsService().initialize(context, serviceUrl, sdkVer);
        getEventManagerService().initialize(context, serviceUrl, sdkVer);
    }

    public boolean isInitialized() {
        // stateMachine is never null after construction, so the result reflects only the machine's
        // own state.
        return stateMachine != null && stateMachine.isInitialized();
    }

    public void liteLogout() {
        // Closes only the database, leaving preferences, session and other services untouched,
        // unlike logout.
        DatabaseManager.getInstance().closeDatabase();
    }

    public void logout(Context context, InitOptions initOptions, MachineHost callback) {
        LogoutState state = new LogoutState(context, initOptions, callback);
        // The state machine drives the logout through the LogoutState callbacks below.
        stateMachine.logout(state);
    }

    /**
     * Dispatch to main thread.
     */
    public void postOnMainThread(Runnable runnable) {
        // Drops the runnable without error if the handler was set to null through
        // setApplicationHandler.
        if (mAppHandler != null) {
            mAppHandler.post(runnable);
        }
    }

    /**
     * Controller class will register app using the connection service to all network changes
     */
    public void registerToNetworkChanges() {
        if (mConnectionService != null) {
            mConnectionService.registerReceiver();
        }
    }

    /**
     * reset the DB encryption service
     */
    public void resetDBEncryptionService() {
        getDBEncryptionService().reset();
    }

    /**
     * Set the application handler.
     *
     * @param appHandler application handler
     */
    @VisibleForTesting
    public void setApplicationHandler(Handler appHandler) {
        this.mAppHandler = appHandler;
    }

    /**
     * Set the Infra application context.
     *
     * @param context the context
     */
    public void setContext(Context context) {

        // Stores the application-wide context derived from the given one and initializes
        // FeatureFlags with it; a null context is only logged and the previous context stays in
        // place.
        if (context != null) {
            mAppContext = context.getApplicationContext();
            FeatureFlags.init(mAppContext);
        } else {
            Logger2.instance.error(TAG, ErrorCode.ERR_0000004F, "setContext: The context cannot be null!");
        }
    }

    public void shutDown(StateChangeListener callback) {
        ShutdownState state = new ShutdownState(callback);
        stateMachine.shutDown(state);
    }

    /**
     * unregister to all connection service updates
     */
    public void unregisterToNetworkChanges() {
        if (mConnectionService != null) {
            mConnectionService.unregisterReceiver2();
        }
    }

    /**
     * used to logout and clear the infra
     */
    public class LogoutState extends MachineHost {

        public final Context context;
        public final InitOptions config;
        /**
         * The caller's host; each override below delegates to it and adds the infra's own work
         * around that call.
         */
        public final MachineHost callback;

        public LogoutState(Context context, InitOptions config, MachineHost callback) {
            this.context = context;
            this.callback = callback;
            this.config = config;
        }

        @Override
        public OperationHandler createListener() {
            return callback.createListener();
        }


        @Override
        public void preLogout(CompletionCallback callback) {
            this.callback.preLogout(new CompletionCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailure(Exception exception) {
                    callback.onFailure(exception);
                }
            });
        }


        @Override
        public void execute() {
            // Re-initializes the infra with the stored options before the caller's own execute, so
            // its services exist when the caller runs.
            initInfra(context, config);
            callback.execute();
        }

        @Override
        public void clearData() {
            // Lets the caller clear its data first, then wipes infra state and the locale
            // override.
            callback.clearData();
            InfraController.this.clear();
            LocaleManager.getInstance().clearLocaleOverride();
        }

        @Override
        public void shutDown(Connection connection) {
            // Wraps the connection so that, when the caller shuts it down, the infra is torn down
            // before the original connection's shutDown runs; cancel passes straight through.
            this.callback.shutDown(new Connection() {
                @Override
                public void cancel() {
                    connection.cancel();
                }

                @Override
                public void shutDown() {
                    Logger2.instance.d(TAG, "Shutting down for logout...");
                    infraShutDown();
                    connection.shutDown();
                }
            });
        }
    }

    /**
     * shut down the Infra and clear all caches and broadcasters and handlers
     */
    public class ShutdownState extends StateChangeListener {

        public final StateChangeListener callback;

        public ShutdownState(StateChangeListener callback) {
            this.callback = callback;
        }

        @Override
        public void shutDown(final Connection connection) {
            // Same wrapping as in LogoutState: the caller's shutdown triggers infraShutDown, then
            // the original connection's shutDown.
            callback.shutDown(new Connection() {
                @Override
                public void cancel() {
                    connection.cancel();
                }

                @Override
                public void shutDown() {
                    Logger2.instance.d(TAG, "Shutting down...");
                    infraShutDown();
                    connection.shutDown();
                }
            });
        }
    }

    /**
     * Starting the Infra by initializing all the dependencies
     */
    public class InitState extends DeferredAction {

        public final Context context;
        public final InitOptions config;
        public final DeferredAction callback;

        public InitState(Context context, InitOptions config, DeferredAction callback) {
            this.context = context;
            this.config = config;
            this.callback = callback;
        }

        @Override
        public OperationCallback createListener() {
            return callback.createListener();
        }

        @Override
        public void execute() {
            Logger2.instance.d(TAG, "Initializing!");

            // Builds the services first, then runs the caller's deferred action, which can rely on
            // them being present.
            initInfra(context, config);
            callback.execute();
        }
    }

}
