package com.mitetia.sdk.common;

import android.app.Activity;
import android.app.Application;

import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.utils.BroadcastIntentDispatcher;
import com.mitetia.sdk.common.utils.BroadcastIntentDispatcherImpl;
import com.mitetia.sdk.core.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Process-wide holder for the application, configuration, current activity and ingestion session
 * id. It must be created with init before getInstance is used.
 */
public class CoreContext {
    /**
     * This flag is static, so it can be set before init and it is shared by every instance.
     */
    private static boolean debugLogEnabledFlag;
    /**
     * The field is volatile so the double-checked locking in init publishes a fully constructed
     * instance to other threads.
     */
    private static volatile CoreContext instance;
    private static final Object mutex = new Object();

    private Application application;
    private BroadcastIntentDispatcher broadcastIntentDispatcher;
    private IConfiguration configuration;
    private Activity currentActivity;
    private String eventIngestionSessionId;

    private CoreContext(Application application) {
        this.application = application;
    }

    private void ensureDependencies() {
        // The dispatcher is created lazily. A dispatcher set earlier through
        // setBroadcastIntentDispatcher is kept, and setting it to null makes the next call create
        // a new one.
        if (broadcastIntentDispatcher == null) {
            // initialize our dependencies when they are used for the first time.

            broadcastIntentDispatcher = new BroadcastIntentDispatcherImpl(application);
        }
    }

    //region Singleton Access

    /**
     * Call {@link #init} to obtain an instance of {@link CoreContext}
     * <p>
     * This method must be called after a successful initialization from {@link #init}.
     * If this is not the case, an {@link IllegalArgumentException} will be thrown.
     *
     * @return the single instance of {@link CoreContext}
     */
    public static CoreContext getInstance() {
        // Outside test mode, Logging.log also reaches this check, so logging through it before
        // init throws.
        if (instance == null) {
            throw new IllegalArgumentException(
                    "The " + CoreContext.class.getSimpleName() +
                            " class must be initialized using " + CoreContext.class.getSimpleName() + "::init before using this convenience method");
        }
        return CoreContext.instance;
    }

    /**
     * Initializes the instance of {@link CoreContext} which will be returned from {@link #getInstance()}. This must run as early as possible prior to usage of any of the code in this library.
     *
     * @param application The {@link Application} attached to the current context
     * @return the single instance of {@link CoreContext}
     */
    public static CoreContext init(Application application) {
        // Only the first call creates the instance. Later calls return it and ignore their
        // application argument.
        CoreContext result = CoreContext.instance;
        if (result == null) {
            // The second read inside the lock stops two threads that both saw null from creating
            // two instances.
            synchronized (mutex) {
                result = CoreContext.instance;
                if (result == null) {
                    CoreContext.instance = new CoreContext(application);
                    result = CoreContext.instance;
                }
            }
        }
        return result;
    }

    //endregion

    public static void setIsDebugLogEnabled(boolean isDebugEnabled) {
        //SetDebugLogEnabled is a static method, set the static field to the processed flag, which is accessed in the getIsDebugLogEnabled method.
        debugLogEnabledFlag = isDebugEnabled;
    }

    /**
     * Allows a session to be forcefully refreshed (i.e. expired)
     */
    public void clearEventIngestionSessionId() {
        // The next getEventIngestionSessionId call will generate a new id.
        this.eventIngestionSessionId = null;
    }

    public Application getApplication() {
        ensureDependencies();
        return this.application;
    }

    public BroadcastIntentDispatcher getBroadcastIntentDispatcher() {
        ensureDependencies();
        return broadcastIntentDispatcher;
    }

    public IConfiguration getConfiguration() {
        return this.configuration;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }


    /**
     * Returns the ID that will be included on events used for ingestion in a given session, creating it when none is set.
     */
    public String getEventIngestionSessionId() {
        if (eventIngestionSessionId == null) {
            // A fixed locale keeps the case change independent of the device's default locale.
            eventIngestionSessionId = UUID.randomUUID().toString().toLowerCase(Locale.CANADA);
        }
        return eventIngestionSessionId;
    }

    public boolean getIsDebugLogEnabled() {
        return debugLogEnabledFlag;
    }

    public boolean getIsTablet() {
        ensureDependencies();
        try {
            // Any failure to read the resource is reported as not a tablet.
            return application.getResources().getBoolean(R.bool.isTablet);
        } catch (Exception e) {
            return false; //lets assume false
        }
    }

    public HashMap<String, String> getPersistedCPPs() {
        // This always returns null, so callers must handle null.
        return null;
    }

    public void persistCurrentState() {

    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setBroadcastIntentDispatcher(BroadcastIntentDispatcher broadcastIntentDispatcher) {
        this.broadcastIntentDispatcher = broadcastIntentDispatcher;
    }

    public void setConfiguration(IConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

}
